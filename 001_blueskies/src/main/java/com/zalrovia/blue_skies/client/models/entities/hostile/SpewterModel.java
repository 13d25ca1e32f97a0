/*
 * Animates a squat body with a lid-like top carrying four flat leaves that bob up and down and
 * flap, and with a flat ring of leaves at its base. All parts hang under the body, so only the
 * body is handed to the renderer. While the entity's hurtTime is above zero, the same cosine
 * motion runs faster and with larger swings.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import java.util.List;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public class SpewterModel<T extends LivingEntity> extends ListModel<T>
{
	protected final ModelPart body;
	protected final ModelPart top;
	protected final ModelPart eastLeaf;
	protected final ModelPart northLeaf;
	protected final ModelPart westLeaf;
	protected final ModelPart southLeaf;
	protected final ModelPart bottomLeaves;

	public SpewterModel(ModelPart model)
	{
		this.body = model.getChild("body");
		this.bottomLeaves = this.body.getChild("bottom_leaves");
		this.top = this.body.getChild("top");
		this.northLeaf = this.top.getChild("north_leaf");
		this.eastLeaf = this.top.getChild("east_leaf");
		this.southLeaf = this.top.getChild("south_leaf");
		this.westLeaf = this.top.getChild("west_leaf");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 18).addBox(-7.0F, -10.0F, -7.0F, 14.0F, 10.0F, 14.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		// A zero-thickness plane sitting 0.1 above the body's base.
		body.addOrReplaceChild("bottom_leaves", CubeListBuilder.create().texOffs(0, 72).addBox(-10.0F, -0.1F, -10.0F, 20.0F, 0.0F, 20.0F), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition top = body.addOrReplaceChild("top", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -5.0F, -6.0F, 12.0F, 5.0F, 12.0F), PartPose.offset(0.0F, -10.0F, 0.0F));
		// Each side leaf hinges at an edge of the top and is tilted outward by 0.8727 radians; the
		// sign of that tilt is set so that each leaf leans away from the centre, and setupAnim
		// moves all four around these same base angles.
		top.addOrReplaceChild("north_leaf", CubeListBuilder.create().texOffs(42, 0).addBox(-7.0F, 0.0F, -13.0F, 14.0F, 0.0F, 13.0F), PartPose.offsetAndRotation(0.0F, -4.0F, -6.0F, 0.8727F, 0.0F, 0.0F));
		top.addOrReplaceChild("east_leaf", CubeListBuilder.create().texOffs(0, 57).addBox(0.0F, 0.0F, -7.0F, 13.0F, 0.0F, 14.0F), PartPose.offsetAndRotation(6.0F, -4.0F, 0.0F, 0.0F, 0.0F, 0.8727F));
		top.addOrReplaceChild("south_leaf", CubeListBuilder.create().texOffs(0, 43).addBox(-7.0F, 0.0F, 0.0F, 14.0F, 0.0F, 13.0F), PartPose.offsetAndRotation(0.0F, -4.0F, 6.0F, -0.8727F, 0.0F, 0.0F));
		top.addOrReplaceChild("west_leaf", CubeListBuilder.create().texOffs(42, 14).addBox(-13.0F, 0.0F, -7.0F, 13.0F, 0.0F, 14.0F), PartPose.offsetAndRotation(-6.0F, -4.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

		return LayerDefinition.create(mesh, 96, 96);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		// The top, leaves and bottom leaves are all nested under the body, so drawing the body
		// draws the whole model.
		return List.of(this.body);
	}

	@Override
	public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Bob and flap faster and wider while hurt
		float speed = entityIn.hurtTime > 0 ? 1.0F : 0.0F;

		// While hurt, the frequency goes from 0.1 to 1.1 per tick, the top's bob from ±0.4 to
		// ±1.4, and the leaf flap from ±0.1 to ±0.4 radians.
		float extraLength = entityIn.hurtTime > 0 ? 1.0F : 0.0F;
		float extraLengthPedals = entityIn.hurtTime > 0 ? 0.3F : 0.0F;
		float animAmount = Mth.cos(ageInTicks * (0.1F + speed)) * (0.1F + extraLengthPedals);
		// The bob is centred on -9.5, just below the layer's -10. At ageInTicks 0 while not hurt,
		// cos is 1, so y is -9.1 and animAmount is 0.1.
		this.top.setPos(0.0F, -9.5F + Mth.cos(ageInTicks * (0.1F + speed)) * (0.4F + extraLength), 0.0F);
		// Opposite leaves get the same offset with opposite signs, so all four open and close
		// together. In the example above, north becomes 0.7727 and south -0.7727.
		this.northLeaf.xRot = 0.8727F - animAmount;
		this.southLeaf.xRot = -0.8727F + animAmount;
		this.eastLeaf.zRot = 0.8727F - animAmount;
		this.westLeaf.zRot = -0.8727F + animAmount;
	}
}
