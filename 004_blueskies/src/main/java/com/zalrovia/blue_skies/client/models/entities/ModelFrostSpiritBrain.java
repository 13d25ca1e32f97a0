/*
 * Extends ModelZombie but passes to func_78785_a only parts it creates itself: a brain box and,
 * when renderWings is true, two wings. func_78087_a first lets ModelZombie set its inherited
 * angles. It then turns the wings around y with ageInTicks and, for an EntityArmoredFrostSpirit
 * only, turns the brain to the head's pitch and yaw.
 */
package com.zalrovia.blue_skies.client.models.entities;

import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.entity.Entity;

public class ModelFrostSpiritBrain extends ModelZombie
{

	//fields
	public ModelRenderer spirit_brain;
	public ModelRenderer skull;
	public ModelRenderer wing_right;
	public ModelRenderer wing_left;
	
	/**
	 * Set once in the constructor and read on every func_78088_a call, so a given instance either
	 * always or never includes the wings.
	 */
	public boolean renderWings;

	public ModelFrostSpiritBrain(boolean renderWings)
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.renderWings = renderWings;

		this.wing_left = new ModelRenderer(this, 33, 19);
		this.wing_left.field_78809_i = true;
		this.wing_left.func_78793_a(1.0F, -3.9F, 1.3F);
		// The box is 0 wide along x and 3 by 4 in y and z. The two wings share these offsets and
		// differ only in x position (1.0 versus -1.0) and field_78809_i.
		this.wing_left.func_78790_a(0.0F, -1.5F, 0.0F, 0, 3, 4, 0.0F);
		this.setRotateAngle(wing_left, 0.4272566F, 0.0F, 0.0F);
		
		this.wing_right = new ModelRenderer(this, 33, 19);
		this.wing_right.func_78793_a(-1.0F, -3.9F, 1.3F);
		this.wing_right.func_78790_a(0.0F, -1.5F, 0.0F, 0, 3, 4, 0.0F);
		this.setRotateAngle(wing_right, 0.4272566F, 0.0F, 0.0F);
		
		this.spirit_brain = new ModelRenderer(this, 33, 0);
		this.spirit_brain.func_78793_a(0.0F, 0.0F, 0.0F);
		this.spirit_brain.func_78790_a(-2.0F, -6.0F, -2.0F, 4, 4, 4, 0.0F);
		
		this.skull = new ModelRenderer(this, 0, 0);
		this.skull.func_78793_a(0.0F, 0.0F, 0.0F);
		this.skull.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
	}

	/**
	 * Only the two wings (when renderWings is set) and the brain are drawn; none of the inherited zombie parts appear.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if(this.renderWings)
		{
			this.wing_left.func_78785_a(scale);
			this.wing_right.func_78785_a(scale);
		}
		this.spirit_brain.func_78785_a(scale);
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
		// Runs ModelZombie's own angle setup for the inherited parts; the lines after it touch
		// only parts this class adds.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		this.wing_right.field_78796_g = ageInTicks;
		this.wing_left.field_78796_g = -ageInTicks;
		// For any other entity the brain's angles are left unchanged. They are zero from the
		// constructor unless an EntityArmoredFrostSpirit set them earlier on this same instance.
		if(entityIn instanceof EntityArmoredFrostSpirit)
		{
			this.spirit_brain.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.spirit_brain.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		}
	}

}
