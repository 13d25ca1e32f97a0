// Stand-in for Minecraft 1.16.5 (with Forge): a server player's breaking and use of a block, plain bodies.
package net.minecraft.server.management;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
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

	/**
	 * The player uses the block it hit, the stack in that hand: the block's use answers, and where
	 * that consumes the action the game's item-used-on-location trigger fires with the block's
	 * position and the item as it was held. (The item's own use on a block that passes is not run here.)
	 */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit)
	{
		BlockPos pos = hit.func_216350_a();
		ItemStack held = stack.func_77946_l();
		BlockState state = world.func_180495_p(pos);
		ActionResultType result = state.func_177230_c().func_225533_a_(state, world, pos, player, hand, hit);
		if (result.func_226246_a_())
			CriteriaTriggers.ITEM_USED_ON_LOCATION.trigger(player, pos, held);
		return result;
	}
}
