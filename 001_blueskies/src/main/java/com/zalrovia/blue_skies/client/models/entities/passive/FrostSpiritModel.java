/*
 * A frost spirit: a small floating brain of ice with two thin wings at its back, as the project's
 * 1.12 model (ModelFrostSpiritBrain) drew it. The brain follows the look angles; the wings turn
 * about their upright axis by ageInTicks, which SpiritRenderer.getBob feeds with the entity's wing
 * flap, in opposite directions on the two sides.
 */
package com.zalrovia.blue_skies.client.models.entities.passive;

import net.minecraft.world.entity.Entity;
import java.util.List;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class FrostSpiritModel<T extends Entity> extends ListModel<T>
{
	private final ModelPart brain;
	private final ModelPart rightWing;
	private final ModelPart leftWing;

	public FrostSpiritModel(ModelPart root)
	{
		this.brain = root.getChild("brain");
		this.rightWing = root.getChild("right_wing");
		this.leftWing = root.getChild("left_wing");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("brain", CubeListBuilder.create().texOffs(33, 0).addBox(-2.0F, -6.0F, -2.0F, 4.0F, 4.0F, 4.0F), PartPose.ZERO);
		// Flat wings, tilted back a little.
		root.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(33, 19).addBox(0.0F, -1.5F, 0.0F, 0.0F, 3.0F, 4.0F), PartPose.offsetAndRotation(-1.0F, -3.9F, 1.3F, 0.4272566F, 0.0F, 0.0F));
		root.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(33, 19).mirror().addBox(0.0F, -1.5F, 0.0F, 0.0F, 3.0F, 4.0F), PartPose.offsetAndRotation(1.0F, -3.9F, 1.3F, 0.4272566F, 0.0F, 0.0F));
		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.brain, this.rightWing, this.leftWing);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.brain.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		this.brain.xRot = headPitch * Mth.DEG_TO_RAD;
		this.rightWing.yRot = ageInTicks;
		this.leftWing.yRot = -ageInTicks;
	}
}
