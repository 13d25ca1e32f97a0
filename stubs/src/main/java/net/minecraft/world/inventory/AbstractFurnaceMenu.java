// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public abstract class AbstractFurnaceMenu extends AbstractContainerMenu
{
	private final Container container;
	private final ContainerData data;
	private final RecipeBookType recipeBookType;

	protected AbstractFurnaceMenu(MenuType<?> menuType, RecipeType<?> recipeType, RecipeBookType recipeBookType, int containerId, Inventory playerInventory, Container container, ContainerData data)
	{
		super(menuType, containerId);
		this.container = container;
		this.data = data;
		this.recipeBookType = recipeBookType;
		// Every slot sits at 0,0 in this stub, unlike the game's screen positions.
		this.addSlot(new Slot(container, 0, 0, 0));
		this.addSlot(new Slot(container, 1, 0, 0));
		this.addSlot(new FurnaceResultSlot(playerInventory.player, container, 2, 0, 0));
		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.addSlot(new Slot(playerInventory, column + row * 9 + 9, 0, 0));
		for (int column = 0; column < 9; ++column)
			this.addSlot(new Slot(playerInventory, column, 0, 0));
		this.addDataSlots(data);
	}

	protected boolean m_38977_(ItemStack stack)
	{
		return false;
	}

	protected boolean m_38988_(ItemStack stack)
	{
		return false;
	}

	public int m_6653_()
	{
		return 2;
	}

	public boolean m_142157_(int slotIndex)
	{
		return false;
	}

	public void m_6650_()
	{
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		// Always empty in this stub; the game moves the stack between the furnace and the player
		// inventory.
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player)
	{
		return this.container.stillValid(player);
	}
}
