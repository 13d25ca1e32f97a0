/*
 * Builds a monkfish model: a body box with top, bottom, tail, side and mouth fins all attached to
 * it, so func_225601_a_ returns body alone. The mouth fin starts tilted by 0.6981 on the x axis.
 * func_225597_a_ restores that tilt on every call and then adds the side fins' oscillation to it.
 * The tail and side fins swing on the y axis from ageInTicks, and the swings grow by half while
 * func_70090_H is false. setRotationAngle is used both in the constructor and in each animation
 * call.
 */
package com.zalrovia.blue_skies.client.models.entities.passive.fish;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class MonkfishModel<T extends LivingEntity> extends SegmentedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer topFin;
	private final ModelRenderer mouthFin;
	private final ModelRenderer bottomFin;
	private final ModelRenderer backFin;
	private final ModelRenderer rightFin;
	private final ModelRenderer leftFin;

	public MonkfishModel()
	{
		this.field_78090_t = 48;
		this.field_78089_u = 32;

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 21.5F, -3.0F);
		this.body.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.5F, -4.0F, 4.0F, 3.0F, 13.0F, 0.0F, false);

		this.topFin = new ModelRenderer(this);
		this.topFin.func_78793_a(0.0F, -1.5F, 5.0F);
		this.body.func_78792_a(this.topFin);
		this.topFin.func_78784_a(0, 9).func_228303_a_(0.0F, -2.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, false);

		this.mouthFin = new ModelRenderer(this);
		this.mouthFin.func_78793_a(0.0F, 1.5F, -2.5F);
		this.body.func_78792_a(this.mouthFin);
		// The tilt is set before the box is added; it is the resting angle that func_225597_a_
		// restores and then offsets.
		this.setRotationAngle(this.mouthFin, 0.6981F, 0.0F, 0.0F);
		this.mouthFin.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -0.5F, 2.0F, 3.0F, 0.0F, 0.0F, false);

		this.bottomFin = new ModelRenderer(this);
		this.bottomFin.func_78793_a(0.0F, 1.5F, 5.0F);
		this.body.func_78792_a(this.bottomFin);
		this.bottomFin.func_78784_a(0, 12).func_228303_a_(0.0F, 0.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, false);

		this.backFin = new ModelRenderer(this);
		this.backFin.func_78793_a(0.0F, 0.0F, 9.0F);
		this.body.func_78792_a(this.backFin);
		this.backFin.func_78784_a(0, 2).func_228303_a_(0.0F, -1.5F, 0.0F, 0.0F, 3.0F, 5.0F, 0.0F, false);

		this.rightFin = new ModelRenderer(this);
		this.rightFin.func_78793_a(-2.0F, 0.5F, -1.0F);
		this.body.func_78792_a(this.rightFin);
		this.rightFin.func_78784_a(0, 0).func_228303_a_(0.0F, -1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 0.0F, true);

		this.leftFin = new ModelRenderer(this);
		this.leftFin.func_78793_a(2.0F, 0.5F, -1.0F);
		this.body.func_78792_a(this.leftFin);
		this.leftFin.func_78784_a(0, 0).func_228303_a_(0.0F, -1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 0.0F, false);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.body);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The tilt must be reset before the += further down. Without the reset, each call would
		// add finRot again, and the mouth fin's x angle would drift further every frame.
		this.setRotationAngle(this.mouthFin, 0.6981F, 0.0F, 0.0F);

		float scale = 1.0F;
		if (!entityIn.func_70090_H())
		{
			scale = 1.5F;
		}

		this.backFin.field_78796_g = 0.0F;
		// When func_70090_H is false, scale 1.5 makes the tail's factor 0.675 and the side fins'
		// factor 0.225.
		float backFinRot = -scale * 0.45F * MathHelper.func_76126_a(0.6F * ageInTicks);
		float finRot = -scale * 0.15F * MathHelper.func_76126_a(0.2F * ageInTicks);

		this.backFin.field_78796_g = backFinRot;
		// The side fins mirror each other around plus and minus 0.3; a finRot of 0.1 gives 0.4 and
		// -0.4.
		this.leftFin.field_78796_g = 0.3F + finRot;
		this.rightFin.field_78796_g = -0.3F + -finRot;
		// The mouth fin bobs around its reset tilt by the same finRot: with finRot -0.1 it sits at
		// 0.5981.
		this.mouthFin.field_78795_f += finRot;

	}

	/**
	 * Writes a part's x, y and z rotation at once; it is used to set the mouth fin's tilt and to
	 * reset it.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
