/*
 * Defines a small four-legged creature whose head, nose and ears are four separate parts sharing
 * one pivot, while the tail, body and legs form the second group. The constructor fixes the boxes
 * and rest angles. func_225597_a_ recomputes the pose each frame from func_233684_eK_(): while it
 * is true, the head pivot drops, the legs fold and splay, and the tail rises; otherwise the legs
 * swing with limbSwing. Nothing is parented, so every head-side part is given the head's values by
 * hand.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.passive.CosmicFoxEntity;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class CosmicFoxModel<T extends CosmicFoxEntity> extends AgeableModel<T> 
{
	public ModelRenderer head;

	public ModelRenderer nose;
	public ModelRenderer leg1;
	public ModelRenderer ear2;
	public ModelRenderer leg4;
	public ModelRenderer ear1;
	public ModelRenderer leg2;
	public ModelRenderer tail;
	public ModelRenderer leg3;
	public ModelRenderer body;
	
    public CosmicFoxModel() 
    {
		super(true, 8.0F, 3.35F);
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		leg2 = new ModelRenderer(this, 23, 13);
		leg2.func_78793_a(2.0F, 19.0F, 4.5F);
		leg2.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F);

		nose = new ModelRenderer(this, 30, 6);
		nose.func_78793_a(0.0F, 16.5F, -5.0F);
		nose.func_228301_a_(-2.0F, 2.0F, -8.0F, 4.0F, 2.0F, 2.0F, 0.0F);

		ear1 = new ModelRenderer(this, 29, 0);
		ear1.field_78809_i = true;
		ear1.func_78793_a(0.0F, 16.5F, -5.0F);
		ear1.func_228301_a_(-3.5F, -5.0F, -3.0F, 2.0F, 3.0F, 1.0F, 0.0F);

		leg4 = new ModelRenderer(this, 23, 13);
		leg4.func_78793_a(2.0F, 19.0F, -4.0F);
		leg4.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F);

		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 16.5F, -5.0F);
		head.func_228301_a_(-4.0F, -2.0F, -6.0F, 8.0F, 6.0F, 6.0F, 0.0F);

		leg3 = new ModelRenderer(this, 23, 13);
		leg3.field_78809_i = true;
		leg3.func_78793_a(-2.0F, 19.0F, -4.0F);
		leg3.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F);

		ear2 = new ModelRenderer(this, 29, 0);
		ear2.func_78793_a(0.0F, 16.5F, -5.0F);
		ear2.func_228301_a_(1.5F, -5.0F, -3.0F, 2.0F, 3.0F, 1.0F, 0.0F);

		tail = new ModelRenderer(this, 23, 16);
		tail.func_78793_a(0.0F, 17.0F, 5.0F);
		tail.func_228301_a_(-1.5F, -2.0F, 0.0F, 3.0F, 3.0F, 9.0F, 0.0F);
		setRotateAngle(tail, -0.4712389F, 0.0F, 0.0F);
		body = new ModelRenderer(this, 0, 13);
		body.func_78793_a(1.0F, 16.0F, 2.0F);
		body.func_228301_a_(-4.0F, -7.0F, -3.0F, 6.0F, 11.0F, 5.0F, 0.0F);
		setRotateAngle(body, 1.5707964F, 0.0F, 0.0F);
		leg1 = new ModelRenderer(this, 23, 13);
		leg1.field_78809_i = true;
		leg1.func_78793_a(-2.0F, 19.0F, 4.5F);
		leg1.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F);
		// Only leg1 gets a z roll of 0.017453292 rad (one degree), and since func_225597_a_ never
		// writes z, leg1 keeps it.
		setRotateAngle(leg1, -0.0F, 0.0F, 0.017453292F);
	}

	public Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(tail, body, leg1, leg2, leg3, leg4);
	}

	public Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of(head, nose, ear1, ear2);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		boolean sitting = entity.func_233684_eK_();

		// Sitting lowers the head pivot by half a unit, from 16.5 to 16.0, and the nose and ears
		// copy it so they stay attached.
		this.head.field_78797_d = sitting ? 16.0F : 16.5F;
		this.nose.field_78797_d = this.head.field_78797_d;
		this.ear1.field_78797_d = this.head.field_78797_d;
		this.ear2.field_78797_d = this.head.field_78797_d;

		// Dividing by 57.29578 turns degrees into radians, so a headPitch of 45 gives about 0.785
		// rad.
		this.head.field_78795_f = headPitch / 57.29578F;
		this.head.field_78796_g = netHeadYaw / 57.29578F;
		this.nose.field_78795_f = this.head.field_78795_f;
		this.nose.field_78796_g = this.head.field_78796_g;
		this.ear1.field_78795_f = this.head.field_78795_f;
		this.ear1.field_78796_g = this.head.field_78796_g;
		this.ear2.field_78795_f = this.head.field_78795_f;
		this.ear2.field_78796_g = this.head.field_78796_g;

		// While sitting, each leg pitches to -1.57 rad, about a quarter turn. Otherwise diagonal
		// pairs swing in opposite phase, with leg1 and leg4 shifted by PI.
		this.leg1.field_78795_f = sitting ? -1.57F : MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = sitting ? -1.57F : MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = sitting ? -1.57F : MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = sitting ? -1.57F : MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;

		// Legs splay in yaw only while sitting: 0.5 and -0.5 for leg1 and leg2, 0.7 and -0.7 for
		// leg3 and leg4. Standing resets yaw to 0, so no splay carries over.
		this.leg1.field_78796_g = sitting ? 0.5F : 0.0F;
		this.leg2.field_78796_g = sitting ? -0.5F : 0.0F;
		this.leg3.field_78796_g = sitting ? 0.7F : 0.0F;
		this.leg4.field_78796_g = sitting ? -0.7F : 0.0F;

		// Standing sets -0.47, just short of the -0.4712389 from the constructor, and sitting
		// lifts the tail to -0.25.
		this.tail.field_78795_f = sitting ? -0.25F : -0.47F;
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
