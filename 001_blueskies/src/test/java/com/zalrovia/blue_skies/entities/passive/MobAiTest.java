package com.zalrovia.blue_skies.entities.passive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.entities.hostile.CrynocerousEntity;
import com.zalrovia.blue_skies.entities.hostile.FrostSpiritEntity;
import com.zalrovia.blue_skies.entities.hostile.PolargeistEntity;
import com.zalrovia.blue_skies.entities.hostile.ShrumptyEntity;
import com.zalrovia.blue_skies.entities.hostile.VenomSpiderEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.potion.Effects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * A mob's AI doing its steps in the Everbright as its ticks drive it: a stardust ram's graze goal
 * starts and eats the grass it stands on, a frost spirit refuses hits in its first 7 ticks, and a
 * crynocerous's living tick runs once a tick, whichever name the tick is called by; mobs' attacks
 * hurt a player (who starts at 20 health) by their attack damage, and a mob hurt by a player
 * targets it.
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

	/** A player in the Everbright. */
	private static ServerPlayer player()
	{
		ServerPlayer player = new ServerPlayer()
		{
		};
		player.field_70170_p = StartedMod.everbright();
		player.connection = new ServerGamePacketListenerImpl("Player");
		return player;
	}

	@Test
	public void aVenomSpidersBiteHurtsAPlayerByItsAttackDamageAndPoisonsIt()
	{
		VenomSpiderEntity spider = SkiesEntityTypes.VENOM_SPIDER.func_200721_a(StartedMod.everbright());
		ServerPlayer player = player();
		assertEquals(20.0F, player.func_110143_aJ());
		assertTrue(spider.func_70652_k(player));
		assertEquals(20.0F - spider.func_233637_b_(Attributes.field_233823_f_), player.func_110143_aJ(), 1.0E-5);
		assertTrue(player.func_70644_a(Effects.field_76436_u));
	}

	@Test
	public void aShrumptysAttackUnderThe116NameRunsItsDoHurtTarget()
	{
		ShrumptyEntity shrumpty = SkiesEntityTypes.SHRUMPTY.func_200721_a(StartedMod.everbright());
		ServerPlayer player = player();
		assertTrue(shrumpty.func_70652_k(player));
		assertTrue(shrumpty.landedHit);
		assertEquals(20.0F - shrumpty.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE), player.func_110143_aJ(), 1.0E-5);
	}

	@Test
	public void aPolargeistHurtByAPlayerTargetsIt()
	{
		PolargeistEntity polargeist = SkiesEntityTypes.POLARGEIST.func_200721_a(StartedMod.everbright());
		ServerPlayer player = player();
		polargeist.func_70097_a(new EntityDamageSource("player", player), 1.0F);
		assertSame(player, polargeist.func_70643_av());
		HurtByTargetGoal revenge = new HurtByTargetGoal(polargeist);
		assertTrue(revenge.func_75250_a());
		revenge.func_75249_e();
		assertSame(player, polargeist.func_70638_az());
	}
}
