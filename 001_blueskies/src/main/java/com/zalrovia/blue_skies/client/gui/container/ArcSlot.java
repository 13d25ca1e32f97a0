/*
 * Slot backed by an ArcInventory that accepts only arc items not already present anywhere in that
 * inventory. It calls the item's equip hook when a stack is placed and the unequip hook when it is
 * taken.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.capability.ArcInventory;
import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.mojang.datafixers.util.Pair;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class ArcSlot extends Slot
{
	private final PlayerEntity player;

	public ArcSlot(ArcInventory inventoryIn, PlayerEntity player, int index, Pair<Integer, Integer> xy)
	{
		super(inventoryIn, index, xy.getFirst(), xy.getSecond());
		this.player = player;
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		// Any stack of the same item in the inventory blocks insertion, including one in this
		// slot, so each arc type can be held only once.
		if (this.field_75224_c.func_213902_a(Sets.newHashSet(stack.func_77973_b())))
			return false;
		else
			return stack.func_77973_b() instanceof IArcItem;
	}

	@Override
	public void func_75215_d(ItemStack stack)
	{
		// The stack is stored first, then onEquip runs for every arc stack put here.
		super.func_75215_d(stack);
		
		if (stack.func_77973_b() instanceof IArcItem)
			((IArcItem) stack.func_77973_b()).onEquip(stack, this.player);
	}
	
	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
	{
		// Marks the slot changed before onUnequip, and returns the stack unchanged.
		this.func_75218_e();
		
		if (stack.func_77973_b() instanceof IArcItem)
			((IArcItem) stack.func_77973_b()).onUnequip(stack, player);
		
		return stack;
	}
}
