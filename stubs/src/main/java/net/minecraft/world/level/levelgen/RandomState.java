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
		long base = this.seed * 31 + name.toString().hashCode();
		return (x, y, z) -> new LegacyRandomSource(new java.util.SplittableRandom(((base * 31 + x) * 31 + y) * 31 + z).nextLong());
	}
}
