// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper
{
	// An inventory dropped at a position: each stack it holds becomes an item entity there.
	public static void func_180175_a(World worldIn, BlockPos pos, IInventory inventory)
	{
		for (int slot = 0; slot < inventory.func_70302_i_(); ++slot)
			net.minecraft.block.Block.func_180635_a(worldIn, pos, inventory.func_70301_a(slot).func_77946_l());
	}
}
