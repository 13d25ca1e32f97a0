/*
 * Builds a small fish model from one body box with five fins hung off it, and swings the tail and
 * side fins every frame. The constructor sets a 32 by 32 texture size and attaches each fin to
 * body with func_78792_a. Because the fins hang off body, func_225601_a_ only has to return body.
 * func_225597_a_ then overwrites the y rotation of backFin, leftFin and rightFin from ageInTicks,
 * with wider swings while func_70090_H is false for the entity.
 */
package com.zalrovia.blue_skies.client.models.entities.passive.fish;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class CharscaleMokiModel<T extends LivingEntity> extends SegmentedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer backFin;
	private final ModelRenderer topFin;
	private final ModelRenderer bottomFin;
	private final ModelRenderer rightFin;
	private final ModelRenderer leftFin;

	public CharscaleMokiModel()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.body = new ModelRenderer(this);
		// This is body's pivot; each fin pivot set below is measured from it, since every fin
		// becomes a child of body.
		this.body.func_78793_a(0.0F, 21.0F, -3.0F);
		this.body.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 9.0F, 0.0F, false);

		this.backFin = new ModelRenderer(this);
		this.backFin.func_78793_a(0.0F, 0.0F, 7.0F);
		this.body.func_78792_a(this.backFin);
		this.backFin.func_78784_a(0, 0).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0.0F, false);

		this.topFin = new ModelRenderer(this);
		this.topFin.func_78793_a(0.0F, -2.0F, 3.0F);
		this.body.func_78792_a(this.topFin);
		this.topFin.func_78784_a(0, 6).func_228303_a_(0.0F, -2.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, false);

		this.bottomFin = new ModelRenderer(this);
		this.bottomFin.func_78793_a(0.0F, 2.0F, 3.0F);
		this.body.func_78792_a(this.bottomFin);
		this.bottomFin.func_78784_a(0, 9).func_228303_a_(0.0F, 0.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, false);

		this.rightFin = new ModelRenderer(this);
		this.rightFin.func_78793_a(-1.0F, 0.5F, 0.0F);
		this.body.func_78792_a(this.rightFin);
		this.rightFin.func_78784_a(0, 17).func_228303_a_(0.0F, -0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, true);

		this.leftFin = new ModelRenderer(this);
		this.leftFin.func_78793_a(1.0F, 0.5F, 0.0F);
		this.body.func_78792_a(this.leftFin);
		this.leftFin.func_78784_a(0, 17).func_228303_a_(0.0F, -0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, false);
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
		// When func_70090_H is false, scale rises to 1.5, so backFin's factor grows from 0.45 to
		// 0.675 and the side fins' factor from 0.15 to 0.225.
		if (!entity.func_70090_H())
		{
			scale = 1.5F;
		}

		float backFinRot = -scale * 0.45F * MathHelper.func_76126_a(0.6F * ageInTicks);
		float finRot = -scale * 0.15F * MathHelper.func_76126_a(0.2F * ageInTicks);

		this.backFin.field_78796_g = backFinRot;
		// The side fins rest at plus and minus 0.3 and move as mirror images: with finRot 0.1,
		// leftFin gets 0.4 and rightFin gets -0.4.
		this.leftFin.field_78796_g = 0.3F + finRot;
		this.rightFin.field_78796_g = -0.3F + -finRot;
	}

	/**
	 * Sets the x, y and z rotation of the given part in one call, writing field_78795_f,
	 * field_78796_g and field_78808_h in that order.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
