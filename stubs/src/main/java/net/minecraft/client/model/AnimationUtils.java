// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class AnimationUtils
{
	public static void bobArms(ModelPart rightArm, ModelPart leftArm, float ageInTicks)
	{
	}
}
