/*
 * Animates a legless model: a head carrying a tongue, and a body in three segments shifted
 * sideways in a wave. func_225601_a_ returns only head and bodyFront. tounge, bodyMid and bodyBack
 * are joined to them through func_78792_a, so their positions are relative to their parents. Each
 * call rewrites the x positions from limbSwing and pushes the tongue out by a scale obtained from
 * the SlivEntity.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.passive.SlivEntity;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class SlivModel<T extends SlivEntity> extends SegmentedModel<T>
{
	private final ModelRenderer head;
	private final ModelRenderer tounge;
	private final ModelRenderer bodyFront;
	private final ModelRenderer bodyMid;
	private final ModelRenderer bodyBack;

	public SlivModel()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(-0.25F, 23.0F, -7.5F);
		this.head.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.0F, -4.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);

		this.tounge = new ModelRenderer(this);
		this.tounge.func_78793_a(0.0F, 0.0F, -4.0F);
		this.head.func_78792_a(this.tounge);
		this.tounge.func_78784_a(8, 0).func_228303_a_(-1.5F, 0.0F, -4.0F, 3.0F, 0.0F, 4.0F, 0.0F, false);

		this.bodyFront = new ModelRenderer(this);
		this.bodyFront.func_78793_a(-0.25F, 23.0F, -7.5F);
		this.bodyFront.func_78784_a(0, 6).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 7.0F, 0.0F, false);

		this.bodyMid = new ModelRenderer(this);
		this.bodyMid.func_78793_a(0.0F, 0.0F, 7.0F);
		this.bodyFront.func_78792_a(this.bodyMid);
		this.bodyMid.func_78784_a(0, 15).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 7.0F, 0.0F, false);

		this.bodyBack = new ModelRenderer(this);
		this.bodyBack.func_78793_a(0.0F, 0.0F, 7.0F);
		this.bodyMid.func_78792_a(this.bodyBack);
		this.bodyBack.func_78784_a(0, 24).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Only the difference between ageInTicks and the entity's field_70173_aa reaches
		// getToungeAnimationScale. Squaring keeps the scale non-negative and damps small values:
		// 0.5 becomes 0.25, which moves the tongue out by 1.0.
		float tickOffset = ageInTicks - entityIn.field_70173_aa;
		float toungeScale = entityIn.getToungeAnimationScale(tickOffset);
		toungeScale *= toungeScale;
		this.tounge.field_78806_j = true;

		this.head.field_78795_f = headPitch * ((float) Math.PI / 180F) / 4;
		// Pitch is converted by π/180 and then quartered, while yaw is netHeadYaw / 90 with no
		// π/180 factor, so 45 gives 0.5.
		this.head.field_78796_g = netHeadYaw / 90;

		// With c = cos(0.8·limbSwing + π), head x = -0.25 + 0.3c, bodyFront x = -0.25 - c, and
		// bodyMid and bodyBack get +2c and -2.5c relative to their parents. At limbSwing 0, c =
		// -1, giving -0.55, 0.75, -2 and 2.5, which alternate sides down the body. limbSwingAmount
		// is never read, so the amplitude does not shrink with it.
		this.head.func_78793_a(-0.25F - MathHelper.func_76134_b((float) ((double) (limbSwing * 0.8F) + Math.PI)) * -0.3F, 23.0F, -7.5F);
		this.bodyFront.func_78793_a(-0.25F - MathHelper.func_76134_b((float) ((double) (limbSwing * 0.8F) + Math.PI)), 23.0F, -7.5F);
		this.bodyMid.func_78793_a(0.0F + MathHelper.func_76134_b((float) ((double) (limbSwing * 0.8F) + Math.PI)) * 2, 0.0F, 7.0F);
		this.bodyBack.func_78793_a(0.0F - MathHelper.func_76134_b((float) ((double) (limbSwing * 0.8F) + Math.PI)) * 2.5F, 0.0F, 7.0F);

		// This reset must come before the subtraction on field_78798_e; without it the tongue
		// offset would pile up across calls.
		this.tounge.func_78793_a(0.0F, 0.0F, -0.0F);
		this.tounge.field_78798_e -= (4.0F * toungeScale);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.head, this.bodyFront);
	}
}
