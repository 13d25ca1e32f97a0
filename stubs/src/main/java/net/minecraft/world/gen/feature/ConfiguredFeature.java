// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

// A feature with its config; placements added to it are kept in order, each call hands back the same feature.
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> extends net.minecraft.world.level.levelgen.feature.ConfiguredFeature<FC, F>
{
	public final F field_222737_a;
	public final FC field_222738_b;
	private final List<ConfiguredPlacement<?>> placements = new ArrayList<>();
	private int count = 1;
	private int range;
	private int chance = 1;
	private boolean square;

	public ConfiguredFeature(F feature, FC config)
	{
		this.field_222737_a = feature;
		this.field_222738_b = config;
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement)
	{
		this.placements.add(placement);
		return this;
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count)
	{
		this.count = count;
		return this;
	}

	public ConfiguredFeature<?, ?> func_242732_c(int maxCount)
	{
		this.count = maxCount;
		return this;
	}

	public ConfiguredFeature<?, ?> func_242733_d(int range)
	{
		this.range = range;
		return this;
	}

	public ConfiguredFeature<?, ?> func_242729_a(int chance)
	{
		this.chance = chance;
		return this;
	}

	public ConfiguredFeature<?, ?> func_242728_a()
	{
		this.square = true;
		return this;
	}

	public ConfiguredRandomFeatureList func_227227_a_(float chance)
	{
		return new ConfiguredRandomFeatureList(this, chance);
	}

	// Its place runs its feature with its config.
	public boolean func_242765_a(net.minecraft.world.ISeedReader world, net.minecraft.world.gen.ChunkGenerator generator, java.util.Random rand, net.minecraft.util.math.BlockPos pos)
	{
		return this.field_222737_a.func_241855_a(world, generator, rand, pos, this.field_222738_b);
	}

	// The later place is the same: the level's own generator where it is a 1.16 level.
	@Override
	public boolean m_224953_(net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.chunk.ChunkGenerator generator, net.minecraft.util.RandomSource random, net.minecraft.core.BlockPos pos)
	{
		return this.func_242765_a(level, level instanceof net.minecraft.world.server.ServerWorld world ? world.func_72863_F().func_201711_g() : null, new java.util.Random(random.nextLong()), pos);
	}

	// Places the feature count times, once in chance, within the range and the chunk square.

	public FC func_242767_c()
	{
		return this.field_222738_b;
	}
}
