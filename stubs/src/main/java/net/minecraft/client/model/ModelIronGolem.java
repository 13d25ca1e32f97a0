// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class ModelIronGolem extends ModelBase
{
	public ModelRenderer field_78178_a = new ModelRenderer(this).func_78787_b(128, 128);
	public ModelRenderer field_78176_b = new ModelRenderer(this).func_78787_b(128, 128);
	public ModelRenderer field_78177_c = new ModelRenderer(this).func_78787_b(128, 128);
	public ModelRenderer field_78174_d = new ModelRenderer(this).func_78787_b(128, 128);
	public ModelRenderer field_78175_e = new ModelRenderer(this).func_78787_b(128, 128);
	public ModelRenderer field_78173_f = new ModelRenderer(this).func_78787_b(128, 128);
}
