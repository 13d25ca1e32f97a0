// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public enum Hand
{
	MAIN_HAND, OFF_HAND;
}
