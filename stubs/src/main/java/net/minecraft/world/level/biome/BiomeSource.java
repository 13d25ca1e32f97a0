// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;

public abstract class BiomeSource
{
	// Hands the source on as it is, both ways.
	public static final Codec<BiomeSource> CODEC = Codec.simple(source -> source, data -> (BiomeSource) data);
	private Set<Holder<Biome>> possibleBiomes;

	protected abstract Codec<? extends BiomeSource> codec();

	protected abstract Stream<Holder<Biome>> m_274359_();

	public abstract Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler);

	public Set<Holder<Biome>> m_207840_()
	{
		if (this.possibleBiomes == null)
			this.possibleBiomes = this.m_274359_().collect(Collectors.toSet());
		return this.possibleBiomes;
	}

	// Looks over the square around the origin, step by step, for the first biome that passes.
	public Pair<BlockPos, Holder<Biome>> m_213971_(int originX, int originY, int originZ, int range, int step, Predicate<Holder<Biome>> predicate, RandomSource rand, boolean useHeight, Climate.Sampler sampler)
	{
		for (int dx = -range; dx <= range; dx += Math.max(step, 1))
			for (int dz = -range; dz <= range; dz += Math.max(step, 1))
			{
				int x = originX + dx, z = originZ + dz;
				Holder<Biome> biome = this.m_203407_(x >> 2, originY >> 2, z >> 2, sampler);
				if (predicate.test(biome))
					return Pair.of(new BlockPos(x, originY, z), biome);
			}
		return null;
	}
}
