/*
 * Builds the arc inventory screen from the player's hotbar, main inventory and, when SkiesPlayer
 * data is present, four arc slots. Shift-clicks send player items to the arc slots first and arc
 * items back out, calling onEquip or onUnequip on a copy of the moved stack. Each shift-click then
 * asks the arc inventory to refresh the player's arcs.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ArcsMenu extends AbstractContainerMenu
{
	public ArcsMenu(int id, Inventory playerInv, Player player)
	{
		super(SkiesContainers.ARC_INVENTORY, id);

		// Without a player or inventory the menu gets no slots at all.
		if (player == null || playerInv == null)
			return;

		// Index order here is hotbar 0-8, main inventory 9-35, arc slots from 36.
		for (int i = 0; i < 9; ++i)
		{
			this.addSlot(new Slot(playerInv, i, 8 + i * 18, 142));
		}

		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				this.addSlot(new Slot(playerInv, x + (y + 1) * 9, 8 + x * 18, 84 + y * 18));
			}
		}

		SkiesPlayer.ifPresent(player, skiesPlayer -> {
			// Positions of the four arc slots: top, bottom, left and right around one centre.
			List<Pair<Integer, Integer>> slotPoses = ImmutableList.of(Pair.of(109, 18), Pair.of(109, 48), Pair.of(88, 33), Pair.of(130, 33));

			for (int i = 0; i < 4; ++i)
			{
				this.addSlot(new ArcSlot(skiesPlayer.getArcInventory(), player, i, slotPoses.get(i)));
			}
		});
	}

	public void removed(Player player)
	{
		super.removed(player);
	}

	@Override
	public boolean stillValid(Player player)
	{
		// Stays open anywhere, since no block backs this menu.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		ItemStack clickedStack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);

		ItemStack slotStack = slot.getItem();
		clickedStack = slotStack.copy();

		if (slot != null && slot.hasItem())
		{
			// Hotbar: try the arc slots, else the main inventory; onEquip runs only when the arc
			// slots took the item.
			if (index >= 0 && index < 9)
			{
				if (!this.moveItemStackTo(slotStack, 36, 40, false))
				{
					if (!this.moveItemStackTo(slotStack, 9, 36, false))
						return ItemStack.EMPTY;
				}
				else
				{
					if (clickedStack.getItem() instanceof IArcItem item)
						item.onEquip(clickedStack, player);
				}
			}
			else if (index >= 9 && index < 36)
			{
				if (!this.moveItemStackTo(slotStack, 36, 40, false))
				{
					if (!this.moveItemStackTo(slotStack, 0, 9, false))
						return ItemStack.EMPTY;
				}
				else
				{
					if (clickedStack.getItem() instanceof IArcItem item)
						item.onEquip(clickedStack, player);
				}
			}
			else if (index >= 36 && index < 43)
			{
				if (!this.moveItemStackTo(slotStack, 9, 36, false))
				{
					if (!this.moveItemStackTo(slotStack, 0, 9, false))
						return ItemStack.EMPTY;
					else if (clickedStack.getItem() instanceof IArcItem item)
						item.onUnequip(clickedStack, player);
				}
				else
				{
					if (clickedStack.getItem() instanceof IArcItem item)
						item.onUnequip(clickedStack, player);
				}
			}

			if (slotStack.isEmpty())
			{
				slot.set(ItemStack.EMPTY);
			}
			else
			{
				slot.setChanged();
			}
		}

		// Runs on every call, even when nothing moved.
		SkiesPlayer.ifPresent(player, skiesPlayer -> skiesPlayer.getArcInventory().refreshArcs(player));

		return clickedStack;
	}
}
