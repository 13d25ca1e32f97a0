package com.zalrovia.blue_skies.containers.slots;

import com.zalrovia.blue_skies.items.arcs.ItemSkyArcs;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A slot of the arc inventory: it takes only arcs, one at a time.
 */
public class SlotArc extends Slot
{
	public SlotArc(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return stack.func_77973_b() instanceof ItemSkyArcs;
	}

	@Override
	public int func_75219_a()
	{
		return 1;
	}
}
