// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.LegacyRandomSource;

/**
 * The later Feature. It stands on the 1.16 one (raw), so a later feature can be registered where
 * the 1.16 registries want one; the 1.16 entry point hands over to place.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Feature<FC> extends net.minecraft.world.gen.feature.Feature
{
	public Feature(Codec<FC> codec)
	{
		super((Codec) codec);
	}

	public abstract boolean place(FeaturePlaceContext<FC> context);

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig config)
	{
		return world instanceof WorldGenLevel && this.place(new FeaturePlaceContext<>((WorldGenLevel) world, new LegacyRandomSource(rand.nextLong()), new net.minecraft.core.BlockPos(pos), (FC) config));
	}
}
