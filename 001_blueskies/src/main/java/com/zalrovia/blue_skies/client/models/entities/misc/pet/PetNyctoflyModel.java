/*
 * Builds a pet from sixteen boxed parts and animates it entirely in func_225597_a_, with no
 * inherited pose to borrow. The constructor lays out each part and gives some a starting tilt
 * through setRotationAngle. On every call those tilts are replaced, first by fixed
 * setRotationAngle values and then by terms driven by ageInTicks, netHeadYaw and headPitch.
 * func_225601_a_ returns only the parts that no other part owns.
 */
package com.zalrovia.blue_skies.client.models.entities.misc.pet;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class PetNyctoflyModel<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer head;
	private final ModelRenderer rightEye;
	private final ModelRenderer leftEye;
	private final ModelRenderer body;
	private final ModelRenderer butt;
	private final ModelRenderer tail;
	private final ModelRenderer backRightLeg;
	private final ModelRenderer middleRightLeg;
	private final ModelRenderer frontRightLeg;
	private final ModelRenderer backLeftLeg;
	private final ModelRenderer middleLeftLeg;
	private final ModelRenderer frontLeftLeg;
	private final ModelRenderer frontRightWing;
	private final ModelRenderer backRightWing;
	private final ModelRenderer frontLeftWing;
	private final ModelRenderer backLeftWing;

	public PetNyctoflyModel() {
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 21.0F, -3.3F);
		head.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -3.7F, 4.0F, 4.0F, 4.0F, 0.0F, false);

		rightEye = new ModelRenderer(this);
		rightEye.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(rightEye);
		rightEye.func_78784_a(5, 28).func_228303_a_(-2.4F, -1.2F, -4.2F, 2.0F, 2.0F, 2.0F, 0.0F, true);

		leftEye = new ModelRenderer(this);
		leftEye.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(leftEye);
		leftEye.func_78784_a(5, 28).func_228303_a_(0.6F, -1.2F, -4.2F, 2.0F, 2.0F, 2.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		body.func_78784_a(0, 8).func_228303_a_(-2.5F, -5.5F, -3.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);

		butt = new ModelRenderer(this);
		butt.func_78793_a(0.0F, 21.0F, 2.0F);
		// 0.0873 is about 5 degrees in radians (5 × π / 180). It holds only until the first
		// func_225597_a_ call replaces butt's field_78795_f.
		setRotationAngle(butt, 0.0873F, 0.0000F, 0.0000F);
		butt.func_78784_a(0, 18).func_228303_a_(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 4.0F, 0.0F, false);

		tail = new ModelRenderer(this);
		tail.func_78793_a(0.0F, 0.0F, 3.0F);
		butt.func_78792_a(tail);
		// The tail's own 0.0873 likewise lasts only until func_225597_a_ writes its field_78795_f.
		setRotationAngle(tail, 0.0873F, 0.0000F, 0.0000F);
		tail.func_78784_a(16, 24).func_228303_a_(-1.0F, -1.0852F, 0.0189F, 2.0F, 2.0F, 6.0F, 0.0F, false);

		backRightLeg = new ModelRenderer(this);
		backRightLeg.func_78793_a(-2.0F, 22.0F, 1.0F);
		// 0.7854 is π / 4, a 45 degree tilt: right legs take +π/4 and left legs -π/4.
		// func_225597_a_ overwrites all three fields of every leg, so these starting values count
		// only before its first call.
		setRotationAngle(backRightLeg, 0.0000F, 0.0000F, 0.7854F);
		backRightLeg.func_78784_a(0, 27).func_228303_a_(0.0F, -0.3F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, true);

		middleRightLeg = new ModelRenderer(this);
		middleRightLeg.func_78793_a(-2.0F, 22.0F, -0.5F);
		setRotationAngle(middleRightLeg, 0.0000F, 0.0000F, 0.7854F);
		middleRightLeg.func_78784_a(0, 27).func_228303_a_(0.0F, -0.3F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, true);

		frontRightLeg = new ModelRenderer(this);
		frontRightLeg.func_78793_a(-2.0F, 22.0F, -2.0F);
		setRotationAngle(frontRightLeg, 0.0000F, 0.0000F, 0.7854F);
		frontRightLeg.func_78784_a(0, 27).func_228303_a_(0.0F, -0.3F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, true);

		backLeftLeg = new ModelRenderer(this);
		backLeftLeg.func_78793_a(2.0F, 22.0F, 1.0F);
		setRotationAngle(backLeftLeg, 0.0000F, 0.0000F, -0.7854F);
		backLeftLeg.func_78784_a(0, 27).func_228303_a_(-1.0F, -0.3F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		middleLeftLeg = new ModelRenderer(this);
		middleLeftLeg.func_78793_a(2.0F, 22.0F, -0.5F);
		setRotationAngle(middleLeftLeg, 0.0000F, 0.0000F, -0.7854F);
		middleLeftLeg.func_78784_a(0, 27).func_228303_a_(-1.0F, -0.3F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		frontLeftLeg = new ModelRenderer(this);
		frontLeftLeg.func_78793_a(2.0F, 22.0F, -2.0F);
		setRotationAngle(frontLeftLeg, 0.0000F, 0.0000F, -0.7854F);
		frontLeftLeg.func_78784_a(0, 27).func_228303_a_(-1.0F, -0.3F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		// Wings get no starting angle here. Right wings span -6 to 0 on x and left wings 0 to 6,
		// with the front pair at z -1.5 and the back pair at 0.5.
		frontRightWing = new ModelRenderer(this);
		frontRightWing.func_78793_a(-2.0F, 20.5F, -1.5F);
		frontRightWing.func_78784_a(16, 21).func_228303_a_(-6.0F, -0.5F, -0.8F, 6.0F, 1.0F, 2.0F, 0.0F, true);

		backRightWing = new ModelRenderer(this);
		backRightWing.func_78793_a(-2.0F, 20.5F, 0.5F);
		backRightWing.func_78784_a(16, 21).func_228303_a_(-6.0F, -0.5F, -1.2F, 6.0F, 1.0F, 2.0F, 0.0F, true);

		frontLeftWing = new ModelRenderer(this);
		frontLeftWing.func_78793_a(2.0F, 20.5F, -1.5F);
		frontLeftWing.func_78784_a(16, 21).func_228303_a_(0.0F, -0.5F, -0.8F, 6.0F, 1.0F, 2.0F, 0.0F, false);

		backLeftWing = new ModelRenderer(this);
		backLeftWing.func_78793_a(2.0F, 20.5F, 0.5F);
		backLeftWing.func_78784_a(16, 21).func_228303_a_(0.0F, -0.5F, -1.2F, 6.0F, 1.0F, 2.0F, 0.0F, false);
	}

	/**
	 * Writes all three angle fields at once. It is called both in the constructor and at the start
	 * of every func_225597_a_.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		// Thirteen parts are listed. rightEye, leftEye and tail are not, since they are only
		// passed to func_78792_a of head and butt, so every constructed part is covered exactly
		// once.
		return ImmutableList.of(frontRightWing, middleLeftLeg, backRightLeg, body, frontLeftWing, middleRightLeg, frontRightLeg, backLeftWing, backRightWing, butt, head, backLeftLeg, frontLeftLeg);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Of these wing values only y lasts; each wing's field_78808_h is replaced by wingRot
		// further down.
		this.setRotationAngle(frontLeftWing, 0.0F, 0.4F, -0.75F);
		this.setRotationAngle(backLeftWing, 0.0F, -0.4F, -0.75F);
		this.setRotationAngle(frontRightWing, 0.0F, -0.4F, 0.75F);
		this.setRotationAngle(backRightWing, 0.0F, 0.4F, 0.75F);

		// Of these leg values only x and y last (frontLeftLeg keeps -0.5 and 0.7, for example),
		// because every leg's field_78808_h is recomputed at the end.
		this.setRotationAngle(frontLeftLeg, -0.5F, 0.7F, 0.7F);
		this.setRotationAngle(middleLeftLeg, -0.0F, 0.0F, 0.7F);
		this.setRotationAngle(backLeftLeg, 0.5F, -0.7F, 0.7F);
		this.setRotationAngle(frontRightLeg, -0.5F, -0.7F, -0.7F);
		this.setRotationAngle(middleRightLeg, 0.0F, 0.0F, -0.7F);
		this.setRotationAngle(backRightLeg, 0.5F, 0.7F, -0.7F);

		// For a func_76134_b result r, butt pitch is r × 0.05 + 0.1, so r = 1 gives 0.15 and r =
		// -1 gives 0.05.
		this.butt.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.05F + 0.1F;

		// The tail's argument grows six times faster than the butt's (3.0 against 0.5), with a
		// larger swing of r × 0.1 around 0.2.
		this.tail.field_78795_f = MathHelper.func_76134_b(ageInTicks * 3.0F) * 0.1F + 0.2F;

		// headPitch and netHeadYaw are divided by 180 / π to turn degrees into radians; a
		// headPitch of 90 gives about 1.571.
		this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

		// Front-left and back-right take wingRot while back-left and front-right take its
		// negation, so each diagonal pair shares an angle. With wingRot 0.5, front-left is 0.5 and
		// front-right is -0.5.
		float wingRot = MathHelper.func_76134_b(ageInTicks * 2.0F) * 1F;
		this.frontLeftWing.field_78808_h = wingRot;
		this.backLeftWing.field_78808_h = -wingRot;
		this.frontRightWing.field_78808_h = -wingRot;
		this.backRightWing.field_78808_h = wingRot;

		// Front, middle and back legs add 0, 2 and 4 to the func_76134_b argument, so the three
		// legs on a side are out of step. Left legs use r × 0.2 - 0.7 and right legs its negation,
		// so r = 1 gives -0.5 on the left and 0.5 on the right, keeping the sides mirrored about
		// zero.
		this.frontLeftLeg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.2F - 0.7F;
		this.middleLeftLeg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5F + 2) * 0.2F - 0.7F;
		this.backLeftLeg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.5F + 4) * 0.2F - 0.7F;
		this.frontRightLeg.field_78808_h = -MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.2F + 0.7F;
		this.middleRightLeg.field_78808_h = -MathHelper.func_76134_b(ageInTicks * 0.5F + 2) * 0.2F + 0.7F;
		this.backRightLeg.field_78808_h = -MathHelper.func_76134_b(ageInTicks * 0.5F + 4) * 0.2F + 0.7F;
	}
}
