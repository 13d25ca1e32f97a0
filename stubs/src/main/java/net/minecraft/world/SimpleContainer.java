// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class SimpleContainer implements Container
{
	private final java.util.List<net.minecraft.world.item.ItemStack> items;

	public SimpleContainer(int size)
	{
		this.items = new java.util.ArrayList<>(java.util.Collections.nCopies(size, net.minecraft.world.item.ItemStack.EMPTY));
	}

	public SimpleContainer(net.minecraft.world.item.ItemStack... stacks)
	{
		this.items = new java.util.ArrayList<>(java.util.Arrays.asList(stacks));
	}

	@Override
	public int getContainerSize()
	{
		return this.items.size();
	}

	@Override
	public net.minecraft.world.item.ItemStack getItem(int slot)
	{
		return slot >= 0 && slot < this.items.size() ? this.items.get(slot) : net.minecraft.world.item.ItemStack.EMPTY;
	}

	@Override
	public void setItem(int slot, net.minecraft.world.item.ItemStack stack)
	{
		// Unlike the game's, an oversized stack keeps its count here instead of being cut to the
		// stack limit.
		this.items.set(slot, stack);
		this.setChanged();
	}
}
