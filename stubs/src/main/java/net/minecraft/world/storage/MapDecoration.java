// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.storage;

public class MapDecoration
{
	public static enum Type { PLAYER, FRAME, RED_MARKER, BLUE_MARKER, TARGET_X, TARGET_POINT, PLAYER_OFF_MAP, PLAYER_OFF_LIMITS, MANSION, MONUMENT, RED_X; }
}
