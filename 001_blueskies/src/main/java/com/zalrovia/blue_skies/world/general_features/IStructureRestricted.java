/*
 * Lets a feature refuse to generate where a structure from SkiesStructures.dungeons overlaps the
 * section holding pos. By default every such structure blocks it, and implementers loosen this
 * through isAllowedInside.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.registries.SkiesStructures;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.structure.Structure;

public interface IStructureRestricted {
	default boolean isAllowedInside(Structure<?> structure) {
		return false;
	}

	default boolean shouldGenerate(ISeedReader world, BlockPos pos) {
		for (Structure<?> structure : SkiesStructures.dungeons)
			if (world.func_241827_a(SectionPos.func_218167_a(pos), structure).findAny().isPresent() && !isAllowedInside(structure))
				return false;
		return true;
	}
}
