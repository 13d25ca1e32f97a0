package com.zalrovia.blue_skies.client.gui.menu;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The summoning table's menu, the 1.17+ form of SummoningTableContainer: the tome in slot 0,
 * the soul in slot 1, the player's inventory below. onTomeButtonPressed keeps which page of the
 * tome is open. The table's items go back to the player when the menu closes.
 */
public class SummoningTableMenu extends AbstractContainerMenu
{
	private final Container tableInventory = new SimpleContainer(2)
	{
		@Override
		public void setChanged()
		{
			super.setChanged();
			SummoningTableMenu.this.slotsChanged(this);
		}
	};
	private final ContainerLevelAccess worldPos;
	private boolean enablingGolems;

	public SummoningTableMenu(int id, Inventory playerInv)
	{
		this(id, playerInv, ContainerLevelAccess.NULL);
	}

	public SummoningTableMenu(int id, Inventory playerInv, ContainerLevelAccess worldPos)
	{
		super(SkiesContainers.SUMMONING_TABLE, id);
		this.worldPos = worldPos;
		this.addSlot(new Slot(this.tableInventory, 0, 27, 47));
		this.addSlot(new Slot(this.tableInventory, 1, 76, 47));

		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.addSlot(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; ++column)
			this.addSlot(new Slot(playerInv, column, 8 + column * 18, 142));
	}

	public void onTomeButtonPressed(boolean enablingGolems)
	{
		this.enablingGolems = enablingGolems;
		this.broadcastChanges();
	}

	public boolean isEnablingGolems()
	{
		return this.enablingGolems;
	}

	@Override
	public boolean stillValid(Player player)
	{
		return stillValid(this.worldPos, player, SkiesBlocks.summoning_table);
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
			if (index < 2)
			{
				if (!this.moveItemStackTo(stack, 2, this.slots.size(), true))
					return ItemStack.EMPTY;
			}
			else if (!this.moveItemStackTo(stack, 0, 2, false))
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
		this.worldPos.execute((world, pos) -> this.clearContainer(player, this.tableInventory));
	}
}
