/*
 * Runs a two-block-tall crop: the lower half ages through AGE like its parent crop and, once
 * func_185525_y is true for it, sprouts an age-0 UPPER half in the air above, which then ages on
 * its own. Random ticks, bonemeal and survival checks all branch on HALF, using withState to build
 * states and isLowerHalf to test them. An upper half survives only while a lower half of this same
 * block, with func_185525_y true, sits directly beneath it. Breaking either half also removes its
 * partner.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class SkyDoubleCropBlock extends SkyCropBlock
{
	/**
	 * Registered in func_206840_a after the parent's properties, so every state of this block
	 * carries it.
	 */
	public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.field_208163_P;

	public SkyDoubleCropBlock(Supplier<? extends Item> seed, double height)
	{
		super(seed, height);
		// Placed seeds always start as an age-0 lower half.
		this.func_180632_j(this.func_176223_P().func_206870_a(AGE, Integer.valueOf(0)).func_206870_a(HALF, DoubleBlockHalf.LOWER));
	}

	/**
	 * Builds one centred box, 8 pixels wide, per value of the property from func_185524_e, with a
	 * top that rises linearly: with 8 values and height 16, age 0 is 2 high and age 7 reaches 16.
	 */
	public VoxelShape[] generateShapes(double height)
	{
		int ages = this.func_185524_e().func_177700_c().size();
		VoxelShape[] shapes = new VoxelShape[ages];

		for (int i = 0; i < ages; i++)
		{
			shapes[i] = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, (double) (i + 1) / (double) ages * height, 12.0D);
		}

		return shapes;
	}

	@Override
	public boolean func_149653_t(BlockState state)
	{
		// True for any state where func_185525_y is false, and for a lower half where it is true,
		// which still needs calls to sprout its top; an upper half where it is true gets false.
		return !this.func_185525_y(state) || (this.func_185525_y(state) && this.isLowerHalf(state));
	}

	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		// Returns early unless the area within one block of pos is loaded.
		if (!worldIn.isAreaLoaded(pos, 1))
			return;

		// Nothing happens below a func_226659_b_ value of 9.
		if (worldIn.func_226659_b_(pos, 0) >= 9)
		{
			int i = this.func_185527_x(state);
			if (i < this.func_185526_g())
			{
				float f = func_180672_a(this, worldIn, pos);
				// The roll succeeds with chance 1 in (int)(25/f)+1, so f = 5 gives 1 in 6; the
				// Forge pre-hook receives that roll and decides the outcome.
				if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, random.nextInt((int) (25.0F / f) + 1) == 0))
				{
					// Keeps HALF, so an upper half ages independently of its lower half.
					worldIn.func_180501_a(pos, this.withState(i + 1, state.func_177229_b(HALF)), 2);
					ForgeHooks.onCropsGrowPost(worldIn, pos, state);
				}
			}

			// Tests the state from before this call, so a lower half that only just aged here
			// waits for a later call; the top goes only into air and gets its own roll.
			if (this.func_185525_y(state) && this.isLowerHalf(state))
			{
				if (worldIn.func_175623_d(pos.func_177984_a()))
				{
					float f = func_180672_a(this, worldIn, pos);
					if (ForgeHooks.onCropsGrowPre(worldIn, pos.func_177984_a(), state, random.nextInt((int) (25.0F / f) + 1) == 0))
					{
						worldIn.func_180501_a(pos.func_177984_a(), this.withState(0, DoubleBlockHalf.UPPER), 2);
						ForgeHooks.onCropsGrowPost(worldIn, pos.func_177984_a(), state);
					}
				}
			}
		}
	}

	/**
	 * Finds the partner half (above for LOWER, below for UPPER) and, only if it is this block with
	 * the opposite HALF, replaces it with air before the normal break handling.
	 */
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player)
	{
		DoubleBlockHalf doubleblockhalf = state.func_177229_b(HALF);
		BlockPos blockpos = doubleblockhalf == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
		BlockState blockstate = worldIn.func_180495_p(blockpos);
		if (blockstate.func_177230_c() == this && blockstate.func_177229_b(HALF) != doubleblockhalf)
		{
			worldIn.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 35);
			worldIn.func_217378_a(player, 2001, blockpos, Block.func_196246_j(blockstate));

			// Runs only when field_72995_K is false and func_184812_l_ is false, calling
			// func_220054_a for both halves with the held item, because the partner is removed by
			// direct replacement.
			if (!worldIn.field_72995_K && !player.func_184812_l_())
			{
				func_220054_a(state, worldIn, pos, (TileEntity) null, player, player.func_184614_ca());
				func_220054_a(blockstate, worldIn, blockpos, (TileEntity) null, player, player.func_184614_ca());
			}

		}
		super.func_176208_a(worldIn, pos, state, player);
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		// Accepts soil that reports itself fertile, or any FarmlandBlock whatever its moisture.
		return state.isFertile(worldIn, pos) || state.func_177230_c() instanceof FarmlandBlock;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		// A lower half uses the parent's rule; an upper half needs a lower half of this block
		// below with func_185525_y true, plus a func_226659_b_ value of at least 8 or
		// func_226660_f_ true.
		if (this.isLowerHalf(state))
			return super.func_196260_a(state, worldIn, pos);

		if (!this.isLowerHalf(state))
		{
			BlockState downState = worldIn.func_180495_p(pos.func_177977_b());
			return downState.func_177230_c() == this && this.isLowerHalf(downState) && func_185525_y(downState) && (worldIn.func_226659_b_(pos, 0) >= 8 || worldIn.func_226660_f_(pos));
		}
		return false;
	}

	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		BlockState stateAbove = worldIn.func_180495_p(pos.func_177984_a());
		// True while func_185525_y is false; when it is true, only a lower half whose space above
		// is air or an upper half of this block with func_185525_y false returns true.
		return !this.func_185525_y(state) || (this.func_185525_y(state) && this.isLowerHalf(state) && ((stateAbove.func_177230_c() == this && !this.func_185525_y(stateAbove)) || stateAbove.func_185904_a() == Material.field_151579_a));
	}

	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state)
	{
		// Adds func_185529_b's amount and clamps at func_185526_g: age 5 plus 3 with a maximum of
		// 7 gives 7.
		int i = this.func_185527_x(state) + this.func_185529_b(worldIn);
		int j = this.func_185526_g();
		if (i > j)
		{
			i = j;
		}

		worldIn.func_180501_a(pos, this.withState(i, state.func_177229_b(HALF)), 2);

		// Again checks the state from before this step, so a lower half that reaches its maximum
		// here sprouts its top only on a later call.
		if (this.isLowerHalf(state))
			if (this.func_185525_y(state))
			{
				BlockState stateAbove = worldIn.func_180495_p(pos.func_177984_a());
				// Air above gets a fresh age-0 top; an existing top below the maximum gets the
				// same clamped boost instead.
				if (worldIn.func_175623_d(pos.func_177984_a()))
					worldIn.func_175656_a(pos.func_177984_a(), this.withState(0, DoubleBlockHalf.UPPER));

				else if (stateAbove.func_177230_c() == this && this.func_185527_x(stateAbove) < this.func_185526_g())
				{
					i = this.func_185527_x(stateAbove) + this.func_185529_b(worldIn);
					if (i > j)
					{
						i = j;
					}

					worldIn.func_175656_a(pos.func_177984_a(), this.withState(i, DoubleBlockHalf.UPPER));
				}
			}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		builder.func_206894_a(HALF);
	}

	private BlockState withState(int age, DoubleBlockHalf half)
	{
		// Starts from the default state, so any other property falls back to its default value.
		return this.func_176223_P().func_206870_a(AGE, age).func_206870_a(HALF, half);
	}

	private boolean isLowerHalf(BlockState state)
	{
		// Also checks the block, so a state of another block never counts as a lower half.
		return state.func_177230_c() == this && state.func_177229_b(HALF).equals(DoubleBlockHalf.LOWER);
	}
}
