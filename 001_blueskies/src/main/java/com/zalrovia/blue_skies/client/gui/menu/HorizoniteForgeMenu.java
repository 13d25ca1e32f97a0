package com.zalrovia.blue_skies.client.gui.menu;

import com.zalrovia.blue_skies.block_entity.HorizoniteForgeBlockEntity;
import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.FurnaceResultSlot;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * The horizonite forge's menu, the 1.17+ form of HorizoniteForgeContainer: the smelted item in
 * slot 0, the fuel in slot 1, the result in slot 2 and the player's inventory below. The four
 * data values are the fuel left and its length, and the cook progress and its length, as in
 * HorizoniteForgeBlockEntity, and the screen scales its flame and arrow from them.
 */
public class HorizoniteForgeMenu extends AbstractContainerMenu
{
	private final Container forge;
	private final ContainerData data;
	private final Level level;

	public HorizoniteForgeMenu(int id, Inventory playerInv)
	{
		this(id, playerInv, new SimpleContainer(3), new SimpleContainerData(4));
	}

	public HorizoniteForgeMenu(int id, Inventory playerInv, Container forge, ContainerData data)
	{
		super(SkiesContainers.HORIZONITE_FORGE, id);
		this.forge = forge;
		this.data = data;
		this.level = playerInv.player.level();
		this.addSlot(new Slot(forge, 0, 56, 17));
		this.addSlot(new Slot(forge, 1, 22, 54)
		{
			@Override
			public boolean mayPlace(ItemStack stack)
			{
				return HorizoniteForgeBlockEntity.isFuel(stack);
			}
		});
		this.addSlot(new FurnaceResultSlot(playerInv.player, forge, 2, 116, 35));

		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.addSlot(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; ++column)
			this.addSlot(new Slot(playerInv, column, 8 + column * 18, 142));
		this.addDataSlots(data);
	}

	@Override
	public boolean stillValid(Player player)
	{
		return this.forge.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		ItemStack copy = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem())
		{
			ItemStack stack = slot.getItem();
			copy = stack.copy();
			if (index == 2)
			{
				if (!this.moveItemStackTo(stack, 3, 39, true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(stack, copy);
			}
			else if (index == 0 || index == 1)
			{
				if (!this.moveItemStackTo(stack, 3, 39, false))
					return ItemStack.EMPTY;
			}
			// What smelts goes to the input, else fuel to the fuel slot, else between the main
			// inventory and the hotbar.
			else if (this.level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SimpleContainer(stack), this.level).isPresent())
			{
				if (!this.moveItemStackTo(stack, 0, 1, false))
					return ItemStack.EMPTY;
			}
			else if (HorizoniteForgeBlockEntity.isFuel(stack))
			{
				if (!this.moveItemStackTo(stack, 1, 2, false))
					return ItemStack.EMPTY;
			}
			else if (!this.moveItemStackTo(stack, index < 30 ? 30 : 3, index < 30 ? 39 : 30, false))
				return ItemStack.EMPTY;

			if (stack.isEmpty())
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
		}
		return copy;
	}

	public int getCookProgressionScaled()
	{
		int progress = this.data.get(2);
		int total = this.data.get(3);
		return total != 0 && progress != 0 ? progress * 24 / total : 0;
	}

	/**
	 * The energy left on the 32 pixel gauge; any energy that would draw under one pixel draws one.
	 */
	public int getEnergyLeftScaled()
	{
		int total = this.data.get(1);
		double scaled = total == 0 ? 0.0D : this.data.get(0) * 32.0D / total;
		return scaled > 0.0D && scaled < 1.0D ? 1 : (int) scaled;
	}
}
