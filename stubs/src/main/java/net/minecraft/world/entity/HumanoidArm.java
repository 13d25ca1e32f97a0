// Stand-in for Minecraft (1.17+): only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public enum HumanoidArm
{
	LEFT,
	RIGHT
}
