/*
 * Draws the emberback as an opaque mob enlarged by 15 percent on every axis. An
 * EmissiveRenderLayer adds a second pass that uses the glow texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.EmberbackModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.EmberbackEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class EmberbackRenderer<T extends EmberbackEntity> extends MobRenderer<T, EmberbackModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/emberback/emberback.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/emberback/emberback_glow.png");

	public EmberbackRenderer(EntityRendererProvider.Context renderManagerIn)
	{
		// A shadow radius of 0.7 is passed. The model is built directly and not from a baked
		// layer.
		super(renderManagerIn, new EmberbackModel<>(), 0.7F);
		// This two-argument form gives the layer no model of its own, unlike the swarmer and
		// stonelet renderers, which pass a second model.
		this.addLayer(new EmissiveRenderLayer<>(this, GLOW));
	}

	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
		// Layers render inside the same pose after this call, so the glow pass is enlarged along
		// with the body.
		matrixStackIn.scale(1.15F, 1.15F, 1.15F);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
