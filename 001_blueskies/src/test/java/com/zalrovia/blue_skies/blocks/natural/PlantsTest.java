package com.zalrovia.blue_skies.blocks.natural;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraft.tags.TagCollectionManager;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod's plants in a stand-in world: a crop grows on wet farmland, a sapling grows into its
 * tree, and a lily pad rests on water and stays off land.
 */
public class PlantsTest
{
	private static final BlockPos GROUND = new BlockPos(5, 70, 5), PLANT = GROUND.func_177984_a();
	private final ServerWorld world = new ServerWorld();
	private final Random random = new Random(2);

	@BeforeAll
	public static void start()
	{
		StartedMod.start();
		// The block tags as the server loads them: the data run's files on the class path.
		TagCollectionManager.func_242178_a().func_241835_a().reload(new SimpleReloadableResourceManager(ResourcePackType.SERVER_DATA));
	}

	private BlockState plant()
	{
		return this.world.func_180495_p(PLANT);
	}

	@Test
	public void winterLeavesOnWetFarmlandReachTheirLastStageByTicksAndByBonemeal()
	{
		SkyCropBlock crop = (SkyCropBlock) SkiesBlocks.winter_leaves;
		this.world.func_175656_a(GROUND, SkiesBlocks.turquoise_farmland.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 7));
		this.world.func_175656_a(PLANT, crop.func_176223_P());
		for (int tick = 0; tick < 200; ++tick)
			crop.func_225542_b_(this.plant(), this.world, PLANT, this.random);
		assertEquals(crop.func_185526_g(), this.plant().func_177229_b(SkyCropBlock.AGE));

		this.world.func_175656_a(PLANT, crop.func_176223_P());
		for (int bonemeal = 0; bonemeal < 20 && crop.func_180670_a(this.world, this.random, PLANT, this.plant()); ++bonemeal)
			crop.func_225535_a_(this.world, this.random, PLANT, this.plant());
		assertTrue(crop.func_185525_y(this.plant()));
	}

	@Test
	public void aBonemealedBluebrightSaplingBecomesATreeWithAnUprightTrunk()
	{
		this.world.func_175656_a(GROUND, SkiesBlocks.turquoise_grass_block.func_176223_P());
		this.world.func_175656_a(PLANT, SkiesBlocks.bluebright_sapling.func_176223_P());
		((IGrowable) SkiesBlocks.bluebright_sapling).func_225535_a_(this.world, this.random, PLANT, this.plant());
		assertSame(SkiesBlocks.bluebright_log, this.plant().func_177230_c());
		assertEquals(Direction.Axis.Y, this.plant().func_177229_b(RotatedPillarBlock.field_176298_M));
	}

	@Test
	public void aChilledLilyPadRestsOnWaterAndIceButNotOnTurquoiseGrass()
	{
		BlockState lilyPad = SkiesBlocks.chilled_lily_pad.func_176223_P();
		this.world.func_175656_a(GROUND, SkiesBlocks.turquoise_grass_block.func_176223_P());
		assertFalse(lilyPad.func_196955_c(this.world, PLANT));
		this.world.func_175656_a(GROUND, Blocks.field_150355_j.func_176223_P());
		assertTrue(lilyPad.func_196955_c(this.world, PLANT));
		this.world.func_175656_a(GROUND, Blocks.field_150432_aD.func_176223_P());
		assertTrue(lilyPad.func_196955_c(this.world, PLANT));
	}
}
