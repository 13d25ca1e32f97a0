/*
 * The ore and the size are mutable fields on a shared instance, so setBlock and setSize must come
 * before each func_180709_b call, and the last values carry over to later calls. Until setBlock is
 * called, or with a size of zero or below, generation does nothing and returns false. Only blocks
 * matching the stone supplier are replaced, so a vein never overwrites anything else.
 */
package com.zalrovia.blue_skies.world.everbright.gen;

import java.util.Random;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * An ore vein of the Everbright: a run of blobs along a random line that turns turquoise_stone (or the
 * stone a subclass names) into the block last set. The biome decorators set the block and the size before each call.
 */
public class EverbrightGenMinable extends WorldGenerator
{
	/**
	 * A supplier, so the stone block is looked up when the vein is generated, not when the object
	 * is constructed.
	 */
	private final java.util.function.Supplier<net.minecraft.block.Block> stone;
	private IBlockState oreBlock;
	/**
	 * Stays 8 until setSize changes it.
	 */
	private int numberOfBlocks = 8;

	public EverbrightGenMinable()
	{
		this(() -> BlocksSkies.turquoise_stone);
	}

	protected EverbrightGenMinable(java.util.function.Supplier<net.minecraft.block.Block> stone)
	{
		this.stone = stone;
	}

	public void setBlock(IBlockState state)
	{
		this.oreBlock = state;
	}

	public void setSize(int size)
	{
		this.numberOfBlocks = size;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		if (this.oreBlock == null || this.numberOfBlocks <= 0)
		{
			return false;
		}
		// A random angle in [0, pi) sets the line's direction. Its ends lie numberOfBlocks/8 to
		// either side of the position offset by 8, so size 8 puts the ends up to one block each
		// way.
		float f = rand.nextFloat() * (float) Math.PI;
		double x1 = (double) ((float) (position.func_177958_n() + 8) + MathHelper.func_76126_a(f) * (float) this.numberOfBlocks / 8.0F);
		double x2 = (double) ((float) (position.func_177958_n() + 8) - MathHelper.func_76126_a(f) * (float) this.numberOfBlocks / 8.0F);
		double z1 = (double) ((float) (position.func_177952_p() + 8) + MathHelper.func_76134_b(f) * (float) this.numberOfBlocks / 8.0F);
		double z2 = (double) ((float) (position.func_177952_p() + 8) - MathHelper.func_76134_b(f) * (float) this.numberOfBlocks / 8.0F);
		// nextInt(3) - 2 puts each end 0, 1 or 2 blocks below the given height.
		double y1 = (double) (position.func_177956_o() + rand.nextInt(3) - 2);
		double y2 = (double) (position.func_177956_o() + rand.nextInt(3) - 2);
		boolean placed = false;

		for (int i = 0; i < this.numberOfBlocks; ++i)
		{
			// t runs from 0 to just under 1 in numberOfBlocks steps, so the last blob sits just
			// short of the far end.
			float t = (float) i / (float) this.numberOfBlocks;
			double cx = x1 + (x2 - x1) * (double) t;
			double cy = y1 + (y2 - y1) * (double) t;
			double cz = z1 + (z2 - z1) * (double) t;
			double r = rand.nextDouble() * (double) this.numberOfBlocks / 16.0D;
			// Blobs are widest in the middle of the line, where sin(pi*t) peaks at t = 0.5. With
			// size 16 and r = 1, the radius there is 2*1 + 1 = 3, against 1 + r = 2 at the start.
			double radius = (double) (MathHelper.func_76126_a((float) Math.PI * t) + 1.0F) * r + 1.0D;

			for (int x = MathHelper.func_76128_c(cx - radius / 2.0D); x <= MathHelper.func_76128_c(cx + radius / 2.0D); ++x)
			{
				for (int y = MathHelper.func_76128_c(cy - radius / 2.0D); y <= MathHelper.func_76128_c(cy + radius / 2.0D); ++y)
				{
					for (int z = MathHelper.func_76128_c(cz - radius / 2.0D); z <= MathHelper.func_76128_c(cz + radius / 2.0D); ++z)
					{
						double dx = ((double) x + 0.5D - cx) / (radius / 2.0D);
						double dy = ((double) y + 0.5D - cy) / (radius / 2.0D);
						double dz = ((double) z + 0.5D - cz) / (radius / 2.0D);
						// Keeps cells whose centre lies inside a sphere of radius radius/2 around
						// the blob centre. The loops only bound that sphere.
						if (dx * dx + dy * dy + dz * dz < 1.0D)
						{
							BlockPos pos = new BlockPos(x, y, z);
							IBlockState existing = worldIn.func_180495_p(pos);
							if (existing != null && existing.func_177230_c() == this.stone.get())
							{
								worldIn.func_180501_a(pos, this.oreBlock, 2);
								placed = true;
							}
						}
					}
				}
			}
		}
		// True if at least one block was replaced.
		return placed;
	}
}
