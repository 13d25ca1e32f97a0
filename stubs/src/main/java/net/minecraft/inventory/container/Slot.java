// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public final int field_75223_e;
	public final int field_75221_f;

	public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		this.field_75224_c = inventoryIn;
		this.slotIndex = index;
		this.field_75223_e = xPosition;
		this.field_75221_f = yPosition;
	}

	public void func_75220_a(ItemStack oldStackIn, ItemStack newStackIn)
	{
	}

	protected void func_75210_a(ItemStack stack, int amount)
	{
	}

	protected void func_75208_c(ItemStack stack)
	{
	}

	public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack)
	{
		this.func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	/** The most of the stack this slot holds: its item's stack size and its inventory's limit, whichever is less. */
	public int func_178170_b(ItemStack stack)
	{
		return Math.min(stack.func_77976_d(), this.field_75224_c.func_70297_j_());
	}

	public ItemStack func_75211_c()
	{
		return this.field_75224_c.func_70301_a(this.slotIndex);
	}

	public boolean func_75216_d()
	{
		return !this.func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack)
	{
		this.field_75224_c.func_70299_a(this.slotIndex, stack);
		this.func_75218_e();
	}

	/**
	 * A stack of the newer class is put in as the older stack it is (ItemStack.legacy).
	 */
	public void func_75215_d(net.minecraft.world.item.ItemStack stack)
	{
		this.func_75215_d(ItemStack.legacy(stack));
	}

	public void func_75218_e()
	{
		this.field_75224_c.func_70296_d();
	}

	public ItemStack func_75209_a(int amount)
	{
		return this.field_75224_c.func_70298_a(this.slotIndex, amount);
	}

	public boolean func_111238_b()
	{
		return true;
	}

}
