/*
 * Stateless client-side rendering helpers. Apart from the shared notification sprite, each method
 * works only on what it is passed. bind changes RenderSystem's global shader state and resets the
 * tint to opaque white, which later draws inherit.
 */
package com.zalrovia.blue_skies.client;

import com.zalrovia.blue_skies.BlueSkies;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class SkiesClientUtil
{
	private static final ResourceLocation NOTIFICATION_SPRITE = BlueSkies.locate("notification");

	public static void bind(ResourceLocation texture)
	{
		bind(texture, true);
	}

	public static void bind(ResourceLocation texture, boolean setShader)
	{
		if (setShader)
			RenderSystem.setShader(GameRenderer::getPositionTexShader);
		RenderSystem.setShaderTexture(0, texture);
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * Exactly 2π returns 0 before any clamping, so with max 1 it yields 0 rather than 1. Any other
	 * value is clamped into [-max, max], so base 3 with max 1.5 gives 1.5.
	 */
	public static float lockNum(float base, float max)
	{
		if (base == Mth.PI * 2F)
		{
			return 0;
		}
		if (base > max)
			base = max;
		if (base < -max)
			base = -max;
		return base;
	}

	public static void addHumanoidAnimation(ModelPart rightArm, ModelPart leftArm, ModelPart rightLeg, ModelPart leftLeg, ModelPart head, float ageInTicks, float netHeadYaw, float headPitch, float limbSwing, float limbSwingAmount)
	{
		// Zeroing all limbs first stops rotations from an earlier pose carrying into this frame.
		rightArm.setRotation(0F, 0F, 0F);
		rightLeg.setRotation(0F, 0F, 0F);
		leftArm.setRotation(0F, 0F, 0F);
		leftLeg.setRotation(0F, 0F, 0F);

		head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		head.xRot = headPitch * Mth.DEG_TO_RAD;

		// The +π phase makes the right arm and left leg swing against the left arm and right leg.
		// Arm amplitude is 2 × 0.5 = 1 × limbSwingAmount and leg amplitude is 1.4 ×.
		rightArm.xRot = Mth.cos(limbSwing * 0.6662F + Mth.PI) * 2.0F * limbSwingAmount * 0.5F;
		leftArm.xRot = Mth.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		rightLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		leftLeg.xRot = Mth.cos(limbSwing * 0.6662F + Mth.PI) * 1.4F * limbSwingAmount;

		// Adds idle arm sway driven by ageInTicks on top of the walk swing.
		AnimationUtils.bobArms(rightArm, leftArm, ageInTicks);
	}

	public static void renderExclamation(GuiGraphics graphics, int x, int y)
	{
		PoseStack stack = graphics.pose();
		stack.pushPose();
		// The z shift of 300 lifts the icon above items drawn earlier in the GUI.
		stack.translate(0, 0, 300);
		// Offsetting the time by x - y puts icons at different positions out of step with one
		// another.
		float ticks = (x - y) - (Util.getMillis() * 0.03F);
		// The larger of the two waves, floored at 0 and scaled by -6, gives a value in [-6, 0].
		// Truncating it to int means a wave peak of 1 lifts the icon six pixels.
		float offset = (int) (Math.max(0, Math.max(Mth.sin((10F + ticks) * 0.57F), Mth.cos(ticks * 0.35F))) * -6.0F);
		stack.translate(0, offset, 0);
		graphics.blitSprite(NOTIFICATION_SPRITE, x, y, 8, 8);
		stack.popPose();
	}
}
