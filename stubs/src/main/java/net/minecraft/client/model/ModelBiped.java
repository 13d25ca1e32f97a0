// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;

	public ModelBiped() { this(0.0F); }
	/**
	 * Passes a 0 by 0 texture here; the game passes 64 by 32.
	 */
	public ModelBiped(float modelSize) { this(modelSize, 0.0F, 0, 0); }

	public ModelBiped(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn)
	{
		this.field_78090_t = textureWidthIn;
		this.field_78089_u = textureHeightIn;
		// These parts stay without boxes here.
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_178720_f = new ModelRenderer(this, 0, 0);
		this.field_78115_e = new ModelRenderer(this, 0, 0);
		this.field_178723_h = new ModelRenderer(this, 0, 0);
		this.field_178724_i = new ModelRenderer(this, 0, 0);
		this.field_178721_j = new ModelRenderer(this, 0, 0);
		this.field_178722_k = new ModelRenderer(this, 0, 0);
	}
}
