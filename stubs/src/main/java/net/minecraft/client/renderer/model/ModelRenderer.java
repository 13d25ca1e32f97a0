// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer
{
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
	private final List<ModelRenderer> childModels = new ArrayList<>();

	public ModelRenderer(net.minecraft.client.renderer.model.Model model)
	{
		this.func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer(net.minecraft.client.renderer.model.Model model, int texOffX, int texOffY)
	{
		this(model.field_78090_t, model.field_78089_u, texOffX, texOffY);
	}

	public ModelRenderer(int textureWidthIn, int textureHeightIn, int textureOffsetXIn, int textureOffsetYIn)
	{
		this.func_78787_b(textureWidthIn, textureHeightIn);
	}

	public void func_78792_a(ModelRenderer child)
	{
		this.childModels.add(child);
	}

	/**
	 * Ignores the offset; Minecraft's keeps it for boxes added afterwards.
	 */
	public ModelRenderer func_78784_a(int x, int y)
	{
		return this;
	}

	/**
	 * Adds no box in this stub; Minecraft's adds a cuboid to this part.
	 */
	public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta)
	{
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn)
	{
		return this;
	}

	public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn)
	{
		this.field_78800_c = rotationPointXIn;
		this.field_78797_d = rotationPointYIn;
		this.field_78798_e = rotationPointZIn;
	}

	/**
	 * Draws nothing, children included; Minecraft's renders its boxes and children.
	 */
	public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn)
	{
	}

	public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
	}

	public void func_228307_a_(MatrixStack matrixStackIn)
	{
	}

	public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn)
	{
		this.field_78801_a = (float) textureWidthIn;
		this.field_78799_b = (float) textureHeightIn;
		return this;
	}
}
