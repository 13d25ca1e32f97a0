/*
 * The Alchemist: a robed illager, as IllagerRobeModel, with a satchel of brews strapped across the
 * body on the wider 80-pixel texture. The satchel hangs from the body's pivot and swings against
 * the walk.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile.boss;

import com.zalrovia.blue_skies.entities.util.base.SkiesIllagerBossEntity;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AlchemistModel<T extends SkiesIllagerBossEntity> extends IllagerRobeModel<T>
{
	private final ModelRenderer satchel;

	public AlchemistModel(float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn)
	{
		super(scaleFactor, yOffset, textureWidthIn, textureHeightIn);
		this.satchel = new ModelRenderer(this).func_78787_b(textureWidthIn, textureHeightIn);
		this.satchel.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
		this.satchel.func_78784_a(64, 0).func_228301_a_(3.0F, 9.0F, -2.0F, 3.0F, 4.0F, 4.0F, scaleFactor);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return com.google.common.collect.Iterables.concat(super.func_225601_a_(), com.google.common.collect.ImmutableList.of(this.satchel));
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.satchel.field_78795_f = -MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.2F * limbSwingAmount;
	}
}
