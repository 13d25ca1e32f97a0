package com.zalrovia.blue_skies.client.gui.container;

import com.zalrovia.blue_skies.block_entity.SnowcapOvenBlockEntity;
import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.AbstractFurnaceContainer;
import net.minecraft.inventory.container.FurnaceResultSlot;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeBookCategory;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

/**
 * The snowcap oven's container: a furnace with a second output. Slot 0 takes what is cooked, slot
 * 1 the fuel, slot 2 the cooked result, the player's inventory follows at 3 to 38, and slot 39 is
 * the frozen result (the oven's slot 3), as SnowcapOvenMenu and the JEI plug-in lay it out. The
 * four tracked values are burn time, burn length, cook progress and cook length, as in a furnace,
 * so the screen draws its flame and arrow from them.
 */
public class SnowcapOvenContainer extends AbstractFurnaceContainer
{
	public static final int FROZEN_OUTPUT_SLOT = 39;
	private final IInventory ovenInventory;

	public SnowcapOvenContainer(int id, PlayerInventory playerInv)
	{
		this(id, playerInv, new Inventory(4), new IntArray(4));
	}

	public SnowcapOvenContainer(int id, PlayerInventory playerInv, IInventory ovenInventory, IIntArray ovenData)
	{
		super(SkiesContainers.SNOWCAP_OVEN, IRecipeType.field_222150_b, RecipeBookCategory.FURNACE, id, playerInv, ovenInventory, ovenData);
		this.ovenInventory = ovenInventory;
		// The cooked result sits higher to leave room for the frozen one below it.
		Slot result = new FurnaceResultSlot(playerInv.field_70458_d, ovenInventory, 2, 116, 21);
		result.field_75222_d = 2;
		this.field_75151_b.set(2, result);
		this.func_75146_a(new FurnaceResultSlot(playerInv.field_70458_d, ovenInventory, 3, 116, 49));
	}

	@Override
	public int func_203721_h()
	{
		return 3;
	}

	/**
	 * Shift-clicking moves the oven's items into the player's inventory, and the player's items
	 * into the fuel slot when they are freezing fuel, else into the input slot, else between the
	 * main inventory and the hotbar.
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
			if (index == 2 || index == FROZEN_OUTPUT_SLOT)
			{
				if (!this.func_75135_a(stack, 3, 39, true))
					return ItemStack.field_190927_a;
				slot.func_75220_a(stack, copy);
			}
			else if (index == 0 || index == 1)
			{
				if (!this.func_75135_a(stack, 3, 39, false))
					return ItemStack.field_190927_a;
			}
			else if (!this.func_75135_a(stack, SnowcapOvenBlockEntity.isFuel(stack) ? 1 : 0, SnowcapOvenBlockEntity.isFuel(stack) ? 2 : 1, false))
			{
				if (index < 30)
				{
					if (!this.func_75135_a(stack, 30, 39, false))
						return ItemStack.field_190927_a;
				}
				else if (!this.func_75135_a(stack, 3, 30, false))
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
