// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.hooks;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class BasicEventHooks
{
	/**
	 * Would tell the listeners a player took a smelted item; no such event is posted here.
	 */
	public static void firePlayerSmeltedEvent(PlayerEntity player, ItemStack smelted)
	{
	}
}
