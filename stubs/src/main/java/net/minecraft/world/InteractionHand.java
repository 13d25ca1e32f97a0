// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public enum InteractionHand
{
	MAIN_HAND, OFF_HAND;
}
