/*
 * Models a summoned root in two builds: a small stalk of two segments and a larger one of three,
 * each segment made of crossed flat planes. Both trees are always returned as parts. The per-frame
 * hook reads isLarge on the entity to show exactly one of them, then sways it by a cosine of its
 * age, damped while lifeTicks is still 3 or less. Each segment is a child of the one below, so the
 * sway given to every level adds up toward the tip.
 */
package com.zalrovia.blue_skies.client.models.entities.misc;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntRootEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class EntRootModel<T extends EntRootEntity> extends SegmentedModel<T> 
{
	private final ModelRenderer rootBottom;
	private final ModelRenderer rootBottom2;
	private final ModelRenderer rootTop;
	private final ModelRenderer rootTop2;
	private final ModelRenderer largeRootBottom;
	private final ModelRenderer largeRootBottom2;
	private final ModelRenderer largeRootMiddle;
	private final ModelRenderer largeRootMiddle2;
	private final ModelRenderer largeRootTop;
	private final ModelRenderer largeRootTop2;

	public EntRootModel() 
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.rootBottom = new ModelRenderer(this);
		this.rootBottom.func_78793_a(0.0F, 24.0F, 0.0F);
		// 0.7854 is about π/4, so the bottom pieces start turned by that much around the second
		// axis, until the per-frame hook writes 0 there.
		this.setRotationAngle(this.rootBottom, 0.0F, 0.7854F, 0.0F);
		this.rootBottom.func_78784_a(0, 18).func_228303_a_(0.0F, -7.0F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);

		this.rootBottom2 = new ModelRenderer(this);
		this.rootBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		// This child shares its parent's pivot but is turned by -1.5708 (about π/2), so the two
		// zero-width planes cross at right angles.
		this.rootBottom.func_78792_a(this.rootBottom2);
		this.setRotationAngle(this.rootBottom2, 0.0F, -1.5708F, 0.0F);
		this.rootBottom2.func_78784_a(0, 18).func_228303_a_(0.0F, -7.0F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);

		this.rootTop = new ModelRenderer(this);
		// The pivot sits 7 units up, the height of the segment below, so the top segment starts
		// where the bottom one ends.
		this.rootTop.func_78793_a(0.0F, -7.0F, 0.0F);
		this.rootBottom.func_78792_a(this.rootTop);
		this.rootTop.func_78784_a(0, 11).func_228303_a_(0.0F, -7.0F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);

		this.rootTop2 = new ModelRenderer(this);
		this.rootTop2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rootTop.func_78792_a(this.rootTop2);
		this.setRotationAngle(this.rootTop2, 0.0F, -1.5708F, 0.0F);
		this.rootTop2.func_78784_a(0, 11).func_228303_a_(0.0F, -7.0F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);

		this.largeRootBottom = new ModelRenderer(this);
		this.largeRootBottom.func_78793_a(0.0F, 24.0F, 0.0F);
		this.setRotationAngle(this.largeRootBottom, 0.0F, 0.7854F, 0.0F);
		this.largeRootBottom.func_78784_a(0, 16).func_228303_a_(0.0F, -7.0F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);

		this.largeRootBottom2 = new ModelRenderer(this);
		this.largeRootBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.largeRootBottom.func_78792_a(this.largeRootBottom2);
		this.setRotationAngle(this.largeRootBottom2, 0.0F, -1.5708F, 0.0F);
		this.largeRootBottom2.func_78784_a(0, 16).func_228303_a_(0.0F, -7.0F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);

		this.largeRootMiddle = new ModelRenderer(this);
		this.largeRootMiddle.func_78793_a(0.0F, -7.0F, 0.0F);
		this.largeRootBottom.func_78792_a(this.largeRootMiddle);
		this.largeRootMiddle.func_78784_a(0, 9).func_228303_a_(0.0F, -7.0F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);

		this.largeRootMiddle2 = new ModelRenderer(this);
		this.largeRootMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.largeRootMiddle.func_78792_a(this.largeRootMiddle2);
		this.setRotationAngle(this.largeRootMiddle2, 0.0F, -1.5708F, 0.0F);
		this.largeRootMiddle2.func_78784_a(0, 9).func_228303_a_(0.0F, -7.0F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);

		this.largeRootTop = new ModelRenderer(this);
		this.largeRootTop.func_78793_a(0.0F, -7.0F, 0.0F);
		this.largeRootMiddle.func_78792_a(this.largeRootTop);
		this.largeRootTop.func_78784_a(0, 2).func_228303_a_(0.0F, -7.0F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);

		this.largeRootTop2 = new ModelRenderer(this);
		this.largeRootTop2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.largeRootTop.func_78792_a(this.largeRootTop2);
		this.setRotationAngle(this.largeRootTop2, 0.0F, -1.5708F, 0.0F);
		this.largeRootTop2.func_78784_a(0, 2).func_228303_a_(0.0F, -7.0F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		// Both trees are in the list from func_225601_a_, so these two flags choose which build is
		// drawn; for any entity exactly one is on.
		this.rootBottom.field_78806_j = !entityIn.isLarge();
		this.largeRootBottom.field_78806_j = entityIn.isLarge();

		if (entityIn.isLarge())
		{
			// The large sway is cos((ageInTicks + field_70173_aa) × 0.2) × 0.15, which stays
			// within ±0.15; a sum of 0 gives cos 0 = 1, so 0.15. All three nested levels get the
			// value, so the top one ends up tilted three times as far.
			float anim = MathHelper.func_76134_b((float) ((ageInTicks + entityIn.field_70173_aa) * 0.2F)) * 0.15F;
			this.largeRootBottom.field_78795_f = anim;
			this.largeRootMiddle.field_78795_f = anim;
			this.largeRootTop.field_78795_f = anim;
			EntRootEntity root = entityIn;
			// Dampen the sway while the root is just emerging
			if (root.lifeTicks <= 3)
			{
				// Scaling by 0.2 keeps the sway within ±0.03; for example, 0.15 becomes 0.03.
				this.largeRootBottom.field_78795_f *= 0.2F;
				this.largeRootMiddle.field_78795_f *= 0.2F;
				this.largeRootTop.field_78795_f *= 0.2F;
			}

			// These are written on every call, so once the hook runs, the 0.7854 from the
			// constructor no longer applies to the bottom part or its children.
			this.largeRootBottom.field_78796_g = 0F;
			this.largeRootBottom.field_78808_h = 0F;
		}
		else
		{
			// The small sway runs faster and wider: cos((ageInTicks + field_70173_aa) × 0.5) ×
			// 0.2, within ±0.2. With two nested levels, the top tilts by double that.
			float anim = MathHelper.func_76134_b((float) ((ageInTicks + entityIn.field_70173_aa) * 0.5F)) * 0.2F;
			this.rootBottom.field_78795_f = anim;
			this.rootTop.field_78795_f = anim;
			EntRootEntity root = entityIn;
			if (root.lifeTicks <= 3)
			{
				// This is the same damping as the large build, leaving at most ±0.04.
				this.rootBottom.field_78795_f *= 0.2F;
				this.rootTop.field_78795_f *= 0.2F;
			}

			this.rootBottom.field_78796_g = 0F;
			this.rootBottom.field_78808_h = 0F;
		}
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() 
	{
		return ImmutableList.of(this.rootBottom, this.largeRootBottom);
	}

	/**
	 * Sets all three fields in one call; the constructor uses it to give each child its starting
	 * turn.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
