/*
 * Scatters crystal sand patches into the biome's configured surface. It picks one of two configs
 * per column from the noise and hands the block placement to field_215396_G.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.surface_builder;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class CrystalRoughsSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig>
{
	/**
	 * The config's top layer is crystal sand, the filler is crystal sandstone, and the underwater
	 * layer is coarse lunar dirt.
	 */
	public static final SurfaceBuilderConfig CRYSTAL_SURFACE_BUILDER = new SurfaceBuilderConfig(SkiesBlocks.crystal_sand.func_176223_P(), SkiesBlocks.crystal_sandstone.func_176223_P(), SkiesBlocks.coarse_lunar_dirt.func_176223_P());
	
	public static final SurfaceBuilderConfig EVERDAWN_SURFACE_BUILDER = new SurfaceBuilderConfig(SkiesBlocks.lunar_grass_block.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P(), SkiesBlocks.coarse_lunar_dirt.func_176223_P());
	
	public CrystalRoughsSurfaceBuilder(Codec<SurfaceBuilderConfig> config)
	{
		super(config);
	}

	@Override
	public void func_205610_a_(Random random, IChunk chunkIn, Biome biomeIn, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config)
	{
		// The threshold 1 + nextInt(2) is 1 or 2 and is drawn on every call, so noise 1.5 turns to
		// crystal half the time and noise above 2 always does. Between -1.5 and 0, nextBoolean
		// gives a half chance, and it is drawn only in that range.
		if (noise > (1 + random.nextInt(2)) || (noise < 0 && noise > -1.5 && random.nextBoolean()))
		{
			SurfaceBuilder.field_215396_G.func_205610_a_(random, chunkIn, biomeIn, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, CRYSTAL_SURFACE_BUILDER);
		}
		
		else
		{
			SurfaceBuilder.field_215396_G.func_205610_a_(random, chunkIn, biomeIn, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, config);
		}
		
	}
}
