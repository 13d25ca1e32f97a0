// Stand-in for Minecraft 1.17-1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper
{
	public static ItemStack removeItem(List<ItemStack> stacks, int index, int amount)
	{
		if (index < 0 || index >= stacks.size() || stacks.get(index).isEmpty() || amount <= 0)
			return ItemStack.EMPTY;
		ItemStack stack = stacks.get(index);
		ItemStack split = stack.copy();
		split.setCount(Math.min(amount, stack.getCount()));
		stack.shrink(split.getCount());
		return split;
	}

	public static ItemStack takeItem(List<ItemStack> stacks, int index)
	{
		if (index < 0 || index >= stacks.size())
			return ItemStack.EMPTY;
		ItemStack stack = stacks.get(index);
		stacks.set(index, ItemStack.EMPTY);
		return stack;
	}

	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks)
	{
		return saveAllItems(tag, stacks, true);
	}

	/**
	 * Writes each non-empty stack with its slot number under "Items".
	 */
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, boolean alwaysPutTag)
	{
		ListTag list = new ListTag();
		for (int i = 0; i < stacks.size(); ++i)
		{
			ItemStack stack = stacks.get(i);
			if (!stack.isEmpty())
			{
				CompoundTag slot = new CompoundTag();
				slot.putByte("Slot", (byte) i);
				stack.save(slot);
				list.add(slot);
			}
		}
		if (!list.isEmpty() || alwaysPutTag)
			tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks)
	{
		ListTag list = tag.getList("Items", 10);
		for (int i = 0; i < list.size(); ++i)
		{
			CompoundTag slot = list.getCompound(i);
			int index = slot.getByte("Slot") & 255;
			if (index < stacks.size())
				stacks.set(index, ItemStack.of(slot));
		}
	}
}
