// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Fired before a sapling grows into the given feature; DENY stops it, and the feature may be
 * swapped.
 */
public class SaplingGrowTreeEvent extends LevelEvent
{
	private final RandomSource randomSource;
	private final BlockPos pos;
	private Holder<ConfiguredFeature<?, ?>> feature;

	public SaplingGrowTreeEvent(LevelAccessor level, RandomSource randomSource, BlockPos pos, Holder<ConfiguredFeature<?, ?>> feature)
	{
		super(level);
		this.randomSource = randomSource;
		this.pos = pos;
		this.feature = feature;
	}

	public Holder<ConfiguredFeature<?, ?>> getFeature()
	{
		return this.feature;
	}

}
