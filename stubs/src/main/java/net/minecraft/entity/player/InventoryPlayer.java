// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements net.minecraft.inventory.IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer playerIn)
	{
		this.field_70458_d = playerIn;
	}

	public ItemStack func_70448_g() { return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a; }
	/**
	 * Puts the whole stack into the first empty main slot, where Minecraft first merges it into
	 * matching stacks.
	 */
	public boolean func_70441_a(ItemStack stack)
	{
		for (int i = 0; i < this.field_70462_a.size(); ++i)
		{
			if (this.field_70462_a.get(i).func_190926_b())
			{
				this.field_70462_a.set(i, stack);
				return true;
			}
		}
		return false;
	}
	public int func_70302_i_() { return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size(); }
	/**
	 * Armor and offhand indexes give empty here, unlike Minecraft, which reads those slots.
	 */
	public ItemStack func_70301_a(int index) { return index < this.field_70462_a.size() ? this.field_70462_a.get(index) : ItemStack.field_190927_a; }
	public ItemStack func_70298_a(int index, int count) { return ItemStack.field_190927_a; }
	public ItemStack func_70304_b(int index) { return ItemStack.field_190927_a; }
	public void func_70299_a(int index, ItemStack stack) { if (index < this.field_70462_a.size()) this.field_70462_a.set(index, stack); }
}
