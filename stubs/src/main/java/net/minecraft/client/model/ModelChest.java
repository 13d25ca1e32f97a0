// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class ModelChest extends ModelBase
{
	public ModelRenderer field_78234_a = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78232_b;
	public ModelRenderer field_78233_c;

	/**
	 * No boxes are added to these parts here, unlike the game.
	 */
	public ModelChest()
	{
		this.field_78232_b = new ModelRenderer(this, 0, 0);
		this.field_78233_c = new ModelRenderer(this, 0, 0);
	}

	public void func_78231_a()
	{
		this.field_78232_b.field_78795_f = this.field_78234_a.field_78795_f;
		this.field_78234_a.func_78785_a(1.0F);
		this.field_78232_b.func_78785_a(1.0F);
		this.field_78233_c.func_78785_a(1.0F);
	}
}
