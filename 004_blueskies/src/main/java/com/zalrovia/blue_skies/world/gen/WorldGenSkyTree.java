package com.zalrovia.blue_skies.world.gen;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A small round-crowned tree of one of the mod's woods: a straight trunk of the minimum height
 * (plus up to two more blocks when extra height is asked for) under a crown of leaves that is
 * two blocks wide at the bottom and narrows to one at the top. It only grows on grass or dirt
 * with room above it.
 */
public abstract class WorldGenSkyTree extends WorldGenAbstractTree
{
	private final boolean useExtraRandomHeight;
	private final int minTreeHeight;

	public WorldGenSkyTree(boolean notify, boolean useExtraRandomHeight, int minTreeHeight)
	{
		super(notify);
		this.useExtraRandomHeight = useExtraRandomHeight;
		this.minTreeHeight = minTreeHeight;
	}

	protected abstract IBlockState getLog();

	protected abstract IBlockState getLeaves();

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int height = this.minTreeHeight + (this.useExtraRandomHeight ? rand.nextInt(3) : 0);
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 > worldIn.func_72800_K())
		{
			return false;
		}
		IBlockState soil = worldIn.func_180495_p(position.func_177977_b());
		if (soil == null || (soil.func_185904_a() != Material.field_151577_b && soil.func_185904_a() != Material.field_151578_c))
		{
			return false;
		}
		for (int y = 0; y <= height; ++y)
		{
			if (!this.isReplaceable(worldIn, position.func_177981_b(y)))
			{
				return false;
			}
		}

		int crownBottom = height - 3;
		for (int y = crownBottom; y <= height; ++y)
		{
			int radius = y >= height - 1 ? 1 : 2;
			for (int x = -radius; x <= radius; ++x)
			{
				for (int z = -radius; z <= radius; ++z)
				{
					boolean corner = Math.abs(x) == radius && Math.abs(z) == radius;
					if (corner && (radius == 1 || rand.nextInt(2) == 0))
					{
						continue;
					}
					BlockPos leafPos = position.func_177982_a(x, y, z);
					if (worldIn.func_175623_d(leafPos))
					{
						this.func_175903_a(worldIn, leafPos, this.getLeaves());
					}
				}
			}
		}
		for (int y = 0; y < height; ++y)
		{
			this.func_175903_a(worldIn, position.func_177981_b(y), this.getLog());
		}
		return true;
	}
}
