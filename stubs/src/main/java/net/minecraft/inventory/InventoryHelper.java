// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper
{
	public static void func_180175_a(World worldIn, BlockPos pos, IInventory inventory)
	{
	}
}
