/*
 * Builds a crab from separate root parts and poses them each frame from walking, age and attack
 * state. The roots are a body carrying the eyes, eight legs, and two arms carrying the claws. The
 * constructor places each root and gives the legs a fanned y angle. func_225597_a_ first resets
 * every leg to that base pose, then adds a walking z swing, bobs the arms with age, and opens or
 * snaps the right claw pair. func_225601_a_ returns the eleven roots, and the eyes and claws are
 * reached through their parents.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.hostile.WhistleshellCrabEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class WhistleshellCrabModel<T extends WhistleshellCrabEntity> extends SegmentedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer rightEye;
	private final ModelRenderer leftEye;
	private final ModelRenderer rightLeg1;
	private final ModelRenderer rightLeg2;
	private final ModelRenderer rightLeg3;
	private final ModelRenderer rightLeg4;
	private final ModelRenderer leftLeg1;
	private final ModelRenderer leftLeg2;
	private final ModelRenderer leftLeg3;
	private final ModelRenderer leftLeg4;
	private final ModelRenderer leftArm;
	private final ModelRenderer leftClaw;
	private final ModelRenderer rightArm;
	private final ModelRenderer rightClawTop;
	private final ModelRenderer rightClawBottom;

	public WhistleshellCrabModel()
	{
		this.field_78090_t = 96;
		this.field_78089_u = 96;

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0333F, 21.0F, 0.6667F);
		this.body.func_78784_a(0, 0).func_228303_a_(-12.4333F, -7.8F, -7.6667F, 25.0F, 8.0F, 18.0F, 0.0F, false);

		this.rightEye = new ModelRenderer(this);
		this.rightEye.func_78793_a(-4.7333F, -7.75F, -4.4167F);
		this.body.func_78792_a(this.rightEye);
		this.rightEye.func_78784_a(13, 15).func_228303_a_(-0.7F, -0.95F, -0.25F, 1.0F, 1.0F, 1.0F, 0.0F, true);

		this.leftEye = new ModelRenderer(this);
		this.leftEye.func_78793_a(5.0667F, -7.75F, -4.4167F);
		this.body.func_78792_a(this.leftEye);
		this.leftEye.func_78784_a(13, 15).func_228303_a_(-0.5F, -0.95F, -0.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);

		// Legs are roots, not children of body, so body's angles never move them. The y values set
		// here are the same base angles that are reapplied every frame.
		this.rightLeg1 = new ModelRenderer(this);
		this.rightLeg1.func_78793_a(-12.0F, 17.0F, -0.75F);
		this.setRotationAngle(this.rightLeg1, 0.0F, -0.5236F, 0.0F);
		this.rightLeg1.func_78784_a(0, 26).func_228303_a_(-11.0F, -1.0F, -1.25F, 14.0F, 8.0F, 3.0F, 0.0F, true);

		this.rightLeg2 = new ModelRenderer(this);
		this.rightLeg2.func_78793_a(-12.0F, 17.0F, 3.0F);
		this.rightLeg2.func_78784_a(0, 26).func_228303_a_(-13.0F, -1.0F, -1.5F, 14.0F, 8.0F, 3.0F, 0.0F, true);

		this.rightLeg3 = new ModelRenderer(this);
		this.rightLeg3.func_78793_a(-12.0F, 17.0F, 6.5F);
		this.setRotationAngle(this.rightLeg3, 0.0F, 0.3491F, 0.0F);
		this.rightLeg3.func_78784_a(0, 26).func_228303_a_(-13.0F, -1.0F, -1.5F, 14.0F, 8.0F, 3.0F, 0.0F, true);

		this.rightLeg4 = new ModelRenderer(this);
		this.rightLeg4.func_78793_a(-10.25F, 17.0F, 10.5F);
		this.setRotationAngle(this.rightLeg4, 0.0F, 0.6981F, 0.0F);
		this.rightLeg4.func_78784_a(0, 26).func_228303_a_(-12.75F, -1.0F, -1.5F, 14.0F, 8.0F, 3.0F, 0.0F, true);

		this.leftLeg1 = new ModelRenderer(this);
		this.leftLeg1.func_78793_a(11.0F, 17.0F, -0.5F);
		this.setRotationAngle(this.leftLeg1, 0.0F, 0.5236F, 0.0F);
		this.leftLeg1.func_78784_a(0, 26).func_228303_a_(-2.0F, -1.0F, -1.5F, 14.0F, 8.0F, 3.0F, 0.0F, false);

		this.leftLeg2 = new ModelRenderer(this);
		this.leftLeg2.func_78793_a(12.0F, 17.0F, 3.0F);
		this.leftLeg2.func_78784_a(0, 26).func_228303_a_(-1.0F, -1.0F, -1.5F, 14.0F, 8.0F, 3.0F, 0.0F, false);

		this.leftLeg3 = new ModelRenderer(this);
		this.leftLeg3.func_78793_a(12.0F, 17.0F, 6.5F);
		this.setRotationAngle(this.leftLeg3, 0.0F, -0.3491F, 0.0F);
		this.leftLeg3.func_78784_a(0, 26).func_228303_a_(-1.0F, -1.0F, -1.5F, 14.0F, 8.0F, 3.0F, 0.0F, false);

		this.leftLeg4 = new ModelRenderer(this);
		this.leftLeg4.func_78793_a(10.25F, 17.0F, 10.5F);
		this.setRotationAngle(this.leftLeg4, 0.0F, -0.6981F, 0.0F);
		this.leftLeg4.func_78784_a(0, 26).func_228303_a_(-1.25F, -1.0F, -1.5F, 14.0F, 8.0F, 3.0F, 0.0F, false);

		this.leftArm = new ModelRenderer(this);
		this.leftArm.func_78793_a(12.5F, 15.5F, -7.0F);
		this.leftArm.func_78784_a(41, 45).func_228303_a_(-1.5F, -1.5F, -4.9F, 3.0F, 3.0F, 7.0F, 0.0F, false);

		this.leftClaw = new ModelRenderer(this);
		this.leftClaw.func_78793_a(0.0F, 0.0F, -5.0F);
		this.leftArm.func_78792_a(this.leftClaw);
		this.leftClaw.func_78784_a(41, 55).func_228303_a_(-1.8F, -3.1F, -6.9F, 4.0F, 6.0F, 7.0F, 0.0F, false);

		this.rightArm = new ModelRenderer(this);
		this.rightArm.func_78793_a(-12.25F, 15.5F, -7.0F);
		this.rightArm.func_78784_a(40, 68).func_228303_a_(-1.7F, -1.5F, -8.4F, 3.0F, 3.0F, 11.0F, 0.0F, false);

		// The top and bottom claw halves share one pivot at the arm's front end. One box spans y 0
		// to 6 and the other y -7 to 0, so turning them on x in opposite directions opens and
		// closes the claw.
		this.rightClawTop = new ModelRenderer(this);
		this.rightClawTop.func_78793_a(-0.25F, 0.0F, -8.0F);
		this.rightArm.func_78792_a(this.rightClawTop);
		this.rightClawTop.func_78784_a(0, 57).func_228303_a_(-3.35F, 0.0F, -13.0F, 7.0F, 6.0F, 13.0F, 0.0F, false);

		this.rightClawBottom = new ModelRenderer(this);
		this.rightClawBottom.func_78793_a(-0.25F, 0.0F, -8.0F);
		this.rightArm.func_78792_a(this.rightClawBottom);
		this.rightClawBottom.func_78784_a(0, 37).func_228303_a_(-3.35F, -7.0F, -13.0F, 7.0F, 7.0F, 13.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The legs must be reset first because the swing below is added with +=. Without this
		// reset the z angles would keep growing from frame to frame.
		this.setRotationAngle(this.rightLeg1, -0.1F, -0.5236F, 0.0F);
		this.setRotationAngle(this.rightLeg2, 0.0F, 0.0F, 0.0F);
		this.setRotationAngle(this.rightLeg3, 0.0F, 0.3491F, 0.0F);
		this.setRotationAngle(this.rightLeg4, 0.1F, 0.6981F, 0.0F);

		this.setRotationAngle(this.leftLeg1, -0.1F, 0.5236F, 0.0F);
		this.setRotationAngle(this.leftLeg2, 0.0F, 0.0F, 0.0F);
		this.setRotationAngle(this.leftLeg3, 0.0F, -0.3491F, 0.0F);
		this.setRotationAngle(this.leftLeg4, 0.1F, -0.6981F, 0.0F);

		// The cosine gives -0.1 to 0.1. It drives only the idle claw, where adding 0.1 and
		// clamping at 0 yields 0 to 0.2.
		float animAmount = MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.1F;

		// Both arms use the same slow cosine with opposite signs, so each swings between -0.3 and
		// -0.1 on x, one rising as the other falls.
		this.leftArm.field_78795_f = -0.2F - MathHelper.func_76134_b(ageInTicks * 0.05F) * 0.1F;
		this.leftArm.field_78796_g = -0.6F;

		this.rightArm.field_78795_f = -0.2F + MathHelper.func_76134_b(ageInTicks * 0.05F) * 0.1F;
		this.rightArm.field_78796_g = 0.6F;

		// Each leg's amplitude is (0.4 + extra) = 0.9 times limbSwingAmount, and speed sets how
		// fast the phase advances with limbSwing.
		float extra = 0.5F;

		float speed = 0.7662F;

		// each leg pair swings a quarter cycle apart
		float leg4Swing = Math.abs(MathHelper.func_76126_a(limbSwing * speed + 0.0F) * (0.4F + extra)) * limbSwingAmount;
		// Because of Math.abs, the π offset here gives the same value as leg4, and 3π/2 below
		// matches π/2. E.g. at limbSwing*speed = 0 with limbSwingAmount 1, leg4 and leg2 are 0
		// while leg3 and leg1 are 0.9.
		float leg2Swing = Math.abs(MathHelper.func_76126_a(limbSwing * speed + (float) Math.PI) * (0.4F + extra)) * limbSwingAmount;
		float leg3Swing = Math.abs(MathHelper.func_76126_a(limbSwing * speed + (float) Math.PI / 2F) * (0.4F + extra)) * limbSwingAmount;
		float leg1Swing = Math.abs(MathHelper.func_76126_a(limbSwing * speed + (float) Math.PI * 3F / 2F) * (0.4F + extra)) * limbSwingAmount;

		// Right legs gain and left legs lose the same z amount, so each pair lifts as a mirror
		// image.
		this.rightLeg4.field_78808_h += leg4Swing;
		this.leftLeg4.field_78808_h += -leg4Swing;

		this.rightLeg2.field_78808_h += leg2Swing;
		this.leftLeg2.field_78808_h += -leg2Swing;

		this.rightLeg3.field_78808_h += leg3Swing;
		this.leftLeg3.field_78808_h += -leg3Swing;

		this.rightLeg1.field_78808_h += leg1Swing;
		this.leftLeg1.field_78808_h += -leg1Swing;

		// ageInTicks minus the entity's field_70173_aa leaves the fraction of the current tick,
		// which getAttackAnimationScale receives as partialTicks.
		float partialTicks = ageInTicks - entityIn.field_70173_aa;
		float attackAnimScale = entityIn.getAttackAnimationScale(partialTicks);

		// Squaring eases the start, e.g. 0.5 becomes 0.25. It also makes any nonzero value
		// positive, so only exactly zero falls through to the idle branch.
		attackAnimScale *= attackAnimScale;

		if (attackAnimScale > 0.0F)
		{
			// Reduces the right arm's 0.6 yaw in step with the attack; at scale 1 it ends at 0.6 -
			// 1.3 = -0.7.
			this.rightArm.field_78796_g -= 1.3F * attackAnimScale;

			// Runs from -0.5 near scale 0 to 0 at scale 1. The halves start open by 0.5 each and
			// close together as the scale rises; at 0.25 each half is open by 0.375.
			float attackAnim = attackAnimScale * 0.5F - 0.5F;

			this.rightClawTop.field_78795_f = -attackAnim;
			this.rightClawBottom.field_78795_f = attackAnim;
		}
		else
		{
			// The idle opening is mirrored on both halves, from 0 to 0.2, and follows animAmount.
			this.rightClawTop.field_78795_f = Math.max(0, animAmount + 0.1F);
			this.rightClawBottom.field_78795_f = -Math.max(0, animAmount + 0.1F);
		}
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		// Only roots are listed. The eyes and both claws come along through body and the arms
		// rather than being listed themselves.
		return ImmutableList.of(this.body, this.rightLeg1, this.rightLeg2, this.rightLeg3, this.rightLeg4, this.leftLeg1, this.leftLeg2, this.leftLeg3, this.leftLeg4, this.leftArm, this.rightArm);
	}

	/**
	 * Assigns all three angles outright, replacing whatever was there, which the per-frame leg
	 * reset relies on.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
