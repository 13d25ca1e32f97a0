/*
 * Lets a container block entity stand where the 1.16 code expects an IInventory: each 1.16
 * inventory member hands on to the block entity's own container member. Stacks that did not
 * start as 1.16 stacks read as empty.
 */
package com.zalrovia.blue_skies.tile_entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.world.entity.player.Player;

interface InventoryBridge extends IInventory
{
	int getContainerSize();

	boolean isEmpty();

	net.minecraft.world.item.ItemStack getItem(int index);

	void setItem(int index, net.minecraft.world.item.ItemStack stack);

	boolean stillValid(Player player);

	void clearContent();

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
}
