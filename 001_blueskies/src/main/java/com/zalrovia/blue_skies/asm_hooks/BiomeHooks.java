/*
 * Returns true, blocking snow, only when the biome is cold enough to snow at the position, the
 * level is a world-generation level, the position is above Y 145, and it lies inside the nature
 * dungeon structure.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.api.structure.StructureAccessHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;

public class BiomeHooks
{

	public static boolean preventSnow(Biome biome, LevelReader level, BlockPos pos)
	{
		if (biome.coldEnoughToSnow(pos))
		{
			if (level instanceof WorldGenLevel levelGen)
			{
				if (pos.getY() > 145 && StructureAccessHelper.isInStructure(levelGen, SkiesStructures.NATURE_DUNGEON.getStructure().get(levelGen.registryAccess().registryOrThrow(Registries.STRUCTURE)), pos))
					return true;
			}
		}

		return false;
	}

}
