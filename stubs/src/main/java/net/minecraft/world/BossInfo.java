// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class BossInfo
{
	public static enum Color { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE; }
	public static enum Overlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20; }
}
