/*
 * Builds the single crown layout used by sunset maple trees into a static field that stays null
 * until init or the constructor runs.
 */
package com.zalrovia.blue_skies.world.structures.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.structures.blockTemplates.BlockLayout;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class SunsetMapleTreePieces
{
	public static BlockLayout top;

	private static final IBlockState leaves = BlocksSkies.maple_leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(BlockLeaves.field_176237_a, true);
	private static final IBlockState log = BlocksSkies.maple_log.func_176223_P();

	public SunsetMapleTreePieces()
	{
		init();
	}

	public static void init()
	{
		IBlockState[] pallet = { leaves, log };
		// Seven 7x7 layers. The second to fourth are widest and reach the edge in a plus shape.
		// The first six carry a log at row 3, column 3, and the last is leaves only. The offset
		// (3, 0, 3) has the same value as that log cell's index.
		String[][] layout_t = 
			{
			{ "       ", "   0   ", "  000  ", " 00100 ", "  000  ", "   0   ", "       " },
			{ "   0   ", "  000  ", " 00000 ", "0001000", " 00000 ", "  000  ", "   0   " },
			{ "   0   ", " 00000 ", " 00000 ", "0001000", " 00000 ", " 00000 ", "   0   " },
			{ "   0   ", "  000  ", " 00000 ", "0001000", " 00000 ", "  000  ", "   0   " },
			{ "       ", "   0   ", "  000  ", " 00100 ", "  000  ", "   0   ", "       " },
			{ "       ", "   0   ", "  000  ", " 00100 ", "  000  ", "   0   ", "       " },
			{ "       ", "       ", "   0   ", "  000  ", "   0   ", "       ", "       " }
			};
		top = new BlockLayout(pallet.clone(), layout_t.clone(), new BlockPos(3, 0, 3));
	}
}
