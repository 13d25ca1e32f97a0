/*
 * Builds the four layouts the large dusk generator uses: a three-layer crown, a four-layer side
 * branch and a one-layer leaf version of each. init fills the static fields from palettes and
 * character grids, and they stay null until init or the constructor has run.
 */
package com.zalrovia.blue_skies.world.structures.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.structures.blockTemplates.BlockLayout;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class LargeDuskTreePieces
{
	public static BlockLayout top;
	public static BlockLayout branch;
	public static BlockLayout top_decay;
	public static BlockLayout branch_decay;

	private static final IBlockState leaves = BlocksSkies.dusk_leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(BlockLeaves.field_176237_a, true);
	private static final IBlockState log = BlocksSkies.dusk_log.func_176223_P();

	public LargeDuskTreePieces()
	{
		init();
	}
	
	public static void init()
	{
		IBlockState[] pallet = { leaves, log };
		// 8x8 layers used with the (3, 0, 3) offset below. The 1 cells fill rows and columns 3–4
		// in the first layer but only row 4, column 4 in the second.
		String[][] layout_t = 
			{
			{ " 000000 ", "00000000", "00000000", "00011000", "00011000", "00000000", "00000000", " 000000 " },
			{ "  0000  ", " 000000 ", "00000000", "00000000", "00001000", "00000000", " 000000 ", "  0000  " },
			{ "        ", "  0000  ", " 000000 ", " 000000 ", " 000000 ", " 000000 ", "  0000  ", "        " }
			};
		top = new BlockLayout(pallet.clone(), layout_t.clone(), new BlockPos(3, 0, 3));
		
		// Palette index 1 is an X-axis log and index 2 an upright log. The branch grid uses both,
		// so the palette needs three entries.
		IBlockState[] pallet_b = { leaves, log.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X), log.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y) };
		String[][] layout_b = 
			{
			{ "       ", "       ", "11     ", "       ", "       " },
			{ "       ", "       ", "  11   ", "       ", "       " },
			{ "  00000", "  00000", "  00200", "  00000", "  00000" },
			{ "   000 ", "  00000", "  00000", "  00000", "   000 " }
			};
		branch = new BlockLayout(pallet_b.clone(), layout_b.clone(), new BlockPos(-2, 0, 1));
		
		IBlockState[] pallet_t = { leaves };
		// A single leaf layer with the same 8x8 footprint and offset as top. Its gap at rows and
		// columns 3–4 is where top's first layer has its log cells.
		String[][] layout_t_d = 
			{
			{ " 000000 ", "00000000", "00000000", "000  000", "000  000", "00000000", "00000000", " 000000 " }
			};
		top_decay = new BlockLayout(pallet_t.clone(), layout_t_d.clone(), new BlockPos(3, 0, 3));
		
		IBlockState[] pallet_b_d = { leaves };
		// The gap in row 2, columns 2–4, covers the two X-axis log cells of the branch's second
		// layer. The generator places this layout one block above branch.
		String[][] layout_b_d = 
			{
			{ "  00000", "  00000", "     00", "  00000", "  00000" }
			};
		branch_decay = new BlockLayout(pallet_b_d.clone(), layout_b_d.clone(), new BlockPos(-2, 0, 1));
	}
}
