/*
 * Builds and animates a small bird model: a head with two brows, a body with a tail feather, and
 * two wings that stand on their own. func_225601_a_ returns the head, body and both wings, and the
 * brows and tail feather are joined to head and body through func_78792_a. func_225597_a_ turns
 * the head by the look angles, sets the wings' z angle from ageInTicks, and picks one of two tail
 * tilts from the entity's state.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SnowOwlModel<T extends Entity> extends SegmentedModel<T>
{
	private final ModelRenderer head;
	private final ModelRenderer rightBrow;
	private final ModelRenderer leftBrow;
	private final ModelRenderer body;
	private final ModelRenderer tailFeather;
	private final ModelRenderer rightWing;
	private final ModelRenderer leftWing;

	public SnowOwlModel()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(0.0F, 19.0F, 0.0F);
		this.head.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

		this.rightBrow = new ModelRenderer(this);
		this.rightBrow.func_78793_a(-1.0F, -4.0F, -2.0F);
		this.head.func_78792_a(this.rightBrow);
		// Brows are flat boxes of zero depth. Boxes starting at x -2 and -1 around pivots -1 and 1
		// span -3..0 and 0..3, so the two meet at the centre line.
		this.rightBrow.func_78784_a(13, 0).func_228303_a_(-2.0F, -1.0F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, true);

		this.leftBrow = new ModelRenderer(this);
		this.leftBrow.func_78793_a(1.0F, -4.0F, -2.0F);
		this.head.func_78792_a(this.leftBrow);
		this.leftBrow.func_78784_a(13, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);

		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.0F, 24.0F, 0.0F);
		this.body.func_78784_a(0, 8).func_228303_a_(-2.0F, -5.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

		this.tailFeather = new ModelRenderer(this);
		this.tailFeather.func_78793_a(0.0F, -1.0F, 2.0F);
		this.body.func_78792_a(this.tailFeather);
		// -0.1745 is also the on-ground value chosen in func_225597_a_, so this preset and the
		// grounded pose agree.
		this.setRotationAngle(this.tailFeather, -0.1745F, 0.0F, 0.0F);
		this.tailFeather.func_78784_a(0, 26).func_228303_a_(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);

		this.rightWing = new ModelRenderer(this);
		this.rightWing.func_78793_a(-2.0F, 20.0F, 0.0F);
		// The 0.1745 x tilt on both wings persists, because func_225597_a_ writes only
		// field_78808_h on them.
		this.setRotationAngle(this.rightWing, 0.1745F, 0.0F, 0.0F);
		this.rightWing.func_78784_a(0, 17).func_228303_a_(-1.0F, -1.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, true);

		this.leftWing = new ModelRenderer(this);
		this.leftWing.func_78793_a(2.0F, 20.0F, 0.0F);
		this.setRotationAngle(this.leftWing, 0.1745F, 0.0F, 0.0F);
		this.leftWing.func_78784_a(0, 17).func_228303_a_(0.0F, -1.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_()
	{
		return ImmutableList.of(this.head, this.body, this.rightWing, this.leftWing);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);

		// The z angle is the sine of ageInTicks, with opposite signs for the two wings, so it
		// swings back and forth within a bounded range as age grows.
		rightWing.field_78808_h = (float) Math.sin(ageInTicks);
		leftWing.field_78808_h = -(float) Math.sin(ageInTicks);

		// tail tilts further down while airborne
		tailFeather.field_78795_f = !entityIn.func_233570_aj_() ? -1.0472F : -0.1745F;
	}
}
