// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.structure;

public class StructureAccessHelper
{
	// Whether the position lies in a started piece of that structure; the stand-in world starts none
	@SuppressWarnings("rawtypes")
	public static boolean isInStructure(net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.levelgen.structure.Structure structure, net.minecraft.core.BlockPos pos)
	{
		return false;
	}
}
