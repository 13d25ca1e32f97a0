// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.model;

import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model
{
	protected final Function<ResourceLocation, RenderType> renderType;
	public int field_78090_t;
	public int field_78089_u;

	public Model(Function<ResourceLocation, RenderType> renderTypeIn)
	{
		this.renderType = renderTypeIn;
	}

	public final RenderType func_228282_a_(ResourceLocation locationIn)
	{
		return this.renderType.apply(locationIn);
	}

	/**
	 * Draws nothing here; in Minecraft this method is abstract, so each model draws itself.
	 */
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
	}
}
