// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.player;

public class Inventory implements net.minecraft.world.Container
{
	public final Player player;
	public final Player f_35978_;

	public Inventory(Player player)
	{
		this.player = player;
		this.f_35978_ = player;
	}
	/** The main slots (the game's 36). */
	protected final java.util.List<net.minecraft.world.item.ItemStack> main = new java.util.ArrayList<>(java.util.Collections.nCopies(36, net.minecraft.world.item.ItemStack.EMPTY));
	// The current item is the one in the player's main hand.
	public net.minecraft.world.item.ItemStack m_36056_() { return this.player.m_21205_(); }
	public net.minecraft.world.item.ItemStack getSelected() { return this.m_36056_(); }
	// The main slots take the stack: first the slots holding the same item with the same tag (its damage too) with room, then the first empty ones; what is taken leaves the stack, and false tells that not all of it fitted.
	public boolean m_36054_(net.minecraft.world.item.ItemStack stack)
	{
		if (stack.isEmpty())
			return false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); ++pass)
			for (int slot = 0; slot < this.main.size() && !stack.isEmpty(); ++slot)
			{
				net.minecraft.world.item.ItemStack held = this.main.get(slot);
				if (pass == 1 && held.isEmpty())
				{
					int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
					net.minecraft.world.item.ItemStack put = stack.copy();
					put.setCount(moved);
					this.main.set(slot, put);
					stack.shrink(moved);
				}
				else if (pass == 0 && !held.isEmpty() && held.getItem() == stack.getItem() && net.minecraft.nbt.CompoundNBT.same(held.getTag(), stack.getTag()) && held.getCount() < held.getMaxStackSize())
				{
					int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
					held.grow(moved);
					stack.shrink(moved);
				}
			}
		return stack.isEmpty();
	}
	public int selected;
}
