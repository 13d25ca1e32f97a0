/*
 * Builds and animates a four-legged model with a long body and a tail in three links. The
 * constructor places each box once. func_225597_a_ then rewrites only angles on each call, so the
 * pivots and preset tilts from the constructor persist. The legs swing in diagonal pairs driven by
 * limbSwing, and the head follows pitch and yaw. One sway value is shared down the body, bodyBack,
 * tail and tailEnd chain in growing shares. func_225600_b_ lists the body and legs and
 * func_225602_a_ lists the head; the tail links appear in neither and are joined to body only
 * through func_78792_a.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class ShadeMonitorModel<T extends LivingEntity> extends QuadrupedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer bodyBack;
	private final ModelRenderer tail;
	private final ModelRenderer tailEnd;
	private final ModelRenderer frontRightLeg;
	private final ModelRenderer frontLeftLeg;
	private final ModelRenderer backRightLeg;
	private final ModelRenderer backLeftLeg;
	private final ModelRenderer head;

	public ShadeMonitorModel()
	{
		super(6, 0.0F, true, 6.0F, 5.0F, 1.7F, 2.0F, 24);
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 18.0F, 11.0F);
		this.body.func_78784_a(6, 0).func_228303_a_(-4.0F, -3.0F, -22.0F, 8.0F, 6.0F, 21.0F, 0.0F, false);

		this.bodyBack = new ModelRenderer(this);
		this.bodyBack.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78792_a(this.bodyBack);
		// The -0.0873 x tilt here, and on tail and tailEnd, is never rewritten, because
		// func_225597_a_ sets only field_78796_g on these links. The tilt therefore holds as the
		// resting droop.
		this.setRotationAngle(this.bodyBack, -0.0873F, 0.0F, 0.0F);
		this.bodyBack.func_78784_a(0, 11).func_228303_a_(-3.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);

		this.tail = new ModelRenderer(this);
		this.tail.func_78793_a(0.0F, 0.0F, 2.0F);
		this.bodyBack.func_78792_a(this.tail);
		this.setRotationAngle(this.tail, -0.0873F, 0.0F, 0.0F);
		this.tail.func_78784_a(0, 27).func_228303_a_(-2.0F, -1.0F, -1.0F, 4.0F, 3.0F, 12.0F, 0.0F, false);

		this.tailEnd = new ModelRenderer(this);
		// The pivot at z 11 on tail lands at the far end of the tail box, which runs from z -1 to
		// -1 + 12 = 11.
		this.tailEnd.func_78793_a(0.0F, 0.5F, 11.0F);
		this.tail.func_78792_a(this.tailEnd);
		this.setRotationAngle(this.tailEnd, -0.0873F, 0.0F, 0.0F);
		this.tailEnd.func_78784_a(0, 42).func_228303_a_(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 7.0F, 0.0F, false);

		this.frontRightLeg = new ModelRenderer(this);
		// Right legs start their 3-wide box at x -2 and left legs at -1. With pivots at ±4 they
		// span -6..-3 and 3..6, symmetric about the centre line.
		this.frontRightLeg.func_78793_a(-4.0F, 18.0F, -6.5F);
		this.frontRightLeg.func_78784_a(43, 11).func_228303_a_(-2.0F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, true);

		this.frontLeftLeg = new ModelRenderer(this);
		this.frontLeftLeg.func_78793_a(4.0F, 18.0F, -6.5F);
		this.frontLeftLeg.func_78784_a(43, 11).func_228303_a_(-1.0F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

		this.backRightLeg = new ModelRenderer(this);
		this.backRightLeg.func_78793_a(-4.0F, 18.0F, 6.5F);
		this.backRightLeg.func_78784_a(43, 11).func_228303_a_(-2.0F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, true);

		this.backLeftLeg = new ModelRenderer(this);
		this.backLeftLeg.func_78793_a(4.0F, 18.0F, 6.5F);
		this.backLeftLeg.func_78784_a(43, 11).func_228303_a_(-1.0F, -1.0F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, 18.0F, -11.0F);
		this.head.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.5F, -6.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{

		// cos(a + π) = -cos(a), so front right and back left always take the negative of the back
		// right and front left angle, giving diagonal pairs. A limbSwingAmount of 0 zeroes all
		// four legs.
		this.frontRightLeg.field_78795_f = MathHelper.func_76134_b((float) ((double) (limbSwing * 0.6662F) + Math.PI)) * 1.4F * limbSwingAmount;
		this.backRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.frontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.backLeftLeg.field_78795_f = MathHelper.func_76134_b((float) ((double) (limbSwing * 0.6662F) + Math.PI)) * 1.4F * limbSwingAmount;

		// 0.017453292 is π/180, turning degree inputs into the radian angles the fields hold.
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;

		// An idle term from ageInTicks is added to a walking term in phase with frontRightLeg. For
		// example, ageInTicks 0 with limbSwingAmount 0 gives 0.52, so bodyBack gets 0.13, tail
		// 0.26 and tailEnd 0.52.
		float moveAmount = MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.52F + MathHelper.func_76134_b((float) ((double) (limbSwing * 0.6662F) + Math.PI)) * limbSwingAmount;
		this.bodyBack.field_78796_g = moveAmount / 4;
		this.tail.field_78796_g = moveAmount / 2;
		this.tailEnd.field_78796_g = moveAmount;

	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(this.body, this.frontRightLeg, this.frontLeftLeg, this.backRightLeg, this.backLeftLeg);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of(this.head);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
