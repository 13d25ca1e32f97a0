// Stand-in for Minecraft 1.16.5 (with Forge): a server player's breaking of a block, plain bodies.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager
{
	private final ServerPlayerEntity player;

	public PlayerInteractionManager(ServerPlayerEntity player)
	{
		this.player = player;
	}

	/**
	 * The player breaks the block at pos: Forge's break event is posted (a listener may cancel it,
	 * or break the block itself, leaving nothing here to break); the block is told a player breaks
	 * it and air takes its place. A player not in creative then wears the item in its main hand on
	 * the block (the item's func_179218_a) and, only where it may harvest the block
	 * (func_234569_d_), gets its drops, read with its block entity and that item as it was.
	 */
	public boolean func_180237_b(BlockPos pos)
	{
		World world = this.player.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		if (state.func_196958_f() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, this.player)))
			return false;
		TileEntity tile = world.func_175625_s(pos);
		boolean removed = world.func_180495_p(pos) == state;
		if (removed)
		{
			state.func_177230_c().func_176208_a(world, pos, state, this.player);
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
		if (this.player.func_184812_l_())
			return removed;
		ItemStack held = this.player.func_184614_ca();
		ItemStack used = held.func_77946_l();
		boolean harvested = this.player.func_234569_d_(state);
		held.func_77973_b().func_179218_a(held, world, state, pos, (net.minecraft.entity.LivingEntity) this.player);
		if (removed && harvested)
			Block.func_220054_a(state, world, pos, tile, this.player, used);
		return removed;
	}
}
