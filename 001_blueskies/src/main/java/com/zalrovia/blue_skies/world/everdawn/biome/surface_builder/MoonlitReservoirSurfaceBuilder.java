/*
 * Lays lunar mud where the noise is near zero, coarse dirt in a wider band, and the configured
 * surface beyond it, handing placement to field_215396_G.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.surface_builder;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class MoonlitReservoirSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig>
{
	public static final SurfaceBuilderConfig MUD_DIRT_SAND_CONFIG = new SurfaceBuilderConfig(SkiesBlocks.lunar_mud.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P(), SkiesBlocks.crystal_sand.func_176223_P());

	public MoonlitReservoirSurfaceBuilder(Codec<SurfaceBuilderConfig> config)
	{
		super(config);
	}

	@Override
	public void func_205610_a_(Random random, IChunk chunkIn, Biome biomeIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig configIn)
	{
		double mudRange = 0.55D;
		// For |noise| under 0.55, mud wins 80% of the time; the other 20% falls through to the
		// second test, which also holds there, so the split is 80/10/10 for mud, coarse dirt and
		// configIn. Between 0.55 and about 1.25 it is half coarse dirt, half configIn, and beyond
		// that always configIn.
		SurfaceBuilderConfig config = noise < mudRange && noise > -mudRange && random.nextFloat() < 0.8F ? MUD_DIRT_SAND_CONFIG : noise < mudRange + 0.7F && noise > -(mudRange + 0.7F) && random.nextBoolean() ? SkiesBiomes.SurfaceBuilders.LUNAR_COARSE_DIRT_SAND_CONFIG : configIn;
		SurfaceBuilder.field_215396_G.func_205610_a_(random, chunkIn, biomeIn, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, config);
	}
}
