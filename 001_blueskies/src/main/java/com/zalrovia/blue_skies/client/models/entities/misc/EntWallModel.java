/*
 * Builds a still wall from one 48 by 48 by 8 block, with a second block of the same size, grown
 * slightly, attached as its child. Returning only the outer part therefore draws both, and the
 * per-frame hook is empty.
 */
package com.zalrovia.blue_skies.client.models.entities.misc;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class EntWallModel<T extends Entity> extends SegmentedModel<T> 
{
	private final ModelRenderer wall;
	private final ModelRenderer wallDecor;

	public EntWallModel() 
	{
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		this.wall = new ModelRenderer(this);
		this.wall.func_78793_a(0.0F, 24.0F, 0.0F);
		this.wall.func_78784_a(0, 0).func_228303_a_(-24.0F, -48.0F, -4.0F, 48.0F, 48.0F, 8.0F, 0.0F, false);

		this.wallDecor = new ModelRenderer(this);
		this.wallDecor.func_78793_a(-5.0F, 0.0F, 0.0F);
		this.wall.func_78792_a(this.wallDecor);
		// The pivot's -5 and the box's -19 add to -24, so the copy spans -24 to 24 like the wall,
		// grown by 0.5 on every side. Its texture starts at row 56, just past the 8 + 48 rows the
		// first block's layout uses.
		this.wallDecor.func_78784_a(0, 56).func_228303_a_(-19.0F, -48.0F, -4.0F, 48.0F, 48.0F, 8.0F, 0.5F, false);
	}
	
	@Override
	public Iterable<ModelRenderer> func_225601_a_() 
	{
		return ImmutableList.of(this.wall);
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
		
	}
}
