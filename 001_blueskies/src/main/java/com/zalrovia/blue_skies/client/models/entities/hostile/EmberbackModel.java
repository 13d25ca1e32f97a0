/*
 * Builds and animates the six-legged, winged EmberbackEntity model on a 64 by 64 texture. Every
 * part is top-level except the eyes and antennae, which the constructor attaches to head at the
 * end so they turn with it; func_225601_a_ returns the top-level parts. Each frame, func_225597_a_
 * sets head look and antenna sway and then branches on isFlying. On the ground, it rebuilds the
 * leg angles from their resting pose plus a walking gait and opens or closes the shell by
 * attackTimer. In flight, it shows the wings and animates an open shell, flapping wings and
 * dangling legs.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.hostile.EmberbackEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class EmberbackModel<T extends EmberbackEntity> extends SegmentedModel<T> {
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftShell;
	public ModelRenderer rightShell;
	public ModelRenderer frontLeftLeg;
	public ModelRenderer middleLeftLeg;
	public ModelRenderer backLeftLeg;
	public ModelRenderer frontRightLeg;
	public ModelRenderer middleRightLeg;
	public ModelRenderer backRightLeg;
	public ModelRenderer left_wing;
	public ModelRenderer rightWing;
	public ModelRenderer rightEye;
	public ModelRenderer leftEye;
	public ModelRenderer rightAntennae;
	public ModelRenderer leftAntennae;

	public EmberbackModel() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.leftEye = new ModelRenderer(this, 0, 13);
		this.leftEye.field_78809_i = true;
		// Eye and antenna pivots are 0,0,0 because these parts become head children at the end of
		// the constructor, so their boxes are placed relative to the head's pivot.
		this.leftEye.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftEye.func_228301_a_(-4.0F, -2.0F, -4.0F, 3.0F, 3.0F, 3.0F, 0.0F);
		this.body = new ModelRenderer(this, 0, 41);
		this.body.func_78793_a(0.0F, 18.0F, -7.0F);
		this.body.func_228301_a_(-6.0F, -4.0F, 0.0F, 12.0F, 8.0F, 15.0F, 0.0F);
		this.middleLeftLeg = new ModelRenderer(this, 0, 30);
		this.middleLeftLeg.func_78793_a(5.0F, 21.0F, 0.5F);
		this.middleLeftLeg.func_228301_a_(-1.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F);
		// 0.58119464 rad is about 33.3 degrees. Each left leg gets the positive z tilt and its
		// right counterpart the negative one. Front and back legs also splay by 0.3926991 (PI / 8,
		// 22.5 degrees) on y, with opposite signs, so they fan forward and back.
		this.setRotateAngle(this.middleLeftLeg, -0.0F, 0.0F, 0.58119464F);
		this.leftAntennae = new ModelRenderer(this, 0, 19);
		this.leftAntennae.field_78809_i = true;
		this.leftAntennae.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftAntennae.func_228301_a_(-2.0F, -7.0F, -4.0F, 0.0F, 4.0F, 4.0F, 0.0F);
		// 0.12566371 rad is 7.2 degrees, and the two antennae lean apart by this amount;
		// func_225597_a_ replaces it with 0.12 every frame.
		this.setRotateAngle(this.leftAntennae, 0.0F, 0.0F, -0.12566371F);
		this.backRightLeg = new ModelRenderer(this, 0, 30);
		this.backRightLeg.field_78809_i = true;
		this.backRightLeg.func_78793_a(-5.0F, 21.0F, 5.0F);
		this.backRightLeg.func_228301_a_(-5.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(this.backRightLeg, 0.0F, 0.3926991F, -0.58119464F);
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 18.0F, -8.0F);
		this.head.func_228301_a_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 6.0F, 0.0F);
		this.rightWing = new ModelRenderer(this, 12, 0);
		this.rightWing.field_78809_i = true;
		this.rightWing.func_78793_a(-6.0F, 14.0F, 0.0F);
		this.rightWing.func_228301_a_(-16.0F, 0.0F, -5.0F, 16.0F, 0.0F, 12.0F, 0.0F);
		this.rightAntennae = new ModelRenderer(this, 0, 19);
		this.rightAntennae.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightAntennae.func_228301_a_(2.0F, -7.0F, -4.0F, 0.0F, 4.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.rightAntennae, 0.0F, 0.0F, 0.12566371F);
		this.backLeftLeg = new ModelRenderer(this, 0, 30);
		this.backLeftLeg.func_78793_a(5.0F, 21.0F, 5.0F);
		this.backLeftLeg.func_228301_a_(-1.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(this.backLeftLeg, 0.0F, -0.3926991F, 0.58119464F);
		this.left_wing = new ModelRenderer(this, 12, 0);
		this.left_wing.func_78793_a(6.0F, 14.0F, 0.0F);
		this.left_wing.func_228301_a_(0.0F, 0.0F, -6.0F, 16.0F, 0.0F, 12.0F, 0.0F);
		this.middleRightLeg = new ModelRenderer(this, 0, 30);
		this.middleRightLeg.field_78809_i = true;
		this.middleRightLeg.func_78793_a(-5.0F, 21.0F, 0.5F);
		this.middleRightLeg.func_228301_a_(-5.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(this.middleRightLeg, -0.0F, 0.0F, -0.58119464F);
		this.frontRightLeg = new ModelRenderer(this, 0, 30);
		this.frontRightLeg.field_78809_i = true;
		this.frontRightLeg.func_78793_a(-5.0F, 21.0F, -4.0F);
		this.frontRightLeg.func_228301_a_(-5.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(this.frontRightLeg, 0.0F, -0.3926991F, -0.58119464F);
		// Both shell halves use pivot height 18 and depth -8, the same as head; func_225597_a_
		// puts them back there whenever the shell is closed.
		this.rightShell = new ModelRenderer(this, 0, 18);
		this.rightShell.field_78809_i = true;
		this.rightShell.func_78793_a(0.0F, 18.0F, -8.0F);
		this.rightShell.func_228301_a_(-7.0F, -5.0F, 0.0F, 7.0F, 6.0F, 17.0F, 0.0F);
		this.rightEye = new ModelRenderer(this, 0, 13);
		this.rightEye.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightEye.func_228301_a_(1.0F, -2.0F, -4.0F, 3.0F, 3.0F, 3.0F, 0.0F);
		this.leftShell = new ModelRenderer(this, 0, 18);
		this.leftShell.func_78793_a(0.0F, 18.0F, -8.0F);
		this.leftShell.func_228301_a_(0.0F, -5.0F, 0.0F, 7.0F, 6.0F, 17.0F, 0.0F);
		this.frontLeftLeg = new ModelRenderer(this, 0, 30);
		this.frontLeftLeg.func_78793_a(5.0F, 21.0F, -4.0F);
		this.frontLeftLeg.func_228301_a_(-1.0F, -1.0F, -1.0F, 6.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(this.frontLeftLeg, 0.0F, 0.3926991F, 0.58119464F);
		// Attaching these here makes the eyes and antennae follow the head's rotation, which is
		// also why they are left out of func_225601_a_.
		this.head.func_78792_a(this.leftEye);
		this.head.func_78792_a(this.leftAntennae);
		this.head.func_78792_a(this.rightAntennae);
		this.head.func_78792_a(this.rightEye);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return ImmutableList.of(this.head, this.body, this.middleLeftLeg, this.middleRightLeg, this.backLeftLeg, this.frontLeftLeg, this.backRightLeg, this.frontRightLeg, this.rightShell, this.leftShell, this.rightWing, this.left_wing);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 57.29578 (180 / PI) converts degrees to radians, the same result as the PI /
		// 180 factor in DiophydeProwlerModel.
		this.head.field_78795_f = headPitch / 57.29578F;
		this.head.field_78796_g = netHeadYaw / 57.29578F;
		// Wing z is reset every frame and only the flying branch writes a flap. When not flying,
		// the wings are also hidden through field_78806_j.
		this.left_wing.field_78808_h = 0.0F;
		this.rightWing.field_78808_h = 0.0F;
		this.rightWing.field_78806_j = entityIn.isFlying();
		this.left_wing.field_78806_j = entityIn.isFlying();
		// The antennae restart from a fixed 0.12 lean before the += sway, so the sway never
		// accumulates. They sway in opposite directions by up to 0.05 rad.
		this.setRotateAngle(this.leftAntennae, 0.0F, 0.0F, -0.12F);
		this.setRotateAngle(this.rightAntennae, 0.0F, 0.0F, 0.12F);
		this.leftAntennae.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.05F;
		this.rightAntennae.field_78808_h += -(MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.05F);
		if (!entityIn.isFlying()) {
			// All twelve leg angles go back to their resting pose before the gait is added with
			// +=, since the flying branch writes other values into the same fields. The middle
			// legs rest at 45 degrees (0.7853982) on both y and z.
			this.middleRightLeg.field_78808_h = -0.7853982F;
			this.middleRightLeg.field_78796_g = -0.7853982F;
			this.middleLeftLeg.field_78808_h = 0.7853982F;
			this.middleLeftLeg.field_78796_g = 0.7853982F;
			this.backRightLeg.field_78808_h = -0.58119464F;
			this.backLeftLeg.field_78808_h = 0.58119464F;
			this.frontRightLeg.field_78808_h = -0.58119464F;
			this.frontLeftLeg.field_78808_h = 0.58119464F;
			this.backRightLeg.field_78796_g = 0.3926991F;
			this.backLeftLeg.field_78796_g = -0.3926991F;
			this.frontRightLeg.field_78796_g = -0.3926991F;
			this.frontLeftLeg.field_78796_g = 0.3926991F;
			// Yaw runs at twice the gait rate, with phase offsets PI, PI/2 and 2PI/3 for back,
			// front and middle legs. Roll uses Math.abs, so a roll offset is never negative and
			// tips a leg only one way. Example with limbSwingAmount 0: the back and front offsets
			// are 0, but middleYaw is 0.8 and middleRoll 0.2. middleRightLeg therefore ends at y
			// 0.015 and z -0.585, and middleLeftLeg at y -0.015 and z 0.585.
			float tick = limbSwing * 0.6662F;
			float backYaw = -(MathHelper.func_76134_b(tick * 2.0F + 3.1415927F) * 0.4F) * limbSwingAmount;
			float frontYaw = -(MathHelper.func_76134_b(tick * 2.0F + 1.5707964F) * 0.4F) * limbSwingAmount;
			float middleYaw = -(MathHelper.func_76134_b(tick * 2.0F + 2.0943952F) * 0.4F) * limbSwingAmount + 0.8F;
			float backRoll = Math.abs(MathHelper.func_76126_a(tick + 3.1415927F) * 0.4F) * limbSwingAmount;
			float frontRoll = Math.abs(MathHelper.func_76126_a(tick + 1.5707964F) * 0.4F) * limbSwingAmount;
			float middleRoll = Math.abs(MathHelper.func_76126_a(tick + 4.712389F) * 0.4F) * limbSwingAmount + 0.2F;
			this.backRightLeg.field_78796_g += backYaw;
			this.backRightLeg.field_78808_h += backRoll;
			this.frontRightLeg.field_78796_g += frontYaw;
			this.frontRightLeg.field_78808_h += frontRoll;
			this.middleRightLeg.field_78796_g += middleYaw;
			this.middleRightLeg.field_78808_h += middleRoll;
			// Left legs get the negated offsets, so the two sides move as mirror images.
			this.backLeftLeg.field_78796_g += -backYaw;
			this.backLeftLeg.field_78808_h += -backRoll;
			this.frontLeftLeg.field_78796_g += -frontYaw;
			this.frontLeftLeg.field_78808_h += -frontRoll;
			this.middleLeftLeg.field_78796_g += -middleYaw;
			this.middleLeftLeg.field_78808_h += -middleRoll;

			// The shell opens while attacking
			if (entityIn.attackTimer > 0) {
				this.setRotateAngle(this.leftShell, 0.3F, 0.5F, -0.1F);
				this.setRotateAngle(this.rightShell, 0.3F, -0.5F, 0.1F);
				this.leftShell.func_78793_a(0.0F, 18.0F, -5.0F);
				this.rightShell.func_78793_a(0.0F, 18.0F, -5.0F);
			} else {
				this.setRotateAngle(this.leftShell, 0.0F, 0.0F, 0.0F);
				this.setRotateAngle(this.rightShell, 0.0F, 0.0F, 0.0F);
				this.leftShell.func_78793_a(0.0F, 18.0F, -8.0F);
				this.rightShell.func_78793_a(0.0F, 18.0F, -8.0F);
			}
		}else {
			// Only the y spread of 0.4 set here survives in flight, because the leg z values are
			// replaced by the dangle below.
			this.setRotateAngle(this.middleLeftLeg, -0.0F, 0.0F, 0.6F);
			this.setRotateAngle(this.backRightLeg, 0.0F, 0.4F, -0.6F);
			this.setRotateAngle(this.backLeftLeg, 0.0F, -0.4F, 0.6F);
			this.setRotateAngle(this.middleRightLeg, -0.0F, 0.0F, -0.6F);
			this.setRotateAngle(this.frontRightLeg, 0.0F, -0.4F, -0.6F);
			this.setRotateAngle(this.frontLeftLeg, 0.0F, 0.4F, 0.6F);
			// The shell holds the same open pose it uses during an attack, and a wobble is then
			// added on top.
			this.setRotateAngle(this.leftShell, 0.3F, 0.5F, -0.1F);
			this.setRotateAngle(this.rightShell, 0.3F, -0.5F, 0.1F);
			this.leftShell.func_78793_a(0.0F, 18.0F, -5.0F);
			this.rightShell.func_78793_a(0.0F, 18.0F, -5.0F);
			// Both shell offsets come from one slow wave: z sways within plus or minus 0.05 and x
			// within plus or minus 0.01. z is applied mirrored between the halves, and x is
			// applied equally to both.
			float zShellRot = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.05F;
			float xShellRot = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.01F;
			this.leftShell.field_78808_h += zShellRot;
			this.rightShell.field_78808_h += -zShellRot;
			this.leftShell.field_78795_f += -xShellRot;
			this.rightShell.field_78795_f += -xShellRot;
			// The wings flap at twenty times the shell's rate with amplitude 0.8, plus 2.5 times
			// zShellRot (up to 0.125 more), and the right wing takes the negated angle.
			float wingRot = MathHelper.func_76134_b(ageInTicks * 2.0F) * 0.8F + zShellRot * 2.5F;
			this.left_wing.field_78808_h = wingRot;
			this.rightWing.field_78808_h = -wingRot;
			// The legs dangle around 0.6 rad with a swing of plus or minus 0.2, and the offsets 0,
			// 2 and 4 stagger front, middle and back. The tilt therefore runs from 0.4 to 0.8 on
			// the left and from -0.4 to -0.8 on the right.
			this.frontLeftLeg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.2F + 0.6F;
			this.middleLeftLeg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5F + 2.0F) * 0.2F + 0.6F;
			this.backLeftLeg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5F + 4.0F) * 0.2F + 0.6F;
			this.frontRightLeg.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.2F) - 0.6F;
			this.middleRightLeg.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * 0.5F + 2.0F) * 0.2F) - 0.6F;
			this.backRightLeg.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * 0.5F + 4.0F) * 0.2F) - 0.6F;
		}
	}

	/**
	 * Replaces rather than adds to all three angles; the resets in func_225597_a_ rely on this to
	 * clear the previous frame's values.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
