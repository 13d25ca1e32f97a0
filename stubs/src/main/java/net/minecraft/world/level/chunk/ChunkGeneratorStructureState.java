// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.chunk;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public class ChunkGeneratorStructureState
{
	private final long seed;

	private ChunkGeneratorStructureState(long seed)
	{
		this.seed = seed;
	}

	/**
	 * Keeps only the seed; the game also builds structure placements.
	 */
	public static ChunkGeneratorStructureState createForNormal(RandomState randomState, long seed, BiomeSource biomeSource, HolderLookup<StructureSet> structureSets)
	{
		return new ChunkGeneratorStructureState(seed);
	}

}
