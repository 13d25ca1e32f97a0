/*
 * Builds and animates a four-legged model with a horned head, written for StardustRamEntity. The
 * constructor places the boxes. func_225597_a_ sets leg swing, head yaw and, when getSheepTimer is
 * not positive, head pitch. func_212843_a_ runs the superclass step, then sets the head height
 * and, when the timer is positive, the head pitch. The two methods therefore share headModel's
 * pitch, and the timer decides which one writes it. The body and legs come from func_225600_b_ and
 * the head from func_225602_a_; the horns are joined to the head through func_78792_a.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.passive.StardustRamEntity;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StardustRamModel<T extends StardustRamEntity> extends QuadrupedModel<T>
{

	private final ModelRenderer body;
	private final ModelRenderer legBackRight;
	private final ModelRenderer legFrontLeft;
	private final ModelRenderer headModel;
	private final ModelRenderer rightHorn;
	private final ModelRenderer leftHorn;
	private final ModelRenderer legBackLeft;
	private final ModelRenderer legFrontRight;
	protected float childYOffset = 8.0F;
	protected float childZOffset = 4.0F;

	public StardustRamModel()
	{
		super(12, 0.0F, true, 10.0F, 4.0F, 1.5F, 2.0F, 24);
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.body = new ModelRenderer(this);
		// The body box starts at its pivot, so the pivot at x -4.5 with width 9 centres it on
		// -4.5..4.5, and z runs from -10 to 10.
		this.body.func_78793_a(-4.5F, 5.0F, -10.0F);
		this.body.func_78784_a(0, 35).func_228303_a_(0.0F, 0.0F, 0.0F, 9.0F, 9.0F, 20.0F, 0.0F, false);

		this.legBackRight = new ModelRenderer(this);
		// Right legs pivot at x -4.5 and left legs at 1.5, with 3-wide boxes starting at 0. They
		// span -4.5..-1.5 and 1.5..4.5, flush with the body's sides.
		this.legBackRight.func_78793_a(-4.5F, 14.0F, 7.5F);
		this.legBackRight.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F, true);

		this.legFrontLeft = new ModelRenderer(this);
		this.legFrontLeft.func_78793_a(1.5F, 14.0F, -7.5F);
		this.legFrontLeft.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F, false);

		this.headModel = new ModelRenderer(this);
		this.headModel.func_78793_a(0.0F, 3.0F, -6.0F);
		this.headModel.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.5F, -10.0F, 6.0F, 6.0F, 10.0F, 0.0F, false);

		this.rightHorn = new ModelRenderer(this);
		this.rightHorn.func_78793_a(3.0F, -2.0F, -1.0F);
		this.headModel.func_78792_a(this.rightHorn);
		// The horns are mirror images across x = 0: opposite pivot x, opposite y and z angles, and
		// a box starting at 0 on one side and -2 on the other.
		this.setRotationAngle(this.rightHorn, 0.0F, 0.5236F, -0.2618F);
		this.rightHorn.func_78784_a(0, 29).func_228303_a_(0.0F, -3.0F, -2.0F, 2.0F, 8.0F, 8.0F, 0.0F, false);

		this.leftHorn = new ModelRenderer(this);
		this.leftHorn.func_78793_a(-3.0F, -2.0F, -1.0F);
		this.headModel.func_78792_a(this.leftHorn);
		this.setRotationAngle(this.leftHorn, 0.0F, -0.5236F, 0.2618F);
		this.leftHorn.func_78784_a(0, 29).func_228303_a_(-2.0F, -3.0F, -2.0F, 2.0F, 8.0F, 8.0F, 0.0F, true);

		this.legBackLeft = new ModelRenderer(this);
		this.legBackLeft.func_78793_a(1.5F, 14.0F, 7.5F);
		this.legBackLeft.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F, false);

		this.legFrontRight = new ModelRenderer(this);
		this.legFrontRight.func_78793_a(-4.5F, 14.0F, -7.5F);
		this.legFrontRight.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F, true);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(this.body, this.legBackRight, this.legBackLeft, this.legFrontRight, this.legFrontLeft);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of(this.headModel);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// while grazing, the head pitch is set in func_212843_a_
		if (entityIn.getSheepTimer() <= 0)
			this.headModel.field_78795_f = headPitch * 0.017453292F;

		// Yaw always follows netHeadYaw regardless of the timer, and the body's x angle is reset
		// to 0 on every call.
		this.headModel.field_78796_g = netHeadYaw * 0.017453292F;
		this.body.field_78795_f = 0.0F;
		// Back right and front left share a phase, while back left and front right add π and so
		// take the negative angle. StardustWoolModel uses identical formulas, so matching legs get
		// equal angles for the same inputs.
		this.legBackRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.legBackLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.legFrontRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.legFrontLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
	{
		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
		// The superclass step runs first, then the head height is overwritten with 3 + value·9. A
		// value of 0 keeps the constructor's 3.0, and a value of 1 gives 12.0.
		this.headModel.field_78797_d = 3.0F + entityIn.func_70894_j(partialTick) * 9.0F;

		// This test and the one in func_225597_a_ (<= 0 versus > 0) are complements, so for any
		// timer value exactly one of the two methods writes the head pitch.
		if (entityIn.getSheepTimer() > 0)
			this.headModel.field_78795_f = entityIn.func_70890_k(partialTick);

	}
}
