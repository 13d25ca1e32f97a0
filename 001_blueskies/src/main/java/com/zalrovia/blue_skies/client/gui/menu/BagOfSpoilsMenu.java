/*
 * Uses the same slot layout and indices as BagOfSpoilsContainer: 0 to 4 for the bag, 5 to 31 for
 * the main inventory and 32 to 40 for the hotbar. The constructor calls startOpen on the bag, and
 * removed calls stopOpen after the parent's own cleanup. quickMoveStack moves stacks only between
 * the bag range and the player range.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The bag of spoils' menu, the 1.17+ form of BagOfSpoilsContainer: the bag's five slots in a
 * hopper row above the player's inventory. The bag block entity opens it with itself as the
 * container and hears when it is opened and closed.
 */
public class BagOfSpoilsMenu extends AbstractContainerMenu
{
	public static final int BAG_SIZE = 5;
	private final Container bag;

	public BagOfSpoilsMenu(int id, Inventory playerInv)
	{
		// Without a bag, a fresh five-slot SimpleContainer is used.
		this(id, playerInv, new SimpleContainer(BAG_SIZE));
	}

	public BagOfSpoilsMenu(int id, Inventory playerInv, Container bag)
	{
		super(SkiesContainers.BAG_OF_SPOILS, id);
		this.bag = bag;
		bag.startOpen(playerInv.player);

		for (int i = 0; i < BAG_SIZE; ++i)
			this.addSlot(new Slot(bag, i, 44 + i * 18, 20));

		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.addSlot(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 51 + row * 18));
		// The hotbar, inventory slots 0 to 8, sits on one row at y 109, below the three main rows
		// at y 51, 69 and 87.
		for (int column = 0; column < 9; ++column)
			this.addSlot(new Slot(playerInv, column, 8 + column * 18, 109));
	}

	@Override
	public boolean stillValid(Player player)
	{
		return this.bag.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		ItemStack copy = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem())
		{
			ItemStack stack = slot.getItem();
			copy = stack.copy();
			// From the bag, stacks go to the player's slots starting from the hotbar end; from the
			// player, they go into bag slots 0 to 4 in order. If nothing moves, EMPTY is returned.
			if (index < BAG_SIZE)
			{
				if (!this.moveItemStackTo(stack, BAG_SIZE, this.slots.size(), true))
					return ItemStack.EMPTY;
			}
			else if (!this.moveItemStackTo(stack, 0, BAG_SIZE, false))
				return ItemStack.EMPTY;

			if (stack.isEmpty())
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
		}
		return copy;
	}

	@Override
	public void removed(Player player)
	{
		super.removed(player);
		this.bag.stopOpen(player);
	}
}
