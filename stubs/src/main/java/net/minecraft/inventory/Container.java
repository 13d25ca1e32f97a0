// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
	public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slotIn)
	{
		slotIn.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slotIn);
		this.field_75153_a.add(ItemStack.field_190927_a);
		return slotIn;
	}

	public Slot func_75139_a(int slotId) { return this.field_75151_b.get(slotId); }
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return ItemStack.field_190927_a; }
	public abstract boolean func_75145_c(EntityPlayer playerIn);
	public void func_75142_b() {}
	public void func_75134_a(EntityPlayer playerIn) {}
	public void func_75130_a(IInventory inventoryIn) {}
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) { return false; }
	public boolean func_94530_a(ItemStack stack, Slot slotIn) { return true; }
}
