/*
 * Builds and animates the four-legged DiophydeProwlerEntity model on a 128 by 96 texture. The
 * constructor lays out the boxes and hangs scales and tail under body, and snout, fangs, ears and
 * fur under head. The four legs and head stay top-level, and func_225601_a_ returns only the
 * top-level parts, so the children are drawn through their parents. Each frame, func_225597_a_
 * first restores the constructor positions and then sets head look, leg swing and tail. When
 * getChargingAnimationScale gives a nonzero value, it adds a crouch and a tail wag on top.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.hostile.DiophydeProwlerEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class DiophydeProwlerModel<T extends DiophydeProwlerEntity> extends SegmentedModel<T> {
	private final ModelRenderer body;
	private final ModelRenderer scales;
	private final ModelRenderer tail;
	private final ModelRenderer frontRightLeg;
	private final ModelRenderer frontLeftLeg;
	private final ModelRenderer backRightLeg;
	private final ModelRenderer backLeftLeg;
	private final ModelRenderer head;
	private final ModelRenderer snout;
	private final ModelRenderer rightFang;
	private final ModelRenderer leftFang;
	private final ModelRenderer rightEar;
	private final ModelRenderer leftEar;
	private final ModelRenderer rightFur;
	private final ModelRenderer leftFur;
	private final ModelRenderer topFur;

	public DiophydeProwlerModel() {
		field_78090_t = 128;
		field_78089_u = 96;

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 13.0F, -2.0F);
		body.func_78784_a(0, 16).func_228303_a_(-7.5F, -13.0F, -13.5F, 15.0F, 13.0F, 27.0F, 0.01F, false);

		scales = new ModelRenderer(this);
		scales.func_78793_a(0.0F, -6.0F, 0.5F);
		// scales is a child of body, so it is not listed in func_225601_a_ and takes on the body's
		// forward lean during a charge.
		body.func_78792_a(scales);
		scales.func_78784_a(25, 30).func_228303_a_(0.0F, -12.8F, -14.0F, 0.0F, 6.0F, 27.0F, 0.0F, false);

		tail = new ModelRenderer(this);
		tail.func_78793_a(0.0F, -10.0F, 13.5F);
		body.func_78792_a(tail);
		tail.func_78784_a(26, 64).func_228303_a_(-3.0F, -1.0F, -1.5F, 6.0F, 4.0F, 13.0F, 0.0F, false);

		// Legs are not children of body, so lowering the body during a charge does not move them;
		// the charging branch shifts them itself. Right legs pass true as the last argument where
		// left legs pass false, over the same texture region.
		frontRightLeg = new ModelRenderer(this);
		frontRightLeg.func_78793_a(-3.9F, 13.0F, -11.0F);
		frontRightLeg.func_78784_a(0, 57).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 12.0F, 6.0F, 0.0F, true);

		frontLeftLeg = new ModelRenderer(this);
		frontLeftLeg.func_78793_a(4.0F, 13.0F, -11.0F);
		frontLeftLeg.func_78784_a(0, 57).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);

		backRightLeg = new ModelRenderer(this);
		backRightLeg.func_78793_a(-3.9F, 13.0F, 6.95F);
		backRightLeg.func_78784_a(0, 57).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 12.0F, 6.0F, 0.0F, true);

		backLeftLeg = new ModelRenderer(this);
		backLeftLeg.func_78793_a(4.0F, 13.0F, 6.95F);
		backLeftLeg.func_78784_a(0, 57).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 4.0F, -15.5F);
		head.func_78784_a(0, 0).func_228303_a_(-5.5F, -4.0F, -7.5F, 11.0F, 8.0F, 8.0F, 0.0F, false);

		snout = new ModelRenderer(this);
		snout.func_78793_a(0.0F, 14.0F, 7.1667F);
		head.func_78792_a(snout);
		snout.func_78784_a(0, 16).func_228303_a_(-3.0F, -14.0F, -18.6667F, 6.0F, 4.0F, 4.0F, 0.0F, false);

		rightFang = new ModelRenderer(this);
		rightFang.func_78793_a(-2.0F, -5.5F, -10.1667F);
		snout.func_78792_a(rightFang);
		rightFang.func_78784_a(0, 18).func_228303_a_(-1.0F, -4.5F, -11.5F, 0.0F, 6.0F, 7.0F, 0.0F, true);

		leftFang = new ModelRenderer(this);
		leftFang.func_78793_a(2.0F, -5.5F, -10.1667F);
		snout.func_78792_a(leftFang);
		leftFang.func_78784_a(0, 18).func_228303_a_(1.0F, -4.5F, -11.5F, 0.0F, 6.0F, 7.0F, 0.0F, false);

		rightEar = new ModelRenderer(this);
		rightEar.func_78793_a(-2.5F, 2.5F, 0.5F);
		head.func_78792_a(rightEar);
		rightEar.func_78784_a(0, 32).func_228303_a_(-6.0F, -6.5F, -5.5F, 3.0F, 4.0F, 3.0F, 0.0F, true);

		leftEar = new ModelRenderer(this);
		leftEar.func_78793_a(3.5F, 2.5F, 0.5F);
		head.func_78792_a(leftEar);
		leftEar.func_78784_a(0, 32).func_228303_a_(2.0F, -6.5F, -5.5F, 3.0F, 4.0F, 3.0F, 0.0F, false);

		rightFur = new ModelRenderer(this);
		rightFur.func_78793_a(-5.5F, 0.0F, -7.5F);
		head.func_78792_a(rightFur);
		// 0.5236 rad is 30 degrees (PI / 6). The two side fur flaps use opposite signs so they
		// splay outward as a pair, and topFur tilts back by the same 30 degrees on x.
		setRotationAngle(rightFur, 0.0F, 0.5236F, 0.0F);
		rightFur.func_78784_a(39, 6).func_228303_a_(-4.0F, -4.0F, 0.0F, 4.0F, 8.0F, 0.0F, 0.0F, true);

		leftFur = new ModelRenderer(this);
		leftFur.func_78793_a(5.5F, 0.0F, -7.5F);
		head.func_78792_a(leftFur);
		setRotationAngle(leftFur, 0.0F, -0.5236F, 0.0F);
		leftFur.func_78784_a(39, 6).func_228303_a_(0.0F, -4.0F, 0.0F, 4.0F, 8.0F, 0.0F, 0.0F, false);

		topFur = new ModelRenderer(this);
		topFur.func_78793_a(0.0F, -4.0F, -7.5F);
		head.func_78792_a(topFur);
		setRotationAngle(topFur, -0.5236F, 0.0F, 0.0F);
		topFur.func_78784_a(39, 1).func_228303_a_(-5.5F, -4.0F, 0.0F, 11.0F, 4.0F, 0.0F, 0.0F, false);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_(){
		// Only top-level parts are listed; tail, scales, snout, fangs, ears and fur reach the
		// screen through body and head.
		return ImmutableList.of(this.body, this.frontLeftLeg, this.frontRightLeg, this.backLeftLeg, this.backRightLeg, this.head);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		// These calls restore the constructor positions every frame, because the charging branch
		// adds to field_78797_d with +=. Without this reset, the crouch offsets would build up
		// frame after frame.
		this.frontRightLeg.func_78793_a(-3.9F, 13.0F, -11.0F);
		this.frontLeftLeg.func_78793_a(4.0F, 13.0F, -11.0F);
		this.head.func_78793_a(0.0F, 4.0F, -15.5F);
		this.body.func_78793_a(0.0F, 13.0F, -2.0F);

		// ageOffset is ageInTicks minus the entity's field_70173_aa, and it is what
		// getChargingAnimationScale is given.
		float ageOffset = ageInTicks - (float)entityIn.field_70173_aa;
		float animScale = entityIn.getChargingAnimationScale(ageOffset);
		// Squaring eases the scale in and keeps it non-negative: 0.5 becomes 0.25 and 1 stays 1.
		// Any nonzero raw value, even a negative one, therefore passes the animScale > 0 test
		// below.
		animScale = animScale * animScale;

		// Degrees times PI / 180 gives radians; for example, a 45 degree yaw becomes about 0.785.
		this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
		this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);

		// Diagonal legs share a phase, and the other diagonal is shifted by PI, half a cycle.
		// limbSwingAmount scales the swing, so a standing prowler holds all legs at 0.
		this.backRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.backLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.frontRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.frontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

		// Tail x angle: at rest and not charging it is -0.8, and at full walk (limbSwingAmount 1)
		// it rises to 0. A full charge adds 2.0, so a still, fully charged prowler reaches 1.2.
		this.tail.field_78795_f = -0.8F + (limbSwingAmount * 0.8F) + (2.0F * animScale);
		// Tail y and z and body x are zeroed every frame, so the values from a charge do not
		// linger once animScale drops back to 0.
		this.tail.field_78796_g = 0.0F;
		this.tail.field_78808_h = 0.0F;
		this.body.field_78795_f = 0.0F;

		// While charging, crouch down, lean forward and wag the tail
		if(animScale > 0)
		{
			// With animScale 1, the front legs drop 3 units, the body 3 and the head 6, and the
			// front legs rotate 0.8 further on x on top of their swing. Head and legs are not body
			// children, so each one is moved on its own.
			this.frontRightLeg.field_78797_d += 3.0F * animScale;
			this.frontLeftLeg.field_78797_d += 3.0F * animScale;
			this.frontRightLeg.field_78795_f += -(0.8F * animScale);
			this.frontLeftLeg.field_78795_f += -(0.8F * animScale);
			this.body.field_78795_f = 0.2F * animScale;
			this.head.field_78797_d += 6.0F * animScale;
			this.body.field_78797_d += 3.0F * animScale;
			// The wag runs on ageInTicks rather than limbSwing, so the tail keeps moving while the
			// prowler stands still; z gets twice the y amplitude.
			this.tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 1.6F) * 0.1F;
			this.tail.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.6F) * 0.2F;
		}
	}

	/**
	 * Replaces all three angles at once; the constructor uses it for the fur flaps' fixed tilts.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
