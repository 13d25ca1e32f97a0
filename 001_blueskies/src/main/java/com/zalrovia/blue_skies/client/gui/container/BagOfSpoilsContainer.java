/*
 * Builds a container from a five-slot bag inventory and the player's inventory. The constructor
 * tells the bag a player has opened it, and func_75134_a tells it when that player closes the
 * container. Container indices run 0 to 4 for the bag, 5 to 31 for the main inventory and 32 to 40
 * for the hotbar. func_82846_b moves stacks only between the bag range and the player range.
 */
package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * The bag of spoils' container: the bag's five slots in one row, laid out like a hopper, above
 * the player's inventory. The bag opens and closes its inventory with the container, so it can
 * track who is looking in.
 */
public class BagOfSpoilsContainer extends Container
{
	public static final int BAG_SIZE = 5;
	private final IInventory bagInventory;

	/**
	 * With no bag given, a new empty Inventory of BAG_SIZE slots is used.
	 */
	public BagOfSpoilsContainer(int id, PlayerInventory playerInv)
	{
		this(id, playerInv, new Inventory(BAG_SIZE));
	}

	public BagOfSpoilsContainer(int id, PlayerInventory playerInv, IInventory bagInventory)
	{
		super(SkiesContainers.BAG_OF_SPOILS, id);
		this.bagInventory = bagInventory;
		bagInventory.func_174889_b(playerInv.field_70458_d);

		for (int i = 0; i < BAG_SIZE; ++i)
			this.func_75146_a(new Slot(bagInventory, i, 44 + i * 18, 20));
		// Row r, column c maps to inventory slot c + r*9 + 9, so the main grid covers 9 to 35; for
		// example, row 1, column 2 is slot 20, drawn at x 44, y 69.
		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, row * 18 + 51));
		for (int column = 0; column < 9; ++column)
			this.func_75146_a(new Slot(playerInv, column, 8 + column * 18, 109));
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return this.bagInventory.func_70300_a(playerIn);
	}

	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		ItemStack copy = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			copy = stack.func_77946_l();
			if (index < BAG_SIZE)
			{
				// From the bag, stacks go to player slots 5 to 40, trying the hotbar end first; if
				// nothing moves, returning EMPTY ends the shift-click.
				if (!this.func_75135_a(stack, BAG_SIZE, this.field_75151_b.size(), true))
					return ItemStack.field_190927_a;
			}
			else if (!this.func_75135_a(stack, 0, BAG_SIZE, false))
				return ItemStack.field_190927_a;

			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
		}
		return copy;
	}

	@Override
	public void func_75134_a(PlayerEntity playerIn)
	{
		super.func_75134_a(playerIn);
		this.bagInventory.func_174886_c(playerIn);
	}
}
