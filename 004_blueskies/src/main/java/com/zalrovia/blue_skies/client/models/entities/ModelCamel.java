/*
 * Builds a camel model from fifteen ModelRenderer parts that are created once in the constructor,
 * posed by func_78087_a and drawn by func_78088_a. func_78087_a writes the head's two angles from
 * the caller's pitch and yaw, copies them onto the snoot, both neck pieces and both ears, and
 * swings the legs in diagonal pairs. func_78088_a casts the entity to EntityCrystalCamel. When
 * func_70631_g_ is true it draws the head parts, then the body with humps, then the legs, each
 * group inside its own func_179094_E/func_179121_F pair with its own factors. Otherwise it draws
 * the same thirteen parts directly.
 */
package com.zalrovia.blue_skies.client.models.entities;

import com.zalrovia.blue_skies.entities.neutral.EntityCrystalCamel;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelCamel extends ModelBase
{
	/**
	 * The constructor builds all fifteen parts, and setRotateAngle sets starting angles only on
	 * the body, both humps and both chest pieces.
	 */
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

	public ModelCamel()
	{
		// These are assigned first, so they already hold 128 and 64 when each part below is
		// constructed with this model.
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		// All four legs share offsets 29, 29 and the trailing arguments 4, 14, 4, 0.0F. They
		// differ only in the position passed to func_78793_a and in the ±1.91 or ±2.09 box
		// offsets.
		this.rightBackLeg = new ModelRenderer(this, 29, 29);
		this.rightBackLeg.field_78809_i = true;
		this.rightBackLeg.func_78793_a(-3.9F, 10.0F, 7.9F);
		this.rightBackLeg.func_78790_a(-2.09F, 0.0F, -1.91F, 4, 14, 4, 0.0F);
		this.snoot = new ModelRenderer(this, 0, 0);
		// The snoot, head, ears and both neck pieces all receive (0, 7, -6) here, and func_78087_a
		// later gives all six the head's angles.
		this.snoot.func_78793_a(0.0F, 7.0F, -6.0F);
		this.snoot.func_78790_a(-2.0F, -11.5F, -15.0F, 4, 3, 4, 0.0F);
		this.leftBackLeg = new ModelRenderer(this, 29, 29);
		this.leftBackLeg.func_78793_a(3.9F, 10.0F, 7.9F);
		this.leftBackLeg.func_78790_a(-1.91F, 0.0F, -1.91F, 4, 14, 4, 0.0F);
		this.rightFrontLeg = new ModelRenderer(this, 29, 29);
		this.rightFrontLeg.field_78809_i = true;
		this.rightFrontLeg.func_78793_a(-3.9F, 10.0F, -5.9F);
		this.rightFrontLeg.func_78790_a(-2.09F, 0.0F, -2.09F, 4, 14, 4, 0.0F);
		this.leftChest = new ModelRenderer(this, 46, 29);
		this.leftChest.func_78793_a(5.5F, 3.0F, 1.0F);
		this.leftChest.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F);
		// 1.5707963267948966F equals Math.PI / 2. Both chests get it as the second angle, while
		// the body and both humps get it as the first.
		this.setRotateAngle(leftChest, 0.0F, 1.5707963267948966F, 0.0F);
		this.neckTop = new ModelRenderer(this, 0, 22);
		this.neckTop.func_78793_a(0.0F, 7.0F, -6.0F);
		this.neckTop.func_78790_a(-3.0F, -8.5F, -10.4F, 6, 9, 5, 0.0F);
		this.leftEar = new ModelRenderer(this, 17, 0);
		this.leftEar.func_78793_a(0.0F, 7.0F, -6.0F);
		this.leftEar.func_78790_a(2.0F, -14.5F, -7.5F, 2, 2, 2, 0.0F);
		this.body = new ModelRenderer(this, 29, 0);
		// The body and both humps share the point (0, 5, 2) and the same first angle.
		this.body.func_78793_a(0.0F, 5.0F, 2.0F);
		this.body.func_78790_a(-6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F);
		this.setRotateAngle(body, 1.5707963267948966F, 0.0F, 0.0F);
		this.head = new ModelRenderer(this, 0, 9);
		this.head.func_78793_a(0.0F, 7.0F, -6.0F);
		this.head.func_78790_a(-3.0F, -13.5F, -11.3F, 6, 5, 7, 0.0F);
		this.frontHump = new ModelRenderer(this, 74, 0);
		this.frontHump.func_78793_a(0.0F, 5.0F, 2.0F);
		this.frontHump.func_78790_a(-3.5F, -9.0F, 3.0F, 7, 7, 3, 0.0F);
		this.setRotateAngle(frontHump, 1.5707963267948966F, 0.0F, 0.0F);
		this.backHump = new ModelRenderer(this, 74, 0);
		this.backHump.func_78793_a(0.0F, 5.0F, 2.0F);
		this.backHump.func_78790_a(-3.5F, 0.0F, 3.0F, 7, 7, 3, 0.0F);
		this.setRotateAngle(backHump, 1.5707963267948966F, 0.0F, 0.0F);
		this.leftFrontLeg = new ModelRenderer(this, 29, 29);
		this.leftFrontLeg.func_78793_a(3.9F, 10.0F, -5.9F);
		this.leftFrontLeg.func_78790_a(-1.91F, 0.0F, -2.09F, 4, 14, 4, 0.0F);
		this.rightEar = new ModelRenderer(this, 17, 0);
		this.rightEar.field_78809_i = true;
		this.rightEar.func_78793_a(0.0F, 7.0F, -6.0F);
		this.rightEar.func_78790_a(-4.0F, -14.5F, -7.5F, 2, 2, 2, 0.0F);
		this.neckBottom = new ModelRenderer(this, 0, 37);
		this.neckBottom.func_78793_a(0.0F, 7.0F, -6.0F);
		this.neckBottom.func_78790_a(-3.0F, -3.5F, -9.5F, 6, 5, 8, 0.0F);
		this.rightChest = new ModelRenderer(this, 46, 29);
		this.rightChest.field_78809_i = true;
		this.rightChest.func_78793_a(-8.5F, 3.0F, 1.0F);
		this.rightChest.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F);
		this.setRotateAngle(rightChest, 0.0F, 1.5707963267948966F, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// This cast throws ClassCastException if the model is ever drawn for any other entity
		// type.
		EntityCrystalCamel camel = (EntityCrystalCamel) entity;

		if (camel.func_70631_g_())
		{
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(0.0F, 8.0F * scale, 4.0F * scale);
			GlStateManager.func_179121_F();
			// Each group has its own func_152/func_109 factors: head parts here, body and humps
			// next, legs last. The offsets scale with scale; for example, 33 * 0.0625 = 2.0625.
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(0.714285714F, 0.64935064935F, 0.7936507936F);
			GlStateManager.func_179109_b(0.0F, 21.1F * scale, 0.22F);
			this.rightEar.func_78785_a(scale);
			this.leftEar.func_78785_a(scale);
			this.snoot.func_78785_a(scale);
			this.head.func_78785_a(scale);
			this.neckTop.func_78785_a(scale);
			this.neckBottom.func_78785_a(scale);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(0.625F, 0.4545454545F, 0.4545454545F);
			GlStateManager.func_179109_b(0.0F, 33.0F * scale, 0.0F);
			this.body.func_78785_a(scale);
			this.frontHump.func_78785_a(scale);
			this.backHump.func_78785_a(scale);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(0.4545454545F, 0.4132231405F, 0.4545454545F);
			GlStateManager.func_179109_b(0.0F, 33.0F * scale, 0.0F);
			this.rightBackLeg.func_78785_a(scale);
			this.leftBackLeg.func_78785_a(scale);
			this.rightFrontLeg.func_78785_a(scale);
			this.leftFrontLeg.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}
		else
		{
			// Draws the same thirteen parts as the child branch, each passed the unchanged scale,
			// with no calls around them.
			this.rightEar.func_78785_a(scale);
			this.leftEar.func_78785_a(scale);
			this.snoot.func_78785_a(scale);
			this.head.func_78785_a(scale);
			this.neckTop.func_78785_a(scale);
			this.neckBottom.func_78785_a(scale);
			this.rightBackLeg.func_78785_a(scale);
			this.leftBackLeg.func_78785_a(scale);
			this.rightFrontLeg.func_78785_a(scale);
			this.body.func_78785_a(scale);
			this.frontHump.func_78785_a(scale);
			this.backHump.func_78785_a(scale);
			this.leftFrontLeg.func_78785_a(scale);
		}
	}

	/**
	 * Writes x, y and z straight into the part's three angle fields. func_78087_a later overwrites
	 * the first of these on the body and legs, and the first two on the head group. The humps and
	 * chests keep the constructor values.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// 0.0174532925F is π / 180. For example, headPitch 90 gives about 1.5708.
		this.head.field_78795_f = headPitch * 0.0174532925F;
		this.head.field_78796_g = netHeadYaw * 0.0174532925F;
		// This is re-applied on every call with the same π / 2 the constructor set.
		this.body.field_78795_f = 1.5707963267948966F;
		// The left front and right back legs get identical expressions, and the other two get the
		// version offset by Math.PI. With limbSwingAmount 0, all four angles are 0 whatever
		// limbSwing is.
		this.leftFrontLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.rightFrontLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leftBackLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.rightBackLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.snoot.field_78795_f = this.head.field_78795_f;
		this.snoot.field_78796_g = this.head.field_78796_g;
		this.neckBottom.field_78795_f = this.head.field_78795_f;
		this.neckBottom.field_78796_g = this.head.field_78796_g;
		this.neckTop.field_78795_f = this.head.field_78795_f;
		this.neckTop.field_78796_g = this.head.field_78796_g;
		this.leftEar.field_78795_f = this.head.field_78795_f;
		this.leftEar.field_78796_g = this.head.field_78796_g;
		this.rightEar.field_78795_f = this.head.field_78795_f;
		this.rightEar.field_78796_g = this.head.field_78796_g;
	}
}
