// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

public class TileEntityBrewingStand extends TileEntity implements net.minecraft.inventory.IInventory
{
	/**
	 * Holds three slots here, while the game's brewing stand has five.
	 */
	private final net.minecraft.util.NonNullList<net.minecraft.item.ItemStack> brewingItemStacks = net.minecraft.util.NonNullList.<net.minecraft.item.ItemStack>func_191197_a(3, net.minecraft.item.ItemStack.field_190927_a);

	public int func_70302_i_() { return this.brewingItemStacks.size(); }
	public net.minecraft.item.ItemStack func_70301_a(int index) { return this.brewingItemStacks.get(index); }
	public void func_70299_a(int index, net.minecraft.item.ItemStack stack) { this.brewingItemStacks.set(index, stack); }
}
