// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;

public class BookModel extends Model
{
	public BookModel()
	{
		super(RenderType::func_228638_b_);
	}

	/**
	 * Draws nothing in this stub; Minecraft's book model renders its parts here.
	 */
	public void func_228249_b_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
	}

	public void func_228247_a_(float time, float rightPageFlipAmount, float leftPageFlipAmount, float bookOpenAmount)
	{
	}
}
