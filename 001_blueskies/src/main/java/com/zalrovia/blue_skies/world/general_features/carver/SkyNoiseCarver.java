/*
 * Carves pockets from 3D simplex noise instead of tunnels. Each column is scanned from eight
 * blocks under the ocean-floor heightmap, capped by the generation height, down to y 1. Carvable
 * blocks where the noise is low are replaced, with lava at y 10 and below. The noise has a fixed
 * seed, so the pockets do not change with the world seed.
 */
package com.zalrovia.blue_skies.world.general_features.carver;

import com.zalrovia.blue_skies.registries.SkiesFeatures;
import com.zalrovia.blue_skies.util.MLSimplexNoise;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.carver.EmptyCarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;

public class SkyNoiseCarver extends WorldCarver<EmptyCarverConfig>
{
	/**
	 * The vertical scale is half the horizontal one, so the noise changes twice as fast along y
	 * and pockets come out flatter than they are wide.
	 */
	private final float xScale = 50F;
	private final float yScale = 25F;
	private final float zScale = 50F;

	public SkyNoiseCarver(Codec<EmptyCarverConfig> configIn, int genHeight)
	{
		super(configIn, genHeight);
		this.field_222718_j = SkiesFeatures.Carvers.CARVABLE_BLOCKS;
	}

	@Deprecated
	@Override
	public boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, Random random, int seaLevel, int chunkXOffset, int chunkZOffset, int chunkX, int chunkZ, BitSet carvingMask, EmptyCarverConfig config)
	{
		// Only the call where the offset chunk equals the chunk itself does any work, so each
		// chunk is carved once rather than from every neighbouring start.
		if (chunkXOffset - chunkX == 0 && chunkZOffset - chunkZ == 0)
			return this.carve(chunk, random, chunkX, chunkZ, new MLSimplexNoise(1337L));
		else
			return false;
	}

	public boolean carve(IChunk chunk, Random random, int chunkX, int chunkZ, MLSimplexNoise noise)
	{
		int chunkWidth = 16;
		int cX = chunkX * chunkWidth;
		int cZ = chunkZ * chunkWidth;

		for (int x = 0; x < chunkWidth; x++)
		{
			int posX = cX + x;

			for (int z = 0; z < chunkWidth; z++)
			{
				int posZ = cZ + z;

				// The heightmap is read with local 0..15 coordinates, while block access uses
				// world coordinates. For example, an ocean floor of 70 under a cap of 128 starts
				// the scan at 62.
				for (int posY = Math.min(chunk.func_201576_a(Heightmap.Type.OCEAN_FLOOR, x, z) - 8, this.field_222720_l); posY > 0; posY--)
				{
					double value = noise.func_227464_a_(posX / this.xScale, posY / this.yScale, posZ / this.zScale);

					if (value < -0.4446F)
					{
						BlockPos pos = new BlockPos(posX, posY, posZ);

						if (this.field_222718_j.contains(chunk.func_180495_p(pos).func_177230_c()))
							chunk.func_177436_a(pos, this.getStateForPlace(random, posY), false);
					}
				}
			}
		}

		return true;
	}

	@Override
	public boolean func_212868_a_(Random rand, int chunkX, int chunkZ, EmptyCarverConfig config)
	{
		return true;
	}

	@Override
	protected boolean func_222708_a(double x, double y, double z, int posY)
	{
		return false;
	}

	protected BlockState getStateForPlace(Random rand, int y)
	{
		// Positions at y 10 or lower get lava, and higher ones get the carver's inherited fill
		// state.
		return y <= 10 ? Blocks.field_150353_l.func_176223_P() : this.field_222715_g;
	}
}
