package com.zalrovia.blue_skies.entities.passive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.entities.hostile.CrynocerousEntity;
import com.zalrovia.blue_skies.entities.hostile.FrostSpiritEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * A mob's AI doing its steps in the Everbright as its ticks drive it: a stardust ram's graze goal
 * starts and eats the grass it stands on, a frost spirit refuses hits in its first 7 ticks, and a
 * crynocerous's living tick runs once a tick, whichever name the tick is called by.
 */
public class MobAiTest
{
	@Test
	public void aTickedRamGrazesTheGrassBelowToDirt()
	{
		ServerWorld everbright = StartedMod.everbright();
		BlockPos below = new BlockPos(3, 63, 3);
		everbright.func_175656_a(below, SkiesBlocks.turquoise_grass_block.func_176223_P());
		StardustRamEntity ram = SkiesEntityTypes.STARDUST_RAM.func_200721_a(everbright);
		ram.func_70107_b(3.5, 64, 3.5);
		// The graze goal starts on one tick in a thousand, by the ram's own roll.
		for (int tick = 0; tick < 20000 && everbright.func_180495_p(below).func_177230_c() != SkiesBlocks.turquoise_dirt; tick++)
			ram.func_70071_h_();
		assertSame(SkiesBlocks.turquoise_dirt, everbright.func_180495_p(below).func_177230_c());
	}

	@Test
	public void aFrostSpiritRefusesHitsInItsFirstSevenTicks()
	{
		FrostSpiritEntity spirit = SkiesEntityTypes.FROST_SPIRIT.create(StartedMod.everbright());
		for (int tick = 0; tick < 6; tick++)
			spirit.func_70071_h_();
		assertFalse(spirit.hurt(DamageSource.field_76377_j, 1.0F));
		spirit.func_70071_h_();
		assertTrue(spirit.hurt(DamageSource.field_76377_j, 1.0F));
	}

	@Test
	public void aCrynocerousLivingTickRunsOnceATick()
	{
		CrynocerousEntity cryno = SkiesEntityTypes.CRYNOCEROUS.create(StartedMod.everbright());
		cryno.attackTimer = 0;
		cryno.func_70071_h_();
		cryno.tick();
		assertEquals(2, cryno.attackTimer);
	}
}
