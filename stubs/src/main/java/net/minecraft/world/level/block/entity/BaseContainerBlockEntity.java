// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider
{
	private Component name;

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		super(type, pos, state);
	}

	public Component getCustomName()
	{
		return this.name;
	}

	public Component getName()
	{
		return this.name != null ? this.name : this.getDefaultName();
	}

	public Component getDisplayName()
	{
		return this.getName();
	}

	protected abstract Component getDefaultName();

	/**
	 * Unlike Minecraft, which gives null when a lock key on the container doesn't match, this stub
	 * has no lock and always builds the menu.
	 */
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player)
	{
		return this.createMenu(id, inventory);
	}

	protected abstract AbstractContainerMenu createMenu(int id, Inventory inventory);

	public abstract int getContainerSize();

	public abstract boolean isEmpty();

	public abstract ItemStack getItem(int index);

	public abstract ItemStack removeItem(int index, int count);

	public abstract ItemStack removeItemNoUpdate(int index);

	public abstract void setItem(int index, ItemStack stack);

	public abstract boolean stillValid(Player player);

	public abstract void clearContent();

	public boolean canPlaceItem(int index, ItemStack stack)
	{
		return true;
	}

	public void startOpen(Player player)
	{
	}

	public void stopOpen(Player player)
	{
	}
}
