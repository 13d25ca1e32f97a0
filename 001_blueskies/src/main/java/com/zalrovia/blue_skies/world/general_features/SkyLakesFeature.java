package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.Feature;

/**
 * Small lakes for the two dimensions. A lake is a handful of overlapping blobs inside a 16 by 8 by
 * 16 box: the lower half of the blobs is filled with the configured fluid and the upper half is
 * cleared to air. A lake is given up when its rim would leak, that is when fluid sits next to the
 * upper half or nothing solid holds the lower half. Dirt left open to the sky above the water line
 * turns back into the dimension's grass. Like the rocks and trees, no lake is placed in the mod's
 * dungeons.
 */
public class SkyLakesFeature extends Feature<BlockStateFeatureConfig> implements IStructureRestricted
{
	private static final BlockState AIR = Blocks.field_150350_a.func_176223_P();

	private final boolean everdawn;

	/**
	 * @param everdawn False for the Everbright's turquoise ground, true for the Everdawn's lunar
	 *                 ground.
	 */
	public SkyLakesFeature(Codec<BlockStateFeatureConfig> configFactoryIn, boolean everdawn)
	{
		super(configFactoryIn);
		this.everdawn = everdawn;
	}

	private Block dirt()
	{
		return this.everdawn ? SkiesBlocks.lunar_dirt : SkiesBlocks.turquoise_dirt;
	}

	private Block grass()
	{
		return this.everdawn ? SkiesBlocks.lunar_grass_block : SkiesBlocks.turquoise_grass_block;
	}

	private static int index(int x, int y, int z)
	{
		return (x * 16 + z) * 8 + y;
	}

	@Override
	public boolean func_241855_a(ISeedReader worldIn, ChunkGenerator generator, Random rand, BlockPos pos, BlockStateFeatureConfig config)
	{
		if (!this.shouldGenerate(worldIn, pos))
			return false;

		// Sink to the ground, then centre the box on it
		while (pos.func_177956_o() > 5 && worldIn.func_175623_d(pos))
			pos = pos.func_177977_b();

		if (pos.func_177956_o() <= 4)
			return false;

		pos = pos.func_177982_a(-8, -4, -8);

		boolean[] lake = new boolean[2048];
		int blobs = rand.nextInt(4) + 4;

		for (int i = 0; i < blobs; ++i)
		{
			double sizeX = rand.nextDouble() * 6.0D + 3.0D;
			double sizeY = rand.nextDouble() * 4.0D + 2.0D;
			double sizeZ = rand.nextDouble() * 6.0D + 3.0D;
			double centreX = rand.nextDouble() * (16.0D - sizeX - 2.0D) + 1.0D + sizeX / 2.0D;
			double centreY = rand.nextDouble() * (8.0D - sizeY - 4.0D) + 2.0D + sizeY / 2.0D;
			double centreZ = rand.nextDouble() * (16.0D - sizeZ - 2.0D) + 1.0D + sizeZ / 2.0D;

			for (int x = 1; x < 15; ++x)
				for (int z = 1; z < 15; ++z)
					for (int y = 1; y < 7; ++y)
					{
						double dx = (x - centreX) / (sizeX / 2.0D);
						double dy = (y - centreY) / (sizeY / 2.0D);
						double dz = (z - centreZ) / (sizeZ / 2.0D);

						if (dx * dx + dy * dy + dz * dz < 1.0D)
							lake[index(x, y, z)] = true;
					}
		}

		// The rim: every cell next to the lake but not in it
		for (int x = 0; x < 16; ++x)
			for (int z = 0; z < 16; ++z)
				for (int y = 0; y < 8; ++y)
				{
					boolean rim = !lake[index(x, y, z)] && (x < 15 && lake[index(x + 1, y, z)] || x > 0 && lake[index(x - 1, y, z)] || z < 15 && lake[index(x, y, z + 1)] || z > 0 && lake[index(x, y, z - 1)] || y < 7 && lake[index(x, y + 1, z)] || y > 0 && lake[index(x, y - 1, z)]);

					if (rim)
					{
						BlockState state = worldIn.func_180495_p(pos.func_177982_a(x, y, z));
						Material material = state.func_185904_a();

						if (y >= 4 && material.func_76224_d())
							return false;

						if (y < 4 && !material.func_76220_a() && state != config.field_227270_a_)
							return false;
					}
				}

		for (int x = 0; x < 16; ++x)
			for (int z = 0; z < 16; ++z)
				for (int y = 0; y < 8; ++y)
					if (lake[index(x, y, z)])
						worldIn.func_180501_a(pos.func_177982_a(x, y, z), y >= 4 ? AIR : config.field_227270_a_, 2);

		// Dirt uncovered above the water line grows grass again
		for (int x = 0; x < 16; ++x)
			for (int z = 0; z < 16; ++z)
				for (int y = 4; y < 8; ++y)
					if (lake[index(x, y, z)])
					{
						BlockPos below = pos.func_177982_a(x, y - 1, z);

						if (worldIn.func_180495_p(below).func_177230_c() == this.dirt() && worldIn.func_226660_f_(pos.func_177982_a(x, y, z)))
							worldIn.func_180501_a(below, this.grass().func_176223_P(), 2);
					}

		return true;
	}
}
