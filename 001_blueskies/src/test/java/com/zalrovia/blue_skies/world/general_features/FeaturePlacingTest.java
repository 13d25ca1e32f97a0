package com.zalrovia.blue_skies.world.general_features;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.blocks.natural.SkiesTrees;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesConfiguredFeatures;
import com.zalrovia.blue_skies.registries.SkiesFeatures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;

import net.minecraft.block.Blocks;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraft.tags.TagCollectionManager;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A registered feature placing into a stand-in world as generation calls it.
 */
public class FeaturePlacingTest
{
	@BeforeAll
	public static void start()
	{
		StartedMod.start();
		// The block tags as the server loads them: the data run's files on the class path.
		TagCollectionManager.func_242178_a().func_241835_a().reload(new SimpleReloadableResourceManager(ResourcePackType.SERVER_DATA));
	}

	/** A world with a floor of that block at y 64, from -8 to 8. */
	private static ServerWorld floor(Block ground)
	{
		ServerWorld world = new ServerWorld();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_175656_a(new BlockPos(x, 64, z), ground.func_176223_P());
		return world;
	}

	@Test
	public void largeRockFallsOntoTheGround()
	{
		ServerWorld world = floor(SkiesBlocks.turquoise_stone);
		BlockStateFeatureConfig cobblestone = new BlockStateFeatureConfig(SkiesBlocks.turquoise_cobblestone.func_176223_P());

		assertTrue(SkiesFeatures.LARGE_ROCK.func_241855_a(world, null, new Random(3), new BlockPos(0, 90, 0), cobblestone));
		assertSame(SkiesBlocks.turquoise_cobblestone, world.func_180495_p(new BlockPos(0, 65, 0)).func_177230_c());
		assertTrue(world.func_175623_d(new BlockPos(0, 74, 0)));
	}

	@Test
	public void grownBluebrightTreeGrowsOnTurquoiseGrass()
	{
		ServerWorld world = floor(SkiesBlocks.turquoise_grass_block);
		ConfiguredFeature<BaseTreeFeatureConfig, ?> tree = SkiesConfiguredFeatures.GROWN_BLUEBRIGHT_TREE;

		assertTrue(tree.field_222737_a.func_241855_a(world, null, new Random(1), new BlockPos(0, 65, 0), tree.field_222738_b));
		assertSame(SkiesBlocks.bluebright_log, world.func_180495_p(new BlockPos(0, 65, 0)).func_177230_c());
	}

	@Test
	public void naturalFrostbrightTreeGrowsWithItsSnow()
	{
		ServerWorld world = floor(SkiesBlocks.turquoise_grass_block);
		assertTrue(SkiesFeatures.FROSTBRIGHT_TREE.func_241855_a(world, null, new Random(4), new BlockPos(0, 65, 0), SkiesTrees.DUMMY_CONFIG));
		assertSame(SkiesBlocks.frostbright_log, world.func_180495_p(new BlockPos(0, 65, 0)).func_177230_c());
		// Snow layers lie on its crown and around its base.
		int snow = 0;
		for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(-8, 60, -8), new BlockPos(8, 110, 8)))
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150433_aE)
				++snow;
		assertTrue(snow > 0);
	}

	@Test
	public void mapleAndLunarTreesLayTheirBranchLogsOnLunarGrass()
	{
		for (AbstractSkyTreeFeature tree : List.of((AbstractSkyTreeFeature) SkiesFeatures.MAPLE_TREE, (AbstractSkyTreeFeature) SkiesFeatures.LUNAR_TREE))
		{
			ServerWorld level = StartedMod.everbright();
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					level.func_175656_a(new BlockPos(x, 63, z), SkiesBlocks.lunar_grass_block.func_176223_P());

			assertTrue(tree.func_241855_a(level, null, new Random(6), new BlockPos(0, 64, 0), SkiesTrees.DUMMY_CONFIG), tree.toString());
			// A branch log lies along its branch, set through the later axis property.
			List<BlockState> logs = new ArrayList<>();
			for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(-8, 64, -8), new BlockPos(8, 100, 8)))
				if (level.func_180495_p(pos) instanceof BlockState log && log.getBlock() instanceof net.minecraft.block.RotatedPillarBlock)
					logs.add(log);
			assertTrue(logs.stream().anyMatch(log -> log.getValue(RotatedPillarBlock.AXIS) != Direction.Axis.Y), tree + " " + logs);
		}
	}
}
