// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Triggering does nothing here; Minecraft's meets matching listeners' criteria.
 */
public class ConsumeItemTrigger implements net.minecraft.advancements.ICriterionTrigger<CriterionInstance>
{
	private final net.minecraft.util.ResourceLocation id;

	public ConsumeItemTrigger(net.minecraft.util.ResourceLocation id)
	{
		this.id = id;
	}

	@Override
	public net.minecraft.util.ResourceLocation func_192163_a()
	{
		return this.id;
	}

	public void func_193148_a(ServerPlayerEntity player, ItemStack stack)
	{
	}
}
