// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.command.arguments;

public class EntityAnchorArgument
{
	public enum Type
	{
		FEET, EYES
	}
}
