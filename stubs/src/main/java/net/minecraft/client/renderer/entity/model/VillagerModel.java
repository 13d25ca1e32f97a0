// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;

public class VillagerModel<T> extends SegmentedModel<T> implements IHasHead
{
	protected ModelRenderer field_78191_a = new ModelRenderer(this);
	protected ModelRenderer field_78190_c = new ModelRenderer(this);
	protected ModelRenderer field_78188_e = new ModelRenderer(this);
	protected ModelRenderer field_78187_d = new ModelRenderer(this);
	protected ModelRenderer field_217154_j = new ModelRenderer(this);

	/**
	 * Scale is ignored and no boxes or part tree are built, unlike Minecraft's villager model.
	 */
	public VillagerModel(float scale)
	{
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.field_78191_a, this.field_78190_c, this.field_78187_d, this.field_217154_j, this.field_78188_e);
	}

	@Override
	public ModelRenderer func_205072_a()
	{
		return this.field_78191_a;
	}
}
