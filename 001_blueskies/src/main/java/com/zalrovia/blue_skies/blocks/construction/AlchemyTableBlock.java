/*
 * Defines a table block that faces one horizontal direction and opens an alchemy menu. When the
 * block is placed, its facing is set opposite to the placer's facing. That facing then picks one
 * of four shapes that are rotated once in a static block. On the server, using the block opens a
 * menu through the state's container provider and adds to a statistic. On the client it only
 * reports success.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.client.gui.container.AlchemyTableContainer;
import com.zalrovia.blue_skies.registries.SkiesStats;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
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

public class AlchemyTableBlock extends HorizontalBlock
{
	private static final ITextComponent CONTAINER_NAME = new TranslationTextComponent("gui.blue_skies.alchemy");
	/**
	 * Filled once in the static block with one entry per direction in DirectionUtil.HORIZONTAL, so
	 * a shape lookup is a map get and nothing is rotated per call.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = new HashMap<>();
	static
	{
		// The unrotated base is a full-width slab 10 pixels high, joined with a back panel that
		// spans z 11 to 16 and rises to full height.
		VoxelShape shape = VoxelShapes.func_197872_a(Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 10.0D, 16.0D), Block.func_208617_a(0.0D, 10.0D, 11.0D, 16.0D, 16.0D, 16.0D));

		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			SHAPES.put(dir, VoxelShapeUtil.rotate(shape, dir));
		}
	}

	public AlchemyTableBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// The facing property only holds horizontal values, so every state finds a precomputed
		// entry in the map.
		return SHAPES.get(state.func_177229_b(field_185512_D));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// The facing is opposite the placer's facing, so the front turns toward the player. A
		// player looking north places a table that faces south.
		return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		// The client returns SUCCESS without opening anything. On the server, state.func_215699_b
		// reaches func_220052_b below for the provider.
		if (world.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		}
		else
		{
			player.func_213829_a(state.func_215699_b(world, pos));
			player.func_195066_a(SkiesStats.INTERACT_WITH_ALCHEMY_TABLE);
			return ActionResultType.CONSUME;
		}
	}

	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos)
	{
		return new SimpleNamedContainerProvider((id, inventory, player) ->
		{
			// Each opening builds a new container, tied by the world/position callable to this
			// block's location.
			return new AlchemyTableContainer(id, inventory, IWorldPosCallable.func_221488_a(world, pos));
		}, CONTAINER_NAME);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Registering the facing is required, because placement and the shape lookup both read
		// field_185512_D.
		builder.func_206894_a(field_185512_D);
	}

}
