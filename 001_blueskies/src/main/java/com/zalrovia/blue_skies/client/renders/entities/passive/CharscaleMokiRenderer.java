/*
 * Renders the charscale moki fish with one texture and adds a constant side-to-side sway on top of
 * the inherited rotations. When the func_70090_H check is false, the fish is also offset and
 * turned 90 degrees about a second axis, which gives it a separate out-of-water pose.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.fish.CharscaleMokiModel;
import com.zalrovia.blue_skies.entities.passive.fish.CharscaleMokiEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CharscaleMokiRenderer<T extends CharscaleMokiEntity> extends MobRenderer<T, CharscaleMokiModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/fish/charscale_moki.png");

	public CharscaleMokiRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new CharscaleMokiModel<>(), 0.5F);
	}

	/**
	 * This override is empty and does not call the parent's version, so no extra transform is
	 * applied before drawing.
	 */
	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}

	@Override
	protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
	{
		// The inherited body rotation runs first, so the sway and the out-of-water turn stack on
		// top of it rather than replacing it.
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
		// The 0.6 sets how fast the angle cycles as ageInTicks grows, and the 4.3 sets its size in
		// degrees; because ageInTicks keeps rising, the sway never stops.
		float f = 4.3F * MathHelper.func_76126_a(0.6F * ageInTicks);
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(f));
		if (!entityLiving.func_70090_H())
		{
			// The offset comes before the 90-degree turn, so it is applied in the fish's current
			// orientation rather than in the turned one.
			matrixStackIn.func_227861_a_(0.1F, 0.1F, -0.1F);
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
		}

	}
}
