// Stand-in for Minecraft Forge 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

// No mod hands out water tickets here, so no block holds one.
public class FarmlandWaterManager
{
	public static boolean hasBlockWaterTicket(IWorldReader world, BlockPos pos)
	{
		return false;
	}
}
