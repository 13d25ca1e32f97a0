// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.structure.jigsaw;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/**
 * Builds the piece for one placed jigsaw element, as a jigsaw capability chooses.
 */
@FunctionalInterface
public interface IPieceFactory
{
	ExtendedJigsawStructurePiece create(Context context);

	/**
	 * Where and how one element is placed: the template's name, its position, how far it sits from
	 * the ground, its rotation and its bounds.
	 */
	record Context(String elementName, BlockPos position, int groundLevelDelta, Rotation rotation, BoundingBox boundingBox)
	{
	}
}
