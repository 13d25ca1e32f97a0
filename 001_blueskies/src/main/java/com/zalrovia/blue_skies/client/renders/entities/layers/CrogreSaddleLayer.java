/*
 * Draws a saddle over a crogre, but only while the entity reports it is saddled. The layer uses
 * its own crogre model instance. On each frame it copies the parent model's state into that
 * instance, poses it with the entity's current animation and draws it with the saddle texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.CrogreModel;
import com.zalrovia.blue_skies.entities.passive.CrogreEntity;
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
public class CrogreSaddleLayer<T extends CrogreEntity> extends RenderLayer<T, CrogreModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/crogre/saddle.png");
	/**
	 * A separate model owned by this layer. It holds no pose of its own until render copies one in
	 * from the parent model.
	 */
	private final CrogreModel<T> entityModel;

	public CrogreSaddleLayer(RenderLayerParent<T, CrogreModel<T>> parent, CrogreModel<T> crogreModel)
	{
		super(parent);
		this.entityModel = crogreModel;
	}

	public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// An unsaddled crogre draws nothing here and skips all posing work.
		if (entityLivingBaseIn.isSaddled())
		{
			// Shared model state is copied first, then prepareMobModel and setupAnim run in that
			// order. This way the saddle follows the exact pose the body got on this frame.
			this.getParentModel().copyPropertiesTo(this.entityModel);
			this.entityModel.prepareMobModel(entityLivingBaseIn, limbSwing, limbSwingAmount, partialTicks);
			this.entityModel.setupAnim(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// The cutout type drops transparent pixels and draws back faces, so the saddle shows
			// from inside as well.
			VertexConsumer ivertexbuilder = bufferIn.getBuffer(RenderType.entityCutoutNoCull(TEXTURE));
			// It uses the entity's own light and a plain white, fully opaque tint, so the saddle
			// is shaded like the body.
			this.entityModel.renderToBuffer(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
