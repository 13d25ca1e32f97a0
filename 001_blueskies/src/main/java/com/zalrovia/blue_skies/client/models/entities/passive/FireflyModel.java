/*
 * Builds and animates a small flying-insect model whose only root is body. Every other part is a
 * child of body, so the single part returned by func_225601_a_ draws the whole model. The
 * constructor sets the rest pose. The animation method moves parts every frame from ageInTicks
 * alone: a slow phase of 0.18 drives the body bob, antennae, legs and shells, and a fast phase of
 * 2.1 drives the wings. The shells are reset to their rest angles before the offset is added, so
 * the offset never builds up across frames.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class FireflyModel<T extends Entity> extends SegmentedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer rightLegs;
	private final ModelRenderer leftLegs;
	private final ModelRenderer rightAntena;
	private final ModelRenderer leftAntena;
	private final ModelRenderer rightShell;
	private final ModelRenderer leftShell;
	private final ModelRenderer rightWing;
	private final ModelRenderer leftWing;

	public FireflyModel()
	{

		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.body = new ModelRenderer(this);
		// The pivot y of 19 is the value the animation bobs around.
		this.body.func_78793_a(-2.0F, 19.0F, -4.0F);
		this.body.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 6.0F, 4.0F, 10.0F, 0.0F, false);

		this.rightLegs = new ModelRenderer(this);
		this.rightLegs.func_78793_a(0.0F, 3.0F, 5.0F);
		this.body.func_78792_a(this.rightLegs);
		// Each leg box has zero width, making it a flat plane; the right side passes true as the
		// last box argument and the left false.
		this.rightLegs.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, true);

		this.leftLegs = new ModelRenderer(this);
		this.leftLegs.func_78793_a(4.0F, 3.0F, 5.0F);
		this.body.func_78792_a(this.leftLegs);
		this.leftLegs.func_78784_a(0, 7).func_228303_a_(0.0F, 0.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, false);

		this.rightAntena = new ModelRenderer(this);
		this.rightAntena.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78792_a(this.rightAntena);
		// -0.6981 is the antennae's rest angle. The animation adds its swing to this same base
		// each frame instead of to the previous value.
		this.setRotationAngle(rightAntena, -0.6981F, 0.0F, 0.0F);
		this.rightAntena.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -4.0F, 1.0F, 0.0F, 4.0F, 0.0F, true);

		this.leftAntena = new ModelRenderer(this);
		this.leftAntena.func_78793_a(4.0F, 0.0F, 0.0F);
		this.body.func_78792_a(this.leftAntena);
		this.setRotationAngle(leftAntena, -0.6981F, 0.0F, 0.0F);
		this.leftAntena.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -4.0F, 1.0F, 0.0F, 4.0F, 0.0F, false);

		this.rightShell = new ModelRenderer(this);
		this.rightShell.func_78793_a(2.0F, -1.0F, 3.0F);
		this.body.func_78792_a(this.rightShell);
		this.setRotationAngle(rightShell, 0.6109F, -0.6981F, 0.0F);
		// Both shells inflate their boxes by 0.025.
		this.rightShell.func_78784_a(0, 18).func_228303_a_(-3.0F, 0.0F, 0.0F, 3.0F, 2.0F, 7.0F, 0.025F, true);

		this.leftShell = new ModelRenderer(this);
		this.leftShell.func_78793_a(2.0F, -1.0F, 3.0F);
		this.body.func_78792_a(this.leftShell);
		this.setRotationAngle(leftShell, 0.6109F, 0.6981F, 0.0F);
		this.leftShell.func_78784_a(0, 18).func_228303_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 7.0F, 0.025F, false);

		this.rightWing = new ModelRenderer(this);
		this.rightWing.func_78793_a(1.0F, -1.0F, 7.0F);
		this.body.func_78792_a(this.rightWing);
		// These wing angles hold only until the first animation call, which overwrites
		// field_78808_h with wingRot.
		this.setRotationAngle(rightWing, 0.0F, 0.0F, 0.3491F);
		this.rightWing.func_78784_a(0, 28).func_228303_a_(-4.0F, 0.0F, -3.0F, 4.0F, 0.0F, 6.0F, 0.0F, true);

		this.leftWing = new ModelRenderer(this);
		this.leftWing.func_78793_a(3.0F, -1.0F, 7.0F);
		this.body.func_78792_a(this.leftWing);
		this.setRotationAngle(leftWing, 0.0F, 0.0F, -0.3491F);
		this.leftWing.func_78784_a(0, 28).func_228303_a_(0.0F, 0.0F, -3.0F, 4.0F, 0.0F, 6.0F, 0.0F, false);
	}

	/**
	 * Only body is returned; the legs, antennae, shells and wings are drawn through it.
	 */
	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.body);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// rot is shared by the body bob and the shells. At ageInTicks 0 it is func_76134_b(0).
		float rot = MathHelper.func_76134_b(ageInTicks * 0.18F);
		// The wings use a phase about 11.7 times faster than rot (2.1 against 0.18), with an
		// amplitude of π * 0.15 around 0.2.
		float wingRot = 0.2F + MathHelper.func_76134_b(ageInTicks * 2.1F) * (float) Math.PI * 0.15F;

		this.rightWing.field_78808_h = wingRot;
		// The left wing takes the negated value, so the pair always mirror each other.
		this.leftWing.field_78808_h = -wingRot;

		// The body moves by exactly rot; for example, rot = 1 puts it at 18.
		this.body.field_78797_d = 19.0F - rot * 1.0F;

		// The right antenna's phase is offset by 2.0 and the left's by 0, so the two swing out of
		// step with an amplitude of π * 0.05.
		this.rightAntena.field_78795_f = -0.6981F + MathHelper.func_76134_b(2.0F + ageInTicks * 0.18F) * (float) Math.PI * 0.05F;
		this.leftAntena.field_78795_f = -0.6981F + MathHelper.func_76134_b(0.0F + ageInTicks * 0.18F) * (float) Math.PI * 0.05F;

		// The legs share one phase with opposite signs, so they tilt in opposite directions.
		this.rightLegs.field_78808_h = -MathHelper.func_76134_b(0.0F + ageInTicks * 0.18F) * (float) Math.PI * 0.05F;
		this.leftLegs.field_78808_h = MathHelper.func_76134_b(0.0F + ageInTicks * 0.18F) * (float) Math.PI * 0.05F;

		// Resetting the shells first keeps the next two += lines from adding onto the previous
		// frame's offset.
		this.setRotationAngle(rightShell, 0.6109F, -0.6981F, 0.0F);
		this.setRotationAngle(leftShell, 0.6109F, 0.6981F, 0.0F);
		this.rightShell.field_78795_f += rot * 0.05F;
		this.leftShell.field_78795_f += rot * 0.05F;
	}
}
