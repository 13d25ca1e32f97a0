// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.structure.StructureManager;

public class NoiseChunkGenerator extends ChunkGenerator
{
	protected final Supplier<DimensionSettings> field_236080_h_;
	private final long seed;
	private final SimplexNoiseGenerator noise;

	public NoiseChunkGenerator(BiomeProvider biomeProvider, long seed, Supplier<DimensionSettings> settings)
	{
		super(biomeProvider, null);
		this.seed = seed;
		this.noise = new SimplexNoiseGenerator(new SharedSeedRandom(seed));
		this.field_236080_h_ = settings;
	}

	// The land: each column of the chunk is the settings' stone up to a height that seeded noise
	// sets within 16 blocks of the sea level, with the settings' fluid above it up to the sea.
	public void func_230352_b_(IWorld world, StructureManager structures, IChunk chunk)
	{
		BlockPos.Mutable pos = new BlockPos.Mutable();
		for (int x = 0; x < 16; ++x)
			for (int z = 0; z < 16; ++z)
			{
				int height = this.landHeight(chunk.func_76632_l().field_77276_a * 16 + x, chunk.func_76632_l().field_77275_b * 16 + z);
				for (int y = 0; y <= Math.max(height, this.func_230356_f_()); ++y)
					chunk.func_177436_a(pos.func_181079_c(x, y, z), y <= height ? this.field_236080_h_.get().func_236115_c_() : this.field_236080_h_.get().func_236116_d_(), false);
			}
	}

	// The column's noise as the land takes it: blocks above or below the sea level.
	private double columnNoise(int x, int z)
	{
		return 16.0D * this.noise.func_151605_a(x / 64.0D, z / 64.0D);
	}

	// The height of the first free block of the column, as the fill above leaves it.
	@Override
	public int func_222529_a(int x, int z, Heightmap.Type type)
	{
		return Math.max(this.landHeight(x, z), this.func_230356_f_()) + 1;
	}

	// The top of the column's stone, as the fill lays it.
	private int landHeight(int x, int z)
	{
		return this.func_230356_f_() + (int) this.columnNoise(x, z);
	}

	// The surface: each column's biome lays its surface builder's blocks over the stone, handed the
	// column's noise.
	public void func_225551_a_(WorldGenRegion region, IChunk chunk)
	{
		SharedSeedRandom random = new SharedSeedRandom(this.seed);
		for (int x = 0; x < 16; ++x)
			for (int z = 0; z < 16; ++z)
			{
				int worldX = chunk.func_76632_l().field_77276_a * 16 + x;
				int worldZ = chunk.func_76632_l().field_77275_b * 16 + z;
				Biome biome = this.field_222542_c.func_225526_b_(worldX >> 2, 0, worldZ >> 2);
				biome.func_242440_e().func_242500_d().get().func_215450_a(random, chunk, biome, worldX, worldZ, chunk.func_201576_a(Heightmap.Type.WORLD_SURFACE_WG, x, z), this.columnNoise(worldX, worldZ), this.field_236080_h_.get().func_236115_c_(), this.field_236080_h_.get().func_236116_d_(), this.func_230356_f_(), this.seed);
			}
	}

	// Hands the generator on as it is, both ways.
	@Override
	protected Codec<? extends ChunkGenerator> func_230347_a_()
	{
		return Codec.simple(generator -> generator, data -> (NoiseChunkGenerator) data);
	}

	// The same generator over the biome provider's copy for the seed.
	@Override
	public ChunkGenerator func_230349_a_(long seed)
	{
		return new NoiseChunkGenerator(this.field_222542_c.func_230320_a_(seed), seed, this.field_236080_h_);
	}
}
