/*
 * Renders the jelly drifter through TranslucentMobRenderer and picks its texture from the entity's
 * color ID. It replaces the inherited rotation step entirely: a death tilt while field_70725_aQ is
 * positive, followed by yaw, pitch and a second yaw taken from the entity's own jelly angles, all
 * pivoting 0.5 above the origin. shouldCull returns false for every jelly drifter.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.client.models.entities.passive.JellyDrifterModel;
import com.zalrovia.blue_skies.client.renders.entities.util.TranslucentMobRenderer;
import com.zalrovia.blue_skies.entities.passive.fish.JellyDrifterEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

public class JellyDrifterRenderer<T extends JellyDrifterEntity> extends TranslucentMobRenderer<T, JellyDrifterModel<T>>
{
	public JellyDrifterRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new JellyDrifterModel<>(), 0.5F);
	}

	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
		// While func_70090_H is true, the Y axis gets a factor of 0.9 plus 0.05 times a MathHelper
		// term of field_70173_aa plus partialTicks, so the body stretches vertically around 0.9
		// over time.
		if (entityIn.func_70090_H())
			matrixStackIn.func_227862_a_(1.0F, MathHelper.func_76134_b((entityIn.field_70173_aa + partialTicks) * 0.07F) * 0.05F + 0.9F, 1.0F);

		// The uniform 1.2 is applied whether or not the entity is in water.
		matrixStackIn.func_227862_a_(1.2F, 1.2F, 1.2F);
	}

	@Override
	protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
	{
		// There is no super call here, so the parent's rotations are not applied and every turn
		// this model makes is set in this method.
		if (entityLiving.field_70725_aQ > 0)
		{
			// For example, with field_70725_aQ at 11 and partialTicks at 0, this gives (11 - 1) /
			// 20 × 1.6 = 0.8 before the MathHelper step; the result is then capped at 1 and scales
			// func_77037_a to give the tilt angle.
			float f = ((float) entityLiving.field_70725_aQ + partialTicks - 1.0F) / 20.0F * 1.6F;
			f = MathHelper.func_76129_c(f);
			if (f > 1.0F)
				f = 1.0F;

			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(f * func_77037_a(entityLiving)));
		}

		// The previous and current jelly angles are blended by partialTicks, so the motion stays
		// smooth between ticks.
		float jellyPitch = MathHelper.func_219799_g(partialTicks, entityLiving.prevJellyPitch, entityLiving.jellyPitch);
		float jellyYaw = MathHelper.func_219799_g(partialTicks, entityLiving.prevJellyYaw, entityLiving.jellyYaw);

		// Moving up 0.5 before the three rotations and back down after them makes the rotations
		// pivot 0.5 above the origin.
		matrixStackIn.func_227861_a_(0.0D, 0.5D, 0.0D);
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
		matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(jellyPitch));
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(jellyYaw));

		// When func_203005_aq is true, the return offset is -1.0, which leaves a net shift of 0.5
		// - 1.0 = -0.5; otherwise the two offsets cancel to 0.
		if (entityLiving.func_203005_aq())
			matrixStackIn.func_227861_a_(0.0D, -1.0D, 0.0D);
		else
			matrixStackIn.func_227861_a_(0.0D, -0.5D, 0.0D);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The entity's color ID is mapped through JellyDrifterEntity.Colors, so each color draws
		// with its own texture.
		return JellyDrifterEntity.Colors.byId(entity.getColor()).getTexture();
	}

	@Override
	protected boolean shouldCull()
	{
		return false;
	}
}
