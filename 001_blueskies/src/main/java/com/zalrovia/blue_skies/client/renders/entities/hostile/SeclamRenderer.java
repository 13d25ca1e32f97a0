/*
 * Draws the seclam as an opaque mob from a baked model layer, with a single texture. It is
 * enlarged by a fifth on every axis, and no extra layers are added.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.SeclamModel;
import com.zalrovia.blue_skies.entities.hostile.SeclamEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class SeclamRenderer<T extends SeclamEntity> extends MobRenderer<T, SeclamModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/seclam/seclam.png");

	public SeclamRenderer(EntityRendererProvider.Context context)
	{
		// The model parts come from the SECLAM baked layer, which must be registered before this
		// constructor runs. The shadow radius is 0.7.
		super(context, new SeclamModel<>(context.bakeLayer(SkiesRenderRefs.SECLAM)), 0.7F);
	}

	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
		// Every axis is scaled equally by 1.2, so the proportions stay the same and only the size
		// grows.
		matrixStackIn.scale(1.2F, 1.2F, 1.2F);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
