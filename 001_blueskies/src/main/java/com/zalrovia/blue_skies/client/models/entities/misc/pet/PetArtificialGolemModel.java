/*
 * Builds a small two-legged pet from boxed parts and poses it with the limb angles that BipedModel
 * computes. The constructor lays out each part once. Each call to func_225597_a_ first runs the
 * inherited update. It then copies the three angle fields from each inherited part (field_78115_e,
 * field_78116_c and the four limb fields) onto the matching part declared here. The head is
 * returned alone by func_225602_a_, and the body and limbs by func_225600_b_.
 */
package com.zalrovia.blue_skies.client.models.entities.misc.pet;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PetArtificialGolemModel<T extends LivingEntity> extends BipedModel<T> {
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private final ModelRenderer body;
	private final ModelRenderer head;
	private final ModelRenderer nose;
	private final ModelRenderer rightHorn;
	private final ModelRenderer rightHornTop;
	private final ModelRenderer leftHorn;
	private final ModelRenderer leftHornTop;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;

	public PetArtificialGolemModel() {
		super(0.0F);
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		// The legs line up at the top: 18.25 + 0.75 gives 19.0 for the right leg and 19.25 - 0.25
		// gives 19.0 for the left. These are the sums of the second func_78793_a number and the
		// box's second corner number.
		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(-1.75F, 18.25F, -0.5F);
		// Right-side parts pass true as the last func_228303_a_ argument and left-side parts pass
		// false, using the same func_78784_a pair on each side.
		rightLeg.func_78784_a(0, 18).func_228303_a_(-1.0F, 0.75F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, true);

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(1.75F, 19.25F, -0.5F);
		leftLeg.func_78784_a(0, 18).func_228303_a_(-1.0F, -0.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 17.0F, 0.0F);
		body.func_78784_a(0, 9).func_228303_a_(-3.0F, -3.0F, -2.5F, 6.0F, 5.0F, 4.0F, 0.0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 13.75F, -0.5F);
		head.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.75F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

		nose = new ModelRenderer(this);
		nose.func_78793_a(0.0F, -1.25F, -2.0F);
		head.func_78792_a(nose);
		nose.func_78784_a(0, 1).func_228303_a_(-0.5F, -0.25F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		rightHorn = new ModelRenderer(this);
		rightHorn.func_78793_a(2.0F, -2.75F, 0.0F);
		head.func_78792_a(rightHorn);
		rightHorn.func_78784_a(16, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

		// Each horn top is passed to its horn's func_78792_a, not to the head's, so the chain is
		// head, horn, horn top. The x numbers along that chain sum to 2.0 + 1.5 = 3.5 on the right
		// and -3.5 on the left.
		rightHornTop = new ModelRenderer(this);
		rightHornTop.func_78793_a(1.5F, -0.5F, 0.0F);
		rightHorn.func_78792_a(rightHornTop);
		rightHornTop.func_78784_a(16, 3).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

		leftHorn = new ModelRenderer(this);
		leftHorn.func_78793_a(-2.0F, -2.75F, 0.0F);
		head.func_78792_a(leftHorn);
		leftHorn.func_78784_a(16, 7).func_228303_a_(-2.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

		leftHornTop = new ModelRenderer(this);
		leftHornTop.func_78793_a(-1.5F, -0.5F, 0.0F);
		leftHorn.func_78792_a(leftHornTop);
		leftHornTop.func_78784_a(16, 3).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		rightArm = new ModelRenderer(this);
		rightArm.func_78793_a(-3.0F, 15.0F, -0.5F);
		rightArm.func_78784_a(9, 18).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

		// The arms get different func_78793_a z values (-0.5 and 0.0), but their boxes start at
		// -1.0 and -1.5, so both sums come to -1.5.
		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(3.0F, 15.0F, 0.0F);
		leftArm.func_78784_a(9, 18).func_228303_a_(0.0F, -1.0F, -1.5F, 2.0F, 6.0F, 2.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The inherited update runs first, so the angles copied below are whatever it has just
		// left in the inherited parts for these arguments.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Each part is paired with its inherited counterpart. The inherited parts appear in
		// neither list below, so only their angles reach what is returned.
		this.copyOnlyAngles(this.body, this.field_78115_e);
		this.copyOnlyAngles(this.head, this.field_78116_c);

		this.copyOnlyAngles(this.leftLeg, this.field_178722_k);
		this.copyOnlyAngles(this.rightLeg, this.field_178721_j);

		this.copyOnlyAngles(this.leftArm, this.field_178724_i);
		this.copyOnlyAngles(this.rightArm, this.field_178723_h);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_() {
		// The nose and horns are absent because they are only passed to head's func_78792_a.
		return ImmutableList.of(this.body, this.leftArm, this.rightArm, this.leftLeg, this.rightLeg);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_() {
		return ImmutableList.of(this.head);
	}

	/**
	 * Copies field_78795_f, field_78796_g and field_78808_h from copyModel onto model and nothing
	 * else, so model's other values stay as the constructor set them. copyModel is only read.
	 */
	public void copyOnlyAngles(ModelRenderer model, ModelRenderer copyModel) {
		model.field_78795_f = copyModel.field_78795_f;
		model.field_78796_g = copyModel.field_78796_g;
		model.field_78808_h = copyModel.field_78808_h;
	}

	/**
	 * Writes fixed values instead of copying: x, y and z go to field_78795_f, field_78796_g and
	 * field_78808_h in that order.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
