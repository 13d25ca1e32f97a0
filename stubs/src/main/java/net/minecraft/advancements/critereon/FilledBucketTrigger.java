// Stand-in for Minecraft 1.17+ (Forge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class FilledBucketTrigger
{
	public void m_38772_(ServerPlayer player, ItemStack stack)
	{
	}
}
