package com.zalrovia.blue_skies.world.gen;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * The terrain of a sky dimension: rolling land of stone under a few blocks of dirt and a grass
 * top, its height set by smooth value noise from the world seed. Each chunk is decorated by the
 * biome at its corner once its neighbours exist.
 */
public abstract class ChunkGeneratorSky implements IChunkGenerator
{
	private static final int BASE_HEIGHT = 64;
	private static final int HEIGHT_RANGE = 24;
	private static final int CELL = 32;

	protected final World world;
	private final long seed;
	private final Random rand;

	public ChunkGeneratorSky(World world, long seed)
	{
		this.world = world;
		this.seed = seed;
		this.rand = new Random(seed);
	}

	protected abstract IBlockState getStone();

	protected abstract IBlockState getDirt();

	protected abstract IBlockState getGrass();

	@Override
	public Chunk func_185932_a(int chunkX, int chunkZ)
	{
		ChunkPrimer primer = new ChunkPrimer();
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				int worldX = chunkX * 16 + x;
				int worldZ = chunkZ * 16 + z;
				int top = this.getHeight(worldX, worldZ);
				for (int y = 1; y <= top; ++y)
				{
					IBlockState state = y == top ? this.getGrass() : y > top - 4 ? this.getDirt() : this.getStone();
					primer.func_177855_a(x, y, z, state);
				}
			}
		}
		return new Chunk(this.world, primer, chunkX, chunkZ);
	}

	@Override
	public void func_185931_b(int chunkX, int chunkZ)
	{
		BlockPos pos = new BlockPos(chunkX * 16, 0, chunkZ * 16);
		Biome biome = this.world.func_180494_b(pos.func_177982_a(16, 0, 16));
		this.rand.setSeed(this.seed ^ ((long) chunkX * 341873128712L + (long) chunkZ * 132897987541L));
		if (biome != null)
		{
			biome.func_180624_a(this.world, this.rand, pos);
		}
	}

	/**
	 * The land height at a column: noise values set on a 32-block grid, blended smoothly between
	 * the four grid points around the column.
	 */
	public int getHeight(int x, int z)
	{
		int cx = Math.floorDiv(x, CELL);
		int cz = Math.floorDiv(z, CELL);
		double fx = smooth((double) (x - cx * CELL) / CELL);
		double fz = smooth((double) (z - cz * CELL) / CELL);
		double a = this.noise(cx, cz);
		double b = this.noise(cx + 1, cz);
		double c = this.noise(cx, cz + 1);
		double d = this.noise(cx + 1, cz + 1);
		double v = (a + (b - a) * fx) + ((c + (d - c) * fx) - (a + (b - a) * fx)) * fz;
		return BASE_HEIGHT + (int) (v * HEIGHT_RANGE);
	}

	private static double smooth(double t)
	{
		return t * t * (3.0D - 2.0D * t);
	}

	private double noise(int x, int z)
	{
		long h = this.seed ^ ((long) x * 341873128712L) ^ ((long) z * 132897987541L);
		h ^= h >>> 33;
		h *= 0xff51afd7ed558ccdL;
		h ^= h >>> 33;
		return (double) (h & 0xFFFF) / 65535.0D;
	}
}
