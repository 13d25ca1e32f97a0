// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
	protected static final ResourceLocation[] field_178460_a = new ResourceLocation[10];
	protected net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher field_147501_a;

	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}
	protected void func_147499_a(ResourceLocation location) {}
	public void func_147497_a(net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher rendererDispatcherIn) { this.field_147501_a = rendererDispatcherIn; }
}
