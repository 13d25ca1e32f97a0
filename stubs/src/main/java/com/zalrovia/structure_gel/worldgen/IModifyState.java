// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

// Changes each block of a template as it is placed; null leaves the spot as it was.
public interface IModifyState
{
	@Nullable
	BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState);
}
