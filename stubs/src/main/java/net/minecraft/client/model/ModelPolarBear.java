// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class ModelPolarBear extends ModelBase
{
	public ModelRenderer field_78150_a;
	public ModelRenderer field_78148_b;

	public ModelPolarBear()
	{
		this.field_78150_a = new ModelRenderer(this, 0, 0);
		this.field_78148_b = new ModelRenderer(this, 0, 0);
	}
}
