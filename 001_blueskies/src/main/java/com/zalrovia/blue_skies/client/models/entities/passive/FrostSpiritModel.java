/*
 * A frost spirit: a small floating body of ice with a head and two wisps trailing below instead of
 * legs. It has no walk cycle; the head follows the look angles and the wisps drift on ageInTicks,
 * so the spirit looks alive while hovering in place.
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
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightWisp;
	private final ModelPart leftWisp;

	public FrostSpiritModel(ModelPart root)
	{
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rightWisp = this.body.getChild("right_wisp");
		this.leftWisp = this.body.getChild("left_wisp");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 14.0F, 0.0F));
		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 12).addBox(-2.5F, 0.0F, -2.0F, 5.0F, 5.0F, 4.0F), PartPose.offset(0.0F, 14.0F, 0.0F));
		body.addOrReplaceChild("right_wisp", CubeListBuilder.create().texOffs(18, 12).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.offset(-1.25F, 5.0F, 0.0F));
		body.addOrReplaceChild("left_wisp", CubeListBuilder.create().texOffs(18, 12).mirror().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.offset(1.25F, 5.0F, 0.0F));
		return LayerDefinition.create(mesh, 32, 32);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.head, this.body);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		this.head.xRot = headPitch * Mth.DEG_TO_RAD;
		// The wisps sway out of phase, faster as the spirit moves.
		float sway = ageInTicks * 0.1F + limbSwing * 0.3F;
		this.rightWisp.xRot = Mth.sin(sway) * 0.25F + limbSwingAmount * 0.5F;
		this.leftWisp.xRot = Mth.sin(sway + Mth.PI) * 0.25F + limbSwingAmount * 0.5F;
	}
}
