/*
 * Builds an eight-part firefly-shaped model. The constructor positions and angles the body, butt,
 * four legs and two wings once, and func_78088_a calls func_78785_a on all eight. func_78087_a
 * changes only the two wings' z angles, so the body, butt and legs keep their constructor pose.
 */
package com.zalrovia.blue_skies.client.models.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFirefly extends ModelBase
{
	public ModelRenderer body;
	public ModelRenderer butt;
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	public ModelRenderer wingleft;
	public ModelRenderer wingright;

	public ModelFirefly(float scale)
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
	
		// butt and leg3 pass a literal 0 as the last func_78790_a value instead of scale, so scale
		// reaches only the other six parts.
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_78793_a(0.0F, 19.3F, -2.6F);
		this.body.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 4, scale);

		this.butt = new ModelRenderer(this, 0, 9);
		this.butt.func_78793_a(0.0F, 20.0F, 1.0F);
		this.butt.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 3, 0);
		this.setRotateAngle(butt, -0.4537856F, 0.0F, 0.0F);
		
		this.wingright = new ModelRenderer(this, 15, 6);
		this.wingright.field_78809_i = true;
		this.wingright.func_78793_a(0.0F, 19.7F, -0.8F);
		this.wingright.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 1, 4, scale);
		this.setRotateAngle(wingright, 0.17453292F, -0.87266463F, 0.0F);
		
		// The legs form mirrored pairs across x. leg1 and leg2 sit at x -1 with z angle
		// +0.6981317F and set field_78809_i, while leg3 and leg4 sit at x +1 with -0.6981317F.
		// leg1 and leg3 are at z -2.2, and leg2 and leg4 at z -0.2.
		this.leg3 = new ModelRenderer(this, 16, 0);
		this.leg3.func_78793_a(1.0F, 20.7F, -2.2F);
		this.leg3.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 1, 1, 0);
		this.setRotateAngle(leg3, 0.0F, 0.0F, -0.6981317F);
		
		this.leg1 = new ModelRenderer(this, 16, 0);
		this.leg1.field_78809_i = true;
		this.leg1.func_78793_a(-1.0F, 20.7F, -2.2F);
		this.leg1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, scale);
		this.setRotateAngle(leg1, 0.0F, 0.0F, 0.6981317F);
		
		this.wingleft = new ModelRenderer(this, 15, 6);
		this.wingleft.func_78793_a(0.0F, 19.7F, -0.8F);
		this.wingleft.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 4, scale);
		this.setRotateAngle(wingleft, 0.17453292F, 0.87266463F, 0.0F);
		
		this.leg2 = new ModelRenderer(this, 16, 0);
		this.leg2.field_78809_i = true;
		this.leg2.func_78793_a(-1.0F, 20.7F, -0.2F);
		this.leg2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, scale);
		this.setRotateAngle(leg2, 0.0F, 0.0F, 0.6981317F);
		
		this.leg4 = new ModelRenderer(this, 16, 0);
		this.leg4.func_78793_a(1.0F, 20.7F, -0.2F);
		this.leg4.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 1, 1, scale);
		this.setRotateAngle(leg4, 0.0F, 0.0F, -0.6981317F);
		
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{
		this.body.func_78785_a(scaleFactor);
		this.butt.func_78785_a(scaleFactor);
		this.wingright.func_78785_a(scaleFactor);
		this.leg3.func_78785_a(scaleFactor);
		this.leg1.func_78785_a(scaleFactor);
		this.wingleft.func_78785_a(scaleFactor);
		this.leg2.func_78785_a(scaleFactor);
		this.leg4.func_78785_a(scaleFactor);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// Both wings start with a z angle of 0 from the constructor. Here the right wing takes
		// +ageInTicks and the left wing -ageInTicks, so they turn in opposite directions by a
		// growing amount; an ageInTicks of 10 gives 10 and -10.
		this.wingright.field_78808_h = ageInTicks;
		this.wingleft.field_78808_h = -ageInTicks;
	}

}
