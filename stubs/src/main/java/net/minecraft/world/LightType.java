// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public enum LightType
{
	SKY, BLOCK;
}
