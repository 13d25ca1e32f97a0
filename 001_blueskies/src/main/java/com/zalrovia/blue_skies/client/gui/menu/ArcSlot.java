/*
 * A player's arc slot that accepts only arc items, with no item type held twice across the arc
 * inventory, and tells the item when it is equipped or taken out.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.capability.ArcInventory;
import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.mojang.datafixers.util.Pair;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ArcSlot extends Slot
{
	private final Player player;

	public ArcSlot(ArcInventory inventory, Player player, int index, Pair<Integer, Integer> xy)
	{
		super(inventory, index, xy.getFirst(), xy.getSecond());
		this.player = player;
	}

	@Override
	public boolean mayPlace(ItemStack stack)
	{
		// Rejects an item type already present in any arc slot, so the same arc cannot be worn
		// twice.
		if (this.container.hasAnyOf(Sets.newHashSet(stack.getItem())))
		{
			return false;
		}

		return stack.getItem() instanceof IArcItem;
	}

	@Override
	public void set(ItemStack stack)
	{
		// onEquip runs after the stack is stored; an empty stack is not an arc item, so clearing
		// the slot calls nothing.
		super.set(stack);

		if (stack.getItem() instanceof IArcItem item)
			item.onEquip(stack, this.player);
	}

	@Override
	public void onTake(Player player, ItemStack stack)
	{
		this.setChanged();

		if (stack.getItem() instanceof IArcItem item)
			item.onUnequip(stack, player);
	}
}
