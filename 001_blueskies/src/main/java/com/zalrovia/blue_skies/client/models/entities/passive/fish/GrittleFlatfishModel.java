/*
 * Builds a flat fish model: body carries a tail fin and two side fins, and two top fins stand
 * apart from it. The top fins are never attached to body. Their pivots are therefore given as they
 * stand, and func_225601_a_ must list them next to body for them to be drawn. func_225597_a_ tilts
 * the tail on the x axis and the side and top fins on the z axis, all driven by ageInTicks. The
 * motion grows by half while func_70090_H is false.
 */
package com.zalrovia.blue_skies.client.models.entities.passive.fish;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class GrittleFlatfishModel<T extends LivingEntity> extends SegmentedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer backFin;
	private final ModelRenderer leftFin;
	private final ModelRenderer rightFin;
	private final ModelRenderer topLeftFin;
	private final ModelRenderer topRightFin;

	public GrittleFlatfishModel()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 23.5F, -0.125F);
		this.body.func_78784_a(0, 0).func_228303_a_(-5.0F, -3.5F, -7.875F, 10.0F, 4.0F, 15.0F, 0.0F, false);

		this.backFin = new ModelRenderer(this);
		this.backFin.func_78793_a(0.0F, -1.5F, 7.125F);
		this.body.func_78792_a(this.backFin);
		this.backFin.func_78784_a(0, 32).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 0.0F, 7.0F, 0.0F, false);

		this.leftFin = new ModelRenderer(this);
		this.leftFin.func_78793_a(5.0F, -1.5F, -2.375F);
		this.body.func_78792_a(this.leftFin);
		this.leftFin.func_78784_a(0, 23).func_228303_a_(0.0F, 0.0F, -4.0F, 4.0F, 0.0F, 8.0F, 0.0F, false);

		this.rightFin = new ModelRenderer(this);
		this.rightFin.func_78793_a(-5.0F, -1.5F, -2.375F);
		this.body.func_78792_a(this.rightFin);
		this.rightFin.func_78784_a(0, 23).func_228303_a_(-4.0F, 0.0F, -4.0F, 4.0F, 0.0F, 8.0F, 0.0F, true);

		this.topLeftFin = new ModelRenderer(this);
		// This pivot is not measured from body, because this part is not a child of body; y 20
		// places it near the top of the body box.
		this.topLeftFin.func_78793_a(3.0F, 20.0F, 2.0F);
		this.topLeftFin.func_78784_a(0, 12).func_228303_a_(0.0F, -2.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, false);

		this.topRightFin = new ModelRenderer(this);
		this.topRightFin.func_78793_a(-3.0F, 20.0F, 2.0F);
		this.topRightFin.func_78784_a(0, 12).func_228303_a_(0.0F, -2.0F, -4.0F, 0.0F, 2.0F, 8.0F, 0.0F, true);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		// The top fins are listed beside body because they are not its children; leaving them out
		// would stop them from being drawn.
		return ImmutableList.of(this.body, this.topLeftFin, this.topRightFin);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		float scale = 1.0F;
		if (!entityIn.func_70090_H())
		{
			scale = 1.5F;
		}

		// This clears backFin's y rotation; only its x rotation is animated below.
		this.backFin.field_78796_g = 0.0F;
		// With scale 1.5 out of water, the side and tail fins swing with a factor of 0.375 instead
		// of 0.25.
		float finRot = -scale * 0.25F * MathHelper.func_76126_a(0.4F * ageInTicks);
		float topFinRot = -scale * 0.15F * MathHelper.func_76126_a(0.2F * ageInTicks);

		this.backFin.field_78795_f = finRot;
		// The left and right fins take opposite z angles, so they mirror each other: a finRot of
		// 0.2 gives 0.2 and -0.2.
		this.leftFin.field_78808_h = finRot;
		this.rightFin.field_78808_h = -finRot;
		// The top fins use the slower, smaller term, and their signs are reversed compared with
		// the side fins.
		this.topLeftFin.field_78808_h = -topFinRot;
		this.topRightFin.field_78808_h = topFinRot;
	}

	/**
	 * Sets the x, y and z rotation of a part in one call; this class never calls it.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
