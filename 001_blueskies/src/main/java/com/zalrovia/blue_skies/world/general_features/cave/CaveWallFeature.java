/*
 * Re-skins the exposed surface of the rock inside a random ellipsoid around the start position.
 * generate picks three half-extents and walks their bounding box, keeping only offsets inside the
 * ellipsoid. It then replaces a block only if it is in the carver's carvable set, is not one of
 * two excluded materials, has no air above it, and has air at one of five other neighbours. Each
 * replaced block becomes the accent state with 30% chance and otherwise the main state. isValidPos
 * needs air directly above the start position.
 */
package com.zalrovia.blue_skies.world.general_features.cave;

import com.zalrovia.blue_skies.registries.SkiesFeatures;
import com.zalrovia.blue_skies.util.GeometryHelper;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class CaveWallFeature extends AbstractCaveFeature<CaveWallFeature.Config>
{
	public CaveWallFeature(Codec<CaveWallFeature.Config> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CaveWallFeature.Config config)
	{
		// Each half-extent is 5..10, so the box spans 11 to 21 blocks along each axis.
		int width = rand.nextInt(6) + 5;
		int height = rand.nextInt(6) + 5;
		int depth = rand.nextInt(6) + 5;

		for (int x = -width; x <= width; x++)
		{
			for (int z = -depth; z <= depth; z++)
			{
				for (int y = -height; y <= height; y++)
				{
					if (GeometryHelper.isInEllipsoid(width, height, depth, x, y, z))
					{
						BlockPos offsetPos = pos.func_177982_a(x, y, z);

						// Five neighbours are tested here. The position above is left out because
						// it is checked separately and must not be air.
						boolean airInOneDir = world.func_175623_d(offsetPos.func_177978_c()) || world.func_175623_d(offsetPos.func_177968_d()) || world.func_175623_d(offsetPos.func_177974_f()) || world.func_175623_d(offsetPos.func_177976_e()) || world.func_175623_d(offsetPos.func_177977_b());

						BlockState state = world.func_180495_p(offsetPos);

						// The two material comparisons exclude those materials even when the block
						// is in the carvable set.
						if (SkiesFeatures.Carvers.CARVABLE_BLOCKS.contains(state.func_177230_c()) && state.func_185904_a() != Material.field_151588_w && state.func_185904_a() != Material.field_151598_x)
						{
							// Only replace exposed blocks that still have something solid above them
							if (!world.func_175623_d(offsetPos.func_177984_a()) && airInOneDir)
							{
								// nextFloat is in [0,1), so about 3 in 10 replaced blocks get the
								// accent state. With the one-argument Config both states are the
								// same.
								if (rand.nextFloat() < 0.3F)
									func_230367_a_(world, offsetPos, config.accentBlock);
								else
									func_230367_a_(world, offsetPos, config.mainBlock);
							}
						}
					}
				}
			}
		}

		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CaveWallFeature.Config config)
	{
		return world.func_175623_d(pos.func_177984_a());
	}

	public static class Config implements IFeatureConfig
	{
		public static final Codec<CaveWallFeature.Config> CODEC = RecordCodecBuilder.create((instance) -> 
		{
			return instance.group(
				BlockState.field_235877_b_.fieldOf("main_block").forGetter((config) -> 
				{
					return config.mainBlock;
				}),
				BlockState.field_235877_b_.fieldOf("accent_block").forGetter((config) -> 
				{
					return config.accentBlock;
				})
			).apply(instance, CaveWallFeature.Config::new);
		});
		
		public final BlockState mainBlock;
		public final BlockState accentBlock;

		public Config(BlockState mainBlock, BlockState accentBlock)
		{
			this.mainBlock = mainBlock;
			this.accentBlock = accentBlock;
		}

		public Config(BlockState mainBlock)
		{
			// A single block state is used as both main and accent, so the random choice in
			// generate has no visible effect.
			this(mainBlock, mainBlock);
		}
	}
}
