/*
 * Builds a small two-legged pet whose main parts each own a twin Layer part, and poses it with the
 * limb angles BipedModel computes. Each Layer repeats its owner's box numbers with 0.2F in place
 * of 0.0F as the seventh func_228303_a_ argument, and is passed to the owner's func_78792_a.
 * func_225597_a_ runs the inherited update, then copies the three angle fields from the inherited
 * body, head and limb parts onto the ones declared here.
 */
package com.zalrovia.blue_skies.client.models.entities.misc.pet;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PetStoneletModel<T extends LivingEntity> extends BipedModel<T> {
	private final ModelRenderer rightLeg;
	private final ModelRenderer rightLegLayer;
	private final ModelRenderer leftLeg;
	private final ModelRenderer leftLegLayer;
	private final ModelRenderer lowerBody;
	private final ModelRenderer lowerBodyLayer;
	private final ModelRenderer body;
	private final ModelRenderer bodyLayer;
	private final ModelRenderer decalLayer;
	private final ModelRenderer head;
	private final ModelRenderer headLayer;
	private final ModelRenderer rightArm;
	private final ModelRenderer rightArmLayer;
	private final ModelRenderer leftArm;
	private final ModelRenderer leftArmLayer;

	public PetStoneletModel() {
		super(0.0F);
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(-2.0F, 18.25F, 0.0F);
		rightLeg.func_78784_a(0, 24).func_228303_a_(-1.25F, -0.25F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

		rightLegLayer = new ModelRenderer(this);
		rightLegLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		rightLeg.func_78792_a(rightLegLayer);
		rightLegLayer.func_78784_a(32, 24).func_228303_a_(-1.25F, -0.25F, -1.0F, 2.0F, 6.0F, 2.0F, 0.2F, false);

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(2.0F, 19.25F, 0.0F);
		// The legs differ in height (6 and 5) and start at different heights, yet both boxes end
		// at the same sum: 18.25 - 0.25 + 6 = 24.0 and 19.25 - 0.25 + 5 = 24.0.
		leftLeg.func_78784_a(8, 25).func_228303_a_(-0.75F, -0.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

		leftLegLayer = new ModelRenderer(this);
		leftLegLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		leftLeg.func_78792_a(leftLegLayer);
		leftLegLayer.func_78784_a(40, 25).func_228303_a_(-0.75F, -0.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.2F, false);

		// lowerBody and body share the func_78793_a values (0, 17, 0). lowerBody's box spans 0 to
		// 3 on y and body's spans -4 to 0, so the two meet at that point.
		lowerBody = new ModelRenderer(this);
		lowerBody.func_78793_a(0.0F, 17.0F, 0.0F);
		lowerBody.func_78784_a(0, 17).func_228303_a_(-2.5F, 0.0F, -2.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);

		lowerBodyLayer = new ModelRenderer(this);
		lowerBodyLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		lowerBody.func_78792_a(lowerBodyLayer);
		lowerBodyLayer.func_78784_a(32, 17).func_228303_a_(-2.5F, 0.0F, -2.0F, 5.0F, 3.0F, 4.0F, 0.2F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 17.0F, 0.0F);
		body.func_78784_a(32, 7).func_228303_a_(-3.25F, -4.0F, -3.0F, 7.0F, 4.0F, 6.0F, 0.0F, false);

		bodyLayer = new ModelRenderer(this);
		// bodyLayer is the only layer with a nonzero offset, and its box is shifted to cancel it:
		// 0.75 - 4.0 = -3.25 and -2.0 - 2.0 = -4.0, matching body's own box corner.
		bodyLayer.func_78793_a(0.75F, -2.0F, 0.0F);
		body.func_78792_a(bodyLayer);
		bodyLayer.func_78784_a(0, 7).func_228303_a_(-4.0F, -2.0F, -3.0F, 7.0F, 4.0F, 6.0F, 0.2F, false);

		decalLayer = new ModelRenderer(this);
		// decalLayer's third box size is 0.0F, giving a box with no depth. With the -14.0 offset,
		// its box starts at -14 + 8 = -6 on y.
		decalLayer.func_78793_a(0.0F, -14.0F, 0.0F);
		body.func_78792_a(decalLayer);
		decalLayer.func_78784_a(52, 22).func_228303_a_(-3.0F, 8.0F, 0.0F, 6.0F, 2.0F, 0.0F, 0.0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(1.25F, 15.0F, -2.75F);
		head.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.25F, -2.75F, 4.0F, 4.0F, 3.0F, 0.0F, false);

		headLayer = new ModelRenderer(this);
		// headLayer also cancels its offset: -1.25 - 0.75 = -2.0, head's own x corner.
		headLayer.func_78793_a(-1.25F, 0.0F, 0.0F);
		head.func_78792_a(headLayer);
		headLayer.func_78784_a(32, 0).func_228303_a_(-0.75F, -2.25F, -2.75F, 4.0F, 4.0F, 3.0F, 0.2F, false);

		rightArm = new ModelRenderer(this);
		rightArm.func_78793_a(-3.5F, 14.5F, 0.0F);
		rightArm.func_78784_a(16, 26).func_228303_a_(-1.5F, -0.75F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

		rightArmLayer = new ModelRenderer(this);
		rightArmLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		rightArm.func_78792_a(rightArmLayer);
		rightArmLayer.func_78784_a(48, 26).func_228303_a_(-1.5F, -0.75F, -1.0F, 2.0F, 4.0F, 2.0F, 0.2F, false);

		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(4.0F, 14.5F, 0.0F);
		leftArm.func_78784_a(24, 25).func_228303_a_(-0.5F, -0.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

		leftArmLayer = new ModelRenderer(this);
		leftArmLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		leftArm.func_78792_a(leftArmLayer);
		leftArmLayer.func_78784_a(56, 25).func_228303_a_(-0.5F, -0.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.2F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The inherited update runs before the copies, so they pick up the angles it has just left
		// for these arguments.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Only body takes the inherited body angles. lowerBody is never written here, so it keeps
		// whatever the constructor gave it while body turns.
		this.copyOnlyAngles(this.body, this.field_78115_e);
		this.copyOnlyAngles(this.head, this.field_78116_c);

		this.copyOnlyAngles(this.leftLeg, this.field_178722_k);
		this.copyOnlyAngles(this.rightLeg, this.field_178721_j);

		this.copyOnlyAngles(this.leftArm, this.field_178724_i);
		this.copyOnlyAngles(this.rightArm, this.field_178723_h);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_() {
		// lowerBody is listed beside body because it is not passed to body's func_78792_a. The
		// Layer parts and decalLayer are left out, since they are only passed to their owners'
		// func_78792_a.
		return ImmutableList.of(this.body, this.lowerBody, this.leftArm, this.rightArm, this.leftLeg, this.rightLeg);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_() {
		return ImmutableList.of(this.head);
	}

	/**
	 * Transfers just the three angle fields, leaving every other value on model as the constructor
	 * set it; copyModel is never changed.
	 */
	public void copyOnlyAngles(ModelRenderer model, ModelRenderer copyModel) {
		model.field_78795_f = copyModel.field_78795_f;
		model.field_78796_g = copyModel.field_78796_g;
		model.field_78808_h = copyModel.field_78808_h;
	}

	/**
	 * Assigns fixed angles instead of copying, with x, y and z going to field_78795_f,
	 * field_78796_g and field_78808_h.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
