/*
 * Draws the stonelet as an opaque mob with two extra layers. The first is an emissive glow pass
 * that uses its own model. The second is a held-item layer raised slightly above where the base
 * layer would place the item. The scale hook enlarges the pose and then lifts it, and the layers
 * inherit that pose.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.StoneletModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.StoneletEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class StoneletRenderer<T extends StoneletEntity> extends MobRenderer<T, StoneletModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/stonelet/stonelet.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/stonelet/stonelet_glow.png");

	public StoneletRenderer(EntityRendererProvider.Context context)
	{
		super(context, new StoneletModel<>(), 0.7F);
		// The glow pass uses a second StoneletModel, built with its hide-layers flag set.
		this.addLayer(new EmissiveRenderLayer<>(this, new StoneletModel(true), GLOW));
		// The anonymous subclass wraps the vanilla item layer, so the extra offset applies only to
		// the held item.
		this.addLayer(new ItemInHandLayer<T, StoneletModel<T>>(this, context.getItemInHandRenderer())
		{
			@Override
			public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
			{
				// Pushing first lets the translation below be undone afterward. Without it, the
				// 0.35 shift would leak into whatever renders after this layer.
				matrixStackIn.pushPose();
				// This shift is made after the scale hook has applied 1.2, so 0.35 moves the item
				// about 0.42 in unscaled units.
				matrixStackIn.translate(0, 0.35, 0);
				super.render(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
				// The pop must match the push above, or the pose stack would be left one entry too
				// deep for the rest of the frame.
				matrixStackIn.popPose();
			}
		});
	}

	@Override
	protected void scale(T entityIn, PoseStack pose, float partialTicks)
	{
		// The scale comes before the translate, so the later 0.5 shift is itself scaled. The lift
		// comes to 0.6 in the units before scaling. Swapping the two lines would lift the model by
		// only 0.5.
		pose.scale(1.2F, 1.2F, 1.2F);
		pose.translate(0.0, 0.5, 0.0);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
