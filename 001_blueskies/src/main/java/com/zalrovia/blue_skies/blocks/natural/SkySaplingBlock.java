/*
 * A sapling of one of the sky trees. Each instance gets its own tree object from SkiesTrees,
 * which picks the feature it grows into. Besides the vanilla ground it takes root in the sky
 * dimensions' grass, dirt and farmland.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.trees.Tree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class SkySaplingBlock extends SaplingBlock
{
	public SkySaplingBlock(Tree tree)
	{
		super(tree, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_185850_c));
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos)
	{
		Block block = state.func_177230_c();
		return super.func_200014_a_(state, world, pos) || block instanceof SkyGrassBlock || block instanceof SkyDirtBlock || block instanceof SkyFarmlandBlock;
	}
}
