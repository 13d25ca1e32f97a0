/*
 * Builds a six-legged, four-winged model and animates it only from ageInTicks and the look angles,
 * so limbSwing is never read. The constructor creates the parts, joins the eyes to the head and
 * the tail to the butt, and sets resting angles. func_225597_a_ sets those same angles again each
 * frame, then overwrites the wing rolls, the leg rolls and the butt, tail and head pitch.
 * func_225601_a_ returns every part except the three joined ones.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class NyctoflyModel<T extends Entity> extends SegmentedModel<T>
{
	public ModelRenderer tail;
	public ModelRenderer frontRightLeg;
	public ModelRenderer head;
	public ModelRenderer frontLeftWing;
	public ModelRenderer backLeftLeg;
	public ModelRenderer backRightWing;
	public ModelRenderer body;
	public ModelRenderer butt;
	public ModelRenderer backRightLeg;
	public ModelRenderer middleRightLeg;
	public ModelRenderer frontLeftLeg;
	public ModelRenderer middleLeftLeg;
	public ModelRenderer frontRightWing;
	public ModelRenderer backLeftWing;
	public ModelRenderer rightEye;
	public ModelRenderer leftEye;

	public NyctoflyModel(float size)
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.frontRightLeg = new ModelRenderer(this);
		this.frontRightLeg.func_78793_a(-4.0F, 19.2F, -1.5F);
		// Right legs span x -7 to 0 from a pivot at -4, and left legs span -1 to 6 from +4. The
		// left legs pass true for the last argument.
		this.frontRightLeg.func_78784_a(0, 50).func_228303_a_(-7.0F, -0.7F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, 17.0F, -3.0F);
		this.head.func_78784_a(32, 4).func_228303_a_(-4.0F, -3.75F, -8.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		// The eyes are joined to the head, so they do not appear in the func_225601_a_ list. Their
		// box starts differ, -1.45 and -1.55, while their pivots sit at ±3.25.
		this.rightEye = new ModelRenderer(this);
		this.rightEye.func_78793_a(-3.25F, -0.25F, -8.0F);
		this.head.func_78792_a(this.rightEye);
		this.rightEye.func_78784_a(26, 0).func_228303_a_(-1.45F, -1.6F, -1.4F, 3.0F, 3.0F, 3.0F, 0.0F, false);
		this.leftEye = new ModelRenderer(this);
		this.leftEye.func_78793_a(3.25F, -0.25F, -8.0F);
		this.head.func_78792_a(this.leftEye);
		this.leftEye.func_78784_a(26, 0).func_228303_a_(-1.55F, -1.6F, -1.4F, 3.0F, 3.0F, 3.0F, 0.0F, true);
		this.frontLeftWing = new ModelRenderer(this);
		this.frontLeftWing.func_78793_a(4.0F, 15.0F, 0.0F);
		// The right wing boxes run from -13.5874 to -13.5874 + 16 = 2.4126, and the left ones from
		// -2.4126 to 13.5874. This makes each side the other's exact mirror about its pivot.
		this.frontLeftWing.func_78784_a(0, 57).func_228303_a_(-2.4126F, 0.6463F, -1.5972F, 16.0F, 1.0F, 5.0F, 0.0F, true);
		this.backLeftLeg = new ModelRenderer(this);
		this.backLeftLeg.func_78793_a(4.0F, 19.2F, 4.5F);
		this.backLeftLeg.func_78784_a(0, 50).func_228303_a_(-1.0F, -0.7F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);
		this.backRightWing = new ModelRenderer(this);
		this.backRightWing.func_78793_a(-4.0F, 15.0F, 1.0F);
		this.backRightWing.func_78784_a(0, 57).func_228303_a_(-13.5874F, 0.6463F, -0.4028F, 16.0F, 1.0F, 5.0F, 0.0F, false);
		this.body = new ModelRenderer(this);
		this.body.func_78793_a(-1.5F, 13.5F, 0.0F);
		this.body.func_78784_a(0, 22).func_228303_a_(-3.0F, -0.75F, -3.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);
		this.butt = new ModelRenderer(this);
		this.butt.func_78793_a(0.0F, 17.25F, 5.6F);
		this.butt.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.4418F, 0.1597F, 8.0F, 7.0F, 7.0F, 0.0F, false);
		// The tail is joined to the butt and is reached only through it. The butt is in the render
		// list and the tail is not.
		this.tail = new ModelRenderer(this);
		this.tail.func_78793_a(0.0F, 0.25F, 6.9F);
		this.butt.func_78792_a(this.tail);
		this.tail.func_78784_a(22, 27).func_228303_a_(-2.5F, -2.75F, -0.25F, 5.0F, 5.0F, 16.0F, 0.0F, false);
		this.backRightLeg = new ModelRenderer(this);
		this.backRightLeg.func_78793_a(-4.0F, 19.2F, 4.5F);
		this.backRightLeg.func_78784_a(0, 50).func_228303_a_(-7.0F, -0.7F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
		this.middleRightLeg = new ModelRenderer(this);
		this.middleRightLeg.func_78793_a(-4.0F, 19.2F, 1.5F);
		this.middleRightLeg.func_78784_a(0, 50).func_228303_a_(-7.0F, -0.7F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
		this.frontLeftLeg = new ModelRenderer(this);
		this.frontLeftLeg.func_78793_a(4.0F, 19.2F, -1.5F);
		this.frontLeftLeg.func_78784_a(0, 50).func_228303_a_(-1.0F, -0.7F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);
		this.middleLeftLeg = new ModelRenderer(this);
		this.middleLeftLeg.func_78793_a(4.0F, 19.2F, 1.5F);
		this.middleLeftLeg.func_78784_a(0, 50).func_228303_a_(-1.0F, -0.7F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);
		this.frontRightWing = new ModelRenderer(this);
		this.frontRightWing.func_78793_a(-4.0F, 15.0F, 0.0F);
		this.frontRightWing.func_78784_a(0, 57).func_228303_a_(-13.5874F, 0.6463F, -1.5972F, 16.0F, 1.0F, 5.0F, 0.0F, false);
		this.backLeftWing = new ModelRenderer(this);
		this.backLeftWing.func_78793_a(4.0F, 15.0F, 1.0F);
		this.backLeftWing.func_78784_a(0, 57).func_228303_a_(-2.4126F, 0.6463F, -0.4028F, 16.0F, 1.0F, 5.0F, 0.0F, true);
		// These resting angles repeat the ones func_225597_a_ writes at its start.
		this.setRotationAngle(frontLeftWing, 0.0F, 0.4F, -0.75F);
		this.setRotationAngle(backLeftWing, 0.0F, -0.4F, -0.75F);
		this.setRotationAngle(frontRightWing, 0.0F, -0.4F, 0.75F);
		this.setRotationAngle(backRightWing, 0.0F, 0.4F, 0.75F);
		this.setRotationAngle(frontLeftLeg, 0.0F, 0.7F, 0.7F);
		this.setRotationAngle(middleLeftLeg, 0.0F, 0.0F, 0.7F);
		this.setRotationAngle(backLeftLeg, 0.0F, -0.7F, 0.7F);
		this.setRotationAngle(frontRightLeg, 0.0F, -0.7F, -0.7F);
		this.setRotationAngle(middleRightLeg, 0.0F, 0.0F, -0.7F);
		this.setRotationAngle(backRightLeg, 0.0F, 0.7F, -0.7F);
		this.setRotationAngle(tail, 0.17F, 0.0F, 0.0F);
		this.setRotationAngle(butt, 0.1F, 0.0F, 0.0F);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Thirteen parts: everything except tail, rightEye and leftEye, which are joined under butt
	 * and head.
	 */
	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.frontRightWing, this.middleLeftLeg, this.backRightLeg, this.body, this.frontLeftWing, this.middleRightLeg, this.frontRightLeg, this.backLeftWing, this.backRightWing, this.butt, this.head, this.backLeftLeg, this.frontLeftLeg);
	}

	/**
	 * The reset restores every x and y angle each frame, but its z values for wings and legs are
	 * overwritten further down. Only the yaw of ±0.4 and ±0.7 from the reset survives for those
	 * parts.
	 */
	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.setRotationAngle(frontLeftWing, 0.0F, 0.4F, -0.75F);
		this.setRotationAngle(backLeftWing, 0.0F, -0.4F, -0.75F);
		this.setRotationAngle(frontRightWing, 0.0F, -0.4F, 0.75F);
		this.setRotationAngle(backRightWing, 0.0F, 0.4F, 0.75F);
		this.setRotationAngle(frontLeftLeg, 0.0F, 0.7F, 0.7F);
		this.setRotationAngle(middleLeftLeg, 0.0F, 0.0F, 0.7F);
		this.setRotationAngle(backLeftLeg, 0.0F, -0.7F, 0.7F);
		this.setRotationAngle(frontRightLeg, 0.0F, -0.7F, -0.7F);
		this.setRotationAngle(middleRightLeg, 0.0F, 0.0F, -0.7F);
		this.setRotationAngle(backRightLeg, 0.0F, 0.7F, -0.7F);
		// The tail's multiplier on ageInTicks is 3.0, six times the butt's 0.5, and its swing
		// factor of 0.1 is twice the butt's. Both sit on top of small fixed pitches of 0.2 and
		// 0.1.
		this.butt.field_78795_f = 0.1F + MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.05F;
		this.tail.field_78795_f = 0.2F + MathHelper.func_76134_b(ageInTicks * 3.0F) * 0.1F;
		// The head angles are assigned outright, with no base tilt, by turning degrees into
		// radians. For example, a netHeadYaw of 90 becomes 1.5708.
		this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

		// wingRot starts at 1.0 only to scale the result, so the swing factor is 1.0. Front-left
		// and back-right share a sign, and the other two wings take the opposite one.
		float wingRot = 1.0F;
		wingRot = MathHelper.func_76134_b(ageInTicks * 1.5F) * wingRot;

		this.frontLeftWing.field_78808_h = wingRot;
		this.backLeftWing.field_78808_h = -wingRot;
		this.frontRightWing.field_78808_h = -wingRot;
		this.backRightWing.field_78808_h = wingRot;

		// The phase offsets 0, 2 and 4 step the motion from front to back along each side. The
		// right legs use the negated base and swing, so each pair stays mirrored. These values
		// replace the ±0.7 roll from the reset.
		this.frontLeftLeg.field_78808_h = 0.5F + MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.2F;
		this.middleLeftLeg.field_78808_h = 0.5F + MathHelper.func_76134_b(ageInTicks * 0.5F + 2.0F) * 0.2F;
		this.backLeftLeg.field_78808_h = 0.5F + MathHelper.func_76134_b(ageInTicks * 0.5F + 4.0F) * 0.2F;
		this.frontRightLeg.field_78808_h = -0.5F - MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.2F;
		this.middleRightLeg.field_78808_h = -0.5F - MathHelper.func_76134_b(ageInTicks * 0.5F + 2.0F) * 0.2F;
		this.backRightLeg.field_78808_h = -0.5F - MathHelper.func_76134_b(ageInTicks * 0.5F + 4.0F) * 0.2F;
	}
}
