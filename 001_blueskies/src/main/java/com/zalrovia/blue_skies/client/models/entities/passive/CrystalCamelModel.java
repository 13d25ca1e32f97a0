/*
 * Builds and animates a camel-shaped entity model with a texture of 128 by 64. The constructor
 * assembles the parts once. Three getters group the root parts into legs, body and head. The
 * animation method sets the neck, body and leg angles, and the render method then draws those
 * groups. Young models draw each group under its own scale and offset and never draw the saddle or
 * chest. Adult models draw all groups directly, plus saddle_top and chest when the public saddled
 * and chested flags are set.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.entities.passive.CrystalCamelEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class CrystalCamelModel<T extends CrystalCamelEntity> extends EntityModel<T>
{
	public ModelRenderer body;
	public ModelRenderer leftBackLeg;
	public ModelRenderer leftFrontLeg;
	public ModelRenderer rightBackLeg;
	public ModelRenderer rightFrontLeg;
	public ModelRenderer rightChest;
	public ModelRenderer leftChest;
	public ModelRenderer snoot;
	public ModelRenderer neckBottom;
	public ModelRenderer leftEar;
	public ModelRenderer head;
	public ModelRenderer rightEar;
	public ModelRenderer neckTop;
	public ModelRenderer backHump;
	public ModelRenderer frontHump;
	public ModelRenderer saddle_top;
	public ModelRenderer saddle_bottom;
	public ModelRenderer knob;
	public ModelRenderer chest;
	/**
	 * Read only by the render method: saddled adds saddle_top, which carries saddle_bottom, and
	 * chested adds chest, which carries knob. Both start false and nothing in this class sets
	 * them.
	 */
	public boolean saddled = false;
	public boolean chested = false;

	/**
	 * Parts passed to another part through func_78792_a are drawn through that parent. So only the
	 * roots returned by the three getters, plus saddle_top and chest, are ever drawn directly.
	 */
	public CrystalCamelModel()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 5.0F, 2.0F);
		this.body.func_78784_a(29, 0).func_228303_a_(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, 0.0F, false);

		this.leftBackLeg = new ModelRenderer(this);
		// The leg pivots are mirrored at x = 3.9 and x = -3.9. The right legs pass true as the
		// last box argument and use -2.09 where the left use -1.91, so each side reflects the
		// other.
		this.leftBackLeg.func_78793_a(3.9F, 10.0F, 7.9F);
		this.leftBackLeg.func_78784_a(29, 29).func_228303_a_(-1.91F, 0.0F, -1.91F, 4.0F, 14.0F, 4.0F, 0.0F, false);

		this.leftFrontLeg = new ModelRenderer(this);
		this.leftFrontLeg.func_78793_a(3.9F, 10.0F, -5.9F);
		this.leftFrontLeg.func_78784_a(29, 29).func_228303_a_(-1.91F, 0.0F, -2.09F, 4.0F, 14.0F, 4.0F, 0.0F, false);

		this.rightBackLeg = new ModelRenderer(this);
		this.rightBackLeg.func_78793_a(-3.9F, 10.0F, 7.9F);
		this.rightBackLeg.func_78784_a(29, 29).func_228303_a_(-2.09F, 0.0F, -1.91F, 4.0F, 14.0F, 4.0F, 0.0F, true);

		this.rightFrontLeg = new ModelRenderer(this);
		this.rightFrontLeg.func_78793_a(-3.9F, 10.0F, -5.9F);
		this.rightFrontLeg.func_78784_a(29, 29).func_228303_a_(-2.09F, 0.0F, -2.09F, 4.0F, 14.0F, 4.0F, 0.0F, true);

		this.chest = new ModelRenderer(this);
		this.chest.func_78793_a(0.0F, 1.0F, 7.75F);
		this.chest.func_78784_a(33, 49).func_228303_a_(-7.75F, -5.0F, -2.25F, 16.0F, 8.0F, 7.0F, 0.0F, false);

		this.knob = new ModelRenderer(this);
		this.knob.func_78793_a(5.5F, 2.0F, -6.25F);
		this.chest.func_78792_a(knob);

		this.neckBottom = new ModelRenderer(this);
		this.neckBottom.func_78793_a(0.0F, 7.0F, -6.0F);
		this.neckBottom.func_78784_a(0, 37).func_228303_a_(-3.0F, -3.5F, -9.5F, 6.0F, 5.0F, 8.0F, 0.0F, false);

		// neckTop hangs off neckBottom, head off neckTop, and the ears and snoot off head. The
		// angles written to neckBottom alone therefore turn the whole chain.
		this.neckTop = new ModelRenderer(this);
		this.neckTop.func_78793_a(0.0F, -2.0F, -8.0F);
		this.neckBottom.func_78792_a(this.neckTop);
		this.neckTop.func_78784_a(0, 22).func_228303_a_(-3.0F, -6.5F, -2.5F, 6.0F, 9.0F, 5.0F, 0.0F, false);

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, -6.5F, 0.0F);
		this.neckTop.func_78792_a(this.head);
		this.head.func_78784_a(0, 9).func_228303_a_(-3.0F, -5.0F, -3.5F, 6.0F, 5.0F, 7.0F, 0.0F, false);

		this.rightEar = new ModelRenderer(this);
		this.rightEar.func_78793_a(-3.0F, -4.5F, 1.75F);
		this.head.func_78792_a(this.rightEar);
		this.rightEar.func_78784_a(17, 0).func_228303_a_(-1.0F, -1.5F, -1.25F, 2.0F, 2.0F, 2.0F, 0.0F, true);

		this.leftEar = new ModelRenderer(this);
		this.leftEar.func_78793_a(3.0F, -4.5F, 1.5F);
		this.head.func_78792_a(this.leftEar);
		this.leftEar.func_78784_a(17, 0).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

		this.snoot = new ModelRenderer(this);
		this.snoot.func_78793_a(0.0F, -1.5F, -3.5F);
		this.head.func_78792_a(this.snoot);
		this.snoot.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.5F, -4.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);

		// Both humps share the body's pivot (0, 5, 2) and an angle of 1.5708, about the π/2 given
		// to body every frame. They stay lined up with it without being its children and differ
		// only in box y, 0 against -9.
		this.backHump = new ModelRenderer(this);
		this.backHump.func_78793_a(0.0F, 5.0F, 2.0F);
		this.setRotationAngle(backHump, 1.5708F, 0.0F, 0.0F);
		this.backHump.func_78784_a(74, 0).func_228303_a_(-3.5F, 0.0F, 3.0F, 7.0F, 7.0F, 3.0F, 0.0F, false);

		this.frontHump = new ModelRenderer(this);
		this.frontHump.func_78793_a(0.0F, 5.0F, 2.0F);
		this.setRotationAngle(frontHump, 1.5708F, 0.0F, 0.0F);
		this.frontHump.func_78784_a(74, 0).func_228303_a_(-3.5F, -9.0F, 3.0F, 7.0F, 7.0F, 3.0F, 0.0F, false);

		this.saddle_top = new ModelRenderer(this);
		this.saddle_top.func_78793_a(0.5F, 0.0F, 0.0F);
		this.saddle_top.func_78784_a(80, 41).func_228303_a_(-5.5F, -2.0F, -5.5F, 10.0F, 3.0F, 13.0F, 0.0F, false);

		this.saddle_bottom = new ModelRenderer(this);
		this.saddle_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
		// saddle_bottom has no offset from saddle_top, so drawing saddle_top draws both.
		this.saddle_top.func_78792_a(this.saddle_bottom);
		this.saddle_bottom.func_78784_a(73, 18).func_228303_a_(-7.5F, 1.0F, -5.5F, 14.0F, 7.0F, 13.0F, 0.0F, false);
	}

	/**
	 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, replacing whatever
	 * those fields held.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Each call builds a new ImmutableList, and its order is the order the legs are drawn in.
	 */
	public Iterable<ModelRenderer> getCamelLegParts()
	{
		return ImmutableList.of(this.rightBackLeg, this.leftBackLeg, this.rightFrontLeg, this.leftFrontLeg);
	}

	public Iterable<ModelRenderer> getCamelBodyParts()
	{
		return ImmutableList.of(this.body, this.frontHump, this.backHump);
	}

	/**
	 * neckBottom is enough, because its children bring in the neck top, head, ears and snoot.
	 */
	public Iterable<ModelRenderer> getCamelHeadParts()
	{
		return ImmutableList.of(this.neckBottom);
	}

	/**
	 * Makes the same three assignments as setRotationAngle.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// 0.017453292 is π/180, which turns the degree inputs into radians. For example, a
		// netHeadYaw of 90 gives about 1.5708.
		this.neckBottom.field_78795_f = headPitch * 0.017453292F;
		this.neckBottom.field_78796_g = netHeadYaw * 0.017453292F;

		// Reassigned every frame to π/2, the same value the humps get once in the constructor.
		this.body.field_78795_f = ((float) Math.PI / 2F);

		// Left front and right back share a phase, and the other two are offset by π. The swing
		// scales with limbSwingAmount, so a limbSwingAmount of 0 leaves all four legs at 0
		// whatever limbSwing is.
		this.leftFrontLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.rightFrontLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leftBackLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.rightBackLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		// field_217114_e picks the young layout: each group is drawn between func_227860_a_ and
		// func_227865_b_ with its own scale and offset.
		if (this.field_217114_e)
		{
			matrixStackIn.func_227860_a_();
			// Scales the head group, then offsets it by 21 * 0.0625 = 1.3125 in y and 3.52 *
			// 0.0625 = 0.22 in z before drawing.
			matrixStackIn.func_227862_a_(0.71428573F, 0.64935064F, 0.7936508F);
			matrixStackIn.func_227861_a_(0.0D, (double) 21.0F * 0.0625D, (double) 3.52F * 0.0625D);
			this.getCamelHeadParts().forEach((model) -> {
				model.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
			// The head group's scale is closed before the body group opens its own, so the two
			// transforms do not stack.
			matrixStackIn.func_227865_b_();
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227862_a_(0.625F, 0.45454544F, 0.45454544F);
			// The body and legs both get a y offset of 33 * 0.0625 = 2.0625 but different scale
			// factors.
			matrixStackIn.func_227861_a_(0.0D, (double) 33.0F * 0.0625D, 0.0D);
			this.getCamelBodyParts().forEach((model) -> {
				model.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
			matrixStackIn.func_227865_b_();
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227862_a_(0.45454544F, 0.41322312F, 0.45454544F);
			matrixStackIn.func_227861_a_(0.0D, (double) 33.0F * 0.0625D, 0.0D);
			this.getCamelLegParts().forEach((model) -> {
				model.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
			matrixStackIn.func_227865_b_();
		}
		else
		{
			// The adult layout draws legs, body and head with the caller's matrix as is, then adds
			// the optional parts.
			this.getCamelLegParts().forEach((model) -> {
				model.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
			this.getCamelBodyParts().forEach((model) -> {
				model.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
			this.getCamelHeadParts().forEach((model) -> {
				model.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
			if (this.saddled)
			{
				this.saddle_top.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			}

			if (this.chested)
			{
				this.chest.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			}
		}

	}
}
