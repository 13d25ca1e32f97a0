// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.ResourceLocation;

// The world seed's randoms and noises; a named random is the same at the same position for the same seed.
public class RandomState
{
	private final long seed;

	public RandomState()
	{
		this(0L);
	}

	public RandomState(long seed)
	{
		this.seed = seed;
	}

	public PositionalRandomFactory getOrCreateRandomFactory(ResourceLocation name)
	{
		long base = this.seed ^ name.toString().hashCode() * 0x9E3779B97F4A7C15L;
		return (x, y, z) -> new LegacyRandomSource(base ^ ((long) x * 3129871L) ^ ((long) z * 116129781L) ^ (long) y);
	}
}
