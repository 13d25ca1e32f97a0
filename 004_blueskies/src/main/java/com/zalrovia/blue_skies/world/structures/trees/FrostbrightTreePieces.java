/*
 * Holds the two layouts the frostbright generator places, a crown and a side branch, as static
 * fields that init builds from block palettes and character grids. Both stay null until init or
 * the constructor runs, so one of them has to be called before any frostbright tree is generated.
 */
package com.zalrovia.blue_skies.world.structures.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.structures.blockTemplates.BlockLayout;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class FrostbrightTreePieces
{
	public static BlockLayout top;
	public static BlockLayout branch;

	private static final IBlockState leaves = BlocksSkies.frostbright_leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(BlockLeaves.field_176237_a, true);
	private static final IBlockState log = BlocksSkies.frostbright_log.func_176223_P();

	public FrostbrightTreePieces()
	{
		init();
	}
	
	public static void init()
	{
		IBlockState[] pallet = { leaves, log };
		// Three 12x12 layers. The first two have a 2x2 block of 1 cells at rows and columns 5–6,
		// the same value as the (5, 0, 5) offset passed below; the third is leaves only.
		String[][] layout_t = 
			{
			{ "    0000    ", "  00000000  ", " 0000000000 ", " 0000000000 ", "000000000000", "000001100000", "000001100000", "000000000000", " 0000000000 ", " 0000000000 ", "  00000000  ", "    0000    " },
			{ "            ", "    0000    ", "  00000000  ", "  00000000  ", " 0000000000 ", " 0000110000 ", " 0000110000 ", " 0000000000 ", "  00000000  ", "  00000000  ", "    0000    ", "            " },
			{ "            ", "            ", "            ", "     00     ", "    0000    ", "   000000   ", "   000000   ", "    0000    ", "     00     ", "            ", "            ", "            " }
			};
		top = new BlockLayout(pallet.clone(), layout_t.clone(), new BlockPos(5, 0, 5));
		
		// Three entries, so the branch grid can use 2 for an upright log next to 1 for an X-axis
		// log. Every digit in the grid stays below the palette length.
		IBlockState[] pallet_b = { leaves, log.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X), log.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y) };
		String[][] layout_b = 
			{
			{ "    ", "11  ", "    " },
			{ " 000", " 020", " 000" },
			{ "  0 ", " 000", "  0 " }
			};
		branch = new BlockLayout(pallet_b.clone(), layout_b.clone(), new BlockPos(0, 0, 0));
	}
}
