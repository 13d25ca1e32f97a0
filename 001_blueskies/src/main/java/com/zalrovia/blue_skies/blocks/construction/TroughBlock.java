/*
 * A horizontally facing trough whose LEVEL, from 0 to 4, rises when trough food is added and falls
 * through attemptConsume. Food arrives either from a player using a held item on the block or
 * through the sided inventory returned by func_219966_a, and both routes end in attemptFill, which
 * succeeds with a 40% chance. The level selects the outline shape, where a fuller trough shows a
 * shallower cavity, and it is also the comparator output. The static attemptFill, canConsume and
 * attemptConsume let other code feed or drain a trough given only its state and position.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ISidedInventoryProvider;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class TroughBlock extends HorizontalBlock implements ISidedInventoryProvider
{
	public static final IntegerProperty LEVEL = IntegerProperty.func_177719_a("level", 0, 4);
	/**
	 * Holds five shapes per horizontal facing, indexed by LEVEL; it is filled once in the static
	 * block below and only read afterwards.
	 */
	private static final Map<Direction, List<VoxelShape>> SHAPES = new HashMap<>();

	static
	{
		VoxelShape outside = Block.func_208617_a(0D, 0, 2D, 16D, 10D, 14D);

		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			SHAPES.put(dir, new ArrayList<>());

			for (int i = 0; i <= 4; i++)
			{
				// Each shape is the outer box with the cavity carved out, and the cavity floor
				// sits at i*2+1: level 0 leaves a floor at 1 with 9 pixels of hollow, while level
				// 4 puts the floor at 9 with only 1 pixel left.
				SHAPES.get(dir).add(VoxelShapeUtil.rotate(VoxelShapes.func_197878_a(outside, Block.func_208617_a(1D, (i * 2.0D) + 1, 3D, 15D, 10D, 13D), IBooleanFunction.field_223234_e_), dir));
			}
		}
	}

	public TroughBlock(AbstractBlock.Properties builder)
	{
		super(builder);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(LEVEL, 0));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return SHAPES.get(state.func_177229_b(field_185512_D)).get(state.func_177229_b(LEVEL));
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// Collision always uses the level 0 shape, the one with the deepest cavity, whatever the
		// fill level is.
		return SHAPES.get(state.func_177229_b(field_185512_D)).get(0);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// Faces toward the placing player, the opposite of the direction they are looking.
		return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		int level = state.func_177229_b(LEVEL);
		ItemStack heldStack = player.func_184586_b(hand);

		// Non-food items or a full trough pass, so the held item's own use can run instead.
		if (level < 4 && canUseItem(heldStack))
		{
			if (!world.field_72995_K)
			{
				// The held item is used up even when the 40% roll fails, so raising the trough by
				// one level costs 2.5 items on average.
				attemptFill(state, world, pos, heldStack);

				if (!player.field_71075_bZ.field_75098_d)
					heldStack.func_190918_g(1);
			}

			// Reports success on the client and consume on the server.
			return ActionResultType.func_233537_a_(world.field_72995_K);

		}
		else
		{
			return ActionResultType.PASS;
		}
	}

	/**
	 * Returns true only when the item is food and the 40% roll passes; the level is capped at 4,
	 * so a full trough can still report success without changing. Event 1500 is raised with data 1
	 * on success and data 0 on any failure, including a non-food item.
	 */
	public static boolean attemptFill(BlockState state, IWorld world, BlockPos pos, ItemStack fillWithStack)
	{
		if (canUseItem(fillWithStack))
		{
			if (world.func_201674_k().nextFloat() < 0.4F)
			{
				BlockState newState = state.func_206870_a(LEVEL, Math.min(4, state.func_177229_b(LEVEL) + 1));
				// Flag 3 notifies neighbours and sends the change to clients.
				world.func_180501_a(pos, newState, 3);

				world.func_217379_c(1500, pos, 1);

				return true;
			}
		}

		world.func_217379_c(1500, pos, 0);

		return false;
	}

	public static boolean canConsume(BlockState state, IWorld world)
	{
		return state.func_177229_b(LEVEL) > 0;
	}

	public static boolean attemptConsume(BlockState state, IWorld world, BlockPos pos)
	{
		if (canConsume(state, world))
		{
			// Lowers LEVEL by one, for example from 3 to 2, and returns true; at level 0 it
			// changes nothing and returns false.
			BlockState newState = state.func_206870_a(LEVEL, Math.max(0, state.func_177229_b(LEVEL) - 1));
			world.func_180501_a(pos, newState, 3);

			return true;
		}
		else
		{
			return false;
		}
	}

	public static boolean canUseItem(ItemStack item)
	{
		// Whether an item counts as food rests only on the TROUGH_FOODS item tag, which both the
		// player path and the inventory path check.
		return item.func_77973_b().func_206844_a(SkiesItemTags.TROUGH_FOODS);
	}

	@Override

	public boolean func_149740_M(BlockState state)
	{
		return true;
	}

	@Override
	public int func_180641_l(BlockState state, World world, BlockPos pos)
	{
		// Comparators read the level directly, which gives a signal from 0 to 4.
		return state.func_177229_b(LEVEL);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, LEVEL);
	}

	@Override
	public ISidedInventory func_219966_a(BlockState state, IWorld world, BlockPos pos)
	{
		// A fresh inventory is built on every request and holds a snapshot of the current state.
		return new TroughInventory(state, world, pos);
	}

	/**
	 * A one-slot inventory that accepts a single food item from above and turns it straight into a
	 * fill attempt; nothing can be taken out.
	 */
	static class TroughInventory extends Inventory implements ISidedInventory
	{
		private final BlockState state;
		private final int level;
		private final IWorld world;
		private final BlockPos pos;

		private boolean hasInserted = false;

		protected TroughInventory(BlockState state, IWorld world, BlockPos pos)
		{
			super(1);
			this.state = state;
			// The level is captured at creation, so insertion checks use this snapshot and not
			// later changes in the world.
			this.level = state.func_177229_b(LEVEL);
			this.world = world;
			this.pos = pos;
		}

		@Override
		public int[] func_180463_a(Direction dir)
		{
			return dir == Direction.UP ? new int[] { 0 } : new int[0];
		}

		@Override
		public boolean func_180462_a(int index, ItemStack stack, @Nullable Direction dir)
		{
			// hasInserted limits each instance to one insertion; a second attemptFill from the
			// same snapshot state would set the same level again instead of adding to it.
			return !this.hasInserted && this.level < 4 && dir == Direction.UP && canUseItem(stack);
		}

		@Override
		public boolean func_180461_b(int index, ItemStack stack, Direction dir)
		{
			return false;
		}

		@Override
		public void func_70296_d()
		{
			// Runs after an insert: it fills from the snapshot state, then empties the slot, so
			// the item is used up whether or not the roll succeeded.
			ItemStack stackInThis = this.func_70301_a(0);

			if (!stackInThis.func_190926_b())
			{
				this.hasInserted = true;
				attemptFill(this.state, this.world, this.pos, stackInThis);

				this.func_70304_b(0);
			}
		}
	}
}
