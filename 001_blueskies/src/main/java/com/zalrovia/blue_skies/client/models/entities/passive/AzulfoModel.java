/*
 * Builds a large four-legged creature out of boxes and poses it each frame. The constructor
 * creates every part once, hanging the shoulders under the front legs and the horns and snout
 * pieces under the head. The two part lists split the top-level pieces into a head group, which
 * also holds the helmet, and a body group. func_225597_a_ swings the legs and tail from limbSwing,
 * turns the head, and makes the helmet copy the head. func_212843_a_ drives head pitch during an
 * attack, and the two methods hand the head's x rotation over at attackTimer 11.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.passive.AzulfoEntity;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class AzulfoModel<T extends AzulfoEntity> extends QuadrupedModel<T>
{

	private final ModelRenderer body;
	private final ModelRenderer leg3;
	private final ModelRenderer leg1;
	private final ModelRenderer leg4;
	private final ModelRenderer leg2;
	private final ModelRenderer bodyback;
	private final ModelRenderer rightshoulder;
	private final ModelRenderer leftshoulder;
	private final ModelRenderer tail;
	private final ModelRenderer head;
	private final ModelRenderer horntopright;
	private final ModelRenderer horntopleft;
	private final ModelRenderer hornbaseleft;
	private final ModelRenderer snoot_top;
	private final ModelRenderer hornbaseright;
	private final ModelRenderer snoot_bottom;
	/**
	 * The helmet is a separate part placed at the head's pivot, so it lines up only because
	 * func_225597_a_ copies the head's angles onto it.
	 */
	private final ModelRenderer helmet;

	public AzulfoModel()
	{
		super(6, 0.0F, false, 12.0F, 8.0F, 2.0F, 2.0F, 24);
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		body = new ModelRenderer(this);
		body.func_78793_a(-3.0F, 5.0F, 2.0F);
		// A quarter turn about x (1.5708 rad) swaps the box's y and z extents, so its 23-unit side
		// runs along z.
		setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
		body.func_78784_a(0, 0).func_228303_a_(-6.0F, -19.0F, -7.0F, 18.0F, 23.0F, 19.0F, 0.0F, false);

		leg3 = new ModelRenderer(this);
		leg3.func_78793_a(4.0F, 12.0F, 14.0F);
		leg3.func_78784_a(47, 42).func_228303_a_(-2.3F, 0.0F, -3.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

		leg1 = new ModelRenderer(this);
		leg1.func_78793_a(8.0F, 8.0F, -12.1F);
		leg1.func_78784_a(75, 0).func_228303_a_(-3.0F, 2.0F, -2.4F, 5.0F, 14.0F, 5.0F, 0.0F, false);

		leftshoulder = new ModelRenderer(this);
		leftshoulder.func_78793_a(3.0F, 0.0F, 9.0F);
		leg1.func_78792_a(leftshoulder);
		leftshoulder.func_78784_a(55, 3).func_228303_a_(-2.0F, -4.0F, -13.0F, 2.0F, 8.0F, 8.0F, 0.0F, false);

		leg4 = new ModelRenderer(this);
		leg4.func_78793_a(-5.0F, 12.0F, 13.0F);
		leg4.func_78784_a(47, 42).func_228303_a_(-2.7F, 0.0F, -2.0F, 5.0F, 12.0F, 5.0F, 0.0F, true);

		leg2 = new ModelRenderer(this);
		leg2.func_78793_a(-8.0F, 8.0F, -12.1F);
		leg2.func_78784_a(75, 0).func_228303_a_(-2.0F, 2.0F, -2.4F, 5.0F, 14.0F, 5.0F, 0.0F, true);

		rightshoulder = new ModelRenderer(this);
		rightshoulder.func_78793_a(-3.0F, 0.0F, 9.0F);
		leg2.func_78792_a(rightshoulder);
		rightshoulder.func_78784_a(55, 3).func_228303_a_(0.0F, -4.0F, -13.0F, 2.0F, 8.0F, 8.0F, 0.0F, true);

		bodyback = new ModelRenderer(this);
		bodyback.func_78793_a(-8.0F, 11.0F, 7.2F);
		setRotationAngle(bodyback, 1.4573F, 0.0F, 0.0F);
		bodyback.func_78784_a(0, 42).func_228303_a_(0.0F, -8.9421F, -1.0188F, 15.0F, 20.0F, 17.0F, 0.0F, false);

		tail = new ModelRenderer(this);
		tail.func_78793_a(-0.5F, 0.0F, 19.3F);
		setRotationAngle(tail, 0.2086F, 0.0F, 0.0F);
		tail.func_78784_a(0, 100).func_228303_a_(-1.5F, -0.2071F, -0.9783F, 3.0F, 12.0F, 2.0F, 0.0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 0.0F, -17.0F);
		head.func_78784_a(0, 79).func_228303_a_(-4.5F, -6.0F, -8.0F, 9.0F, 12.0F, 9.0F, 0.0F, false);

		horntopright = new ModelRenderer(this);
		horntopright.func_78793_a(0.0F, 0.0F, 6.0F);
		head.func_78792_a(horntopright);
		horntopright.func_78784_a(36, 89).func_228303_a_(-9.5F, -10.0F, -12.0F, 2.0F, 5.0F, 2.0F, 0.0F, true);

		horntopleft = new ModelRenderer(this);
		horntopleft.func_78793_a(0.0F, 0.0F, 6.0F);
		head.func_78792_a(horntopleft);
		horntopleft.func_78784_a(36, 89).func_228303_a_(7.5F, -10.0F, -12.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

		hornbaseleft = new ModelRenderer(this);
		hornbaseleft.func_78793_a(0.0F, 0.0F, 6.0F);
		head.func_78792_a(hornbaseleft);
		hornbaseleft.func_78784_a(36, 96).func_228303_a_(4.5F, -5.0F, -12.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

		snoot_top = new ModelRenderer(this);
		snoot_top.func_78793_a(0.0F, 0.0F, 7.0F);
		head.func_78792_a(snoot_top);
		snoot_top.func_78784_a(37, 79).func_228303_a_(-3.0F, 1.0F, -18.0F, 6.0F, 3.0F, 3.0F, 0.0F, false);

		hornbaseright = new ModelRenderer(this);
		hornbaseright.func_78793_a(0.0F, 0.0F, 6.0F);
		head.func_78792_a(hornbaseright);
		hornbaseright.func_78784_a(36, 96).func_228303_a_(-9.5F, -5.0F, -12.0F, 5.0F, 2.0F, 2.0F, 0.0F, true);

		snoot_bottom = new ModelRenderer(this);
		snoot_bottom.func_78793_a(0.0F, 0.0F, 7.0F);
		head.func_78792_a(snoot_bottom);
		snoot_bottom.func_78784_a(37, 85).func_228303_a_(-2.5F, 3.0F, -17.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

		helmet = new ModelRenderer(this);
		helmet.func_78793_a(0.0F, 0.0F, -17.0F);
		helmet.func_78784_a(0, 102).func_228303_a_(-5.0F, -7.0F, -12.0F, 10.0F, 14.0F, 12.0F, 0.0F, false);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(body, bodyback, leg1, leg2, leg3, leg4, tail);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of(head, helmet);
	}

	/**
	 * Sets the rotation angles of a model part
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The helmet is drawn only when func_145818_k_() holds and the
		// func_200200_C_().func_150261_e() string equals "alf" exactly, case included; in every
		// other case field_78806_j is false.
		helmet.field_78806_j = entityIn.func_145818_k_() && "alf".equals(entityIn.func_200200_C_().func_150261_e());
		// Diagonal pairs move together because leg1 and leg4 add PI, which flips the cosine. With
		// limbSwing 0 and limbSwingAmount 1, leg2 and leg3 pitch to 1.4 rad while leg1 and leg4 go
		// to -1.4.
		leg1.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
		leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		leg4.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
		// Below 11, func_212843_a_ owns head pitch, so this method leaves it unchanged.
		if (entityIn.attackTimer >= 11)
		{
			this.head.field_78795_f = headPitch * 0.017453292F;
		}
		// Yaw is divided by 65 rather than converted from degrees, so netHeadYaw 65 gives 1 rad
		// and 90 gives about 1.38.
		this.head.field_78796_g = netHeadYaw / 65.0F;
		if (this.head.field_78796_g == 5.5384617F)
			this.head.field_78796_g = 0;
		// This must come after the head is set, so the helmet mirrors this frame's pitch and yaw,
		// including a pitch left by the attack animation.
		helmet.field_78795_f = head.field_78795_f;
		helmet.field_78796_g = head.field_78796_g;
		// The tail roll is in phase with leg2 and leg3 at half their amplitude, 0.7 against 1.4.
		tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
	}

	@Override
	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks)
	{
		if (entityIn.attackTimer < 11)
		{
			// Adding partialTicks makes the nod smooth between ticks. For attackTimer 2 and
			// partialTicks 0.5 the pitch is sin(1.45), about 0.99 rad.
			float animTime = entityIn.attackTimer + partialTicks;
			// For attackTimer 9 and 10 the pitch is capped by field_70125_A scaled by
			// 0.017453292F. At attackTimer 9 and partialTicks 0 the sine alone is sin(5.22), about
			// -0.87.
			head.field_78795_f = (float) (entityIn.attackTimer > 8 ? Math.min(entityIn.field_70125_A * 0.017453292F, Math.sin(animTime * 0.58F)) : Math.sin(animTime * 0.58F));
		}
	}
}
