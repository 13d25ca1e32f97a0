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
	public net.minecraft.item.ItemStack func_70448_g() { return net.minecraft.item.ItemStack.field_190927_a; }
	public boolean func_70441_a(net.minecraft.item.ItemStack stack) { return false; }
	public void func_184437_d(net.minecraft.item.ItemStack stack) {}
}
