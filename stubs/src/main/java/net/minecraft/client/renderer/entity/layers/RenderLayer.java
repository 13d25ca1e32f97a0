// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public abstract class RenderLayer<T, M> extends LayerRenderer<T, M>
{
	private final RenderLayerParent<T, M> renderer;

	public RenderLayer(RenderLayerParent<T, M> rendererIn)
	{
		this.renderer = rendererIn;
	}

	public M getParentModel()
	{
		return this.renderer.getModel();
	}

	/**
	 * Empty here, while in Minecraft this method is abstract.
	 */
	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}
}
