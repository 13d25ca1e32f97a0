// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLivingBase;

public class LayerElytra
{
	protected final RenderLivingBase<?> field_188356_a;

	public LayerElytra(RenderLivingBase<?> p_i47185_1_)
	{
		this.field_188356_a = p_i47185_1_;
	}
}
