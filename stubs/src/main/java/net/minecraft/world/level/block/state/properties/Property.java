// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> extends net.minecraft.state.Property<T>
{
	protected Property(String name, Class<T> clazz)
	{
		super(name, clazz);
	}
}
