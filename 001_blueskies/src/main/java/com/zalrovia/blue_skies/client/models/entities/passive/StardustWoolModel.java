/*
 * Builds a headless shell of body and legs that surrounds StardustRamModel's body and legs by half
 * a unit. func_225597_a_ swings the legs with the same formulas as that model, and func_225602_a_
 * returns an empty list, so only the five parts from func_225600_b_ take part.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class StardustWoolModel<T extends Entity> extends QuadrupedModel<T>
{
	protected ModelRenderer field_78148_b;
	protected ModelRenderer legBackRight;
	protected ModelRenderer legBackLeft;
	protected ModelRenderer legFrontRight;
	protected ModelRenderer legFrontLeft;
	protected float childYOffset = 8.0F;
	protected float childZOffset = 4.0F;

	public StardustWoolModel()
	{
		super(12, 0.0F, false, 8.0F, 4.0F, 2.0F, 2.0F, 24);
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.legFrontRight = new ModelRenderer(this, 23, 0);
		this.legFrontRight.field_78809_i = true;
		this.legFrontRight.func_78793_a(-4.5F, 14.0F, -7.5F);
		// Each 4-wide leg box starts at -0.5 around the same pivots as the ram's legs. For
		// example, the right legs span x -5..-1 against the ram's -4.5..-1.5, and y 13.5..18.5
		// around pivot 14.
		this.legFrontRight.func_228301_a_(-0.5F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
		this.field_78148_b = new ModelRenderer(this, 0, 33);
		this.field_78148_b.func_78793_a(-5.0F, 4.5F, -10.5F);
		// The body covers x -5..5, y 4.5..14.5 and z -10.5..10.5, half a unit beyond the ram
		// body's -4.5..4.5, 5..14 and -10..10 on every side.
		this.field_78148_b.func_228301_a_(0.0F, 0.0F, 0.0F, 10.0F, 10.0F, 21.0F, 0.01F);
		this.legBackLeft = new ModelRenderer(this, 23, 0);
		this.legBackLeft.func_78793_a(1.5F, 14.0F, 7.5F);
		this.legBackLeft.func_228301_a_(-0.5F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
		this.legBackRight = new ModelRenderer(this, 23, 0);
		this.legBackRight.field_78809_i = true;
		this.legBackRight.func_78793_a(-4.5F, 14.0F, 7.5F);
		this.legBackRight.func_228301_a_(-0.5F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
		this.legFrontLeft = new ModelRenderer(this, 23, 0);
		this.legFrontLeft.func_78793_a(1.5F, 14.0F, -7.5F);
		this.legFrontLeft.func_228301_a_(-0.5F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(this.field_78148_b, this.legBackRight, this.legBackLeft, this.legFrontRight, this.legFrontLeft);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_()
	{
		// An empty list means this model has no head part at all.
		return ImmutableList.of();
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The body's x angle is forced to 0 on every call. The leg lines below must stay identical
		// to StardustRamModel's, or the shell legs would drift out of step with the legs they
		// cover.
		this.field_78148_b.field_78795_f = 0.0F;
		this.legBackRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.legBackLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.legFrontRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.legFrontLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
