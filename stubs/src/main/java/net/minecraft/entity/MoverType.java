// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public enum MoverType
{
	SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER;
}
