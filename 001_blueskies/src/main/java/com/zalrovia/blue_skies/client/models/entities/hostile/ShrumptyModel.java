/*
 * A shrumpty: a squat mushroom creature with a wide cap over a stubby body and two short legs.
 * The cap turns with the head's yaw and pitch, and the legs swing in opposite phase as it walks;
 * once it has noticed a player (the entity's shouldSpreadLegs) it spreads them apart.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.zalrovia.blue_skies.entities.hostile.ShrumptyEntity;
import java.util.List;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ShrumptyModel<T extends ShrumptyEntity> extends ListModel<T>
{
	private final ModelPart body;
	private final ModelPart cap;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;

	public ShrumptyModel(ModelPart root)
	{
		this.body = root.getChild("body");
		this.cap = this.body.getChild("cap");
		this.rightLeg = root.getChild("right_leg");
		this.leftLeg = root.getChild("left_leg");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 24).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 20.0F, 0.0F));
		body.addOrReplaceChild("cap", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -6.0F, -7.0F, 14.0F, 6.0F, 14.0F), PartPose.offset(0.0F, -8.0F, 0.0F));
		root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(32, 24).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F), PartPose.offset(-2.0F, 20.0F, 0.0F));
		root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(32, 24).mirror().addBox(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F), PartPose.offset(2.0F, 20.0F, 0.0F));
		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.body, this.rightLeg, this.leftLeg);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.cap.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		this.cap.xRot = headPitch * Mth.DEG_TO_RAD * 0.5F;
		// The body wobbles a little from side to side with each step.
		this.body.zRot = Mth.cos(limbSwing * 0.6662F) * 0.1F * limbSwingAmount;
		this.rightLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftLeg.xRot = Mth.cos(limbSwing * 0.6662F + Mth.PI) * 1.4F * limbSwingAmount;
		float spread = entityIn.shouldSpreadLegs ? 0.5F : 0.0F;
		this.rightLeg.zRot = spread;
		this.leftLeg.zRot = -spread;
	}
}
