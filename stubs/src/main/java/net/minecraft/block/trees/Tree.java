// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block.trees;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

public abstract class Tree
{
	@Nullable
	protected abstract ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive);

	/**
	 * Grows the tree: the sapling is cleared and the tree's feature placed there; where the feature
	 * places nothing, the sapling stays.
	 */
	public boolean func_230339_a_(ServerWorld world, ChunkGenerator generator, BlockPos pos, BlockState state, Random rand)
	{
		ConfiguredFeature<BaseTreeFeatureConfig, ?> feature = this.func_225546_b_(rand, false);
		if (feature == null)
			return false;
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
		if (feature.field_222737_a.func_241855_a(world, generator, rand, pos, feature.field_222738_b))
			return true;
		world.func_180501_a(pos, state, 4);
		return false;
	}
}
