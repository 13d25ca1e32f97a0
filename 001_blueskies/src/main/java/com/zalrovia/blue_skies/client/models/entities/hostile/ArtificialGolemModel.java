/*
 * An artificial golem: a tall body of stone on two legs with long heavy arms, built like the iron
 * golem. The legs walk on limbSwing; when the golem strikes, getAttackTimer counts down from ten
 * and both arms are swung up and brought down over those ticks, otherwise they swing with the walk.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.zalrovia.blue_skies.entities.hostile.boss.summons.ArtificialGolemEntity;
import java.util.List;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ArtificialGolemModel<T extends ArtificialGolemEntity> extends ListModel<T>
{
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;

	public ArtificialGolemModel(ModelPart root)
	{
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rightArm = root.getChild("right_arm");
		this.leftArm = root.getChild("left_arm");
		this.rightLeg = root.getChild("right_leg");
		this.leftLeg = root.getChild("left_leg");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// The head pivot sits 2 units forward of the body's pivot at the same height, so head yaw
		// and pitch turn it about a point in front of the shoulders.
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F), PartPose.offset(0.0F, -7.0F, -2.0F));
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 40).addBox(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F).texOffs(0, 70).addBox(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F), PartPose.offset(0.0F, -7.0F, 0.0F));
		// Both arm pivots are at the body's centre (0, -7, 0), and their boxes are pushed out to x
		// -13..-9 and 9..13. An xRot therefore swings each arm about the shoulder line through the
		// middle of the body, not about its own top.
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(60, 21).addBox(-13.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F), PartPose.offset(0.0F, -7.0F, 0.0F));
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(60, 58).addBox(9.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F), PartPose.offset(0.0F, -7.0F, 0.0F));
		root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(37, 0).addBox(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F), PartPose.offset(-4.0F, 11.0F, 0.0F));
		// The leg pivots at x -4 and 5 are not symmetric, and the left leg uses a different
		// texture offset from the right, which is mirrored.
		root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(60, 0).mirror().addBox(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F), PartPose.offset(5.0F, 11.0F, 0.0F));
		// The texture is 128 by 128 because the arm boxes start at row 58 and run 30 units tall,
		// which fits within 128 rows.
		return LayerDefinition.create(mesh, 128, 128);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.head, this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		this.head.xRot = headPitch * Mth.DEG_TO_RAD;
		// The legs use the same cosine with opposite signs, so one goes forward while the other
		// goes back, and each swings by up to 1.5 × limbSwingAmount radians.
		this.rightLeg.xRot = -1.5F * Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.leftLeg.xRot = 1.5F * Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;

		// A positive timer takes over both arms completely, and the walking swing in the else
		// branch is skipped for as long as it lasts.
		int attackTimer = entityIn.getAttackTimer();
		if (attackTimer > 0)
		{
			// Ten ticks: up and over, then down onto the target.
			float swing = -2.0F + 1.5F * Mth.sin((attackTimer - (ageInTicks - (int) ageInTicks)) / 10.0F * Mth.PI);
			this.rightArm.xRot = swing;
			this.leftArm.xRot = swing;
		}
		else
		{
			// At rest (limbSwingAmount 0) both arms hang at 0. When limbSwing is 0, cos(π) is -1,
			// so the right arm gets -0.95 × amount and the left gets 0.55 × amount. The -0.2 bias
			// tilts both arms the same way while the swing term moves them in opposite phase.
			this.rightArm.xRot = (-0.2F + 1.5F * Mth.cos(limbSwing * 0.6662F + Mth.PI) * 0.5F) * limbSwingAmount;
			this.leftArm.xRot = (-0.2F - 1.5F * Mth.cos(limbSwing * 0.6662F + Mth.PI) * 0.5F) * limbSwingAmount;
		}
	}
}
