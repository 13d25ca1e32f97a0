// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;

public abstract class TileEntityRenderer<T>
{
	protected final TileEntityRendererDispatcher field_228858_b_;

	public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		this.field_228858_b_ = rendererDispatcherIn;
	}

	public abstract void func_225616_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn);
}
