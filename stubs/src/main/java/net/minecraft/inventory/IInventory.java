// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** The inventory of both the 1.12 and the 1.16 names, which are the same here. */
public interface IInventory extends net.minecraft.world.Container
{
	default boolean func_213902_a(java.util.Set<net.minecraft.item.Item> set)
	{
		for (int i = 0; i < this.func_70302_i_(); ++i)
			if (set.contains(this.func_70301_a(i).func_77973_b()) && this.func_70301_a(i).func_190916_E() > 0)
				return true;
		return false;
	}

	default int func_70302_i_()
	{
		return 0;
	}

	// The later names read the same slots.
	@Override
	default int getContainerSize()
	{
		return this.func_70302_i_();
	}

	@Override
	default net.minecraft.world.item.ItemStack getItem(int slot)
	{
		return this.func_70301_a(slot);
	}

	// A stack set or taken by the later names is set or taken by the 1.16 ones, as the 1.16 stack it is.
	@Override
	default void setItem(int slot, net.minecraft.world.item.ItemStack stack)
	{
		this.func_70299_a(slot, ItemStack.legacy(stack));
	}

	@Override
	default net.minecraft.world.item.ItemStack removeItem(int slot, int amount)
	{
		return this.func_70298_a(slot, amount);
	}

	default boolean func_191420_l()
	{
		return true;
	}

	default ItemStack func_70301_a(int index)
	{
		return ItemStack.field_190927_a;
	}

	default ItemStack func_70298_a(int index, int count)
	{
		return ItemStack.field_190927_a;
	}

	default ItemStack func_70304_b(int index)
	{
		return ItemStack.field_190927_a;
	}

	default void func_70299_a(int index, ItemStack stack)
	{
	}

	// The most a slot holds, under both eras' names.
	default int func_70297_j_()
	{
		return this.getMaxStackSize();
	}

	default void func_70296_d()
	{
	}

	default boolean func_70300_a(PlayerEntity player)
	{
		return true;
	}

	default void func_174889_b(PlayerEntity player)
	{
	}

	default void func_174886_c(PlayerEntity player)
	{
	}

	default boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	default void func_174888_l()
	{
	}
	default boolean func_70300_a(net.minecraft.entity.player.EntityPlayer player) { return true; }
	default void func_174889_b(net.minecraft.entity.player.EntityPlayer player) {}
	default void func_174886_c(net.minecraft.entity.player.EntityPlayer player) {}
	default int func_174887_a_(int id) { return 0; }
	default void func_174885_b(int id, int value) {}
	default int func_174890_g() { return 0; }
	default String func_70005_c_() { return ""; }
	default boolean func_145818_k_() { return false; }
	default net.minecraft.util.text.ITextComponent func_145748_c_() { return null; }
}
