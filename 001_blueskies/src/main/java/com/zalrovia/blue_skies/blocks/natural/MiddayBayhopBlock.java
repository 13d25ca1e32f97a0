/*
 * A low flower with a 14 by 8 by 14 pixel outline that follows the block's random offset. It can
 * be placed only on the ground its override accepts.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesBlocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.potion.Effect;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class MiddayBayhopBlock extends FlowerBlock
{
	private static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D);

	public MiddayBayhopBlock(Effect effectIn, int duration, AbstractBlock.Properties properties)
	{
		super(effectIn, duration, properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext selectionContext)
	{
		Vector3d vec3d = state.func_191059_e(worldIn, pos);
		return SHAPE.func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
	}

	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		Block block = state.func_177230_c();
		// Replaces the flower's ground rule entirely: only blocks in the tag field_203436_u,
		// SkiesBlocks.midnight_sand or SkiesBlocks.crystal_sand are accepted.
		return block.func_203417_a(BlockTags.field_203436_u) || block == SkiesBlocks.midnight_sand || block == SkiesBlocks.crystal_sand;
	}
}
