/*
 * A BlockStem that passes its crop block to the parent constructor. It then sets field_149762_H to
 * SoundType.field_185848_a and calls func_149711_c with 0. Its func_185514_i accepts only states
 * whose block is a BlockFarmland instance.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockStem;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;

public class BlockSkyStem extends BlockStem
{
	public BlockSkyStem(Block crop)
	{
		super(crop);
		this.field_149762_H = SoundType.field_185848_a;
        this.func_149711_c(0.0F);
	}

	@Override
	protected boolean func_185514_i(IBlockState state) 
	{
		return state.func_177230_c() instanceof BlockFarmland;
	}
}
