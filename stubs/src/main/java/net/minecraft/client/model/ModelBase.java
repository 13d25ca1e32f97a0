// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

public abstract class ModelBase
{
	public float field_78095_p;
	public boolean field_78093_q;
	public boolean field_78091_s = true;
	public List<ModelRenderer> field_78092_r = new ArrayList<>();
	/**
	 * Texture size starts at 0 here; the game's model starts at 64 by 32.
	 */
	public int field_78090_t;
	public int field_78089_u;

	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {}
	public void func_178686_a(ModelBase model) { this.field_78095_p = model.field_78095_p; this.field_78093_q = model.field_78093_q; this.field_78091_s = model.field_78091_s; }
}
