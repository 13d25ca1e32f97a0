/*
 * Builds a four-legged box model with two horns on its head and animates it. func_78088_a first
 * sets the pose through func_78087_a, then draws the head, body and legs. The horns are children
 * of the head, so they turn with it and are drawn with it rather than on their own. Diagonal legs
 * swing together, driven by limbSwing and limbSwingAmount.
 */
package com.zalrovia.blue_skies.client.models.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The azulfo, a horned buffalo of the Everbright.
 */
@SideOnly(Side.CLIENT)
public class ModelAzulfo extends ModelBase
{
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	public ModelRenderer hornLeft;
	public ModelRenderer hornRight;

	public ModelAzulfo()
	{
		float size = 0.0F;
		// The UV offsets given to each ModelRenderer index into this 128 by 64 texture sheet.
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78790_a(-4.0F, -4.0F, -6.0F, 8, 8, 6, size);
		this.head.func_78793_a(0.0F, 10.0F, -16.0F);
		this.body = new ModelRenderer(this, 0, 19);
		// The body is built upright, 18 units tall; func_78087_a turns it a quarter turn about X
		// so it lies along the model.
		this.body.func_78790_a(-6.0F, -10.0F, -7.0F, 16, 18, 10, size);
		this.body.func_78793_a(-2.0F, 9.0F, 12.0F);
		this.leg1 = this.leg(-4.5F, 14.0F, 6.0F, size);
		this.leg2 = this.leg(4.5F, 14.0F, 6.0F, size);
		this.leg3 = this.leg(-3.5F, 14.0F, -8.0F, size);
		this.leg4 = this.leg(3.5F, 14.0F, -8.0F, size);
		this.hornLeft = new ModelRenderer(this, 22, 0);
		this.hornLeft.func_78790_a(4.0F, -5.0F, -4.0F, 1, 3, 1, size);
		// Added as a child, so the horn keeps the head's pivot and rotation.
		this.head.func_78792_a(this.hornLeft);
		this.hornRight = new ModelRenderer(this, 22, 0);
		this.hornRight.func_78790_a(-5.0F, -5.0F, -4.0F, 1, 3, 1, size);
		this.head.func_78792_a(this.hornRight);
	}

	private ModelRenderer leg(float x, float y, float z, float size)
	{
		ModelRenderer leg = new ModelRenderer(this, 50, 22);
		// The box runs from 0 to 10 below its pivot, so the leg hangs from its top and swings
		// about the hip.
		leg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 10, 8, size);
		leg.func_78793_a(x, y, z);
		return leg;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.leg1.func_78785_a(scale);
		this.leg2.func_78785_a(scale);
		this.leg3.func_78785_a(scale);
		this.leg4.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// 0.017453292 is pi / 180, which turns degrees into radians: a pitch of 90 becomes about
		// 1.571.
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.body.field_78795_f = ((float) Math.PI / 2F);
		// Each angle is cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount. At limbSwing 0 and amount
		// 1, leg1 and leg4 sit at 1.4 rad, while leg2 and leg3, shifted by pi, sit at -1.4.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}
}
