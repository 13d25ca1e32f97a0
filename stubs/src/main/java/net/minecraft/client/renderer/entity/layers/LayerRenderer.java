// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;

/** The 1.16 layer; the 1.17+ {@link RenderLayer} extends it, so a 1.16 renderer takes either. */
public abstract class LayerRenderer<T, M>
{
	private final IEntityRenderer<T, M> entityRenderer;

	public LayerRenderer(IEntityRenderer<T, M> entityRendererIn)
	{
		this.entityRenderer = entityRendererIn;
	}

	LayerRenderer()
	{
		this.entityRenderer = null;
	}

	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}
}
