/*
 * Grows a grass floor inside a random ellipsoid around pos. Every carvable block in it with air
 * above becomes the configured grass block, sometimes topped with the grass plant and backed by up
 * to two dirt blocks below. It runs through AbstractCaveFeature, whose height and structure checks
 * decide whether generate is called, because isValidPos accepts every position.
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

public class CaveGrassFeature extends AbstractCaveFeature<CaveGrassFeature.Config>
{
	public CaveGrassFeature(Codec<CaveGrassFeature.Config> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CaveGrassFeature.Config config)
	{
		// Each radius is 5 to 10.
		int width = rand.nextInt(6) + 5;
		int height = rand.nextInt(6) + 5;
		int depth = rand.nextInt(6) + 5;
		// One plant chance is drawn per call, between 0 and 0.25, so some patches are bare and
		// others dense.
		float grassChance = rand.nextFloat() * 0.25F;

		for (int x = -width; x <= width; ++x)
		{
			for (int z = -depth; z <= depth; ++z)
			{
				// y is innermost and increasing, so dirt written below lands on positions already
				// visited and is never turned back into grass.
				for (int y = -height; y <= height; ++y)
				{
					if (GeometryHelper.isInEllipsoid(width, height, depth, x, y, z))
					{
						BlockPos pos1 = pos.func_177982_a(x, y, z);
						BlockState state = world.func_180495_p(pos1);

						// Needs a carvable block, neither of the two excluded materials, and air
						// directly above, so only exposed floors are covered.
						if (SkiesFeatures.Carvers.CARVABLE_BLOCKS.contains(state.func_177230_c()) && state.func_185904_a() != Material.field_151588_w && state.func_185904_a() != Material.field_151598_x && world.func_175623_d(pos1.func_177984_a()))
						{
							this.func_230367_a_(world, pos1, config.grass_block);

							if (rand.nextFloat() < grassChance)
								this.func_230367_a_(world, pos1.func_177984_a(), config.grass);

							// Each dirt layer has a 50% chance and needs its y above 2. A grass
							// block at y 3 gets no dirt, and one at y 4 gets at most one layer.
							if (rand.nextBoolean() && pos1.func_177979_c(1).func_177956_o() > 2)
							{
								this.func_230367_a_(world, pos1.func_177979_c(1), config.dirt);

								if (rand.nextBoolean() && pos1.func_177979_c(2).func_177956_o() > 2)
									this.func_230367_a_(world, pos1.func_177979_c(2), config.dirt);
							}
						}
					}
				}
			}
		}

		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, Config config)
	{
		return true;
	}

	public static class Config implements IFeatureConfig
	{
		/**
		 * Reads the three states from the keys grass_block, dirt and grass.
		 */
		public static final Codec<Config> CODEC = RecordCodecBuilder.create((codec) -> codec.group(BlockState.field_235877_b_.fieldOf("grass_block").forGetter((config) -> config.grass_block), BlockState.field_235877_b_.fieldOf("dirt").forGetter((config) -> config.dirt), BlockState.field_235877_b_.fieldOf("grass").forGetter((config) -> config.grass)).apply(codec, Config::new));

		public final BlockState grass_block;
		public final BlockState dirt;
		public final BlockState grass;

		public Config(BlockState grass_block, BlockState dirt, BlockState grass)
		{
			this.grass_block = grass_block;
			this.dirt = dirt;
			this.grass = grass;
		}
	}
}
