// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.BlockPos;

// Which structure starts cover a block; the starts are the game's to keep, so here none is known.
public class StructureManager
{
	public StructureStart<?> func_235010_a_(BlockPos pos, boolean checkPieces, Structure<?> structure)
	{
		return StructureStart.field_214630_a;
	}
}
