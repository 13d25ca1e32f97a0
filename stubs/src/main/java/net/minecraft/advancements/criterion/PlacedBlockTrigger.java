// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Both triggers do nothing; Minecraft's meets criteria matching placed block, location and item.
 */
public class PlacedBlockTrigger implements net.minecraft.advancements.ICriterionTrigger<CriterionInstance>
{
	private final net.minecraft.util.ResourceLocation id;

	public PlacedBlockTrigger(net.minecraft.util.ResourceLocation id)
	{
		this.id = id;
	}

	@Override
	public net.minecraft.util.ResourceLocation func_192163_a()
	{
		return this.id;
	}

	public void func_193173_a(ServerPlayerEntity player, BlockPos pos, ItemStack stack)
	{
	}
	public void func_193173_a(net.minecraft.entity.player.EntityPlayerMP player, net.minecraft.util.math.BlockPos pos, net.minecraft.item.ItemStack stack) {}
}
