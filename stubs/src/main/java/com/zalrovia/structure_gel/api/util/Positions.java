// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.util;

import net.minecraft.core.BlockPos;

public class Positions
{
	public static BlockPos blockPos(double x, double y, double z)
	{
		return BlockPos.containing(x, y, z);
	}

	public static BlockPos blockPos(net.minecraft.world.phys.Vec3 vec)
	{
		return blockPos(vec.x, vec.y, vec.z);
	}
}
