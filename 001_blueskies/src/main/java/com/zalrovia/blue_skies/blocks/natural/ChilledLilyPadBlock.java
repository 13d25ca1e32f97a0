/*
 * A lily pad of the cold everbright waters. It floats on still water like the vanilla pad, and
 * also rests on ice, which those waters freeze into.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LilyPadBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class ChilledLilyPadBlock extends LilyPadBlock
{
	public ChilledLilyPadBlock()
	{
		super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200946_b().func_200947_a(SoundType.field_185850_c).func_226896_b_());
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos)
	{
		return world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a || state.func_185904_a() == Material.field_151588_w;
	}
}
