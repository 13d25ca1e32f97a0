// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

public class PlayerInventory extends net.minecraft.world.entity.player.Inventory implements net.minecraft.inventory.IInventory
{
	public final PlayerEntity field_70458_d;

	private net.minecraft.item.ItemStack itemStack = net.minecraft.item.ItemStack.field_190927_a;

	public void func_70437_b(net.minecraft.item.ItemStack itemStackIn)
	{
		this.itemStack = itemStackIn;
	}

	public net.minecraft.item.ItemStack func_70445_o()
	{
		return this.itemStack;
	}

	public PlayerInventory(PlayerEntity playerIn)
	{
		super(playerIn);
		this.field_70458_d = playerIn;
	}
	// One inventory under both eras' names: the current item, adding and removing are the later ones'.
	public net.minecraft.item.ItemStack func_70448_g() { return net.minecraft.item.ItemStack.legacy(this.m_36056_()); }
	public boolean func_70441_a(net.minecraft.item.ItemStack stack) { return this.m_36054_(stack); }
	// The main slots by index, as a container's slots read and set them.
	@Override public int func_70302_i_() { return this.main.size(); }
	@Override public net.minecraft.item.ItemStack func_70301_a(int index) { return index >= 0 && index < this.main.size() ? net.minecraft.item.ItemStack.legacy(this.main.get(index)) : net.minecraft.item.ItemStack.field_190927_a; }
	@Override public void func_70299_a(int index, net.minecraft.item.ItemStack stack) { if (index >= 0 && index < this.main.size()) this.main.set(index, stack); }
	// Taking from a main slot removes up to that many from its stack and hands them on.
	@Override
	public net.minecraft.item.ItemStack func_70298_a(int index, int count)
	{
		net.minecraft.item.ItemStack held = this.func_70301_a(index);
		if (held.func_190926_b() || count <= 0)
			return net.minecraft.item.ItemStack.field_190927_a;
		this.func_70299_a(index, held);
		return held.func_77979_a(count);
	}
	// Removing a stack takes that very stack from wherever the player holds it: a main slot or a hand.
	public void func_184437_d(net.minecraft.item.ItemStack stack)
	{
		this.main.replaceAll(held -> held == stack ? net.minecraft.item.ItemStack.field_190927_a : held);
		for (net.minecraft.util.Hand hand : net.minecraft.util.Hand.values())
			if (this.field_70458_d.func_184586_b(hand) == stack)
				this.field_70458_d.func_184611_a(hand, net.minecraft.item.ItemStack.field_190927_a);
	}
	// Each stack of the main slots and the hands is dropped at the player and leaves the inventory.
	public void func_70436_m()
	{
		for (int slot = 0; slot < this.main.size(); ++slot)
		{
			this.field_70458_d.m_36176_(this.main.get(slot), false);
			this.main.set(slot, net.minecraft.item.ItemStack.field_190927_a);
		}
		for (net.minecraft.util.Hand hand : net.minecraft.util.Hand.values())
		{
			this.field_70458_d.m_36176_(this.field_70458_d.func_184586_b(hand), false);
			this.field_70458_d.func_184611_a(hand, net.minecraft.item.ItemStack.field_190927_a);
		}
	}
}
