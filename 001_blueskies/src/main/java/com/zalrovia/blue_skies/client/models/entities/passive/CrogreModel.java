/*
 * Builds a wide, low four-legged model, with eyes hung under the head and feet hung under the two
 * back legs, and poses it each frame. func_225597_a_ first restores every rest angle, then aims
 * the head. It then bends the legs for swimming when func_203005_aq() is true, or for jumping
 * otherwise, using squared animation scales read from the entity for the current partial tick.
 * Rest angles are written both in the constructor and at the start of every func_225597_a_ call,
 * so a change to one should be matched in the other.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.passive.CrogreEntity;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;

@SuppressWarnings("unused")
public class CrogreModel<T extends CrogreEntity> extends AgeableModel<T>
{
	private final ModelRenderer head;
	private final ModelRenderer rightEye;
	private final ModelRenderer leftEye;
	private final ModelRenderer body;
	private final ModelRenderer frontLeftLeg;
	private final ModelRenderer frontRightLeg;
	private final ModelRenderer backRightLeg;
	private final ModelRenderer backRightFoot;
	private final ModelRenderer backLeftLeg;
	private final ModelRenderer backLeftFoot;

	/**
	 * scale reaches only the body box's extra-size argument, and every other box passes 0.0F.
	 */
	public CrogreModel(float scale)
	{
		super(true, 10.0F, 3.35F);
		this.field_78090_t = 96;
		this.field_78089_u = 96;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 19.0F, -10.25F);
		setRotationAngle(head, 0.0F, 0.0F, 0.0F);
		head.func_78784_a(0, 0).func_228303_a_(-6.0F, -4.0F, -6.95F, 12.0F, 7.0F, 7.0F, 0.0F, false);

		rightEye = new ModelRenderer(this);
		rightEye.func_78793_a(-2.0F, 0.0F, 4.5F);
		head.func_78792_a(rightEye);
		rightEye.func_78784_a(0, 36).func_228303_a_(-4.0F, -6.0F, -7.45F, 3.0F, 2.0F, 3.0F, 0.0F, true);

		leftEye = new ModelRenderer(this);
		leftEye.func_78793_a(2.0F, 0.0F, 4.5F);
		head.func_78792_a(leftEye);
		leftEye.func_78784_a(0, 36).func_228303_a_(1.0F, -5.96F, -7.45F, 3.0F, 2.0F, 3.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 24.0F, 3.0F);
		setRotationAngle(body, -0.0873F, 0.0F, 0.0F);
		body.func_78784_a(0, 43).func_228303_a_(-9.0F, -8.0F, -14.0F, 18.0F, 8.0F, 20.0F, scale, false);

		frontLeftLeg = new ModelRenderer(this);
		frontLeftLeg.func_78793_a(9.5F, 18.0F, -7.5F);
		frontLeftLeg.func_78784_a(0, 50).func_228303_a_(-2.5F, -2.0F, -2.5F, 5.0F, 8.0F, 5.0F, 0.0F, false);

		frontRightLeg = new ModelRenderer(this);
		frontRightLeg.func_78793_a(-9.5F, 18.0F, -7.5F);
		frontRightLeg.func_78784_a(0, 50).func_228303_a_(-2.5F, -2.0F, -2.5F, 5.0F, 8.0F, 5.0F, 0.0F, true);

		backRightLeg = new ModelRenderer(this);
		backRightLeg.func_78793_a(-8.5F, 19.0F, 7.0F);
		setRotationAngle(backRightLeg, -0.1745F, 0.0F, 0.0F);
		backRightLeg.func_78784_a(0, 14).func_228303_a_(-3.5F, -4.4957F, -4.8497F, 5.0F, 7.0F, 8.0F, 0.0F, true);

		backRightFoot = new ModelRenderer(this);
		backRightFoot.func_78793_a(-0.5F, 2.8F, 3.0F);
		// The feet are registered under the back legs through func_78792_a, as the eyes are under
		// the head, so neither appears in the part lists.
		backRightLeg.func_78792_a(backRightFoot);
		setRotationAngle(backRightFoot, 0.1745F, 0.0F, 0.0F);
		backRightFoot.func_78784_a(0, 29).func_228303_a_(-3.0F, -0.2651F, -11.8006F, 5.0F, 2.0F, 12.0F, 0.0F, true);

		backLeftLeg = new ModelRenderer(this);
		backLeftLeg.func_78793_a(8.5F, 19.0F, 7.0F);
		setRotationAngle(backLeftLeg, -0.1745F, 0.0F, 0.0F);
		backLeftLeg.func_78784_a(0, 14).func_228303_a_(-1.5F, -4.4957F, -4.8497F, 5.0F, 7.0F, 8.0F, 0.0F, false);

		backLeftFoot = new ModelRenderer(this);
		backLeftFoot.func_78793_a(0.5F, 2.8F, 3.0F);
		backLeftLeg.func_78792_a(backLeftFoot);
		setRotationAngle(backLeftFoot, 0.1745F, 0.0F, 0.0F);
		backLeftFoot.func_78784_a(0, 29).func_228303_a_(-2.0F, -0.2651F, -11.8006F, 5.0F, 2.0F, 12.0F, 0.0F, false);
	}

	@Override
	protected Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of(this.head);
	}

	@Override
	protected Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(this.body, this.frontLeftLeg, this.frontRightLeg, this.backLeftLeg, this.backRightLeg);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// This recovers the fraction of a tick: ageInTicks 100.25 with field_70173_aa at 100 gives
		// partialTicks 0.25.
		float partialTicks = ageInTicks - (float) entityIn.field_70173_aa;
		float jumpScale = entityIn.getJumpingAnimationScale(partialTicks);
		// Squaring eases the curve, so a scale of 0.5 becomes 0.25 while 0 and 1 are unchanged.
		jumpScale = jumpScale * jumpScale;
		float swimScale = entityIn.getSwimmingAnimationScale(partialTicks);
		swimScale = swimScale * swimScale;
		// Every angle must be reset first because the jump branch adds with +=, and without the
		// reset the offsets would pile up across frames.
		setRotationAngle(body, -0.0873F, 0.0F, 0.0F);
		setRotationAngle(this.backRightLeg, -0.1745F, 0.0F, 0.0F);
		setRotationAngle(this.backRightFoot, 0.1745F, 0.0F, 0.0F);
		setRotationAngle(this.backLeftLeg, -0.1745F, 0.0F, 0.0F);
		setRotationAngle(this.backLeftFoot, 0.1745F, 0.0F, 0.0F);
		setRotationAngle(this.frontRightLeg, 0.0F, 0.0F, 0.0F);
		setRotationAngle(this.frontLeftLeg, 0.0F, 0.0F, 0.0F);
		this.head.field_78795_f = headPitch * 0.017453292F;
		// Yaw is netHeadYaw / 180 times 0.9, so 90 gives 0.45 rad; an exact result of 1.8 is
		// replaced by 0.
		this.head.field_78796_g = netHeadYaw / 180.0F * 0.9F;
		if (this.head.field_78796_g == 1.8F)
			this.head.field_78796_g = 0;

		if (entityIn.func_203005_aq())
		{
			// In water the front legs roll out by 1.6 rad either way and pitch from -0.9 at
			// swimScale 0 up to 0 at swimScale 1.
			this.frontRightLeg.field_78808_h = 1.6F;
			this.frontLeftLeg.field_78808_h = -1.6F;
			this.frontRightLeg.field_78795_f = -0.9F + 0.9F * swimScale;
			this.frontLeftLeg.field_78795_f = -0.9F + 0.9F * swimScale;
			// The back legs are assigned, not added to, so the -0.1745 rest pitch is dropped; they
			// run from 1.0 at swimScale 0 to 1.9 at 1.
			this.backRightLeg.field_78795_f = 1.00F + 0.9f * swimScale;
			this.backLeftLeg.field_78795_f = 1.00F + 0.9f * swimScale;
		} else
		{
			// On land, jumping bends the back and front legs in opposite directions from rest. At
			// jumpScale 1 the back legs reach -0.1745 + 0.8 = 0.6255 and the front legs reach
			// -0.8, and the front roll stays 0 from the reset.
			this.backRightLeg.field_78795_f += (0.8F * jumpScale);
			this.backLeftLeg.field_78795_f += (0.8F * jumpScale);
			this.frontRightLeg.field_78795_f += (-(0.8F * jumpScale));
			this.frontLeftLeg.field_78795_f += (-(0.8F * jumpScale));
		}
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
