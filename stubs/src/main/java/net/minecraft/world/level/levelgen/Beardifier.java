// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;

// How strongly the structures around push terrain into shape; with no structure pieces known here, nowhere.
public class Beardifier implements DensityFunction
{
	public static Beardifier forStructuresInChunk(StructureManager structureManager, ChunkPos pos)
	{
		return new Beardifier();
	}

	@Override
	public double compute(DensityFunction.FunctionContext context)
	{
		return 0.0D;
	}
}
