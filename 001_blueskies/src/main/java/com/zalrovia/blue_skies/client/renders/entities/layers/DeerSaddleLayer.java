/*
 * Draws a saddle on a reindeer when the entity says it is saddled. A private reindeer model copies
 * the parent model's state, is posed for the current frame, and is drawn with the saddle texture
 * in a cutout, no-cull render type.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.ReindeerModel;
import com.zalrovia.blue_skies.entities.passive.ReindeerEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Used for overlay textures that add conditional elements to the entity, such
 * as armor, or a saddle
 */
@OnlyIn(Dist.CLIENT)
public class DeerSaddleLayer<T extends ReindeerEntity> extends RenderLayer<T, ReindeerModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/reindeer/saddle.png");
	/**
	 * This layer owns this model instance. Its pose is copied in from the parent model and set
	 * again on every draw.
	 */
	private final ReindeerModel<T> deerModel;

	public DeerSaddleLayer(RenderLayerParent<T, ReindeerModel<T>> parent, ReindeerModel<T> model)
	{
		super(parent);
		this.deerModel = model;
	}

	public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// If the deer has no saddle, the layer returns without touching the model or the buffers.
		if (entityLivingBaseIn.isSaddled())
		{
			// Copying comes before prepareMobModel and setupAnim. If the order changed, the saddle
			// could lag behind the body or end up with the wrong shared model state.
			this.getParentModel().copyPropertiesTo(this.deerModel);
			this.deerModel.prepareMobModel(entityLivingBaseIn, limbSwing, limbSwingAmount, partialTicks);
			this.deerModel.setupAnim(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// Cutout with no culling lets holes in the texture stay see-through and keeps the back
			// faces visible.
			VertexConsumer ivertexbuilder = bufferIn.getBuffer(RenderType.entityCutoutNoCull(TEXTURE));
			// The saddle takes the entity's packed light and has no hurt overlay, with the tint
			// left at white and full alpha.
			this.deerModel.renderToBuffer(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
