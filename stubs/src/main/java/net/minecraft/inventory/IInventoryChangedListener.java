// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

public interface IInventoryChangedListener
{
	void func_76316_a(IInventory invBasic);
}
