/*
 * Builds a sixteen-part dragonfly-shaped model from ModelRenderer boxes and moves some of them
 * each time func_78087_a runs. The constructor places and angles every part once, partly through
 * setRotateAngle. func_78087_a then overwrites the tail's x angle, the head and eye angles, and
 * the z angles of all four wings. func_78088_a calls func_78785_a on all sixteen parts with the
 * same scaleFactor. No part is added to another with func_78792_a, so each part that should move
 * must be set on its own, as the eyes are.
 */
package com.zalrovia.blue_skies.client.models.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelDragonfly extends ModelBase
{
	public ModelRenderer tail;
	public ModelRenderer rleg1;
	public ModelRenderer head;
	public ModelRenderer lwing1;
	public ModelRenderer lleg3;
	public ModelRenderer rwing2;
	public ModelRenderer body1;
	public ModelRenderer body2;
	public ModelRenderer rleg3;
	public ModelRenderer rleg2;
	public ModelRenderer lleg1;
	public ModelRenderer lleg2;
	public ModelRenderer rwing1;
	public ModelRenderer lwing2;
	public ModelRenderer reye;
	public ModelRenderer leye;
	
	/**
	 * size is the last func_78790_a value for every part except body2, which takes 0.0F. Parts
	 * with positive x in func_78793_a (lleg1-3, lwing1-2, leye) set field_78809_i and mirror their
	 * right-side twin's box offsets. For example, rwing1's box starts at x -15 and spans 16, while
	 * lwing1's starts at -1, so the two reach out on opposite sides.
	 */
	public ModelDragonfly(float size)
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.rwing1 = new ModelRenderer(this, 0, 57);
		this.rwing1.func_78793_a(-4.0F, 15.0F, 0.0F);
		this.rwing1.func_78790_a(-15.0F, -1.0F, -1.0F, 16, 1, 5, size);
		// Wing z angles set here are only starting values; func_78087_a replaces all four with
		// plus or minus ageInTicks. The same happens to the tail's 0.17592919F x angle.
		this.setRotateAngle(rwing1, 0.0F, -0.46251225F, 0.8150688F);
		this.lleg2 = new ModelRenderer(this, 0, 50);
		this.lleg2.field_78809_i = true;
		this.lleg2.func_78793_a(4.0F, 17.2F, 1.0F);
		this.lleg2.func_78790_a(-1.0F, -1.0F, -1.0F, 7, 2, 2, size);
		this.setRotateAngle(lleg2, 0.0F, 0.0F, 0.7866199F);
		this.rleg3 = new ModelRenderer(this, 0, 50);
		this.rleg3.func_78793_a(-3.9F, 18.0F, 5.0F);
		this.rleg3.func_78790_a(-6.0F, -1.0F, -1.0F, 7, 2, 2, size);
		this.setRotateAngle(rleg3, 0.0F, 0.3132866F, -0.7853982F);
		this.body1 = new ModelRenderer(this, 0, 22);
		this.body1.func_78793_a(-1.5F, 13.5F, 0.0F);
		this.body1.func_78790_a(-3.0F, -3.0F, -3.0F, 9, 9, 9, size);
		this.lwing1 = new ModelRenderer(this, 0, 57);
		this.lwing1.field_78809_i = true;
		this.lwing1.func_78793_a(4.0F, 15.0F, 0.0F);
		this.lwing1.func_78790_a(-1.0F, -1.0F, -1.0F, 16, 1, 5, size);
		this.setRotateAngle(lwing1, 0.0F, 0.3926991F, -0.75852007F);
		this.rleg2 = new ModelRenderer(this, 0, 50);
		this.rleg2.func_78793_a(-4.0F, 18.0F, 1.0F);
		this.rleg2.func_78790_a(-6.0F, -1.0F, -1.0F, 7, 2, 2, size);
		this.setRotateAngle(rleg2, 0.0F, 0.0F, -0.7853982F);
		this.reye = new ModelRenderer(this, 26, 0);
		this.reye.func_78793_a(0.0F, 15.0F, -3.0F);
		this.reye.func_78790_a(-4.7F, -2.1F, -9.4F, 3, 3, 3, size);
		this.rleg1 = new ModelRenderer(this, 0, 50);
		this.rleg1.func_78793_a(-4.0F, 18.0F, -2.0F);
		this.rleg1.func_78790_a(-6.0F, -1.0F, -1.0F, 7, 2, 2, size);
		this.setRotateAngle(rleg1, 0.0F, -0.56862825F, -0.7853982F);
		this.lwing2 = new ModelRenderer(this, 0, 57);
		this.lwing2.field_78809_i = true;
		this.lwing2.func_78793_a(4.0F, 15.0F, 1.0F);
		this.lwing2.func_78790_a(-1.0F, -1.0F, -1.0F, 16, 1, 5, size);
		this.setRotateAngle(lwing2, 0.0F, -0.3926991F, -0.7759734F);
		this.rwing2 = new ModelRenderer(this, 0, 57);
		this.rwing2.func_78793_a(-4.0F, 15.0F, 1.0F);
		this.rwing2.func_78790_a(-15.0F, -1.0F, -1.0F, 16, 1, 5, size);
		this.setRotateAngle(rwing2, 0.0F, 0.3926991F, 0.77894044F);
		this.body2 = new ModelRenderer(this, 0, 0);
		this.body2.func_78793_a(-1.0F, 14.5F, 8.6F);
		this.body2.func_78790_a(-3.0F, -3.0F, -3.0F, 8, 7, 7, 0.0F);
		this.setRotateAngle(body2, 0.11309733F, 0.0F, 0.0F);
		this.head = new ModelRenderer(this, 32, 4);
		this.head.func_78793_a(0.0F, 15.0F, -3.0F);
		this.head.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, size);
		this.leye = new ModelRenderer(this, 26, 0);
		this.leye.field_78809_i = true;
		this.leye.func_78793_a(0.0F, 15.0F, -3.0F);
		this.leye.func_78790_a(1.7F, -2.1F, -9.4F, 3, 3, 3, size);
		this.lleg3 = new ModelRenderer(this, 0, 50);
		this.lleg3.field_78809_i = true;
		this.lleg3.func_78793_a(4.0F, 17.2F, 4.3F);
		this.lleg3.func_78790_a(-1.0F, -1.0F, -1.0F, 7, 2, 2, size);
		this.setRotateAngle(lleg3, 0.0F, -0.59184116F, 0.7866199F);
		this.lleg1 = new ModelRenderer(this, 0, 50);
		this.lleg1.field_78809_i = true;
		this.lleg1.func_78793_a(4.0F, 17.2F, -2.0F);
		this.lleg1.func_78790_a(-1.0F, -1.0F, -1.0F, 7, 2, 2, size);
		this.setRotateAngle(lleg1, 0.0F, 0.6595599F, 0.7866199F);
		this.tail = new ModelRenderer(this, 22, 27);
		this.tail.func_78793_a(0.5F, 14.5F, 15.5F);
		this.tail.func_78790_a(-3.0F, -3.0F, -3.0F, 5, 5, 16, size);
		this.setRotateAngle(tail, 0.17592919F, 0.0F, 0.0F);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		// Each part is called separately because none is attached to another, so a new part field
		// must also be added to this list.
		this.rwing1.func_78785_a(scaleFactor);
		this.lleg2.func_78785_a(scaleFactor);
		this.rleg3.func_78785_a(scaleFactor);
		this.body1.func_78785_a(scaleFactor);
		this.lwing1.func_78785_a(scaleFactor);
		this.rleg2.func_78785_a(scaleFactor);
		this.reye.func_78785_a(scaleFactor);
		this.rleg1.func_78785_a(scaleFactor);
		this.lwing2.func_78785_a(scaleFactor);
		this.rwing2.func_78785_a(scaleFactor);
		this.body2.func_78785_a(scaleFactor);
		this.head.func_78785_a(scaleFactor);
		this.leye.func_78785_a(scaleFactor);
		this.lleg3.func_78785_a(scaleFactor);
		this.lleg1.func_78785_a(scaleFactor);
		this.tail.func_78785_a(scaleFactor);
	}
	
	/**
	 * Helper to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// Writes the three angles straight into the part, replacing any earlier values. They are
		// in radians, matching the degree-to-radian conversion that func_78087_a applies to the
		// head.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// The multiply by 1.0F leaves ageInTicks unchanged, so the rate follows ageInTicks alone
		// and 0.2F scales the amplitude.
		this.tail.field_78795_f = MathHelper.func_76134_b(ageInTicks * 1.0F) * 0.2F;
		// Dividing by 180/PI converts degrees to radians: a headPitch of 45 gives 45 / 57.2958 ≈
		// 0.785.
		this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		// The eyes use the head's func_78793_a values and get its exact angles here, so they turn
		// with it. They are set after the head so they copy this call's values.
		this.leye.field_78795_f = this.head.field_78795_f;
		this.leye.field_78796_g = this.head.field_78796_g;
		this.reye.field_78795_f = this.head.field_78795_f;
		this.reye.field_78796_g = this.head.field_78796_g;
		// The z angle equals ageInTicks itself, so it keeps growing rather than swinging back.
		// lwing1 and rwing2 take +ageInTicks and lwing2 and rwing1 take -ageInTicks, so each
		// side's two wings turn in opposite directions; an ageInTicks of 10 gives 10 and -10.
		this.lwing1.field_78808_h = ageInTicks;
		this.lwing2.field_78808_h = -ageInTicks;
		this.rwing1.field_78808_h = -ageInTicks;
		this.rwing2.field_78808_h = ageInTicks;
	}
	
}
