/*
 * Picks the surface blocks for one column from the noise value. It hands every argument unchanged
 * to the builder held in SurfaceBuilder.field_215396_G and swaps only the config it passes.
 */
package com.zalrovia.blue_skies.world.everbright.biome.surface_builder;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class CoarseDirtMixSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig>
{
	public CoarseDirtMixSurfaceBuilder(Codec<SurfaceBuilderConfig> codec)
	{
		super(codec);
	}

	@Override
	public void func_205610_a_(Random random, IChunk chunkIn, Biome biomeIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config)
	{
		// Only noise strictly between -1.95 and 0.95 gets the coarse-dirt config. For example, 0.5
		// picks coarse dirt, while 0.95 itself or -2.0 falls through to the grass config.
		if (noise < 0.95 && noise > -1.95)
		{
			SurfaceBuilder.field_215396_G.func_205610_a_(random, chunkIn, biomeIn, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, SkiesBiomes.SurfaceBuilders.TURQUOISE_COARSE_DIRT_SAND_CONFIG);
		}
		else
		{
			SurfaceBuilder.field_215396_G.func_205610_a_(random, chunkIn, biomeIn, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, SkiesBiomes.SurfaceBuilders.TURQUOISE_GRASS_DIRT_SAND_CONFIG);
		}
	}
}
