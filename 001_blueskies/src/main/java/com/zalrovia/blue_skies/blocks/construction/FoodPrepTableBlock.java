/*
 * Defines a prep table block that faces one horizontal direction and opens a food preparation
 * menu. The facing is set at placement, opposite to the placer's facing, and stored as block
 * state. The shape is one fixed table outline that ignores facing. On the server, using the table
 * opens a FoodPrepContainer through the state's provider and adds to a statistic. The client only
 * returns success.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.client.gui.container.FoodPrepContainer;
import com.zalrovia.blue_skies.registries.SkiesStats;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class FoodPrepTableBlock extends HorizontalBlock
{
	private static final ITextComponent CONTAINER_NAME = new TranslationTextComponent("gui.blue_skies.food_prep_table");
	/**
	 * A tabletop spans y 9 to 12 over the whole footprint on four 3x3 corner legs that run from y
	 * 0 to 9. The outline is symmetric, so no per-facing rotation is needed.
	 */
	private static final VoxelShape SHAPE = VoxelShapes.func_216384_a(Block.func_208617_a(0.0, 9.0, 0.0, 16.0, 12.0, 16.0), Block.func_208617_a(0.0, 0.0, 0.0, 3.0, 9.0, 3.0), Block.func_208617_a(13.0, 0.0, 0.0, 16.0, 9.0, 3.0), Block.func_208617_a(13.0, 0.0, 13.0, 16.0, 9.0, 16.0), Block.func_208617_a(0.0, 0.0, 13.0, 3.0, 9.0, 16.0));

	public FoodPrepTableBlock(Properties builder)
	{
		super(builder);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// Placing while looking east gives a table that faces west, toward the player.
		return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		// The client reports SUCCESS and opens nothing. The server opens the menu from
		// func_220052_b through state.func_215699_b.
		if (world.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		}
		else
		{
			player.func_213829_a(state.func_215699_b(world, pos));
			player.func_195066_a(SkiesStats.INTERACT_WITH_FOOD_PREP_TABLE);
			return ActionResultType.CONSUME;
		}
	}

	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos)
	{
		return new SimpleNamedContainerProvider((id, inventory, player) ->
		{
			// Each opening makes a new container, bound to this world and position by the
			// callable.
			return new FoodPrepContainer(id, inventory, IWorldPosCallable.func_221488_a(world, pos));
		}, CONTAINER_NAME);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// The facing must be registered, because placement sets it even though the shape never
		// reads it.
		builder.func_206894_a(field_185512_D);
	}
}
