/*
 * Builds a fox model from ten ModelRenderer parts that share one size argument and a 64 by 32
 * setting. func_78088_a calls the superclass, recomputes the pose through func_78087_a, and then
 * casts the entity to EntityCosmicFox. When func_70631_g_ is true it draws the head, ears and nose
 * inside one offset group, and the body, legs and tail in a second, half-scaled group.
 * func_78087_a copies the head's pitch and yaw onto the nose and ears. It then picks a fixed pose
 * or a walking pose from func_70906_o.
 */
package com.zalrovia.blue_skies.client.models.entities;

import com.zalrovia.blue_skies.entities.passive.EntityCosmicFox;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelCosmicFox extends ModelBase
{
	/**
	 * This field initializer runs before the constructor body, so head is already non-null when
	 * the constructor configures it first.
	 */
	public ModelRenderer head = new ModelRenderer(this, 36, 0);
	public ModelRenderer body;
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	public ModelRenderer ear1;
	public ModelRenderer ear2;
	public ModelRenderer nose;
	public ModelRenderer tail;

	/**
	 * size is passed unchanged as the last argument of every func_78790_a call.
	 */
	public ModelCosmicFox(float size)
	{
		this.head.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 5, 4, size);
		this.head.func_78793_a(0.0F, 16.5F, -7.0F);
		this.head.func_78787_b(64, 32);
		this.head.field_78809_i = true;
		this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
		this.body = new ModelRenderer(this, 18, 14);
		this.body.func_78790_a(-4.0F, -7.0F, -3.0F, 6, 11, 5, size);
		this.body.func_78793_a(1.0F, 16.0F, 2.0F);
		this.body.func_78787_b(64, 32);
		this.body.field_78809_i = true;
		// func_78087_a never touches this body angle; it only rewrites the body's field_78797_d.
		this.setRotation(this.body, ((float) Math.PI / 2F), 0.0F, 0.0F);
		this.leg1 = new ModelRenderer(this, 0, 18);
		this.leg1.func_78790_a(-1.0F, -3.0F, -1.0F, 2, 5, 2, size);
		this.leg1.func_78793_a(-1.5F, 22.0F, 4.5F);
		this.leg1.func_78787_b(64, 32);
		this.leg1.field_78809_i = true;
		// leg1 is the only part given a nonzero third angle, and func_78087_a never resets it.
		this.setRotation(this.leg1, 0.0F, 0.0F, 0.0174533F);
		this.leg2 = new ModelRenderer(this, 0, 18);
		this.leg2.func_78790_a(-1.0F, -3.0F, -1.0F, 2, 5, 2, size);
		this.leg2.func_78793_a(1.5F, 22.0F, 4.5F);
		this.leg2.func_78787_b(64, 32);
		this.leg2.field_78809_i = true;
		this.setRotation(this.leg2, 0.0F, 0.0F, 0.0F);
		this.leg3 = new ModelRenderer(this, 0, 18);
		this.leg3.func_78790_a(-1.0F, 2.0F, -2.0F, 2, 6, 2, size);
		this.leg3.func_78793_a(-1.5F, 16.0F, -3.0F);
		this.leg3.func_78787_b(64, 32);
		this.leg3.field_78809_i = true;
		this.setRotation(this.leg3, 0.0F, 0.0F, 0.0F);
		this.leg4 = new ModelRenderer(this, 0, 18);
		this.leg4.func_78790_a(-1.0F, 2.0F, -2.0F, 2, 6, 2, size);
		this.leg4.func_78793_a(1.5F, 16.0F, -3.0F);
		this.leg4.func_78787_b(64, 32);
		this.leg4.field_78809_i = true;
		this.setRotation(this.leg4, 0.0F, 0.0F, 0.0F);
		this.ear1 = new ModelRenderer(this, 27, 0);
		this.ear1.func_78790_a(-3.0F, -5.0F, -1.0F, 2, 3, 1, size);
		// The head, both ears and nose start at 16.5, the same value the standing branch of
		// func_78087_a writes back.
		this.ear1.func_78793_a(0.0F, 16.5F, -7.0F);
		this.ear1.func_78787_b(64, 32);
		this.ear1.field_78809_i = true;
		this.setRotation(this.ear1, 0.0F, 0.0F, 0.0F);
		this.ear2 = new ModelRenderer(this, 27, 0);
		this.ear2.func_78790_a(1.0F, -5.0F, -1.0F, 2, 3, 1, size);
		this.ear2.func_78793_a(0.0F, 16.5F, -7.0F);
		this.ear2.func_78787_b(64, 32);
		this.ear2.field_78809_i = true;
		this.setRotation(this.ear2, 0.0F, 0.0F, 0.0F);
		this.nose = new ModelRenderer(this, 46, 14);
		this.nose.func_78790_a(-1.0F, 0.0F, -4.0F, 2, 2, 2, size);
		this.nose.func_78793_a(0.0F, 16.5F, -7.0F);
		this.nose.func_78787_b(64, 32);
		this.nose.field_78809_i = true;
		this.setRotation(this.nose, 0.0F, 0.0F, 0.0F);
		this.tail = new ModelRenderer(this, 0, 0);
		this.tail.func_78790_a(-1.0F, -2.0F, 0.0F, 3, 3, 9, size);
		this.tail.func_78793_a(-0.5F, 17.0F, 5.0F);
		this.tail.func_78787_b(64, 32);
		this.tail.field_78809_i = true;
		// The tail keeps this starting angle; func_78087_a moves only its field_78797_d.
		this.setRotation(this.tail, -0.4712389F, 0.0F, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		// func_78087_a is called here, so the pose is recomputed from these arguments on every
		// draw before anything is rendered.
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// This cast throws ClassCastException for any entity that is not an EntityCosmicFox.
		EntityCosmicFox fox = (EntityCosmicFox) entityIn;

		if (fox.func_70631_g_())
		{
			GlStateManager.func_179094_E();
			// The offsets scale with scaleFactor; for example, 0.0625 gives 0.1875 and about
			// 0.156.
			GlStateManager.func_179109_b(0.0F, 3.0F * scaleFactor, 2.5F * scaleFactor);
			this.head.func_78785_a(scaleFactor);
			this.ear1.func_78785_a(scaleFactor);
			this.ear2.func_78785_a(scaleFactor);
			this.nose.func_78785_a(scaleFactor);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			// All three factors are 0.5. The offset is 24 * scaleFactor, which is 1.5 for 0.0625.
			GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
			GlStateManager.func_179109_b(0.0F, 24.0F * scaleFactor, 0.0F);
			this.body.func_78785_a(scaleFactor);
			this.leg1.func_78785_a(scaleFactor);
			this.leg2.func_78785_a(scaleFactor);
			this.leg3.func_78785_a(scaleFactor);
			this.leg4.func_78785_a(scaleFactor);
			this.tail.func_78785_a(scaleFactor);
			GlStateManager.func_179121_F();
		}
		else
		{
			// All ten parts are drawn with the unchanged scaleFactor.
			this.head.func_78785_a(scaleFactor);
			this.body.func_78785_a(scaleFactor);
			this.leg1.func_78785_a(scaleFactor);
			this.leg2.func_78785_a(scaleFactor);
			this.leg3.func_78785_a(scaleFactor);
			this.leg4.func_78785_a(scaleFactor);
			this.ear1.func_78785_a(scaleFactor);
			this.ear2.func_78785_a(scaleFactor);
			this.nose.func_78785_a(scaleFactor);
			this.tail.func_78785_a(scaleFactor);
		}
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		EntityCosmicFox fox = (EntityCosmicFox) entityIn;
		// Dividing by 57.29578F is the same as multiplying by about 0.0174533. For example,
		// netHeadYaw 45 gives about 0.785.
		this.head.field_78795_f = headPitch / 57.29578F;
		this.head.field_78796_g = netHeadYaw / 57.29578F;
		// These lines must follow the head lines so they copy this call's values.
		this.nose.field_78795_f = this.head.field_78795_f;
		this.nose.field_78796_g = this.head.field_78796_g;
		this.ear1.field_78795_f = this.head.field_78795_f;
		this.ear1.field_78796_g = this.head.field_78796_g;
		this.ear2.field_78795_f = this.head.field_78795_f;
		this.ear2.field_78796_g = this.head.field_78796_g;

		// Both branches assign the same fields: field_78797_d of every part, field_78798_e of leg1
		// and leg2, and the first angle of all four legs. Switching pose therefore leaves no value
		// from the other branch behind.
		if (fox.func_70906_o())
		{
			this.body.field_78797_d = 21.0F;
			this.body.field_78797_d = 21.0F;
			this.tail.field_78797_d = 21.0F;
			this.head.field_78797_d = 19.5F;
			this.head.field_78797_d = 19.5F;
			this.ear1.field_78797_d = 19.5F;
			this.ear2.field_78797_d = 19.5F;
			this.nose.field_78797_d = 19.5F;
			this.leg1.field_78797_d = 23.0F;
			this.leg2.field_78797_d = 23.0F;
			this.leg3.field_78797_d = 24.0F;
			this.leg4.field_78797_d = 24.0F;
			// These legs get fixed angles of ±4.7, so limbSwing has no effect in this pose.
			this.leg1.field_78795_f = -4.7F;
			this.leg2.field_78795_f = -4.7F;
			this.leg3.field_78795_f = 4.7F;
			this.leg4.field_78795_f = 4.7F;
			this.leg1.field_78798_e = 8.5F;
			this.leg2.field_78798_e = 8.5F;
		}
		else
		{
			this.body.field_78797_d = 16.0F;
			this.leg1.field_78797_d = 22.0F;
			this.leg2.field_78797_d = 22.0F;
			this.leg3.field_78797_d = 16.0F;
			this.leg4.field_78797_d = 16.0F;
			this.tail.field_78797_d = 17.0F;
			this.leg1.field_78798_e = 4.5F;
			this.leg2.field_78798_e = 4.5F;
			this.head.field_78797_d = 16.5F;
			this.head.field_78797_d = 16.5F;
			this.ear1.field_78797_d = 16.5F;
			this.ear2.field_78797_d = 16.5F;
			this.nose.field_78797_d = 16.5F;
			// leg1 and leg4 share the expression offset by Math.PI, and leg2 and leg3 share the
			// plain one. With limbSwingAmount 0, all four legs get 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
		}
	}
}
