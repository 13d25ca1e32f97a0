// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.blending;

public class Blender
{
	private static final Blender EMPTY = new Blender();

}
