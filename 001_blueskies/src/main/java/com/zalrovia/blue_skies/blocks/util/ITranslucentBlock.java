/*
 * Lets a see-through block hide any of its faces that touches certain neighbours; this runs on the
 * client only. Implementers name those neighbours through getCullingBlocks. isSideInvisible hides
 * a face when such a neighbour's touching face shape fully covers this block's face on that side.
 */
package com.zalrovia.blue_skies.blocks.util;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public interface ITranslucentBlock
{
	@OnlyIn(Dist.CLIENT)
	default boolean isSideInvisible(BlockGetter world, BlockState state, BlockState adjacentState, Direction side, BlockPos pos)
	{
		// ONLY_SECOND is true if any part of this block's face lies outside the neighbour's face,
		// so the negation hides the side only when it is fully covered. A neighbour whose face
		// covers only part of this face leaves the side drawn.
		if (this.getCullingBlocks().contains(adjacentState.getBlock()))
			return !Shapes.joinIsNotEmpty(adjacentState.getBlockSupportShape(world, pos.relative(side)).getFaceShape(side.getOpposite()), state.getBlockSupportShape(world, pos).getFaceShape(side), BooleanOp.ONLY_SECOND);

		return false;
	}

	// The same test in 1.16 terms, as the 1.16 BlockMixin asks it
	@OnlyIn(Dist.CLIENT)
	default boolean isSideInvisible(net.minecraft.world.IBlockReader world, net.minecraft.block.BlockState state, net.minecraft.block.BlockState adjacentState, net.minecraft.util.Direction side, net.minecraft.util.math.BlockPos pos)
	{
		if (this.getCullingBlocks().contains(adjacentState.func_177230_c()))
			return !net.minecraft.util.math.shapes.VoxelShapes.func_197879_c(adjacentState.func_196954_c(world, pos.func_177972_a(side)).func_212434_a(side.func_176734_d()), state.func_196954_c(world, pos).func_212434_a(side), net.minecraft.util.math.shapes.IBooleanFunction.field_223232_c_);

		return false;
	}

	public Set<? extends net.minecraft.block.Block> getCullingBlocks();
}
