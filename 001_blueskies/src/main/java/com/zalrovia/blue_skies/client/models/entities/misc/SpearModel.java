/*
 * Builds a spear from a thin shaft with two crossed flat blades as its children, so drawing the
 * shaft alone also draws the blades, in the colour passed to render. The constructor flag only
 * changes how tall the blades are, and the shape cannot change after that.
 */
package com.zalrovia.blue_skies.client.models.entities.misc;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class SpearModel extends Model 
{
	private final ModelRenderer stick;
	private final ModelRenderer cross1;
	private final ModelRenderer cross2;

	public SpearModel(boolean isSoulbound) 
	{
		super(RenderType::func_228634_a_);
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.stick = new ModelRenderer(this);
		this.stick.func_78793_a(0.0F, 0.0F, 0.0F);
		// The shaft runs from 2 to 30 along the second axis, below the blades, which start at -4.
		this.stick.func_78784_a(0, 0).func_228303_a_(-0.5F, 2.0F, -0.5F, 1.0F, 28.0F, 1.0F, 0.0F, false);

		this.cross1 = new ModelRenderer(this);
		this.cross1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.stick.func_78792_a(this.cross1);
		this.setRotationAngle(this.cross1, 0.0F, 0.7854F, 0.0F);
		// When isSoulbound is true the blades are 9 tall, reaching 5 and overlapping the shaft's
		// start at 2; otherwise they are 7 tall and reach 3.
		this.cross1.func_78784_a(4, 0).func_228303_a_(-3.5F, -4.0F, 0.0F, 7.0F, isSoulbound ? 9.0F : 7.0F, 0.0F, 0.0F, false);

		this.cross2 = new ModelRenderer(this);
		this.cross2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.stick.func_78792_a(this.cross2);
		// Turned -0.7854 against cross1's +0.7854, the two blades cross at right angles.
		this.setRotationAngle(this.cross2, 0.0F, -0.7854F, 0.0F);
		this.cross2.func_78784_a(4, 0).func_228303_a_(-3.5F, -4.0F, 0.0F, 7.0F, isSoulbound ? 9.0F : 7.0F, 0.0F, 0.0F, false);

	}
	
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) 
	{
		this.stick.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
