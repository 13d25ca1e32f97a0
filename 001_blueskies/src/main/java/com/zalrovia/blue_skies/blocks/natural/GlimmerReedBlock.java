/*
 * A stackable reed plant that can stand in water. Each random tick on the top segment counts the
 * column below it and adds one segment above, until a height limit fixed for that x/z column is
 * reached. The TOP flag, refreshed from neighbor updates, decides which segment ticks, and
 * WATERLOGGED records whether a segment holds a water source.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class GlimmerReedBlock extends BushBlock implements IWaterLoggable
{
	public static final BooleanProperty TOP = BooleanProperty.func_177716_a("top");
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public GlimmerReedBlock(AbstractBlock.Properties properties)
	{
		super(properties);

		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(TOP, true).func_206870_a(WATERLOGGED, false));
	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player)
	{
		super.func_176208_a(worldIn, pos, state, player);
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		// Besides the bush's normal ground, another reed also counts as ground, which lets
		// segments stack.
		return super.func_200014_a_(state, worldIn, pos) || state.func_177230_c() == this;
	}

	@Override
	public boolean func_149653_t(BlockState state)
	{
		// Only the top segment ticks, so growth is driven from a single block per column.
		return state.func_177229_b(TOP);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
	{
		// Growth is skipped when the blocks within one block of pos are not loaded.
		if (world.isAreaLoaded(pos, 1))
		{
			// Column height limit is fixed per x/z position
			int n = new Random(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()).func_218275_a()).nextInt(2) + 2;

			int i = 0;

			// Counts consecutive reed segments from pos downward and stops at the first block that
			// is not this reed or holds any fluid. With n = 3, a dry two-high column on dirt
			// leaves i at 2, so it grows; a three-high column leaves i at 3 and stops.
			for (i = 0; i <= n; ++i)
				if (world.func_180495_p(pos.func_177979_c(i)).func_177230_c() != this || !world.func_204610_c(pos.func_177979_c(i)).func_206888_e())
					break;

			BlockPos blockPos = pos.func_177984_a();
			BlockState blockState = world.func_180495_p(blockPos);

			// The new top may replace air or a water block, and it is waterlogged when the
			// replaced state's fluid is in the water tag.
			if (i < n && (blockState.func_185904_a() == Material.field_151579_a || blockState.func_177230_c() == Blocks.field_150355_j))
				world.func_175656_a(blockPos, this.func_176223_P().func_206870_a(WATERLOGGED, blockState.func_204520_s().func_206884_a(FluidTags.field_206959_a)));
		}
	}

	public FluidState func_204507_t(BlockState state)
	{
		// A waterlogged segment reports a still water source; otherwise it reports no fluid.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		if (state.func_177229_b(WATERLOGGED))
			world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));

		if (facing == Direction.UP)
			world.func_180501_a(currentPos, state.func_206870_a(TOP, facingState.func_177230_c() != this), 3);

		return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// A reed placed into a water source starts waterlogged.
		return this.func_176223_P().func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	protected void func_206840_a(net.minecraft.state.StateContainer.Builder<Block, BlockState> builder)
	{
		// Both properties must be registered here for the default state built in the constructor
		// to be valid.
		builder.func_206894_a(TOP, WATERLOGGED);
	}
}
