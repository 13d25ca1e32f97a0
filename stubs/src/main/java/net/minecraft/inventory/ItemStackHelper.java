// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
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

	public static CompoundNBT func_191281_a(CompoundNBT tag, NonNullList<ItemStack> list, boolean saveEmpty)
	{
		return tag;
	}

	public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> list)
	{
	}
	public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> list) { return func_191281_a(tag, list, true); }
}
