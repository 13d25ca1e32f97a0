/*
 * Defines a horizontally facing table block, 12/16 of a block tall, that opens a summoning-table
 * container on the server and counts each use as a player statistic. Placement sets the facing
 * property, which must be registered in the state definition. Use hands the container request to
 * the provider method, which builds the container bound to the level and position.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.client.gui.container.SummoningTableContainer;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesStats;

import net.minecraft.core.BlockPos;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.World;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SummoningTableBlock extends HorizontalDirectionalBlock
{
	private static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);

	public SummoningTableBlock(BlockBehaviour.Properties builder)
	{
		super(builder);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		// Faces the opposite way from the context's direction, so the table's front turns toward
		// the placer.
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}

	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit)
	{
		if (worldIn.f_46443_)
		{
			// Returns without opening anything on the client; the server opens the container.
			return InteractionResult.SUCCESS;
		}
		else
		{
			// The table opens the container its menu type makes and its tome packet acts on.
			((PlayerEntity) player).func_213829_a(state.func_215699_b(worldIn, pos));
			player.m_36220_(SkiesStats.INTERACT_WITH_SUMMONING_TABLE);
			// Consumes the interaction so no further handling runs for this click.
			return InteractionResult.CONSUME;
		}
	}

	@Override
	public INamedContainerProvider func_220052_b(net.minecraft.block.BlockState state, World worldIn, net.minecraft.util.math.BlockPos pos)
	{
		return new SimpleNamedContainerProvider((id, inventory, player) ->
		{
			// The world and position callable lets the container refer back to this table's
			// location.
			return new SummoningTableContainer(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos));
		}, Component.m_237115_(SkiesBlocks.summoning_table.m_7705_()));
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// Without this registration the facing value set at placement could not be stored in the
		// state.
		builder.m_61104_(f_54117_);
	}
}
