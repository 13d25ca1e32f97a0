/*
 * Draws the nyctofly as an opaque mob at the model's own size, with an EmissiveRenderLayer that
 * adds the glow texture. Its scale hook does nothing.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.NyctoflyModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.NyctoflyEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class NyctoflyRenderer<T extends NyctoflyEntity> extends MobRenderer<T, NyctoflyModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/nyctofly/nyctofly.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/nyctofly/nycto_glow.png");

	public NyctoflyRenderer(EntityRendererProvider.Context context)
	{
		// The model is built with 0.0F, as the swarmer's body model is, and is not taken from a
		// baked layer.
		super(context, new NyctoflyModel<>(0.0F), 0.7F);
		this.addLayer(new EmissiveRenderLayer<>(this, GLOW));
	}

	/**
	 * With an empty body, no scale or translation is applied, so both the body and the glow pass
	 * draw exactly as the model defines them.
	 */
	@Override
	protected void scale(T entitylivingbaseIn, PoseStack matrixStackIn, float partialTicks)
	{
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
