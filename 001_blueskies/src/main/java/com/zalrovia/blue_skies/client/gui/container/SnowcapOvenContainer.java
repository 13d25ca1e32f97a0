package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.AbstractFurnaceContainer;
import net.minecraft.inventory.container.FurnaceResultSlot;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

/**
 * The snowcap oven's container: a furnace with a second output. Slot 0 takes what is cooked or
 * frozen, slot 1 the fuel, slot 2 the cooked result and slot 3 the frozen result; the player's
 * inventory follows from index 4. The four tracked values are burn time, burn length, cook
 * progress and cook length, as in a furnace, so the screen draws its flame and arrow from them.
 */
public class SnowcapOvenContainer extends AbstractFurnaceContainer
{
	public static final int FROZEN_OUTPUT_SLOT = 3;
	private final IInventory ovenInventory;

	public SnowcapOvenContainer(int id, PlayerInventory playerInv)
	{
		this(id, playerInv, new Inventory(4), new IntArray(4));
	}

	public SnowcapOvenContainer(int id, PlayerInventory playerInv, IInventory ovenInventory, IIntArray ovenData)
	{
		super(SkiesContainers.SNOWCAP_OVEN, id, ovenInventory, ovenData);
		this.ovenInventory = ovenInventory;
		this.func_75146_a(new Slot(ovenInventory, 0, 56, 17));
		this.func_75146_a(new Slot(ovenInventory, 1, 56, 53));
		this.func_75146_a(new FurnaceResultSlot(playerInv.field_70458_d, ovenInventory, 2, 116, 21));
		this.func_75146_a(new FurnaceResultSlot(playerInv.field_70458_d, ovenInventory, FROZEN_OUTPUT_SLOT, 116, 49));

		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; ++column)
			this.func_75146_a(new Slot(playerInv, column, 8 + column * 18, 142));
	}

	@Override
	public int func_203721_h()
	{
		return 4;
	}

	/**
	 * Shift-clicking moves the oven's items into the player's inventory, and the player's items
	 * into the input slot, or into the fuel slot when the input will not take them.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		ItemStack copy = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			copy = stack.func_77946_l();
			if (index < 4)
			{
				if (!this.func_75135_a(stack, 4, 40, true))
					return ItemStack.field_190927_a;
				slot.func_75220_a(stack, copy);
			}
			else if (!this.func_75135_a(stack, 0, 1, false) && !this.func_75135_a(stack, 1, 2, false))
			{
				if (index < 31)
				{
					if (!this.func_75135_a(stack, 31, 40, false))
						return ItemStack.field_190927_a;
				}
				else if (!this.func_75135_a(stack, 4, 31, false))
					return ItemStack.field_190927_a;
			}

			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();

			if (stack.func_190916_E() == copy.func_190916_E())
				return ItemStack.field_190927_a;
			slot.func_190901_a(playerIn, stack);
		}
		return copy;
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return this.ovenInventory.func_70300_a(playerIn);
	}
}
