package com.zalrovia.blue_skies.world.general_features;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.blocks.natural.SkiesTrees;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesFeatures;

import java.util.Random;

import net.minecraft.block.Blocks;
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
	public void naturalFrostbrightTreeGrowsWithItsSnow()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_196658_i.func_176223_P());

		assertTrue(SkiesFeatures.FROSTBRIGHT_TREE.func_241855_a(world, null, new Random(4), new BlockPos(0, 64, 0), SkiesTrees.DUMMY_CONFIG));
		assertSame(SkiesBlocks.frostbright_log, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		// Snow layers lie on its crown and around its base.
		int snow = 0;
		for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(-8, 60, -8), new BlockPos(8, 110, 8)))
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150433_aE)
				++snow;
		assertTrue(snow > 0);
	}
}
