// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome.provider;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider
{
	// Hands the provider on as it is, both ways.
	public static final Codec<BiomeProvider> field_235202_a_ = Codec.simple(provider -> provider, data -> (BiomeProvider) data);
	protected final List<Biome> field_235203_c_;

	protected BiomeProvider(List<Biome> biomes)
	{
		this.field_235203_c_ = biomes;
	}

	protected abstract Codec<? extends BiomeProvider> func_230319_a_();

	public abstract BiomeProvider func_230320_a_(long seed);

	public abstract Biome func_225526_b_(int x, int y, int z);

	// The biomes within the radius of a block, sampled at the quarter resolution of the biome grid.
	public java.util.Set<Biome> func_225530_a_(int x, int y, int z, int radius)
	{
		java.util.Set<Biome> biomes = new java.util.HashSet<>();
		for (int qx = (x - radius) >> 2; qx <= (x + radius) >> 2; ++qx)
			for (int qz = (z - radius) >> 2; qz <= (z + radius) >> 2; ++qz)
				biomes.add(this.func_225526_b_(qx, y >> 2, qz));
		return biomes;
	}
}
