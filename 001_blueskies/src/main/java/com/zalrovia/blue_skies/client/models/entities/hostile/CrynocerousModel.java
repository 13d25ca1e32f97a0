/*
 * A crynocerous: a heavy four-legged beast of ice with a long horned head held low. The legs walk
 * in the quadruped pattern; while the entity's attackTimer counts down after a charge, the head
 * is swung up from its lowered guard.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.zalrovia.blue_skies.entities.hostile.CrynocerousEntity;
import java.util.List;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class CrynocerousModel<T extends CrynocerousEntity> extends ListModel<T>
{
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;

	public CrynocerousModel(ModelPart root)
	{
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rightHindLeg = root.getChild("right_hind_leg");
		this.leftHindLeg = root.getChild("left_hind_leg");
		this.rightFrontLeg = root.getChild("right_front_leg");
		this.leftFrontLeg = root.getChild("left_front_leg");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// The head pivot is at the front face of the body (z -12), and its box extends another 12
		// units forward. Head pitch and the toss in setupAnim therefore lift the whole head from
		// the neck.
		PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -5.0F, -12.0F, 10.0F, 10.0F, 12.0F), PartPose.offset(0.0F, 8.0F, -12.0F));
		// The horn is a child of the head with a zero offset, so it shares the head's pivot and
		// follows every turn and toss without being animated itself.
		head.addOrReplaceChild("horn", CubeListBuilder.create().texOffs(44, 0).addBox(-1.5F, -10.0F, -12.0F, 3.0F, 8.0F, 3.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 22).addBox(-8.0F, -7.0F, -13.0F, 16.0F, 14.0F, 26.0F), PartPose.offset(0.0F, 8.0F, 0.0F));
		// One CubeListBuilder is reused for all four legs, so every leg has the same box and the
		// same texture region, and the legs differ only in their pivots.
		CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 62).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F);
		root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-5.0F, 15.0F, 9.0F));
		root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(5.0F, 15.0F, 9.0F));
		root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-5.0F, 15.0F, -9.0F));
		root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(5.0F, 15.0F, -9.0F));
		// The 128 by 128 texture size holds the body box at row 22 (26 deep and 14 tall) and the
		// legs at row 62.
		return LayerDefinition.create(mesh, 128, 128);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.head, this.body, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		// The head is carried lowered; a charge throws it up and it sinks back as attackTimer runs out.
		float toss = entityIn.attackTimer > 0 && entityIn.attackTimer < 11 ? Mth.sin(entityIn.attackTimer / 11.0F * Mth.PI) * 0.8F : 0.0F;
		// The 0.3 keeps the head pitched downward at rest. Subtracting the toss raises it, so at
		// timer 5 the extra pitch is about 0.3 - 0.79 = -0.49 radians.
		this.head.xRot = headPitch * Mth.DEG_TO_RAD + 0.3F - toss;
		// The diagonal pairs move together: the right hind leg and left front leg share a phase,
		// and the other two are offset by π. This gives the quadruped gait, with each leg swinging
		// up to 1.4 × limbSwingAmount radians.
		this.rightHindLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftHindLeg.xRot = Mth.cos(limbSwing * 0.6662F + Mth.PI) * 1.4F * limbSwingAmount;
		this.rightFrontLeg.xRot = Mth.cos(limbSwing * 0.6662F + Mth.PI) * 1.4F * limbSwingAmount;
		this.leftFrontLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}
}
