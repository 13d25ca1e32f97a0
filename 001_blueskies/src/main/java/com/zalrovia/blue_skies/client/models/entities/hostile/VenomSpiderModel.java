/*
 * A venom spider: head, neck, abdomen and eight legs, laid out and animated like the vanilla
 * spider. The legs rest splayed at fixed angles and step in pairs on limbSwing, each pair out of
 * phase with the next. Both the venom spider and the smaller nested spider use it, each with its
 * own baked layer.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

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

public class VenomSpiderModel<T extends Entity> extends ListModel<T>
{
	private final ModelPart head;
	private final ModelPart neck;
	private final ModelPart body;
	private final ModelPart[] rightLegs = new ModelPart[4];
	private final ModelPart[] leftLegs = new ModelPart[4];

	public VenomSpiderModel(ModelPart root)
	{
		this.head = root.getChild("head");
		this.neck = root.getChild("neck");
		this.body = root.getChild("body");
		for (int i = 0; i < 4; ++i)
		{
			this.rightLegs[i] = root.getChild("right_leg_" + i);
			this.leftLegs[i] = root.getChild("left_leg_" + i);
		}
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(32, 4).addBox(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 15.0F, -3.0F));
		root.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 15.0F, 0.0F));
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 12).addBox(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F), PartPose.offset(0.0F, 15.0F, 9.0F));
		CubeListBuilder right = CubeListBuilder.create().texOffs(18, 0).addBox(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
		CubeListBuilder left = CubeListBuilder.create().texOffs(18, 0).mirror().addBox(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
		for (int i = 0; i < 4; ++i)
		{
			float z = 2.0F - i;
			root.addOrReplaceChild("right_leg_" + i, right, PartPose.offset(-4.0F, 15.0F, z));
			root.addOrReplaceChild("left_leg_" + i, left, PartPose.offset(4.0F, 15.0F, z));
		}
		return LayerDefinition.create(mesh, 64, 32);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.head, this.neck, this.body, this.rightLegs[0], this.rightLegs[1], this.rightLegs[2], this.rightLegs[3], this.leftLegs[0], this.leftLegs[1], this.leftLegs[2], this.leftLegs[3]);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		this.head.xRot = headPitch * Mth.DEG_TO_RAD;
		for (int i = 0; i < 4; ++i)
		{
			// Rest pose: the front and back pairs splay furthest, the middle pairs lie flatter.
			float restYaw = (i == 0 || i == 3 ? 0.7853982F : 0.3926991F) * (i < 2 ? 1.0F : -1.0F);
			float restRoll = i == 0 || i == 3 ? 0.7853982F : 0.58119464F;
			// Each pair steps a quarter cycle after the one before it.
			float phase = i * Mth.PI * 0.5F;
			float step = -(Mth.cos(limbSwing * 0.6662F * 2.0F + phase) * 0.4F) * limbSwingAmount;
			float lift = Math.abs(Mth.sin(limbSwing * 0.6662F + phase) * 0.4F) * limbSwingAmount;
			this.rightLegs[i].yRot = restYaw + step;
			this.leftLegs[i].yRot = -restYaw - step;
			this.rightLegs[i].zRot = -restRoll + lift;
			this.leftLegs[i].zRot = restRoll - lift;
		}
	}
}
