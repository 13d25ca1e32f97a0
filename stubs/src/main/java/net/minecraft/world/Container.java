// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public interface Container
{
	/**
	 * The game leaves size, slot access and stillValid abstract; here they default to an empty
	 * container that is always valid.
	 */
	default int getContainerSize()
	{
		return 0;
	}

	default net.minecraft.world.item.ItemStack getItem(int slot)
	{
		return net.minecraft.world.item.ItemStack.EMPTY;
	}

	default net.minecraft.world.item.ItemStack m_8020_(int slot)
	{
		return this.getItem(slot);
	}

	default net.minecraft.world.item.ItemStack removeItem(int slot, int amount)
	{
		return net.minecraft.world.item.ItemStack.EMPTY;
	}

	default void setItem(int slot, net.minecraft.world.item.ItemStack stack)
	{
	}

	default void m_6836_(int slot, net.minecraft.world.item.ItemStack stack)
	{
		this.setItem(slot, stack);
	}

	default boolean hasAnyOf(java.util.Set<net.minecraft.world.item.Item> set)
	{
		for (int i = 0; i < this.getContainerSize(); ++i)
			if (set.contains(this.getItem(i).getItem()) && this.getItem(i).getCount() > 0)
				return true;
		return false;
	}

	// A slot of a container holds at most 64 (the game's documented figure).
	default int getMaxStackSize()
	{
		return 64;
	}

	default void setChanged()
	{
	}

	default boolean stillValid(net.minecraft.world.entity.player.Player player)
	{
		return true;
	}

	default void startOpen(net.minecraft.world.entity.player.Player player)
	{
	}

	default void stopOpen(net.minecraft.world.entity.player.Player player)
	{
	}
}
