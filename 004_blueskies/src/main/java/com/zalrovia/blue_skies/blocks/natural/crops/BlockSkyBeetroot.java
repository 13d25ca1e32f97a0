/*
 * A BlockBeetroot variant whose func_185514_i accepts a state only when that state's block is a
 * BlockFarmland or a subclass of it.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import net.minecraft.block.BlockBeetroot;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.state.IBlockState;

public class BlockSkyBeetroot extends BlockBeetroot
{
	@Override
	protected boolean func_185514_i(IBlockState state) 
	{
		return state.func_177230_c() instanceof BlockFarmland;
	}
}
