// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.furnace;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Asks how long an item burns as furnace fuel; -1 leaves it to the game.
 */
public class FurnaceFuelBurnTimeEvent extends Event
{
	private final ItemStack itemStack;
	private int burnTime = -1;

	public FurnaceFuelBurnTimeEvent(ItemStack itemStack)
	{
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack()
	{
		return this.itemStack;
	}

	public void setBurnTime(int burnTime)
	{
		this.burnTime = burnTime;
	}
}
