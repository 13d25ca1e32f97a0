// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.material;

public enum EnumPushReaction
{
	NORMAL,
	DESTROY,
	BLOCK,
	IGNORE,
	PUSH_ONLY;
}
