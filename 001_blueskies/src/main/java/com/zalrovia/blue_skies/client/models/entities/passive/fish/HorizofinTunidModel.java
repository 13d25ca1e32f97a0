/*
 * Builds a long, thin fish model from one body box with five fins attached to it, and animates the
 * tail and side fins. Every fin is added to body with func_78792_a, so func_225601_a_ returns only
 * body. func_225597_a_ recomputes the y rotation of backFin, leftFin and rightFin from ageInTicks
 * each call. The swings are half again as wide while func_70090_H is false.
 */
package com.zalrovia.blue_skies.client.models.entities.passive.fish;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class HorizofinTunidModel<T extends LivingEntity> extends SegmentedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer backFin;
	private final ModelRenderer topFin;
	private final ModelRenderer bottomFin;
	private final ModelRenderer rightFin;
	private final ModelRenderer leftFin;

	public HorizofinTunidModel()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 24.0F, 0.0F);
		// The box runs 14 units along z starting at -8, so its rear face is at z 6, where
		// backFin's pivot sits.
		this.body.func_78784_a(0, 0).func_228303_a_(-1.5F, -4.0F, -8.0F, 2.0F, 4.0F, 14.0F, 0.0F, false);

		this.backFin = new ModelRenderer(this);
		this.backFin.func_78793_a(-0.5F, -2.0F, 6.0F);
		this.body.func_78792_a(this.backFin);
		this.backFin.func_78784_a(0, 0).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 6.0F, 0.0F, false);

		this.topFin = new ModelRenderer(this);
		this.topFin.func_78793_a(-0.5F, -4.0F, 4.5F);
		this.body.func_78792_a(this.topFin);
		this.topFin.func_78784_a(19, 0).func_228303_a_(0.0F, -2.0F, -1.5F, 0.0F, 2.0F, 3.0F, 0.0F, false);

		this.bottomFin = new ModelRenderer(this);
		this.bottomFin.func_78793_a(-0.5F, 0.0F, 4.5F);
		this.body.func_78792_a(this.bottomFin);
		this.bottomFin.func_78784_a(19, 3).func_228303_a_(0.0F, 0.0F, -1.5F, 0.0F, 2.0F, 3.0F, 0.0F, false);

		this.rightFin = new ModelRenderer(this);
		// The side fin pivots at x -1.5 and 0.5 match the two sides of the body box, which starts
		// at -1.5 and is 2 wide.
		this.rightFin.func_78793_a(-1.5F, -1.5F, -5.0F);
		this.body.func_78792_a(this.rightFin);
		this.rightFin.func_78784_a(0, 8).func_228303_a_(0.0F, -0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, true);

		this.leftFin = new ModelRenderer(this);
		this.leftFin.func_78793_a(0.5F, -1.5F, -5.0F);
		this.body.func_78792_a(this.leftFin);
		this.leftFin.func_78784_a(0, 8).func_228303_a_(0.0F, -0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.body);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		float scale = 1.0F;
		// Out of water, scale is 1.5: the tail's factor becomes 0.675 and the side fins' factor
		// becomes 0.225.
		if (!entity.func_70090_H())
		{
			scale = 1.5F;
		}

		float backFinRot = -scale * 0.45F * MathHelper.func_76126_a(0.6F * ageInTicks);
		float finRot = -scale * 0.15F * MathHelper.func_76126_a(0.2F * ageInTicks);

		this.backFin.field_78796_g = backFinRot;
		// Each side fin rests at plus or minus 0.3 and moves opposite the other; with finRot -0.1,
		// leftFin is 0.2 and rightFin is -0.2.
		this.leftFin.field_78796_g = 0.3F + finRot;
		this.rightFin.field_78796_g = -0.3F + -finRot;
	}

	/**
	 * Sets x, y and z rotation on a part together; this class does not call it.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
