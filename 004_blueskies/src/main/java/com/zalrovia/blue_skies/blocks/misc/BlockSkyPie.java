/*
 * A cake-based block listed in SkiesTabs.TAB_MISC that uses one fixed box for every state and
 * drops 2 to 4 of Items.field_151042_j.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import java.util.Random;

import net.minecraft.block.BlockCake;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyPie extends BlockCake
{

	public BlockSkyPie()
	{
		func_149711_c(0.5F);
		func_149647_a(SkiesTabs.TAB_MISC);
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Returns a stack of this block itself.
		return new ItemStack(this);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The state is ignored, so the box is always 14/16 wide and half a block tall. A new box
		// is built on each call.
		return new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.5D, 0.9375D);
	}

	public int func_149745_a(Random random)
	{
		// nextInt(3) adds 0 to 2, giving 2 to 4.
		return 2 + random.nextInt(3);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Items.field_151042_j;
	}
}
