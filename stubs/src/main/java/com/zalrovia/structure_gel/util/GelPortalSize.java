// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.util;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GelPortalSize
{
	/**
	 * Whether a complete portal frame surrounds the position; the game's blocks are not here, so
	 * no frame is found.
	 */
	public static boolean isPortal(IWorld world, BlockPos pos, Block portal, List<Block> allowedInside)
	{
		return false;
	}
}
