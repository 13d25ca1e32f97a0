// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.structure;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;

public abstract class GelStructureStart<C extends net.minecraft.world.gen.feature.IFeatureConfig> extends StructureStart<C>
{
	public GelStructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed)
	{
		super(structure, chunkX, chunkZ, bounds, references, seed);
	}
}
