// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition
{
	private final PartDefinition root = new PartDefinition(CubeListBuilder.create(), PartPose.ZERO);

	public PartDefinition getRoot()
	{
		return this.root;
	}
}
