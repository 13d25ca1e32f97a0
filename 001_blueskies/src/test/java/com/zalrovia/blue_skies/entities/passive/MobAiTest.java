package com.zalrovia.blue_skies.entities.passive;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * A mob's AI doing its steps in a stand-in world: a grazing stardust ram eats the grass it stands
 * on.
 */
public class MobAiTest
{
	@Test
	public void grazingRamTurnsTheGrassBelowToDirt()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		BlockPos below = new BlockPos(3, 63, 3);
		world.func_175656_a(below, SkiesBlocks.turquoise_grass_block.func_176223_P());
		StardustRamEntity ram = SkiesEntityTypes.STARDUST_RAM.func_200721_a(world);
		ram.func_70107_b(3.5, 64, 3.5);
		StardustRamEntity.GrazeGoal graze = new StardustRamEntity.GrazeGoal(ram);
		graze.func_75249_e();
		while (graze.func_75253_b())
			graze.func_75246_d();
		assertSame(SkiesBlocks.turquoise_dirt, world.func_180495_p(below).func_177230_c());
	}
}
