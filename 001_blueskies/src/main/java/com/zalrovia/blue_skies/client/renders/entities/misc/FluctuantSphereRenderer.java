/*
 * Provides a renderer for the fluctuant sphere projectile that draws nothing. The render override
 * is empty and does not call the parent, so none of the parent's extras appear either.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.projectile.FluctuantSphereEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FluctuantSphereRenderer<T extends FluctuantSphereEntity> extends EntityRenderer<T>
{
	private static final ResourceLocation SPHERE_TEXTURE = BlueSkies.locate("textures/entity/summoner/fluctuant_sphere.png");

	public FluctuantSphereRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// The sphere is not drawn
	}

	/**
	 * A texture is still supplied because the parent type requires one. The empty render step
	 * never reads it.
	 */
	@Override
	public ResourceLocation func_110775_a(FluctuantSphereEntity entity)
	{
		return SPHERE_TEXTURE;
	}
}
