/*
 * Lets a container block entity stand where the 1.16 code expects an IInventory and a named
 * container provider: each 1.16 inventory member hands on to the block entity's own container
 * member. Stacks that did not start as 1.16 stacks read as empty.
 */
package com.zalrovia.blue_skies.tile_entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.IIntArray;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.entity.player.Player;

interface InventoryBridge extends IInventory, INamedContainerProvider
{
	int getContainerSize();

	boolean isEmpty();

	net.minecraft.world.item.ItemStack getItem(int index);

	void setItem(int index, net.minecraft.world.item.ItemStack stack);

	boolean stillValid(Player player);

	void clearContent();

	net.minecraft.world.item.ItemStack removeItemNoUpdate(int index);

	boolean canPlaceItem(int index, net.minecraft.world.item.ItemStack stack);

	net.minecraft.network.chat.Component getDisplayName();

	@Override
	default int func_70302_i_()
	{
		return this.getContainerSize();
	}

	@Override
	default boolean func_191420_l()
	{
		return this.isEmpty();
	}

	@Override
	default net.minecraft.item.ItemStack func_70301_a(int index)
	{
		return this.getItem(index) instanceof net.minecraft.item.ItemStack stack ? stack : net.minecraft.item.ItemStack.field_190927_a;
	}

	@Override
	default void func_70299_a(int index, net.minecraft.item.ItemStack stack)
	{
		this.setItem(index, stack);
	}

	@Override
	default boolean func_70300_a(PlayerEntity player)
	{
		return this.stillValid(player);
	}

	@Override
	default void func_174888_l()
	{
		this.clearContent();
	}

	@Override
	default net.minecraft.item.ItemStack func_70298_a(int index, int count)
	{
		return legacy(this.removeItem(index, count));
	}

	@Override
	default net.minecraft.item.ItemStack func_70304_b(int index)
	{
		return legacy(this.removeItemNoUpdate(index));
	}

	@Override
	default int func_70297_j_()
	{
		return this.getMaxStackSize();
	}

	@Override
	default boolean func_94041_b(int index, net.minecraft.item.ItemStack stack)
	{
		return this.canPlaceItem(index, stack);
	}

	@Override
	default void func_174889_b(PlayerEntity player)
	{
		this.startOpen(player);
	}

	@Override
	default void func_174886_c(PlayerEntity player)
	{
		this.stopOpen(player);
	}

	@Override
	default ITextComponent func_145748_c_()
	{
		return this.getDisplayName();
	}

	/**
	 * A stack taken out is handed back as the 1.16 stack it is, or as one of its item and count.
	 */
	static net.minecraft.item.ItemStack legacy(net.minecraft.world.item.ItemStack stack)
	{
		if (stack instanceof net.minecraft.item.ItemStack old)
			return old;
		return !stack.isEmpty() && stack.getItem() instanceof net.minecraft.item.Item item ? new net.minecraft.item.ItemStack(item, stack.getCount()) : net.minecraft.item.ItemStack.field_190927_a;
	}

	/**
	 * The block entity's data values as the 1.16 containers track them.
	 */
	static IIntArray intArray(ContainerData data)
	{
		return new IIntArray()
		{
			@Override
			public int func_221476_a(int index)
			{
				return data.get(index);
			}

			@Override
			public void func_221477_a(int index, int value)
			{
				data.set(index, value);
			}

			@Override
			public int func_221478_a()
			{
				return data.getCount();
			}
		};
	}
}
