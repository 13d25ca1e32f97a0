/*
 * A wooden box that faces one horizontal direction and opens the toolbox menu, where tools are
 * reworked. Placement turns its front toward the player. On the server, using it opens the menu
 * through the state's container provider and adds to a statistic; the client only reports success.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.client.gui.container.ToolboxContainer;
import com.zalrovia.blue_skies.registries.SkiesStats;

import net.minecraft.block.AbstractBlock;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ToolBoxBlock extends HorizontalBlock
{
	private static final ITextComponent CONTAINER_NAME = new TranslationTextComponent("gui.blue_skies.tool_box");

	public ToolBoxBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// The front faces the player who places it.
		return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		if (world.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		}
		else
		{
			player.func_213829_a(state.func_215699_b(world, pos));
			player.func_195066_a(SkiesStats.INTERACT_WITH_TOOL_BOX);
			return ActionResultType.CONSUME;
		}
	}

	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos)
	{
		// A new container for every opening, tied to this block's position.
		return new SimpleNamedContainerProvider((id, inventory, player) -> new ToolboxContainer(id, inventory, IWorldPosCallable.func_221488_a(world, pos)), CONTAINER_NAME);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D);
	}
}
