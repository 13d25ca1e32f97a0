// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;

public class HeldItemLayer<T, M> extends LayerRenderer<T, M>
{
	public HeldItemLayer(IEntityRenderer<T, M> entityRendererIn)
	{
		super(entityRendererIn);
	}
}
