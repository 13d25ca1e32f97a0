/*
 * Builds a stonelet body as a tree of boxes hanging from one root, body, and poses it each frame
 * by reusing the biped animation. The constructor creates every part and attaches it to its parent
 * with func_78792_a. Each part ending in Layer repeats its parent's box with 0.5F instead of 0.0F
 * as the last box argument, giving a slightly larger overlay copy. func_225597_a_ lets the
 * inherited biped compute its own part angles first, then copies only those angles onto this
 * model's parts and adjusts the head and lower body. Only body is returned as a part list, and the
 * whole tree is reached from it.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class StoneletModel<T extends LivingEntity> extends BipedModel<T>
{
	private final ModelRenderer body;
	private final ModelRenderer lowerBody;
	private final ModelRenderer rightLeg;
	private final ModelRenderer rightLegLayer;
	private final ModelRenderer leftLeg;
	private final ModelRenderer leftLegLayer;
	private final ModelRenderer lowerBodyLayer;
	private final ModelRenderer head;
	private final ModelRenderer headLayer;
	private final ModelRenderer rightArm;
	private final ModelRenderer rightArmLayer;
	private final ModelRenderer leftArm;
	private final ModelRenderer leftArmLayer;
	private final ModelRenderer topDecal;
	private final ModelRenderer bodyLayer;

	/**
	 * Fixed by the constructor argument. When true, func_225597_a_ sets field_78806_j to false on
	 * every overlay part and on topDecal.
	 */
	protected boolean hideLayers = false;

	/**
	 * Builds the model with the overlays kept.
	 */
	public StoneletModel()
	{
		this(false);
	}

	public StoneletModel(boolean hideLayersIn)
	{
		// Passes 0.0F to the biped constructor. The inherited biped parts serve only as a source
		// of angles, since none of them is returned in this model's part lists.
		super(0.0F);
		this.hideLayers = hideLayersIn;
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		// body is the root: every other part below is attached to it, either directly or through
		// lowerBody, so its angles carry the whole model.
		this.body = new ModelRenderer(this);
		this.body.func_78793_a(0.25F, 8.0F, 0.0F);
		this.body.func_78784_a(0, 41).func_228303_a_(-8.0F, -10.0F, -7.0F, 16.0F, 10.0F, 13.0F, 0.0F, false);

		// lowerBody sits 0.5 back from body's origin and carries both legs, so cancelling its
		// rotation in func_225597_a_ keeps the legs from taking on the body's lean.
		this.lowerBody = new ModelRenderer(this);
		this.lowerBody.func_78793_a(0.0F, 0.0F, -0.5F);
		this.body.func_78792_a(this.lowerBody);
		this.lowerBody.func_78784_a(0, 0).func_228303_a_(-6.0F, 0.0F, -4.5F, 12.0F, 7.0F, 9.0F, 0.0F, false);

		this.rightLeg = new ModelRenderer(this);
		this.rightLeg.func_78793_a(-5.5F, 3.0F, 0.0F);
		this.lowerBody.func_78792_a(this.rightLeg);
		this.rightLeg.func_78784_a(108, 46).func_228303_a_(-2.0F, 0.0F, -2.5F, 5.0F, 13.0F, 5.0F, 0.0F, false);

		// Overlay copies sit at their parent's origin with the same box and a 0.5F last argument,
		// so they follow the parent's angles with no offset of their own.
		this.rightLegLayer = new ModelRenderer(this);
		this.rightLegLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightLeg.func_78792_a(this.rightLegLayer);
		this.rightLegLayer.func_78784_a(108, 28).func_228303_a_(-2.0F, 0.0F, -2.5F, 5.0F, 13.0F, 5.0F, 0.5F, false);

		this.leftLeg = new ModelRenderer(this);
		this.leftLeg.func_78793_a(4.5F, 5.0F, 0.0F);
		this.lowerBody.func_78792_a(this.leftLeg);
		this.leftLeg.func_78784_a(88, 48).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);

		this.leftLegLayer = new ModelRenderer(this);
		this.leftLegLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftLeg.func_78792_a(this.leftLegLayer);
		this.leftLegLayer.func_78784_a(88, 32).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.5F, false);

		this.lowerBodyLayer = new ModelRenderer(this);
		this.lowerBodyLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lowerBody.func_78792_a(this.lowerBodyLayer);
		this.lowerBodyLayer.func_78784_a(43, 0).func_228303_a_(-6.0F, 0.0F, -4.5F, 12.0F, 7.0F, 9.0F, 0.5F, false);

		this.head = new ModelRenderer(this);
		this.head.func_78793_a(2.75F, -5.0F, -7.0F);
		this.body.func_78792_a(this.head);
		this.head.func_78784_a(59, 42).func_228303_a_(-4.25F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F, 0.0F, false);

		this.headLayer = new ModelRenderer(this);
		this.headLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78792_a(this.headLayer);
		this.headLayer.func_78784_a(59, 28).func_228303_a_(-4.25F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F, 0.5F, false);

		this.rightArm = new ModelRenderer(this);
		this.rightArm.func_78793_a(-7.5F, -6.0F, -0.5F);
		this.body.func_78792_a(this.rightArm);
		this.rightArm.func_78784_a(108, 14).func_228303_a_(-5.0F, -2.0F, -2.5F, 5.0F, 9.0F, 5.0F, 0.0F, false);

		this.rightArmLayer = new ModelRenderer(this);
		this.rightArmLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm.func_78792_a(this.rightArmLayer);
		this.rightArmLayer.func_78784_a(108, 0).func_228303_a_(-5.0F, -2.0F, -2.5F, 5.0F, 9.0F, 5.0F, 0.5F, false);

		this.leftArm = new ModelRenderer(this);
		this.leftArm.func_78793_a(7.5F, -7.0F, 0.0F);
		this.body.func_78792_a(this.leftArm);
		this.leftArm.func_78784_a(92, 16).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

		this.leftArmLayer = new ModelRenderer(this);
		this.leftArmLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftArm.func_78792_a(this.leftArmLayer);
		this.leftArmLayer.func_78784_a(92, 0).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.5F, false);

		// topDecal's box is 0 deep on z, making it a flat sheet above the body. It is switched off
		// together with the overlays when hideLayers is true.
		this.topDecal = new ModelRenderer(this);
		this.topDecal.func_78793_a(0.5F, -10.0F, 0.0F);
		this.body.func_78792_a(this.topDecal);
		this.topDecal.func_78784_a(58, 57).func_228303_a_(-8.0F, -7.0F, 0.0F, 15.0F, 7.0F, 0.0F, 0.0F, false);

		this.bodyLayer = new ModelRenderer(this);
		this.bodyLayer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78792_a(this.bodyLayer);
		this.bodyLayer.func_78784_a(0, 18).func_228303_a_(-8.0F, -10.0F, -7.0F, 16.0F, 10.0F, 13.0F, 0.5F, false);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Runs before the biped call so the overlay parts are already off for this frame. Nothing
		// in this method switches them back on.
		if (this.hideLayers)
		{
			this.bodyLayer.field_78806_j = false;
			this.lowerBodyLayer.field_78806_j = false;
			this.headLayer.field_78806_j = false;
			this.leftLegLayer.field_78806_j = false;
			this.rightLegLayer.field_78806_j = false;
			this.leftArmLayer.field_78806_j = false;
			this.rightArmLayer.field_78806_j = false;
			this.topDecal.field_78806_j = false;
		}

		// Must come before the copies below, because this call is what fills the inherited biped
		// parts with this frame's angles.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// reuse the biped animation, copying only the rotations onto this model's parts
		this.copyOnlyAngles(this.body, super.field_78115_e);
		this.copyOnlyAngles(this.head, super.field_78116_c);
		this.copyOnlyAngles(this.leftLeg, super.field_178722_k);
		this.copyOnlyAngles(this.rightLeg, super.field_178721_j);
		this.copyOnlyAngles(this.leftArm, super.field_178724_i);
		this.copyOnlyAngles(this.rightArm, super.field_178723_h);

		// Set after the head copy so it replaces the copied yaw. Subtracting body's yaw offsets
		// the turn the head takes on as body's child; e.g. netHeadYaw 45 with body yaw 0.1 gives
		// 45/90 - 0.1 = 0.4.
		this.head.field_78796_g = netHeadYaw / 90F - this.body.field_78796_g;

		if (this.head.field_78796_g == 4F)
			this.head.field_78796_g = 0F;

		// keep the lower body upright by undoing the body's rotation
		this.lowerBody.field_78795_f = -this.body.field_78795_f;
		// Each axis is negated on its own, so body's x, y and z are all cancelled. This depends on
		// body's angles having already been copied for this frame.
		this.lowerBody.field_78796_g = -this.body.field_78796_g;
		this.lowerBody.field_78808_h = -this.body.field_78808_h;
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_()
	{
		// Returning body alone is enough because every part hangs beneath it. The other list is
		// empty, so no part appears in both.
		return ImmutableList.of(this.body);
	}

	@Override
	public Iterable<ModelRenderer> func_225602_a_()
	{
		return ImmutableList.of();
	}

	/**
	 * Copies the three angles that setRotationAngle sets and leaves the target's position and
	 * boxes untouched, so this model keeps its own shape while taking the biped pose.
	 */
	public void copyOnlyAngles(ModelRenderer model, ModelRenderer copyModel)
	{
		model.field_78795_f = copyModel.field_78795_f;
		model.field_78796_g = copyModel.field_78796_g;
		model.field_78808_h = copyModel.field_78808_h;
	}

	/**
	 * Sets all three angles at once; x, y and z go to the same fields that copyOnlyAngles reads.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
