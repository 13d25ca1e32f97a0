/*
 * An armored frost spirit: the frost spirit's floating head and wisp body, grown to a humanoid
 * torso with two arms that hold its weapon. The head follows the look angles, the arms swing as it
 * moves and the right arm is raised while it attacks.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.zalrovia.blue_skies.entities.hostile.ArmoredFrostSpiritEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

public class ArmoredFrostSpiritModel<T extends ArmoredFrostSpiritEntity> extends ListModel<T> implements ArmedModel
{
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	private final ModelPart wisp;

	public ArmoredFrostSpiritModel(ModelPart root)
	{
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rightArm = root.getChild("right_arm");
		this.leftArm = root.getChild("left_arm");
		this.wisp = this.body.getChild("wisp");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 2.0F, 0.0F));
		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-5.0F, 0.0F, -3.0F, 10.0F, 12.0F, 6.0F), PartPose.offset(0.0F, 2.0F, 0.0F));
		body.addOrReplaceChild("wisp", CubeListBuilder.create().texOffs(32, 16).addBox(-3.0F, 0.0F, -2.0F, 6.0F, 8.0F, 4.0F), PartPose.offset(0.0F, 12.0F, 0.0F));
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 0).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.offset(-6.0F, 4.0F, 0.0F));
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 0).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.offset(6.0F, 4.0F, 0.0F));
		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.head, this.body, this.rightArm, this.leftArm);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		this.head.xRot = headPitch * Mth.DEG_TO_RAD;
		this.rightArm.xRot = Mth.cos(limbSwing * 0.6662F + Mth.PI) * limbSwingAmount;
		this.leftArm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rightArm.zRot = Mth.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leftArm.zRot = -this.rightArm.zRot;
		// attackTime runs from 0 to 1 over a swing; the arm is raised and brought down along it.
		if (this.attackTime > 0.0F)
			this.rightArm.xRot = -2.0F + 1.5F * Mth.sin(this.attackTime * Mth.PI);
		this.wisp.xRot = Mth.sin(ageInTicks * 0.1F) * 0.1F + limbSwingAmount * 0.4F;
	}

	/**
	 * The held item is drawn in the pose of the arm on its side, so it follows the arm's swing.
	 */
	@Override
	public void translateToHand(HumanoidArm arm, PoseStack poseStack)
	{
		(arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm).translateAndRotate(poseStack);
	}
}
