// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public enum Pose
{
	STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING;
}
