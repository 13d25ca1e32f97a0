// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import java.util.OptionalLong;

public class DimensionType
{
	// The time of day the dimension's sky stays at, if it has one; its levels' day time still runs.
	private final OptionalLong fixedTime;

	public DimensionType()
	{
		this(OptionalLong.empty());
	}

	public DimensionType(OptionalLong fixedTime)
	{
		this.fixedTime = fixedTime;
	}

	public OptionalLong fixedTime()
	{
		return this.fixedTime;
	}

	public static DimensionType register(String name, String suffix, int id, Class<? extends net.minecraft.world.WorldProvider> provider, boolean keepLoaded) { return new DimensionType(); }
}
