/*
 * Draws the diophyde prowler as a plain opaque mob with one fixed texture. The model is built
 * directly rather than from a baked layer. Each frame the scale hook nudges it along its local z
 * axis.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.DiophydeProwlerModel;
import com.zalrovia.blue_skies.entities.hostile.DiophydeProwlerEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class DiophydeProwlerRenderer<T extends DiophydeProwlerEntity> extends MobRenderer<T, DiophydeProwlerModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/diophyde_prowler/diophyde_prowler.png");

	public DiophydeProwlerRenderer(EntityRendererProvider.Context renderManagerIn)
	{
		// The last argument is the shadow radius, one full block for this mob.
		super(renderManagerIn, new DiophydeProwlerModel<>(), 1.0F);
	}

	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
		// No scaling happens here, only a shift of 0.15 along z. The shift is made inside the
		// entity's rotated pose, so it moves with the way the body faces and is not a fixed world
		// offset.
		matrixStackIn.translate(0F, 0F, 0.15F);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
