/*
 * Builds the maple crown and branch layouts into static fields, which stay null until init or the
 * constructor has run.
 */
package com.zalrovia.blue_skies.world.structures.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.structures.blockTemplates.BlockLayout;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class MapleTreePieces
{
	public static BlockLayout top;
	public static BlockLayout branch;

	private static final IBlockState leaves = BlocksSkies.maple_leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(BlockLeaves.field_176237_a, true);
	private static final IBlockState log = BlocksSkies.maple_log.func_176223_P();

	public MapleTreePieces()
	{
		init();
	}

	public static void init()
	{
		IBlockState[] pallet = { leaves, log };
		// Five 3x3 layers: the first three have a log at the centre and the two above are a single
		// leaf each. The offset (1, 0, 1) has the same value as that centre cell's index.
		String[][] layout_t = { { "000", "010", "000" }, { "000", "010", "000" }, { " 0 ", "010", " 0 " }, { "   ", " 0 ", "   " }, { "   ", " 0 ", "   " }, };
		top = new BlockLayout(pallet.clone(), layout_t.clone(), new BlockPos(1, 0, 1));
		
		IBlockState[] pallet_b = { leaves, log.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X) };
		// The palette holds leaves and an X-axis log. The two 1 cells in the second layer form the
		// limb, with leaves around it in that layer and the ones above and below.
		String[][] layout_b = { { "   ", " 0 ", "   " }, { " 0 ", "110", " 0 " }, { " 0 ", "000", " 0 " }, { "   ", " 0 ", "   " } };
		branch = new BlockLayout(pallet_b.clone(), layout_b.clone(), new BlockPos(-1, 1, 1));
	}
}
