/*
 * Builds a still model of one flat square: a 6 by 6 box with zero height, hung from the only part
 * returned for drawing. Nothing moves, because the per-frame hook is empty.
 */
package com.zalrovia.blue_skies.client.models.entities.misc;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class EntLeafModel<T extends Entity> extends SegmentedModel<T> 
{
	private final ModelRenderer leaf;

	public EntLeafModel() 
	{
		this.field_78090_t = 32;
		this.field_78089_u = 16;

		this.leaf = new ModelRenderer(this);
		this.leaf.func_78793_a(0.0F, 24.0F, 0.0F);
		// With zero height, the box's texture layout is 2 × (6 + 6) = 24 wide and 6 tall from (0,
		// 0), so it fits the 32 by 16 texture set above.
		this.leaf.func_78784_a(0, 0).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 0.0F, 6.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
	{

	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() 
	{
		return ImmutableList.of(this.leaf);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
