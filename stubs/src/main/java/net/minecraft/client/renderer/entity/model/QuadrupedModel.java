// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;

public class QuadrupedModel<T> extends AgeableModel<T>
{
	protected ModelRenderer field_78150_a = new ModelRenderer(this);
	protected ModelRenderer field_78148_b = new ModelRenderer(this);
	protected ModelRenderer field_78149_c = new ModelRenderer(this);
	protected ModelRenderer field_78146_d = new ModelRenderer(this);
	protected ModelRenderer field_78147_e = new ModelRenderer(this);
	protected ModelRenderer field_78144_f = new ModelRenderer(this);

	/**
	 * Height, scale and both child scales are ignored and no boxes are built; Minecraft's shapes
	 * all six parts from them.
	 */
	public QuadrupedModel(int height, float scale, boolean scaleHead, float childHeadOffsetY, float childHeadOffsetZ, float childHeadScale, float childBodyScale, int textureHeight)
	{
		super(scaleHead, childHeadOffsetY, childHeadOffsetZ);
		this.field_78089_u = textureHeight;
	}

	@Override
	protected Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of(this.field_78150_a);
	}

	@Override
	protected Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(this.field_78148_b, this.field_78149_c, this.field_78146_d, this.field_78147_e, this.field_78144_f);
	}
}
