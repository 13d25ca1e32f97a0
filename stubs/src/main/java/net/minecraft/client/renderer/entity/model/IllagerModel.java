// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.HandSide;

public class IllagerModel<T> extends SegmentedModel<T> implements IHasArm, IHasHead
{
	private final ModelRenderer head = new ModelRenderer(this);
	private final ModelRenderer hat = new ModelRenderer(this);
	private final ModelRenderer body = new ModelRenderer(this);

	/**
	 * Scale and offset are ignored and no boxes are built, unlike Minecraft's, which shapes head,
	 * body, arms and legs.
	 */
	public IllagerModel(float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn)
	{
		this.field_78090_t = textureWidthIn;
		this.field_78089_u = textureHeightIn;
		this.head.func_78792_a(this.hat);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.head, this.body);
	}

	public ModelRenderer func_205062_a()
	{
		return this.hat;
	}

	@Override
	public ModelRenderer func_205072_a()
	{
		return this.head;
	}

	@Override
	public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn)
	{
	}
}
