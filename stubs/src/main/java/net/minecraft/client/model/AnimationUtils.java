// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class AnimationUtils
{
	public static void bobArms(ModelPart rightArm, ModelPart leftArm, float ageInTicks)
	{
		rightArm.zRot += (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		leftArm.zRot -= (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		rightArm.xRot += (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
		leftArm.xRot -= (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
	}
}
