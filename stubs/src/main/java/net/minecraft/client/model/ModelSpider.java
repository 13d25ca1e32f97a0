// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class ModelSpider extends ModelBase
{
	public ModelRenderer field_78209_a = new ModelRenderer(this, 32, 4);
	public ModelRenderer field_78207_b = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78208_c = new ModelRenderer(this, 0, 12);
}
