// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot
{
	private final int slot;
	public final Container f_40218_;
	public final Container container;
	public int f_40219_;
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y)
	{
		this.f_40218_ = container;
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	/**
	 * Empty in this stub; in the game it hands the count gained (new minus old, when above zero)
	 * on to its other onQuickCraft.
	 */
	public void onQuickCraft(ItemStack oldStack, ItemStack newStack)
	{
	}

	public void m_40234_(ItemStack oldStack, ItemStack newStack)
	{
		this.onQuickCraft(oldStack, newStack);
	}

	public void onTake(Player player, ItemStack stack)
	{
		this.setChanged();
	}

	public void m_142406_(Player player, ItemStack stack)
	{
		this.onTake(player, stack);
	}

	public boolean mayPlace(ItemStack stack)
	{
		return true;
	}

	public boolean m_5857_(ItemStack stack)
	{
		return this.mayPlace(stack);
	}

	public ItemStack getItem()
	{
		return this.container.getItem(this.slot);
	}

	public ItemStack m_7993_()
	{
		return this.getItem();
	}

	public boolean hasItem()
	{
		return !this.getItem().isEmpty();
	}

	public boolean m_6657_()
	{
		return this.hasItem();
	}

	public void set(ItemStack stack)
	{
		this.container.setItem(this.slot, stack);
		this.setChanged();
	}

	public void m_5852_(ItemStack stack)
	{
		this.set(stack);
	}

	public void setChanged()
	{
		this.container.setChanged();
	}

	public void m_6654_()
	{
		this.setChanged();
	}

	public ItemStack remove(int amount)
	{
		return this.container.removeItem(this.slot, amount);
	}

	public ItemStack m_6201_(int amount)
	{
		return this.remove(amount);
	}

}
