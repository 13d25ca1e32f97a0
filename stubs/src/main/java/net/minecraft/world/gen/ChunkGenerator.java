// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public abstract class ChunkGenerator
{
	protected final BiomeProvider field_222542_c;
	private final DimensionStructuresSettings structureSettings;

	public ChunkGenerator(BiomeProvider biomeProvider, DimensionStructuresSettings structureSettings)
	{
		this.field_222542_c = biomeProvider;
		this.structureSettings = structureSettings;
	}

	protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

	public abstract ChunkGenerator func_230349_a_(long seed);

	public BiomeProvider func_202090_b()
	{
		return this.field_222542_c;
	}

	public int func_230356_f_()
	{
		return 63;
	}

	// The height of the first free block of the column; the terrain is the game's, so here the sea's surface.
	public int func_222529_a(int x, int z, Heightmap.Type type)
	{
		return this.func_230356_f_() + 1;
	}

	public int func_222531_c(int x, int z, Heightmap.Type type)
	{
		return this.func_222529_a(x, z, type) - 1;
	}

	public void func_230350_a_(long seed, BiomeManager biomeManager, IChunk chunk, GenerationStage.Carving carving)
	{
	}
}
