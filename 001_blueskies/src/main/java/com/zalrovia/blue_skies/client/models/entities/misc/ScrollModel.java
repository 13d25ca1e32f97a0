/*
 * Draws a scroll in one of two shapes. Open, it has two horizontal handles around a flat page;
 * folded, it has two upright handles beside a narrow strip. All six parts are always built, and
 * the folded flag given to the constructor fixes, for the life of the model, which three the
 * render method draws. None of the parts are children, and nothing is posed per frame.
 */
package com.zalrovia.blue_skies.client.models.entities.misc;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ScrollModel extends Model 
{
	private final ModelRenderer topHandle;
	private final ModelRenderer bottomHandle;
	private final ModelRenderer page;
	private final ModelRenderer foldedTopHandle;
	private final ModelRenderer foldedBottomHandle;
	private final ModelRenderer foldedPage;
	private final boolean folded;

	public ScrollModel(boolean folded) 
	{
		super(RenderType::func_228638_b_);
		this.folded = folded;
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.topHandle = new ModelRenderer(this);
		// The handle's pivot z of 0.01 and box start of -0.51, against the page's -0.005, keep the
		// handle and page surfaces from lying in exactly the same plane.
		this.topHandle.func_78793_a(-0.5F, -5.5F, 0.01F);
		this.topHandle.func_78784_a(0, 10).func_228303_a_(-4.5F, -0.5F, -0.51F, 9.0F, 1.0F, 1.0F, 0.0F, false);

		this.bottomHandle = new ModelRenderer(this);
		this.bottomHandle.func_78793_a(-0.5F, 5.5F, 0.0F);
		this.bottomHandle.func_78784_a(0, 12).func_228303_a_(-4.5F, -1.0F, -0.5F, 9.0F, 1.0F, 1.0F, 0.0F, false);

		this.page = new ModelRenderer(this);
		this.page.func_78793_a(-0.5F, 0.0F, -0.005F);
		// Zero depth makes the page a flat 7 by 10 sheet, and only this part gets the 0.0001 grow
		// value.
		this.page.func_78784_a(0, 0).func_228303_a_(-3.5F, -5.0F, 0.0F, 7.0F, 10.0F, 0.0F, 0.0001F, false);

		this.foldedTopHandle = new ModelRenderer(this);
		this.foldedTopHandle.func_78793_a(-0.5F, -5.5F, 0.01F);
		this.foldedTopHandle.func_78784_a(3, 15).func_228303_a_(-1.5F, -0.5F, -0.51F, 1.0F, 9.0F, 1.0F, 0.0F, false);

		this.foldedBottomHandle = new ModelRenderer(this);
		this.foldedBottomHandle.func_78793_a(-0.5F, 5.5F, -0.01F);
		// The box starts 11.5 above a pivot at 5.5, so it spans -6 to 3, just like the folded top
		// handle (-5.5 - 0.5 = -6). In x this handle covers 0 to 1 and the top handle -2 to -1,
		// flanking the strip at -1 to 0.
		this.foldedBottomHandle.func_78784_a(7, 15).func_228303_a_(0.5F, -11.5F, -0.49F, 1.0F, 9.0F, 1.0F, 0.0F, false);

		this.foldedPage = new ModelRenderer(this);
		this.foldedPage.func_78793_a(-0.5F, 0.0F, -0.005F);
		this.foldedPage.func_78784_a(0, 15).func_228303_a_(-0.5F, -5.0F, 0.0F, 1.0F, 7.0F, 0.0F, 0.0F, false);

	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
	{
		// Only the chosen three parts are drawn, and the red, green, blue and alpha arguments are
		// not passed on to them.
		if (this.folded)
		{
			this.foldedTopHandle.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.foldedBottomHandle.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.foldedPage.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		else
		{
			this.topHandle.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.bottomHandle.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			this.page.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
