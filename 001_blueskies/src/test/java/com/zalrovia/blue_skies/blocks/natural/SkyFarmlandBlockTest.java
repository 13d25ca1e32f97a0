package com.zalrovia.blue_skies.blocks.natural;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

public class SkyFarmlandBlockTest
{
	@Test
	public void dryFarmlandDrainsThenTurnsToItsOwnDirt()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		BlockPos pos = new BlockPos(5, 70, 5);
		BlockState wet = SkiesBlocks.turquoise_farmland.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 1);
		world.func_175656_a(pos, wet);

		wet.func_177230_c().func_225542_b_(wet, world, pos, new Random());
		BlockState dry = world.func_180495_p(pos);
		assertEquals(0, dry.func_177229_b(FarmlandBlock.field_176531_a));

		dry.func_177230_c().func_225542_b_(dry, world, pos, new Random());
		assertSame(SkiesBlocks.turquoise_dirt, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	public void farmlandUnderACropOrNearWaterStaysFarmland()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		BlockPos underCrop = new BlockPos(5, 70, 5), nearWater = new BlockPos(20, 70, 20);
		world.func_175656_a(underCrop, SkiesBlocks.turquoise_farmland.func_176223_P());
		world.func_175656_a(underCrop.func_177984_a(), SkiesBlocks.winter_leaves.func_176223_P());
		world.func_175656_a(nearWater, SkiesBlocks.turquoise_farmland.func_176223_P());
		world.func_175656_a(nearWater.func_177982_a(3, 0, 0), Blocks.field_150355_j.func_176223_P());

		for (BlockPos pos : new BlockPos[] { underCrop, nearWater })
		{
			BlockState dry = world.func_180495_p(pos);
			dry.func_177230_c().func_225542_b_(dry, world, pos, new Random());
			assertSame(SkiesBlocks.turquoise_farmland, world.func_180495_p(pos).func_177230_c());
		}
		// Water wets the farmland beside it.
		assertEquals(7, world.func_180495_p(nearWater).func_177229_b(FarmlandBlock.field_176531_a));
	}
}
