/*
 * Builds a six-part model: a cap, a thinner cap top and four flat tentacles around it, none of
 * them linked to another. Each frame, func_225597_a_ picks one of two poses from
 * entityIn.func_70090_H(). One swings the tentacles with time and movement, the other holds them
 * at a fixed splay. It then places every part at the height that matches that pose.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class JellyDrifterModel<T extends Entity> extends SegmentedModel<T>
{
	public ModelRenderer cap;
	public ModelRenderer cap_top;
	public ModelRenderer tentacle_left;
	public ModelRenderer tentacle_right;
	public ModelRenderer tentacle_back;
	public ModelRenderer tentacle_front;

	public JellyDrifterModel()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		
		// The constructor heights, 13 for the tentacles and 7 for the cap, equal the values
		// func_225597_a_ assigns when func_70090_H is true.
		this.tentacle_front = new ModelRenderer(this, 20, 14);
		this.tentacle_front.func_78793_a(0.0F, 13.0F, -3.0F);
		this.tentacle_front.func_228301_a_(-3.0F, 0.0F, 0.0F, 6.0F, 11.0F, 0.0F, 0.0F);
		this.tentacle_right = new ModelRenderer(this, 20, 8);
		this.tentacle_right.func_78793_a(-3.0F, 13.0F, 0.0F);
		this.tentacle_right.func_228301_a_(0.0F, 0.0F, -3.0F, 0.0F, 11.0F, 6.0F, 0.0F);
		this.cap_top = new ModelRenderer(this, 0, 25);
		this.cap_top.func_78793_a(0.0F, 7.0F, 0.0F);
		this.cap_top.func_228301_a_(-3.0F, -1.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F);
		this.tentacle_left = new ModelRenderer(this, 20, 8);
		this.tentacle_left.func_78793_a(3.0F, 13.0F, 0.0F);
		this.tentacle_left.func_228301_a_(0.0F, 0.0F, -3.0F, 0.0F, 11.0F, 6.0F, 0.0F);
		this.cap = new ModelRenderer(this, 0, 0);
		this.cap.func_78793_a(0.0F, 7.0F, 0.0F);
		this.cap.func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F);
		this.tentacle_back = new ModelRenderer(this, 20, 14);
		this.tentacle_back.func_78793_a(0.0F, 13.0F, 3.0F);
		this.tentacle_back.func_228301_a_(-3.0F, 0.0F, 0.0F, 6.0F, 11.0F, 0.0F, 0.0F);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		// No part is linked under another, so each of the six must be listed here to be drawn.
		return ImmutableList.of(this.tentacle_front, this.tentacle_right, this.cap_top, this.tentacle_left, this.cap, this.tentacle_back);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Out of water the model sinks to the ground and the tentacles splay outwards
		float tentacleRotPoint = !entityIn.func_70090_H() ? 23.0F : 13.0F;
		// Both heights are exactly 10 larger when func_70090_H is false, so the cap and the
		// tentacles keep their 6-unit gap.
		float capRotPoint = !entityIn.func_70090_H() ? 17.0F : 7.0F;
		
		if (entityIn.func_70090_H())
		{
			// Opposite tentacles take opposite signs, so each pair opens and closes together. For
			// example, with limbSwingAmount 0.5 and the cosine at its peak, animAmount is 0.1 and
			// moveAmount 0.4. tentacle_left's z angle is then -0.3 and tentacle_right's is 0.3.
			float moveAmount = limbSwingAmount * 0.8F;
			float animAmount = MathHelper.func_76134_b(ageInTicks * 0.07F) * 0.1F;
			this.tentacle_left.field_78808_h = animAmount + -moveAmount;
			this.tentacle_right.field_78808_h = -animAmount + moveAmount;
			this.tentacle_front.field_78795_f = animAmount + -moveAmount;
			this.tentacle_back.field_78795_f = -animAmount + moveAmount;
		}
		else
		{
			// A fixed ±1.5 rad (about 86°) that does not depend on time or movement.
			float squishAmount = -1.5F;
			this.tentacle_left.field_78808_h =  squishAmount;
			this.tentacle_right.field_78808_h = -squishAmount;
			this.tentacle_front.field_78795_f = squishAmount;
			this.tentacle_back.field_78795_f = -squishAmount;
		}

		// Heights are written in both cases on every frame, so a change of pose takes effect at
		// once.
		this.tentacle_left.field_78797_d = tentacleRotPoint;
		this.tentacle_right.field_78797_d = tentacleRotPoint;
		this.tentacle_front.field_78797_d = tentacleRotPoint;
		this.tentacle_back.field_78797_d = tentacleRotPoint;
		
		this.cap.field_78797_d = capRotPoint;
		this.cap_top.field_78797_d = capRotPoint;
	}

	/**
	 * Writes x, y and z in that order to field_78795_f, field_78796_g and field_78808_h.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
