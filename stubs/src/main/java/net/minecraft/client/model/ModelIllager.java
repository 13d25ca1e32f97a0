// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class ModelIllager extends ModelBase
{
	public ModelRenderer field_191217_a;
	public ModelRenderer field_191218_b;
	public ModelRenderer field_191219_c;
	public ModelRenderer field_191220_d;
	public ModelRenderer field_191221_e;
	public ModelRenderer field_191222_f;
	public ModelRenderer field_191223_g;
	public ModelRenderer field_191224_h;
	public ModelRenderer field_191225_i;

	/**
	 * The scale and the second float are ignored here, and the parts get no boxes, unlike the
	 * game.
	 */
	public ModelIllager(float scaleFactor, float p_i47227_2_, int textureWidthIn, int textureHeightIn)
	{
		this.field_78090_t = textureWidthIn;
		this.field_78089_u = textureHeightIn;
		this.field_191217_a = new ModelRenderer(this, 0, 0);
		this.field_191218_b = new ModelRenderer(this, 0, 0);
		this.field_191219_c = new ModelRenderer(this, 0, 0);
		this.field_191220_d = new ModelRenderer(this, 0, 0);
		this.field_191221_e = new ModelRenderer(this, 0, 0);
		this.field_191222_f = new ModelRenderer(this, 0, 0);
		this.field_191223_g = new ModelRenderer(this, 0, 0);
		this.field_191224_h = new ModelRenderer(this, 0, 0);
		this.field_191225_i = new ModelRenderer(this, 0, 0);
	}
}
