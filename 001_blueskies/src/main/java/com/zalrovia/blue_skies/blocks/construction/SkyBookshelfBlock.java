/*
 * Wood-material block with hardness 1.5 and wood sounds. Its getEnchantPowerBonus returns 1 for
 * every state and position, the value read when enchanting power is counted around an enchanting
 * table.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class SkyBookshelfBlock extends Block
{
	public SkyBookshelfBlock()
	{
		super(Properties.func_200945_a(Material.field_151575_d).func_200943_b(1.5F).func_200947_a(SoundType.field_185848_a));
	}

	public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos)
	{
		return 1;
	}
}
