/*
 * Grows vines around a cave position by passing fixed placement arguments to the shared vine
 * routine of the sky tree feature. Only the vine block comes from configuration. isValidPos
 * accepts a start position only when it passes the same air test the other cave features use.
 * Config decodes a block from the block registry under the key "vine" and keeps it only if it is a
 * VineBlock.
 */
package com.zalrovia.blue_skies.world.general_features.cave;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.VineBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class CaveVineFeature extends AbstractCaveFeature<CaveVineFeature.Config>
{
	public CaveVineFeature(Codec<CaveVineFeature.Config> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CaveVineFeature.Config config)
	{
		// Every numeric argument and the empty set are constants here, so only the block type
		// changes between configured instances.
		AbstractSkyTreeFeature.placeVines(world, pos, rand, 11, 3, 2, 8, 0.15F, config.vine, ImmutableSet.of());
		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CaveVineFeature.Config config)
	{
		return world.func_175623_d(pos);
	}

	public static class Config implements IFeatureConfig
	{
		public static final Codec<CaveVineFeature.Config> CODEC = RecordCodecBuilder.create((instance) -> 
		{
			return instance.group(Registry.field_212618_g.fieldOf("vine").forGetter((config) -> 
			{
				// The getter encodes the stored vine, so a config decoded from a non-vine block
				// encodes back as the fallback vine.
				return config.vine;
			})).apply(instance, Config::new);
		});
		
		public final VineBlock vine;

		/**
		 * The constructor takes a plain Block so the registry codec can decode any block id. The
		 * cast then narrows it.
		 */
		public Config(Block vine)
		{
			// Falls back to vanilla vines when the given block is not a vine
			this.vine = vine instanceof VineBlock ? (VineBlock) vine : (VineBlock) Blocks.field_150395_bd;
		}
	}
}
