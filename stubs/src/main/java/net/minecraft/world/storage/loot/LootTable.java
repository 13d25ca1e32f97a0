// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.storage.loot;

import java.util.Random;

import net.minecraft.inventory.IInventory;

// A table without pools: filling an inventory from it adds nothing.
public class LootTable
{
	public void func_186460_a(IInventory inventory, Random rand, LootContext context)
	{
	}
}
