// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper
{
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount)
	{
		return ItemStack.field_190927_a;
	}

	public static ItemStack func_188383_a(List<ItemStack> stacks, int index)
	{
		return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
	}

	// Writes the list's stacks that are not empty under "Items", each with its slot; an empty list only when saveEmpty.
	public static CompoundNBT func_191281_a(CompoundNBT tag, NonNullList<ItemStack> list, boolean saveEmpty)
	{
		ListNBT items = new ListNBT();
		for (int slot = 0; slot < list.size(); ++slot)
			if (!list.get(slot).func_190926_b())
			{
				CompoundNBT item = new CompoundNBT();
				item.func_74774_a("Slot", (byte) slot);
				items.add(list.get(slot).func_77955_b(item));
			}
		if (!items.isEmpty() || saveEmpty)
			tag.func_218657_a("Items", items);
		return tag;
	}

	// Reads back into the list each stack written under "Items", at its slot.
	public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> list)
	{
		ListNBT items = tag.func_150295_c("Items", 10);
		for (int i = 0; i < items.size(); ++i)
		{
			CompoundNBT item = items.func_150305_b(i);
			int slot = item.func_74771_c("Slot");
			if (slot >= 0 && slot < list.size())
				list.set(slot, ItemStack.func_199557_a(item));
		}
	}
	public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> list) { return func_191281_a(tag, list, true); }
}
