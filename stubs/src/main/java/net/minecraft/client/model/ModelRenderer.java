// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	/**
	 * Texture size starts at 0 here; the game starts at 64 by 32.
	 */
	public float field_78801_a;
	public float field_78799_b;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public List<float[]> field_78804_l = new ArrayList<>();
	public List<ModelRenderer> field_78805_m;
	public final String field_78802_n;
	private int textureOffsetX;
	private int textureOffsetY;

	public ModelRenderer(ModelBase model, String boxNameIn)
	{
		this.field_78802_n = boxNameIn;
		// A null model is skipped here; the game's constructor would throw.
		if (model != null)
		{
			model.field_78092_r.add(this);
			this.func_78787_b(model.field_78090_t, model.field_78089_u);
		}
	}

	public ModelRenderer(ModelBase model)
	{
		this(model, (String) null);
	}

	public ModelRenderer(ModelBase model, int texOffX, int texOffY)
	{
		this(model);
		this.func_78784_a(texOffX, texOffY);
	}

	public void func_78792_a(ModelRenderer renderer)
	{
		if (this.field_78805_m == null)
		{
			this.field_78805_m = new ArrayList<>();
		}
		this.field_78805_m.add(renderer);
	}

	public ModelRenderer func_78784_a(int x, int y) { this.textureOffsetX = x; this.textureOffsetY = y; return this; }
	public ModelRenderer func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) { this.field_78804_l.add(new float[] {offX, offY, offZ, width, height, depth, scaleFactor, this.textureOffsetX, this.textureOffsetY}); return this; }
	public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) { this.field_78800_c = rotationPointXIn; this.field_78797_d = rotationPointYIn; this.field_78798_e = rotationPointZIn; }
	/**
	 * Draws nothing here; the game renders the boxes and children.
	 */
	public void func_78785_a(float scale) {}
	public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn) { this.field_78801_a = (float) textureWidthIn; this.field_78799_b = (float) textureHeightIn; return this; }
}
