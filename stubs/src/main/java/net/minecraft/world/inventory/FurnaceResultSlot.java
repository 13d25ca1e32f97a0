// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Taking the output grants no experience in this stub, unlike the game.
 */
public class FurnaceResultSlot extends Slot
{
	private final Player player;

	public FurnaceResultSlot(Player player, Container container, int slot, int xPosition, int yPosition)
	{
		super(container, slot, xPosition, yPosition);
		this.player = player;
	}

	@Override
	public boolean mayPlace(ItemStack stack)
	{
		return false;
	}
}
