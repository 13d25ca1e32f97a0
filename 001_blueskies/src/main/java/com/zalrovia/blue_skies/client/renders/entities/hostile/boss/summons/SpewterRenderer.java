/*
 * Draws the spewter at 1.4 times model size with a squash-and-stretch effect that comes from the
 * entity's counter. A grown spewter also rises into place over its first 29 ticks. While it is
 * hurt or dying the stretch turns onto the other axes, and the dying factor shrinks it over time.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.SpewterModel;
import com.zalrovia.blue_skies.entities.hostile.SpewterEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpewterRenderer<T extends SpewterEntity> extends MobRenderer<T, SpewterModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/spewter/spewter.png");

	public SpewterRenderer(EntityRendererProvider.Context context)
	{
		super(context, new SpewterModel<T>(context.bakeLayer(SkiesRenderRefs.SPEWTER)), 1.0F);
	}

	@Override
	protected void scale(T spewter, PoseStack poseStack, float partialTicks)
	{
		poseStack.scale(1.4F, 1.4F, 1.4F);

		// The offset is applied after the 1.4 scale, so it is in scaled units. At tick 0 it is 1.0
		// and at tick 28 it is 0.02. It stops before tick 29, where it would be about -0.015.
		if (spewter.isGrown() && spewter.tickCount < 29)
		{
			poseStack.translate(0, 1.0F - (spewter.tickCount + partialTicks) * 0.035F, 0);
		}

		// The counter is blended between its last two values using partialTicks and divided by 20.
		// Negative results are clamped to 0.
		float wiggle = (spewter.prevCounter + (spewter.counter - spewter.prevCounter) * partialTicks) / 20.0F;

		if (wiggle < 0.0F)
			wiggle = 0.0F;

		// Maps w to 1/(2w^5+1). At w=0 the result is 1, which means no distortion, and at w=1 it
		// is 1/3.
		wiggle = 1.0F / (wiggle * wiggle * wiggle * wiggle * wiggle * 2.0F + 1.0F);

		// Drops by 0.07 for each tick of deathTime. At deathTime 10 it is 0.3.
		final float dyingScale = 1.0F - (spewter.deathTime > 0 ? (spewter.deathTime + partialTicks) * 0.07F : 0.0F);

		// Example with wiggle 1/3 and dyingScale 1: xz=(1+1/3)/2≈0.67 and y=(1+3)/2=2, so the body
		// gets thin and tall.
		final float xz = (dyingScale + wiggle) / 2.0F;
		final float y = (dyingScale + 1.0F / wiggle) / 2.0F;

		// When hurt or dying, the large factor moves onto X and Z and the small one onto Y, so the
		// body flattens out.
		if (spewter.hurtTime > 0 || spewter.deathTime > 0)
		{
			poseStack.scale(y, xz, y);
		}
		else
			poseStack.scale(xz, y, xz);
	}

	@Override
	protected float getFlipDegrees(SpewterEntity entity)
	{
		// Zero flip degrees keeps the body from tipping over on death, so the shrink in scale is
		// the only death effect.
		return 0F;
	}

	@Override
	public ResourceLocation getTextureLocation(SpewterEntity entity)
	{
		return TEXTURE;
	}
}
