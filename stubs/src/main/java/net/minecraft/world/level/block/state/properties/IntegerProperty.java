// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends net.minecraft.state.IntegerProperty
{
	protected IntegerProperty(String name, int min, int max)
	{
		super(name, min, max);
	}

	public static IntegerProperty create(String name, int min, int max)
	{
		return new IntegerProperty(name, min, max);
	}
}
