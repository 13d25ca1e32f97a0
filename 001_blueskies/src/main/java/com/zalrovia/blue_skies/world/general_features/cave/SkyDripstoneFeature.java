/*
 * Scatters stalagmites and stalactites made from a configured dripstone block. generate runs 30
 * rounds, and each round tries one of each type at independent random offsets within a 15-block
 * cube. createDripstone starts a column only in a replaceable block that is backed by a block in
 * the Forge stone tag. It cuts the column short at the first block it cannot replace, then places
 * sections along the growth direction. Each placed block is fluid-logged according to the fluid
 * already at its position. isValidPos accepts every position and getMaxHeight is fixed at 10.
 */
package com.zalrovia.blue_skies.world.general_features.cave;

import com.zalrovia.blue_skies.blocks.natural.SkyDripstoneBlock;
import com.zalrovia.blue_skies.blocks.util.IFluidLoggable;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.common.Tags;

public class SkyDripstoneFeature extends AbstractCaveFeature<SkyDripstoneFeature.Config>
{
	public SkyDripstoneFeature(Codec<Config> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, Config config)
	{
		int spread = 15;
		// Integer division gives 7, so nextInt(15) - 7 yields a balanced range of -7..7.
		int half = spread / 2;

		for (int i = 0; i < 30; ++i)
		{
			this.createDripstone(world, chunkGen, rand, pos.func_177982_a(rand.nextInt(spread) - half, rand.nextInt(spread) - half, rand.nextInt(spread) - half), config, SkyDripstoneBlock.Type.STALAGMITE);
			this.createDripstone(world, chunkGen, rand, pos.func_177982_a(rand.nextInt(spread) - half, rand.nextInt(spread) - half, rand.nextInt(spread) - half), config, SkyDripstoneBlock.Type.STALACTITE);
		}

		return true;
	}

	private void createDripstone(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, Config config, SkyDripstoneBlock.Type type)
	{
		BlockState state = config.dripstone.func_176223_P().func_206870_a(SkyDripstoneBlock.TYPE, type);
		// The block one step against the growth direction is the one the dripstone hangs from or
		// stands on.
		BlockState placeOnto = world.func_180495_p(pos.func_177972_a(type.growthDir.func_176734_d()));

		if (this.canReplace(world.func_180495_p(pos)) && placeOnto.func_235714_a_(Tags.Blocks.STONE))
		{
			// The drawn height is 0..maxLength-1, and the loops place height + 1 blocks. maxLength
			// must be positive or nextInt throws.
			int height = rand.nextInt(config.maxLength);

			// Shorten the dripstone to the first block it cannot replace
			for (int y = 0; y <= height; ++y)
				if (!this.canReplace(world.func_180495_p(pos.func_177967_a(type.growthDir, y))))
				{
					// Example: with a drawn height of 4 and a blocked position at y = 2, the
					// height becomes 1, so only y = 0 and y = 1 are placed.
					height = y - 1;
					break;
				}

			if (height < 0)
				return;

			for (int y = 0; y <= height; ++y)
			{
				SkyDripstoneBlock.Section section = SkyDripstoneBlock.Section.MIDDLE;

				// Example traces: height 0 gives a single TIP; height 1 gives MIDDLE then TIP,
				// because BASE needs height > 1; height 2 gives BASE, MIDDLE, TIP.
				if (y == 0 && height > 1)
					section = SkyDripstoneBlock.Section.BASE;
				else if (y == height)
					section = SkyDripstoneBlock.Section.TIP;

				BlockPos placePos = pos.func_177967_a(type.growthDir, y);
				// Reading the fluid at each position before placing lets a column that grows
				// through liquid keep that liquid in its blocks.
				this.func_230367_a_(world, placePos, state.func_206870_a(SkyDripstoneBlock.SECTION, section).func_206870_a(IFluidLoggable.FLUIDLOGGED, IFluidLoggable.FluidLogging.from(world.func_204610_c(placePos).func_206886_c())));
			}
		}
	}

	private boolean canReplace(BlockState state)
	{
		// A position is replaceable if it has the air material or is one of two specific blocks.
		// The same test is used for the start block and for every block along the column.
		return state.func_185904_a() == Material.field_151579_a || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == Blocks.field_150353_l;
	}

	@Override
	public int getMaxHeight(SkyDripstoneFeature.Config config)
	{
		return 10;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, SkyDripstoneFeature.Config config)
	{
		return true;
	}

	public static class Config implements IFeatureConfig
	{
		public static final Codec<SkyDripstoneFeature.Config> CODEC = RecordCodecBuilder.create((instance) -> 
		{
			return instance.group(
				Registry.field_212618_g.fieldOf("dripstone").forGetter((config) -> 
				{
					return config.dripstone;
				}),
				Codec.INT.fieldOf("maxLength").forGetter((config) -> 
				{
					return config.maxLength;
				})
			).apply(instance, SkyDripstoneFeature.Config::new);
		});
		
		public final SkyDripstoneBlock dripstone;
		public final int maxLength;

		public Config(Block dripstone, int maxLength)
		{
			// Any decoded block that is not a SkyDripstoneBlock is replaced by the lunar dripstone
			// block.
			this.dripstone = dripstone instanceof SkyDripstoneBlock ? (SkyDripstoneBlock) dripstone : SkiesBlocks.lunar_dripstone;
			this.maxLength = maxLength;
		}
	}
}
