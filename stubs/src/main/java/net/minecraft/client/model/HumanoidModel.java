// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

public class HumanoidModel
{
	public static enum ArmPose
	{
		THROW_SPEAR;
	}
}
