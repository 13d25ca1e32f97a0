/*
 * Builds and animates a four-legged model whose pose blends between walking and standing on its
 * hind legs. createBodyLayer defines the part tree, and the constructor looks up each part by the
 * same child names, so a renamed child in one must be renamed in the other. Each frame, setupAnim
 * first puts the head and body back at their layer positions. It then sets the leg swing and the
 * head yaw and pitch, and finally mixes every position between the two poses using the entity's
 * standing scale.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.zalrovia.blue_skies.client.SkiesClientUtil;
import com.zalrovia.blue_skies.entities.hostile.PolargeistEntity;

import java.util.List;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;

public class PolargeistModel<T extends PolargeistEntity> extends ListModel<T>
{
	protected final ModelPart body;
	protected final ModelPart bodyMid;
	protected final ModelPart bodyIceBottom;
	protected final ModelPart head;
	protected final ModelPart snout;
	protected final ModelPart rightEar;
	protected final ModelPart leftEar;
	protected final ModelPart rightFrontLeg;
	protected final ModelPart leftFrontLeg;
	protected final ModelPart leftHindLeg;
	protected final ModelPart rightHindLeg;

	public PolargeistModel(ModelPart model)
	{
		// Parts are drawn with the translucent, back-face-culled entity render type, so partly
		// transparent texture pixels blend instead of being cut out.
		super(RenderType::entityTranslucentCull);
		// The ears and snout are children of the head, and the middle and ice-bottom pieces are
		// children of the body, so they follow their parent's pose without being animated
		// themselves.
		this.head = model.getChild("head");
		this.rightEar = this.head.getChild("right_ear");
		this.leftEar = this.head.getChild("left_ear");
		this.snout = this.head.getChild("snout");
		this.body = model.getChild("body");
		this.bodyMid = this.body.getChild("body_middle");
		this.bodyIceBottom = this.body.getChild("body_ice_bottom");
		this.rightFrontLeg = model.getChild("right_front_leg");
		this.leftFrontLeg = model.getChild("left_front_leg");
		this.rightHindLeg = model.getChild("right_hind_leg");
		this.leftHindLeg = model.getChild("left_hind_leg");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -4.0F, -8.0F, 10.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 9.0F, -14.0F));
		head.addOrReplaceChild("snout", CubeListBuilder.create().texOffs(15, 16).addBox(-3.0F, -15.0F, -25.0F, 6.0F, 4.0F, 3.0F).texOffs(82, 57).addBox(-3.0F, -11.0F, -25.0F, 6.0F, 4.0F, 3.0F), PartPose.offset(0.0F, 15.0F, 14.0F));
		head.addOrReplaceChild("right_ear", CubeListBuilder.create().texOffs(28, 3).mirror().addBox(-6.0F, -20.0F, -20.0F, 3.0F, 3.0F, 2.0F), PartPose.offset(0.0F, 15.0F, 14.0F));
		head.addOrReplaceChild("left_ear", CubeListBuilder.create().texOffs(28, 3).addBox(3.0F, -20.0F, -20.0F, 3.0F, 3.0F, 2.0F), PartPose.offset(0.0F, 15.0F, 14.0F));

		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 24).addBox(-7.5F, -23.0F, -14.0F, 15.0F, 14.0F, 26.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		body.addOrReplaceChild("body_middle", CubeListBuilder.create().texOffs(56, 22).addBox(-8.5F, -24.0F, -5.0F, 17.0F, 15.0F, 13.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
		body.addOrReplaceChild("body_ice_bottom", CubeListBuilder.create().texOffs(40, 0).addBox(-8.5F, -9.0F, -5.0F, 17.0F, 5.0F, 13.0F), PartPose.offset(0.0F, 0.0F, 0.0F));

		root.addOrReplaceChild("right_front_leg", CubeListBuilder.create().texOffs(0, 18).mirror().addBox(-2.0F, -1.0F, -2.5F, 5.0F, 11.0F, 5.0F), PartPose.offset(-5.0F, 14.0F, -7.5F));
		root.addOrReplaceChild("left_front_leg", CubeListBuilder.create().texOffs(0, 18).addBox(-3.0F, -1.0F, -2.5F, 5.0F, 11.0F, 5.0F), PartPose.offset(5.0F, 14.0F, -7.5F));
		root.addOrReplaceChild("right_hind_leg", CubeListBuilder.create().texOffs(0, 34).mirror().addBox(-2.5F, 0.0F, -4.0F, 5.0F, 9.0F, 7.0F), PartPose.offset(-5.0F, 15.0F, 9.0F));
		root.addOrReplaceChild("left_hind_leg", CubeListBuilder.create().texOffs(0, 34).addBox(-2.5F, 0.0F, -4.0F, 5.0F, 9.0F, 7.0F), PartPose.offset(5.0F, 15.0F, 9.0F));

		return LayerDefinition.create(mesh, 128, 64);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		// Only root-level parts are listed; the nested ears, snout and body pieces are drawn
		// through their parents, so adding them here would draw them twice.
		return List.of(this.head, this.body, this.rightFrontLeg, this.leftFrontLeg, this.leftHindLeg, this.rightHindLeg);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// 0.017453292 is pi/180, converting the degree angles passed in to the radians ModelPart
		// uses.
		this.head.xRot = headPitch * 0.017453292F;
		this.head.yRot = SkiesClientUtil.lockNum(netHeadYaw * 0.017453292F, 0.9F);
		this.head.zRot = 0.0F;

		// Resetting position and rotation here keeps anything from the previous frame from
		// carrying over; body.y and body.z are overwritten again below, but body.x stays at 0.
		this.body.setPos(0.0F, 24.0F, 0.0F);
		this.setRotationAngle(this.body, 0.0F, 0.0F, 0.0F);

		this.head.setPos(0.0F, 9.0F, -14.0F);

		// Blend between the walking pose and the standing pose
		float partialTick = ageInTicks - (float) entityIn.tickCount;
		// The scale is squared so the blend starts slowly: a raw 0.5 gives 0.25, leaving 75% of
		// the walking pose.
		float standingScale = entityIn.getStandingAnimationScale(partialTick);
		standingScale *= standingScale;
		float notStandingScale = 1.0F - standingScale;

		// Front legs only swing while walking; while standing they start at 0 and are raised
		// below. Right front and left hind share the +PI phase, so diagonal legs move together.
		this.rightFrontLeg.xRot = entityIn.isStanding() ? 0.0F : Mth.cos((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;
		this.rightHindLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftFrontLeg.xRot = entityIn.isStanding() ? 0.0F : Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftHindLeg.xRot = Mth.cos((float) (limbSwing * 0.6662F + Math.PI)) * 1.4F * limbSwingAmount;

		this.body.xRot = -0.004203677F - standingScale;

		float lowerAmount = 13.0F;
		// Linear blend of 24 (walking) and 13 (standing): at standingScale 0.25 this is 24*0.75 +
		// 13*0.25 = 21.25, and z becomes -8*0.25 = -2.
		this.body.y = 24.0F * notStandingScale + lowerAmount * standingScale;
		this.body.z = 0.0F * -notStandingScale + 8.0F * -standingScale;

		this.rightFrontLeg.y = 14.0F * notStandingScale - 2.0F * standingScale;
		this.rightFrontLeg.z = -7.5F * notStandingScale - 4.0F * standingScale;
		// The -= relies on the xRot set above. Raising the leg by up to 0.45*PI at full stand,
		// plus a small cos sway of ±0.2 radians while standing.
		this.rightFrontLeg.xRot -= standingScale * (float) Math.PI * 0.45F + (entityIn.isStanding() ? Mth.cos(ageInTicks * 0.6F) * 0.2F : 0.0F);

		// The left leg copies the right leg's blended position, so it must come after the right
		// leg's values are set.
		this.leftFrontLeg.y = this.rightFrontLeg.y;
		this.leftFrontLeg.z = this.rightFrontLeg.z;
		// The 3.0 phase offset keeps the left front leg's sway out of step with the right front
		// leg's.
		this.leftFrontLeg.xRot -= standingScale * (float) Math.PI * 0.45F + (entityIn.isStanding() ? Mth.cos(3.0F + ageInTicks * 0.6F) * 0.2F : 0.0F);

		this.head.y = 9.0F * notStandingScale - 10.0F * standingScale;
		this.head.z = -14.0F * notStandingScale - 3.0F * standingScale;
		// Adds to the pitch set at the top of the method, tilting the head up by as much as
		// 0.15*PI at full stand.
		this.head.xRot += standingScale * (float) Math.PI * 0.15F;
	}

	/**
	 * Sets all three rotation angles at once; setupAnim uses it to zero the body's rotation before
	 * the stand tilt is applied.
	 */
	public void setRotationAngle(ModelPart modelRenderer, float x, float y, float z)
	{
		modelRenderer.xRot = x;
		modelRenderer.yRot = y;
		modelRenderer.zRot = z;
	}
}
