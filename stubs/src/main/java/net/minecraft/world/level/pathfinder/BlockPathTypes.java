// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes
{
	WATER, WATER_BORDER;
}
