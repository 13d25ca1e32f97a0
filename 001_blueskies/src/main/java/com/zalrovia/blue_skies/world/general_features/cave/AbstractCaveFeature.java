/*
 * Base for features placed underground. The entry method first checks that pos plus the subclass's
 * maximum height sits more than five blocks under the world-surface height of that column. It then
 * asks the subclass's isValidPos and the structure check, and only if all pass does it call the
 * subclass's generate. The cheap height test runs first.
 */
package com.zalrovia.blue_skies.world.general_features.cave;

import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.world.general_features.IStructureRestricted;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

public abstract class AbstractCaveFeature<FC extends IFeatureConfig> extends Feature<FC> implements IStructureRestricted
{
	public AbstractCaveFeature(Codec<FC> codec)
	{
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, FC config)
	{
		if (world instanceof ISeedReader)
		{
			int surfaceY = chunkGen.func_222529_a(pos.func_177958_n(), pos.func_177952_p(), Heightmap.Type.WORLD_SURFACE);

			// For example, a surface of 70 and the default maximum height of 2 require y + 2 < 65,
			// so y must be 62 or lower.
			if (pos.func_177956_o() + this.getMaxHeight(config) < surfaceY - 5 && this.isValidPos(world, chunkGen, rand, pos, config) && this.shouldGenerate(world, pos))
				return this.generate(world, chunkGen, rand, pos, config);
		}

		return false;
	}

	public abstract boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, FC config);

	public abstract boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, FC config);

	public int getMaxHeight(FC config)
	{
		return 2;
	}

	@Override
	public boolean isAllowedInside(Structure<?> structure)
	{
		// Poison dungeons are the only structure excluded.
		return structure != SkiesStructures.POISON_DUNGEON.getStructure();
	}
}
