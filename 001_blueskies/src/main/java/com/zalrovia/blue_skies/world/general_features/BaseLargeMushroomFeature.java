/*
 * Adapts the sky tree base to huge mushrooms, which use one changed-position set instead of
 * separate log and leaf sets. After the subclass's five-argument place succeeds, each recorded
 * position has its state recomputed against all six neighbours through func_196956_a and
 * rewritten. This pass therefore runs only once every block exists. Log, leaf and mushroom
 * replaceability all go through isReplaceableByMushroom.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.structure_gel.util.Internal;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeature;

public abstract class BaseLargeMushroomFeature extends AbstractSkyTreeFeature {

	public BaseLargeMushroomFeature(Codec<BaseTreeFeatureConfig> config) {
		super(config, true);
	}

	/**
	 * Subclasses implement this overload; only positions recorded in changedMushrooms receive the
	 * neighbour update afterwards.
	 */
	public abstract boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedMushrooms, MutableBoundingBox bounds);

	@Override
	@Internal
	public final boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedMushrooms, @Deprecated Set<BlockPos> dontUseThis, MutableBoundingBox bounds) {
		if (place(world, rand, pos, changedMushrooms, bounds)) {
			changedMushrooms.forEach(blockPos -> {
				for (Direction dir : Direction.values()) 
					TreeFeature.func_236408_b_(world, blockPos, world.func_180495_p(blockPos).func_196956_a(dir, world.func_180495_p(blockPos.func_177972_a(dir)), world, blockPos, blockPos.func_177972_a(dir)));
			});
			return true;
		}

		return false;
	}

	@Override
	protected boolean setBlockIfOk(@Nullable Set<BlockPos> changedBlocks, ISeedReader world, BlockPos pos, BlockState state, MutableBoundingBox bounds) {
		Block block = state.func_177230_c();
		// Mushroom blocks are matched first, because the base method would handle them as a
		// generic block needing func_175623_d and func_196955_c.
		if (block instanceof HugeMushroomBlock) {
			if (isReplaceableByMushroom(world, pos)) {
				setBlock(changedBlocks, world, pos, state, bounds);
				return true;
			}
			return false;
		}
		return super.setBlockIfOk(changedBlocks, world, pos, state, bounds);
	}

	@Override
	public boolean isReplaceableByLeaves(ISeedReader world, BlockPos pos) {
		return isReplaceableByMushroom(world, pos);
	}

	@Override
	public boolean isReplaceableByLogs(ISeedReader world, BlockPos pos) {
		return isReplaceableByMushroom(world, pos);
	}

	public boolean isReplaceableByMushroom(ISeedReader world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		// Uses the super versions because this class routes isReplaceableByLogs and
		// isReplaceableByLeaves back here, so unqualified calls would recurse without end.
		return isMushroomBlock(state) || isMushroomStem(state) || super.isReplaceableByLogs(world, pos) || super.isReplaceableByLeaves(world, pos);
	}

	@Override
	public boolean isLeavesOrLog(BlockState state) {
		return isMushroomBlock(state) || isMushroomStem(state) || super.isLeavesOrLog(state);
	}

	@Override
	public boolean isValidGround(ISeedReader world, BlockState state, BlockPos pos) {
		return super.isValidGround(world, state, pos) || state.func_235714_a_(BlockTags.field_242171_aD);
	}

	public boolean isMushroomStem(BlockState state) {
		return state.func_177230_c() instanceof HugeMushroomBlock;

	}

	public boolean isMushroomBlock(BlockState state) {
		return state.func_177230_c() instanceof HugeMushroomBlock;

	}

}
