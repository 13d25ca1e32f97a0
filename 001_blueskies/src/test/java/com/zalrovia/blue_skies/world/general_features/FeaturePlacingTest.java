package com.zalrovia.blue_skies.world.general_features;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesFeatures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;

import net.minecraft.block.Blocks;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * A registered feature placing into a stand-in world as generation calls it.
 */
public class FeaturePlacingTest
{
	@Test
	public void largeRockFallsOntoTheGround()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_175656_a(new BlockPos(x, 60, z), Blocks.field_150348_b.func_176223_P());
		BlockStateFeatureConfig cobblestone = new BlockStateFeatureConfig(SkiesBlocks.turquoise_cobblestone.func_176223_P());

		assertTrue(SkiesFeatures.LARGE_ROCK.func_241855_a(world, null, new Random(3), new BlockPos(0, 90, 0), cobblestone));
		assertSame(SkiesBlocks.turquoise_cobblestone, world.func_180495_p(new BlockPos(0, 61, 0)).func_177230_c());
		assertTrue(world.func_175623_d(new BlockPos(0, 70, 0)));
	}

	@Test
	public void mapleAndLunarTreesLayTheirBranchLogsOnLunarGrass()
	{
		StartedMod.start();
		for (AbstractSkyTreeFeature tree : List.of((AbstractSkyTreeFeature) SkiesFeatures.MAPLE_TREE, (AbstractSkyTreeFeature) SkiesFeatures.LUNAR_TREE))
		{
			ServerLevel level = new ServerLevel(new ServerChunkCache(null));
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					level.m_7731_(new net.minecraft.core.BlockPos(x, 63, z), SkiesBlocks.lunar_grass_block.defaultBlockState(), 3);
			List<BlockState> logs = new ArrayList<>();

			assertTrue(tree.place(level, new LegacyRandomSource(5), new net.minecraft.core.BlockPos(0, 64, 0), (pos, state) -> logs.add(state), (pos, state) -> {}));
			// A branch log lies along its branch, set through the later axis property.
			assertTrue(logs.stream().anyMatch(log -> log.getValue(RotatedPillarBlock.AXIS) != Direction.Axis.Y), tree + " " + logs);
		}
	}
}
