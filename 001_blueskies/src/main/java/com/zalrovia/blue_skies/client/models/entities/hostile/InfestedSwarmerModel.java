/*
 * Builds a jointed insect-like model and poses it every frame. The constructor creates every part
 * once. It joins the antennae and pincers to the head with func_78792_a. It also joins a chain to
 * the body: bodyBack, then butt, then the five spike pieces. The six legs stay unjoined.
 * func_225597_a_ first writes fixed base angles and then adds walk, idle and look offsets on top
 * of them. func_225601_a_ returns only the parts that were never passed to func_78792_a: head,
 * body and the six legs.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class InfestedSwarmerModel<T extends Entity> extends SegmentedModel<T>
{
	private final ModelRenderer head;
	private final ModelRenderer rightAntenna;
	private final ModelRenderer leftAntenna;
	private final ModelRenderer rightPinser;
	private final ModelRenderer leftPinser;
	private final ModelRenderer body;
	private final ModelRenderer bodyBack;
	private final ModelRenderer butt;
	private final ModelRenderer topSpikeFront;
	private final ModelRenderer topSpikeRight;
	private final ModelRenderer topSpikeLeft;
	private final ModelRenderer topSpikeMiddle;
	private final ModelRenderer topSpikeMiddle2;
	private final ModelRenderer topSpikeBack;
	private final ModelRenderer backRightLeg;
	private final ModelRenderer backLeftLeg;
	private final ModelRenderer middleRightLeg;
	private final ModelRenderer middleLeftLeg;
	private final ModelRenderer frontRightLeg;
	private final ModelRenderer frontLeftLeg;

	/**
	 * extraScale reaches only the antennae and spike boxes, each of which has one zero-length
	 * side. Every other box is given 0.0F.
	 */
	public InfestedSwarmerModel(float extraScale)
	{
		this.field_78090_t = 80;
		this.field_78089_u = 96;

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, 17.0F, -4.5F);
		this.head.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.5F, -8.5F, 8.0F, 7.0F, 10.0F, 0.0F, false);

		this.rightAntenna = new ModelRenderer(this);
		this.rightAntenna.func_78793_a(-2.5F, -3.5F, -5.0F);
		this.head.func_78792_a(this.rightAntenna);

		// The right antenna starts at x -0.05 and the left at +0.05, so the two flat planes are
		// 0.1 apart. Both use texture offset (24, 70), and only the right one passes true as the
		// last argument. The pincers and legs follow the same right/left split.
		this.rightAntenna.func_78784_a(24, 70).func_228303_a_(-0.05F, -9.0F, -13.5F, 0.0F, 9.0F, 17.0F, extraScale, true);

		this.leftAntenna = new ModelRenderer(this);
		this.leftAntenna.func_78793_a(2.5F, -3.5F, -5.0F);
		this.head.func_78792_a(this.leftAntenna);

		this.leftAntenna.func_78784_a(24, 70).func_228303_a_(0.05F, -9.0F, -13.5F, 0.0F, 9.0F, 17.0F, extraScale, false);

		this.rightPinser = new ModelRenderer(this);
		this.rightPinser.func_78793_a(-1.5F, 1.5F, -8.5F);
		this.head.func_78792_a(this.rightPinser);
		this.rightPinser.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 4.0F, 0.0F, true);

		this.leftPinser = new ModelRenderer(this);
		this.leftPinser.func_78793_a(1.5F, 1.5F, -8.5F);
		this.head.func_78792_a(this.leftPinser);
		this.leftPinser.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 4.0F, 0.0F, false);

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 15.5F, 0.25F);
		this.body.func_78784_a(0, 17).func_228303_a_(-3.5F, -2.0F, -4.25F, 7.0F, 7.0F, 8.0F, 0.0F, false);

		this.bodyBack = new ModelRenderer(this);
		this.bodyBack.func_78793_a(0.0F, 1.75F, 3.75F);
		this.body.func_78792_a(this.bodyBack);
		this.bodyBack.func_78784_a(0, 32).func_228303_a_(-2.5F, -2.75F, 0.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);

		this.butt = new ModelRenderer(this);
		this.butt.func_78793_a(0.0F, -0.25F, 4.0F);
		this.bodyBack.func_78792_a(this.butt);
		this.butt.func_78784_a(0, 42).func_228303_a_(-5.5F, -4.0F, 0.0F, 11.0F, 8.0F, 13.0F, 0.0F, false);

		this.topSpikeFront = new ModelRenderer(this);
		this.topSpikeFront.func_78793_a(0.0F, -4.0F, 2.5F);
		this.butt.func_78792_a(this.topSpikeFront);
		this.topSpikeFront.func_78784_a(0, 64).func_228303_a_(-4.5F, -6.0F, 0.0F, 9.0F, 6.0F, 0.0F, extraScale, false);

		this.topSpikeRight = new ModelRenderer(this);
		this.topSpikeRight.func_78793_a(-3.0F, -4.0F, 6.5F);
		this.butt.func_78792_a(this.topSpikeRight);

		this.topSpikeRight.func_78784_a(0, 60).func_228303_a_(0.0F, -6.0F, -5.5F, 0.0F, 6.0F, 11.0F, extraScale, false);

		this.topSpikeLeft = new ModelRenderer(this);
		this.topSpikeLeft.func_78793_a(3.0F, -4.0F, 6.5008F);
		this.butt.func_78792_a(this.topSpikeLeft);

		this.topSpikeLeft.func_78784_a(0, 74).func_228303_a_(0.0F, -6.0F, -5.5F, 0.0F, 6.0F, 11.0F, extraScale, false);

		this.topSpikeMiddle = new ModelRenderer(this);
		this.topSpikeMiddle.func_78793_a(0.0F, -7.5F, 11.0F);
		this.butt.func_78792_a(this.topSpikeMiddle);

		this.topSpikeMiddle.func_78784_a(23, 69).func_228303_a_(0.0F, -5.5F, -7.0F, 0.0F, 9.0F, 5.0F, extraScale, false);

		// topSpikeMiddle2 is joined to topSpikeMiddle with a zero offset. Its box is 5 wide and 0
		// deep, while the parent's box is 0 wide and 5 deep, so the two planes cross at the same
		// point.
		this.topSpikeMiddle2 = new ModelRenderer(this);
		this.topSpikeMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.topSpikeMiddle.func_78792_a(this.topSpikeMiddle2);
		this.topSpikeMiddle2.func_78784_a(23, 64).func_228303_a_(-2.5F, -5.5F, -4.5F, 5.0F, 9.0F, 0.0F, extraScale, false);

		this.topSpikeBack = new ModelRenderer(this);
		this.topSpikeBack.func_78793_a(0.0F, -4.0F, 10.5F);
		this.butt.func_78792_a(this.topSpikeBack);
		this.topSpikeBack.func_78784_a(0, 78).func_228303_a_(-4.5F, -6.0F, 0.0F, 9.0F, 6.0F, 0.0F, extraScale, false);

		// The legs are not joined to the body. Right legs span x -11.5 to 0.5 from a pivot at
		// -3.5, and left legs span -0.5 to 11.5 from +3.5, so each side is the other's mirror.
		this.backRightLeg = new ModelRenderer(this);
		this.backRightLeg.func_78793_a(-3.5F, 17.0F, 3.0F);
		this.backRightLeg.func_78784_a(26, 0).func_228303_a_(-11.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, 0.0F, true);

		this.backLeftLeg = new ModelRenderer(this);
		this.backLeftLeg.func_78793_a(3.5F, 17.0F, 3.0F);
		this.backLeftLeg.func_78784_a(26, 0).func_228303_a_(-0.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, 0.0F, false);

		this.middleRightLeg = new ModelRenderer(this);
		this.middleRightLeg.func_78793_a(-3.5F, 17.0F, 1.0F);
		this.middleRightLeg.func_78784_a(26, 0).func_228303_a_(-11.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, 0.0F, true);

		this.middleLeftLeg = new ModelRenderer(this);
		this.middleLeftLeg.func_78793_a(3.5F, 17.0F, 1.0F);
		this.middleLeftLeg.func_78784_a(26, 0).func_228303_a_(-0.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, 0.0F, false);

		this.frontRightLeg = new ModelRenderer(this);
		this.frontRightLeg.func_78793_a(-3.5F, 17.0F, -1.0F);
		this.frontRightLeg.func_78784_a(26, 0).func_228303_a_(-11.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, 0.0F, true);

		this.frontLeftLeg = new ModelRenderer(this);
		this.frontLeftLeg.func_78793_a(3.5F, 17.0F, -1.0F);
		this.frontLeftLeg.func_78784_a(26, 0).func_228303_a_(-0.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, 0.0F, false);
	}

	/**
	 * Every angle that is later changed with += is first assigned outright, here or in the leg
	 * block below. This stops the offsets from building up over repeated frames. Removing the
	 * reset would make the head, legs and antenna yaw drift.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		setRotationAngle(this.head, 0.2618F, 0.0F, 0.0F);
		setRotationAngle(this.leftAntenna, 0.0F, -0.4363F, 0.0F);
		setRotationAngle(this.rightAntenna, 0.0F, 0.4363F, 0.0F);
		// Dividing by 180/π turns degrees into radians. For example, a headPitch of 30 gives
		// 0.5236, which lands on 0.7854 once it is added to the 0.2618 base tilt.
		this.head.field_78795_f = this.head.field_78795_f + (headPitch / (180F / (float) Math.PI));
		this.head.field_78796_g = this.head.field_78796_g + (netHeadYaw / (180F / (float) Math.PI));

		// Each left leg gets the negated angles of its right partner, so the two rows splay out
		// symmetrically.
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

		// The yaw terms use limbSwing at twice the rate of the roll terms, and each leg pair has
		// its own phase offset. With limbSwingAmount 0, the yaw terms drop to 0 and 0.8, and the
		// roll terms to -0.1, -0.1 and 0.2. middleRightLeg then rests at yaw -0.7853982 + 0.8 =
		// 0.0146 and roll -0.7853982 + 0.2 = -0.5854.
		float backLegYaw = -(MathHelper.func_76134_b(limbSwing * 0.6662F * 2.0F + 3.1415927F) * 0.4F) * limbSwingAmount;
		float frontLegYaw = -(MathHelper.func_76134_b(limbSwing * 0.6662F * 2.0F + ((float) Math.PI / 2F)) * 0.4F) * limbSwingAmount;
		float middleLegYaw = -(MathHelper.func_76134_b(limbSwing * 0.6662F * 2.0F + 2.41661F) * 0.4F) * limbSwingAmount + 0.8F;
		// Math.abs keeps the swing part of each roll from changing sign along with the
		// func_76126_a result. Only limbSwingAmount and the fixed -0.1 or 0.2 shift it.
		float backLegRoll = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + 3.1415927F) * 0.4F) * limbSwingAmount - 0.1F;
		float frontLegRoll = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + ((float) Math.PI / 2F)) * 0.4F) * limbSwingAmount - 0.1F;
		float middleLegRoll = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + 4.08407F) * 0.4F) * limbSwingAmount + 0.2F;

		this.backRightLeg.field_78796_g += backLegYaw;
		this.backRightLeg.field_78808_h += backLegRoll;
		this.frontRightLeg.field_78796_g += frontLegYaw;
		this.frontRightLeg.field_78808_h += frontLegRoll;
		this.middleRightLeg.field_78796_g += middleLegYaw;
		this.middleRightLeg.field_78808_h += middleLegRoll;

		// The left side adds the negated offsets, which keeps it mirrored to the right side while
		// walking.
		this.backLeftLeg.field_78796_g += -backLegYaw;
		this.backLeftLeg.field_78808_h += -backLegRoll;
		this.frontLeftLeg.field_78796_g += -frontLegYaw;
		this.frontLeftLeg.field_78808_h += -frontLegRoll;
		this.middleLeftLeg.field_78796_g += -middleLegYaw;
		this.middleLeftLeg.field_78808_h += -middleLegRoll;

		// antennaRot depends only on ageInTicks, so the antennae move even when the entity stands
		// still. Roll is assigned outright, but yaw is added to the ±0.4363 set at the top of this
		// method.
		float antennaRot = MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.05F;

		this.leftAntenna.field_78808_h = antennaRot;
		this.rightAntenna.field_78808_h = -antennaRot;
		this.leftAntenna.field_78796_g += antennaRot;
		this.rightAntenna.field_78796_g += -antennaRot;

		// Both pincers use the same phase with opposite signs, so they swing toward and away from
		// each other.
		this.leftPinser.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.1F;
		this.rightPinser.field_78796_g = -(MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.1F);

		// The amplitude is 0.12 × 0.5 = 0.06. bodyBack takes 0.9 of the butt's pitch, and the butt
		// is joined to bodyBack, so the two bends stack along the chain.
		float buttRot = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.12F * 0.5F;

		this.bodyBack.field_78795_f = buttRot * 0.9F;
		this.butt.field_78795_f = buttRot;
	}

	/**
	 * The eight parts listed are the ones with no parent. Antennae, pincers, bodyBack, butt and
	 * spikes are absent because each is joined under one of them.
	 */
	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.middleLeftLeg, this.backRightLeg, this.body, this.middleRightLeg, this.frontRightLeg, this.head, this.backLeftLeg, this.frontLeftLeg);
	}

	/**
	 * Overwrites all three angles: x goes to field_78795_f, y to field_78796_g and z to
	 * field_78808_h. Any earlier value is discarded.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
