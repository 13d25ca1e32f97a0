// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.HandSide;

public class BipedModel<T> extends AgeableModel<T> implements IHasArm, IHasHead, net.minecraft.client.model.ArmedModel
{
	public ModelRenderer field_78116_c = new ModelRenderer(this);
	public ModelRenderer field_178720_f = new ModelRenderer(this);
	public ModelRenderer field_78115_e = new ModelRenderer(this);
	public ModelRenderer field_178723_h = new ModelRenderer(this);
	public ModelRenderer field_178724_i = new ModelRenderer(this);
	public ModelRenderer field_178721_j = new ModelRenderer(this);
	public ModelRenderer field_178722_k = new ModelRenderer(this);

	/**
	 * This ignores modelSize and adds no boxes, so every part stays empty, unlike Minecraft's.
	 */
	public BipedModel(float modelSize)
	{
		super(true, 0.0F, 0.0F);
	}

	@Override
	protected Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of(this.field_78116_c);
	}

	@Override
	protected Iterable<ModelRenderer> func_225600_b_()
	{
		return ImmutableList.of(this.field_78115_e, this.field_178723_h, this.field_178724_i, this.field_178721_j, this.field_178722_k, this.field_178720_f);
	}

	/**
	 * Empty, where Minecraft moves the pose to the given arm.
	 */
	@Override
	public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn)
	{
	}

	/** The later name of func_225599_a_: the 1.16 biped is the later humanoid model too. */
	@Override
	public void translateToHand(net.minecraft.world.entity.HumanoidArm arm, com.mojang.blaze3d.vertex.PoseStack poseStack)
	{
	}

	@Override
	public ModelRenderer func_205072_a()
	{
		return this.field_78116_c;
	}
}
