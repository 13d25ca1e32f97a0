/*
 * Builds a sand and sandstone spike on the ocean floor: half of calls try a tall spike, a quarter
 * build a small one, and the last quarter place nothing and return false. setBlock turns its
 * boolean into SAND for true and SANDSTONE for false, so the shape code only picks positions and
 * material.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class OceanSpikeFeature extends Feature<NoFeatureConfig>
{
	private static final BlockState SAND = SkiesBlocks.midnight_sand.func_176223_P();
	private static final BlockState SANDSTONE = SkiesBlocks.midnight_sandstone.func_176223_P();

	public OceanSpikeFeature(Codec<NoFeatureConfig> configFactoryIn)
	{
		super(configFactoryIn);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		pos = world.func_205770_a(Heightmap.Type.OCEAN_FLOOR, pos);

		if (rand.nextBoolean())
		{
			// tall spike, only placed if it stays below the water surface
			int centerHeight = rand.nextInt(2) + 7;

			// Example: seabed at y 50 with centerHeight 8 gives 58, which must be below sea level
			// minus one, else nothing is placed and the call returns false.
			if (pos.func_177956_o() + centerHeight < world.func_181545_F() - 1)
			{
				for (int y = 0; y < centerHeight; ++y)
				{
					this.setBlock(world, pos.func_177981_b(y), y == centerHeight - 1 ? true : false);

					for (int i = -1; i <= 1; i += 2)
					{
						// Arms always reach y 3 and are a coin flip at y 4; a failed flip at i =
						// -1 breaks the loop, skipping the +1 side too.
						if (y < 4 || y < 5 && rand.nextBoolean())
						{
							this.setBlock(world, pos.func_177982_a(i, y, 0), y >= 3 ? true : false);
							this.setBlock(world, pos.func_177982_a(0, y, i), y >= 3 ? true : false);
						}
						else
							break;
					}

					for (int i = -1; i <= 1; i += 2)
					{
						if (y < 2 || y < 3 && rand.nextBoolean())
						{
							// Each i places two diagonal corners, so i = -1 and 1 together cover
							// all four.
							this.setBlock(world, pos.func_177982_a(i, y, i), y >= 2 ? true : false);
							this.setBlock(world, pos.func_177982_a(-i, y, i), y >= 2 ? true : false);
						}
						else
							break;
					}

					for (int i = -2; i <= 2; i += 4)
					{
						if (y < 1)
						{
							this.setBlock(world, pos.func_177982_a(i, y, 0), true);
							this.setBlock(world, pos.func_177982_a(0, y, i), true);
						}
						else
							break;
					}

				}

				int maxXZ = 2;

				// base below the spike, without the corners
				for (int x = -maxXZ; x <= maxXZ; ++x)
					for (int z = -maxXZ; z <= maxXZ; ++z)
						for (int y = -1; y >= -2; --y)
							if (Math.abs(x) != maxXZ || Math.abs(x) != Math.abs(z))
								this.setBlock(world, pos.func_177982_a(x, y, z), true);

				return true;
			}
			else
				return false;
		}
		else
		{
			if (rand.nextBoolean())
			{
				// small spike with one sand block on a random side
				for (int y = 0; y <= 2; ++y)
					this.setBlock(world, pos.func_177981_b(y), y >= 2 ? true : false);

				// Sandstone arms on four sides at y 0, -1 and -2 anchor the small spike into the
				// seabed.
				for (int y = 0; y >= -2; --y)
					for (int xz = -1; xz <= 1; xz += 2)
					{
						this.setBlock(world, pos.func_177982_a(xz, y, 0), false);
						this.setBlock(world, pos.func_177982_a(0, y, xz), false);
					}

				boolean x = rand.nextBoolean();
				boolean positive = rand.nextBoolean();

				// x chooses the axis and positive the sign, so one sand block lands on a random
				// side of the column at y 1.
				this.setBlock(world, pos.func_177982_a(x ? 1 * (positive ? 1 : -1) : 0, 1, x ? 0 : 1 * (positive ? 1 : -1)), true);

				return true;
			}
		}

		return false;
	}

	private void setBlock(IWorld world, BlockPos pos, boolean sand)
	{
		world.func_180501_a(pos, sand ? SAND : SANDSTONE, 2);
	}
}
