/*
 * Keeps a fixed four-slot inventory that accepts only arc items, at most one per slot. The
 * inventory methods, getStacks, the arc queries and the NBT write/read pair all work on one shared
 * slot list. refreshArcs and hasArc walk the slots and pass each arc item its own stack.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ArcInventory implements IInventory
{
	public final static int SIZE = 4;

	/**
	 * Every slot starts as the shared empty stack. getStacks hands out this same list, so changes
	 * made through it change the inventory.
	 */
	private final NonNullList<ItemStack> stackList = NonNullList.<ItemStack>func_191197_a(SIZE, ItemStack.field_190927_a);

	@Override
	public void func_174888_l()
	{
		stackList.clear();
	}

	@Override
	public int func_70302_i_()
	{
		return SIZE;
	}

	/**
	 * Checks each slot with the stack's own emptiness test, so any empty stack counts as empty.
	 */
	@Override
	public boolean func_191420_l()
	{
		for (ItemStack stack : stackList) 
		{
			if (!stack.func_190926_b()) 
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * An index outside 0..3 gives the empty stack instead of throwing.
	 */
	@Override
	public ItemStack func_70301_a(int index)
	{
		return (index >= 0 && index < SIZE) ? stackList.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return ItemStackHelper.func_188383_a(stackList, index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = ItemStackHelper.func_188382_a(stackList, index, count);
		func_70296_d();
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		stackList.set(index, stack);
	}

	/**
	 * Left empty, so the calls in func_70298_a and read have no effect here.
	 */
	@Override
	public void func_70296_d()
	{}

	@Override
	public boolean func_70300_a(PlayerEntity player)
	{
		return true;
	}

	/**
	 * Each slot holds at most one item.
	 */
	@Override
	public int func_70297_j_()
	{
		return 1;
	}
	
	/**
	 * Accepts any arc item in any slot; the index is not checked.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return stack.func_77973_b() instanceof IArcItem;
	}

	public NonNullList<ItemStack> getStacks()
	{
		return stackList;
	}

	public void refreshArcs(PlayerEntity player)
	{
		getStacks().forEach(stack -> 
		{
			if (stack.func_77973_b() instanceof IArcItem)
				((IArcItem) stack.func_77973_b()).refresh(stack, player);
		});
	}

	/**
	 * For the newer player class: the player is refreshed as the older class, which every player
	 * of this game is; any other player is left as it is.
	 */
	public void refreshArcs(net.minecraft.world.entity.player.Player player)
	{
		if (player instanceof PlayerEntity)
			this.refreshArcs((PlayerEntity) player);
	}

	public boolean hasArc(BiFunction<ItemStack, IArcItem, Boolean> condition)
	{
		for (ItemStack stack : stackList)
		{
			if (stack.func_77973_b() instanceof IArcItem && condition.apply(stack, (IArcItem) stack.func_77973_b()))
			{
				return true;
			}
		}

		return false;
	}

	public boolean hasArc(IArcItem arc)
	{
		for (ItemStack stack : stackList)
		{
			if (stack.func_77973_b() == arc)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * True only when a dusk arc reports a functional level of 3 or higher for this player.
	 */
	public boolean hasEmpoweredDusk(PlayerEntity player)
	{
		return hasArc((stack, arc) -> SkiesItems.dusk_arc == arc && arc.getFunctionalLevel(stack, player) >= 3);
	}

	/**
	 * Writes all four slots in slot order, empty ones included, and tags each with its Slot byte.
	 */
	public ListNBT write(ListNBT tagList)
	{
		for (int i = 0; i < SIZE; ++i)
		{
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74774_a("Slot", (byte) i);
			stackList.get(i).func_77955_b(nbt);
			tagList.add(nbt);
		}

		return tagList;
	}

	/**
	 * Restores slots by list position rather than by the Slot byte, so it expects the four-entry
	 * list that write produces.
	 */
	public void read(ListNBT tagList)
	{
		stackList.clear();

		for (int i = 0; i < SIZE; ++i)
		{
			CompoundNBT nbt = tagList.func_150305_b(i);
			ItemStack stack = ItemStack.func_199557_a(nbt);
			stackList.set(i, stack);
		}

		func_70296_d();
	}
}
