/*
 * Builds and animates a shell model whose top half swings open around a hinge, with a pearl inside
 * shown only when the entity has one. The layer is built with a CubeDeformation passed in, so the
 * same geometry can be made at different inflations. setupAnim derives the opening angle from the
 * entity's open animation scale and has the hinge follow at half that angle.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile;

import com.zalrovia.blue_skies.entities.hostile.SeclamEntity;

import java.util.List;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class SeclamModel<T extends SeclamEntity> extends ListModel<T>
{
	private final ModelPart bottomShell;
	private final ModelPart pearl;
	private final ModelPart topShell;
	private final ModelPart hinge;

	public SeclamModel(ModelPart model)
	{
		this.bottomShell = model.getChild("bottom_shell");
		// The pearl is a child of the bottom shell, so it is drawn through that part and is not
		// listed in parts().
		this.pearl = this.bottomShell.getChild("pearl");
		this.topShell = model.getChild("top_shell");
		this.hinge = model.getChild("hinge");
	}

	/**
	 * Every cube gets the given deformation, so all parts grow or shrink together and keep their
	 * relative layout.
	 */
	public static LayerDefinition createBodyLayer(CubeDeformation size)
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		PartDefinition bottomShell = root.addOrReplaceChild("bottom_shell", CubeListBuilder.create().texOffs(0, 23).addBox(-11.5F, 0.0F, -17.0F, 23.0F, 5.0F, 17.0F, size), PartPose.offset(0.0F, 19.0F, 7.0F));
		bottomShell.addOrReplaceChild("pearl", CubeListBuilder.create().texOffs(0, 52).addBox(-2.5F, -4.0F, -2.5F, 5.0F, 5.0F, 5.0F, size), PartPose.offset(0.0F, 0.0F, -9.5F));

		root.addOrReplaceChild("top_shell", CubeListBuilder.create().texOffs(1, 0).mirror().addBox(-12.5F, -4.0F, -18.0F, 25.0F, 5.0F, 18.0F, size), PartPose.offset(0.0F, 19.0F, 7.0F));
		root.addOrReplaceChild("hinge", CubeListBuilder.create().texOffs(0, 45).addBox(-9.5F, -2.0F, 0.0F, 19.0F, 4.0F, 3.0F, size), PartPose.offset(0.0F, 19.0F, 7.0F));

		return LayerDefinition.create(mesh, 96, 96);
	}

	@Override
	public Iterable<ModelPart> parts()
	{
		return List.of(this.bottomShell, this.topShell, this.hinge);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Visibility is set every frame from the entity, so an entity that loses its pearl hides
		// it on the next render.
		this.pearl.visible = entity.hasPearl();

		float partialTick = ageInTicks - (float) entity.tickCount;
		float openScale = entity.getOpenAnimationScale(partialTick);
		// Squared for an ease-in: raw 0.5 gives 0.25, so the top shell is at -0.5 radians and the
		// hinge at -0.25. Fully open is -2 radians.
		openScale *= openScale;
		this.topShell.xRot = 0.0F - 2.0F * openScale;

		this.hinge.xRot = this.topShell.xRot * 0.5F;

		// Pins the pearl slightly above the layer's y of 0 each frame.
		this.pearl.setPos(0.0F, 0.01F, -9.5F);
	}

	public void setRotationAngle(ModelPart modelRenderer, float x, float y, float z)
	{
		modelRenderer.xRot = x;
		modelRenderer.yRot = y;
		modelRenderer.zRot = z;
	}
}
