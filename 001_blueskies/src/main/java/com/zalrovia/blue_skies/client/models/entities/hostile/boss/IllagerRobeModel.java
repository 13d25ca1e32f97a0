/*
 * An illager in a long robe, as the Summoner wears: the illager body with a robe that hangs from
 * the shoulders to the ground over the legs. The robe copies the body's angles and sways a little
 * with the walk; the hat is hidden unless the renderer shows it.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile.boss;

import com.zalrovia.blue_skies.entities.util.base.SkiesIllagerBossEntity;

import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IllagerRobeModel<T extends SkiesIllagerBossEntity> extends IllagerModel<T>
{
	protected final ModelRenderer robe;

	public IllagerRobeModel(float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn)
	{
		super(scaleFactor, yOffset, textureWidthIn, textureHeightIn);
		this.robe = new ModelRenderer(this).func_78787_b(textureWidthIn, textureHeightIn);
		this.robe.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
		this.robe.func_78784_a(0, 38).func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 24.0F, 6.0F, scaleFactor + 0.5F);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return com.google.common.collect.Iterables.concat(super.func_225601_a_(), com.google.common.collect.ImmutableList.of(this.robe));
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.robe.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.1F * limbSwingAmount;
	}
}
