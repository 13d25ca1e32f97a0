// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public abstract class ChunkGenerator
{
	protected final BiomeSource biomeSource;

	public ChunkGenerator(BiomeSource biomeSource)
	{
		this.biomeSource = biomeSource;
	}

	protected abstract Codec<? extends ChunkGenerator> codec();

	public BiomeSource m_62218_()
	{
		return this.biomeSource;
	}

	public ChunkGeneratorStructureState createState(HolderLookup<StructureSet> structureSets, RandomState randomState, long seed)
	{
		return ChunkGeneratorStructureState.createForNormal(randomState, seed, this.biomeSource, structureSets);
	}

	/**
	 * Fixed at 63 here; abstract in the game.
	 */
	public int getSeaLevel()
	{
		return 63;
	}

	/**
	 * The lowest build height here; abstract in the game.
	 */
	public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState randomState)
	{
		return level.getMinBuildHeight();
	}
}
