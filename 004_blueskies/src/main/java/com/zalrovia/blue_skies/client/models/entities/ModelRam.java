/*
 * Builds a four-legged ram model in which Head1 carries the neck, Head2 and eight horn boxes,
 * attached through func_78792_a. Because of this, func_78088_a calls func_78785_a only on Head1,
 * the four legs and Body. The head group and the leg group are each bracketed by func_179094_E and
 * func_179121_F, with a 180F func_179114_b around (0, 1, 0) and a func_179137_b offset inside;
 * Body is called outside both groups. func_78087_a swings the legs from limbSwing and turns Head1
 * from the look angles, and sets no angles on the attached parts.
 */
package com.zalrovia.blue_skies.client.models.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelRam extends ModelBase
{
	/** Main box for the ram */
	public ModelRenderer Body;
	/** The ram's four legs */
	public ModelRenderer Leg4;
	public ModelRenderer Leg3;
	public ModelRenderer Leg1;
	public ModelRenderer Leg2;
	/** Box for the ram's head */
	public ModelRenderer Head1;
	/** Part of the ram's head */
	public ModelRenderer Head2;
	/** The ram's neck */
	public ModelRenderer Neck;
	/**
	 * The horns form mirrored pairs. Each Horn1N has a negative x offset, and its Horn2N partner
	 * has the same box size, y and z offsets, texture offset and x angle, with a positive x and
	 * field_78809_i set.
	 */
	public ModelRenderer Horn11;
	public ModelRenderer Horn21;
	public ModelRenderer Horn12;
	public ModelRenderer Horn22;
	public ModelRenderer Horn13;
	public ModelRenderer Horn23;
	public ModelRenderer Horn14;
	public ModelRenderer Horn24;

	public ModelRam()
	{
		field_78090_t = 64;
		field_78089_u = 64;
		Horn12 = new ModelRenderer(this, 38, 0);
		Horn12.func_78793_a(0F, 0F, 0F);
		Horn12.func_78790_a(-3.5F, -4.4F, 2.1F, 2, 8, 3, 0F);
		setRotateAngle(Horn12, 1.9198622F, 0F, 0F);
		Horn23 = new ModelRenderer(this, 52, 0);
		Horn23.field_78809_i = true;
		Horn23.func_78793_a(0F, 0F, 0F);
		Horn23.func_78790_a(2.2F, -4.6F, 0.9F, 2, 5, 3, 0F);
		setRotateAngle(Horn23, 0.31869712F, 0F, 0F);
		Leg1 = new ModelRenderer(this, 23, 0);
		Leg1.func_78793_a(-0.3F, 14F, -11F);
		Leg1.func_78790_a(0F, 0F, 0F, 3, 10, 3, 0F);
		Leg3 = new ModelRenderer(this, 23, 0);
		Leg3.func_78793_a(-0.3F, 14F, 6.5F);
		Leg3.func_78790_a(0F, 0F, 0F, 3, 10, 3, 0F);
		Leg2 = new ModelRenderer(this, 23, 0);
		Leg2.field_78809_i = true;
		Leg2.func_78793_a(-5.5F, 14F, -11F);
		Leg2.func_78790_a(0F, 0F, 0F, 3, 10, 3, 0F);
		Horn14 = new ModelRenderer(this, 0, 0);
		Horn14.func_78793_a(0F, 0F, 0F);
		Horn14.func_78790_a(-4F, -3F, -4.7F, 2, 5, 3, 0F);
		setRotateAngle(Horn14, 1.1383038F, 0F, 0F);
		Neck = new ModelRenderer(this, 0, 9);
		Neck.func_78793_a(0F, 0F, 0F);
		Neck.func_78790_a(-2.6F, 1F, 1F, 6, 5, 4, 0F);
		setRotateAngle(Neck, -0.3642502F, 0F, 0F);
		Horn22 = new ModelRenderer(this, 38, 0);
		Horn22.field_78809_i = true;
		Horn22.func_78793_a(0F, 0F, 0F);
		Horn22.func_78790_a(2F, -4.4F, 2.1F, 2, 8, 3, 0F);
		setRotateAngle(Horn22, 1.9198622F, 0F, 0F);
		Leg4 = new ModelRenderer(this, 23, 0);
		Leg4.field_78809_i = true;
		Leg4.func_78793_a(-5.7F, 14F, 6.5F);
		Leg4.func_78790_a(0F, 0F, 0F, 3, 10, 3, 0F);
		Horn21 = new ModelRenderer(this, 0, 41);
		Horn21.field_78809_i = true;
		Horn21.func_78793_a(0F, 0F, 0F);
		Horn21.func_78790_a(2F, -4.9F, -4.6F, 2, 6, 3, 0F);
		setRotateAngle(Horn21, 0.27314404F, 0F, 0F);
		Head1 = new ModelRenderer(this, 30, 15);
		Head1.func_78793_a(0.4F, 0.3F, -8.2F);
		Head1.func_78790_a(-2.6F, -2.2F, 0F, 6, 5, 10, 1.0E-4F);
		// This y angle holds only until the first func_78087_a call, which overwrites Head1's
		// field_78796_g from netHeadYaw.
		setRotateAngle(Head1, 0F, -116.23893F, 0F);
		Horn24 = new ModelRenderer(this, 0, 0);
		Horn24.field_78809_i = true;
		Horn24.func_78793_a(0F, 0F, 0F);
		Horn24.func_78790_a(2.5F, -3F, -4.7F, 2, 5, 3, 0F);
		setRotateAngle(Horn24, 1.1383038F, 0F, 0F);
		Body = new ModelRenderer(this, 0, 32);
		Body.func_78793_a(1.5F, 0F, 0F);
		Body.func_78790_a(-6F, 5.3F, -12F, 9, 9, 23, 0F);
		Horn13 = new ModelRenderer(this, 52, 0);
		Horn13.func_78793_a(0F, 0F, 0F);
		Horn13.func_78790_a(-3.5F, -4.6F, 0.9F, 2, 5, 3, 0F);
		setRotateAngle(Horn13, 0.31869712F, 0F, 0F);
		Horn11 = new ModelRenderer(this, 0, 41);
		Horn11.func_78793_a(0F, 0F, 0F);
		Horn11.func_78790_a(-3.5F, -4.9F, -4.6F, 2, 6, 3, 0F);
		setRotateAngle(Horn11, 0.27314404F, 0F, 0F);
		Head2 = new ModelRenderer(this, 0, 18);
		Head2.func_78793_a(0F, 0F, 0F);
		Head2.func_78790_a(-2.1F, -4.8F, 0F, 5, 4, 8, 0F);
		setRotateAngle(Head2, -0.27314404F, 0F, 0F);
		// None of these ten parts is in func_78088_a's list, so this attachment to Head1 is the
		// only way they are reached.
		Head1.func_78792_a(Horn12);
		Head1.func_78792_a(Horn23);
		Head1.func_78792_a(Horn14);
		Head1.func_78792_a(Neck);
		Head1.func_78792_a(Horn22);
		Head1.func_78792_a(Horn21);
		Head1.func_78792_a(Horn24);
		Head1.func_78792_a(Horn13);
		Head1.func_78792_a(Horn11);
		Head1.func_78792_a(Head2);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		// The head and leg groups get the same rotation but different func_179137_b offsets:
		// (-0.05, 0, 1.09) for the head and (0.08, 0, 0.09) for the legs.
		GlStateManager.func_179094_E();
		GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
		GlStateManager.func_179137_b(-0.05D, 0D, 1.09D);
		this.Head1.func_78785_a(scaleFactor);
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
		GlStateManager.func_179137_b(0.08D, 0D, 0.09D);
		this.Leg1.func_78785_a(scaleFactor);
		this.Leg2.func_78785_a(scaleFactor);
		this.Leg3.func_78785_a(scaleFactor);
		this.Leg4.func_78785_a(scaleFactor);
		GlStateManager.func_179121_F();
		this.Body.func_78785_a(scaleFactor);
	}

	/**
	 * Helper to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// Leg2 and Leg3 use the same formula with PI added to the argument, which sets them
		// against Leg1 and Leg4. Those pairs are diagonal: Leg1 at x -0.3, z -11 goes with Leg4 at
		// x -5.7, z 6.5. A limbSwingAmount of 0 makes every leg angle 0 whatever limbSwing is.
		this.Leg2.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
		this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.Leg3.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
		// The divisor is negative, so pitch is inverted: a headPitch of 30 gives 30 / -57.2958 ≈
		// -0.524. Yaw uses the positive divisor.
		this.Head1.field_78795_f = headPitch / (-180F / (float) Math.PI);
		this.Head1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
	}

}
