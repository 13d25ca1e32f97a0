// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.world.biome.provider.BiomeProvider;

public class NoiseChunkGenerator extends ChunkGenerator
{
	protected final Supplier<DimensionSettings> field_236080_h_;
	private final long seed;

	public NoiseChunkGenerator(BiomeProvider biomeProvider, long seed, Supplier<DimensionSettings> settings)
	{
		super(biomeProvider, null);
		this.seed = seed;
		this.field_236080_h_ = settings;
	}

	// Hands the generator on as it is, both ways.
	@Override
	protected Codec<? extends ChunkGenerator> func_230347_a_()
	{
		return Codec.simple(generator -> generator, data -> (NoiseChunkGenerator) data);
	}
}
