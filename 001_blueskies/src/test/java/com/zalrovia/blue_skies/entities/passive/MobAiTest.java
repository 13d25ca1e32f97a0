package com.zalrovia.blue_skies.entities.passive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.entities.hostile.CrynocerousEntity;
import com.zalrovia.blue_skies.entities.hostile.FrostSpiritEntity;
import com.zalrovia.blue_skies.entities.hostile.PolargeistEntity;
import com.zalrovia.blue_skies.entities.hostile.ShrumptyEntity;
import com.zalrovia.blue_skies.entities.hostile.VenomSpiderEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.BossAiTest;
import com.zalrovia.blue_skies.entities.passive.fish.GrittleFlatfishEntity;
import com.zalrovia.blue_skies.entities.projectile.VenomSpitEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesVillagers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.schedule.Schedule;
import net.minecraft.entity.ai.brain.schedule.ScheduleBuilder;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * A mob's AI doing its steps in the Everbright as its ticks drive it: a stardust ram's graze goal
 * starts and eats the grass it stands on, a frost spirit refuses hits in its first 7 ticks, and a
 * crynocerous's living tick runs once a tick, whichever name the tick is called by; mobs' attacks
 * hurt a player (who starts at 20 health) by their attack damage, and a mob hurt by a player
 * targets it; the game's goals as the mobs register them find their targets, attack, flee and shovel;
 * a player rides a tamed reindeer he uses.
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
		// Its refusal overrides the plain hurt, which the hurt under its 1.16 name reaches.
		assertFalse(spirit.func_70097_a(DamageSource.field_76377_j, 1.0F));
		spirit.func_70071_h_();
		assertTrue(spirit.func_70097_a(DamageSource.field_76377_j, 1.0F));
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

	@Test
	public void aShrumptysAttackUnderThe116NameRunsItsDoHurtTarget()
	{
		ServerWorld level = StartedMod.everbright();
		ShrumptyEntity shrumpty = SkiesEntityTypes.SHRUMPTY.func_200721_a(level);
		ServerPlayer player = BossAiTest.player(level, 1.5);
		assertTrue(shrumpty.func_70652_k(player));
		assertTrue(shrumpty.landedHit);
		assertEquals(20.0F - shrumpty.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE), player.func_110143_aJ(), 1.0E-5);
	}

	@Test
	public void shrumptyFleesThePlayerItHasHit() throws ReflectiveOperationException
	{
		ServerWorld level = StartedMod.everbright();
		ShrumptyEntity shrumpty = new ShrumptyEntity(SkiesEntityTypes.SHRUMPTY, level);
		shrumpty.func_70107_b(0.5, 64, 0.5);
		shrumpty.m_6710_(BossAiTest.player(level, 1.5));
		net.minecraft.world.entity.ai.goal.Goal melee = goals(shrumpty.goalSelector, net.minecraft.world.entity.ai.goal.MeleeAttackGoal.class).get(0), avoid = goals(shrumpty.goalSelector, net.minecraft.world.entity.ai.goal.AvoidEntityGoal.class).get(0);
		assertTrue(melee.canUse());
		melee.m_8037_();
		assertTrue(avoid.canUse(), "its hit within its attack box turned it to flee");
	}

	@Test
	public void aTickedVenomSpiderTargetsBitesAndPoisonsAPlayerBesideIt()
	{
		ServerWorld level = StartedMod.everbright();
		VenomSpiderEntity spider = mob(SkiesEntityTypes.VENOM_SPIDER, level);
		// Its attack damage is the attribute's default, which the stand-in leaves at 0: the test gives it one.
		spider.func_110148_a(Attributes.field_233823_f_).func_111128_a(3.0D);
		ServerPlayer player = BossAiTest.player(level, 2.5);
		for (int tick = 0; tick < 40 && player.func_110143_aJ() == 20.0F; tick++)
			spider.func_70071_h_();
		assertSame(player, spider.func_70638_az());
		assertEquals(17.0F, player.func_110143_aJ(), 1.0E-5);
		assertTrue(player.func_70644_a(Effects.field_76436_u));
	}

	@Test
	public void aTickedVenomSpiderTargetsNobodyBeyondItsFollowRange()
	{
		ServerWorld level = StartedMod.everbright();
		VenomSpiderEntity spider = mob(SkiesEntityTypes.VENOM_SPIDER, level);
		BossAiTest.player(level, 30.5);
		for (int tick = 0; tick < 40; tick++)
			spider.func_70071_h_();
		assertNull(spider.func_70638_az());
	}

	@Test
	public void aTickedVenomSpiderSpitsVenomAtItsTargetTenBlocksAway()
	{
		ServerWorld level = StartedMod.everbright();
		VenomSpiderEntity spider = mob(SkiesEntityTypes.VENOM_SPIDER, level);
		spider.func_70624_b(BossAiTest.player(level, 10.5));
		for (int tick = 0; tick < 80; tick++)
			spider.func_70071_h_();
		assertFalse(level.func_217357_a(VenomSpitEntity.class, null).isEmpty());
	}

	@Test
	public void aTickedPolargeistHurtByAPlayerTargetsIt()
	{
		ServerWorld level = StartedMod.everbright();
		PolargeistEntity polargeist = mob(SkiesEntityTypes.POLARGEIST, level);
		ServerPlayer player = BossAiTest.player(level, 3.5);
		polargeist.func_70097_a(new EntityDamageSource("player", player), 1.0F);
		polargeist.func_70071_h_();
		assertSame(player, polargeist.func_70638_az());
	}

	@Test
	public void aTickedGrittleFlatfishThatBitAPlayerStartsToAvoidItFiveBlocksAway() throws ReflectiveOperationException
	{
		ServerWorld level = StartedMod.everbright();
		GrittleFlatfishEntity fish = mob(SkiesEntityTypes.GRITTLE_FLATFISH, level);
		ServerPlayer player = BossAiTest.player(level, 1.5);
		for (int tick = 0; tick < 40 && player.func_110143_aJ() == 20.0F; tick++)
			fish.func_70071_h_();
		player.func_70107_b(5.5, 64, 0.5);
		fish.func_70071_h_();
		assertTrue(running(fish.field_70714_bg, AvoidEntityGoal.class));
	}

	@Test
	public void aTickedShovelerInWorkTimeRemovesTheSnowBesideIt()
	{
		ServerWorld level = StartedMod.everbright();
		BlockPos snow = new BlockPos(4, 64, 3);
		level.func_175656_a(snow.func_177977_b(), SkiesBlocks.coarse_turquoise_dirt.func_176223_P());
		level.func_175656_a(snow, Blocks.field_150433_aE.func_176223_P());
		VillagerEntity villager = EntityType.field_200756_av.func_200721_a(level);
		villager.func_213753_a(villager.func_213700_eh().func_221126_a(SkiesVillagers.SHOVELER));
		villager.func_213375_cj().func_218203_a(new ScheduleBuilder(new Schedule()).func_221402_a(0, Activity.field_221367_c).func_221404_a());
		villager.func_70107_b(3.5, 64, 3.5);
		level.func_217376_c(villager);
		for (int tick = 0; tick < 400 && level.func_180495_p(snow).func_177230_c() != Blocks.field_150350_a; tick++)
			villager.func_70071_h_();
		assertSame(Blocks.field_150350_a, level.func_180495_p(snow).func_177230_c());
	}

	/** A mob of that type in the level at (0.5, 64, 0.5). */
	private static <T extends net.minecraft.entity.Entity> T mob(EntityType<T> type, ServerWorld level)
	{
		T mob = type.func_200721_a(level);
		mob.func_70107_b(0.5, 64, 0.5);
		level.func_217376_c(mob);
		return mob;
	}

	/** Whether a goal of that class runs in the selector. */
	@SuppressWarnings("unchecked")
	private static boolean running(GoalSelector selector, Class<?> type) throws ReflectiveOperationException
	{
		Field held = GoalSelector.class.getDeclaredField("f_25345_"), running = WrappedGoal.class.getDeclaredField("isRunning");
		held.setAccessible(true);
		running.setAccessible(true);
		for (WrappedGoal wrapped : (Set<WrappedGoal>) held.get(selector))
			if (type.isInstance(wrapped.m_26015_()) && running.getBoolean(wrapped))
				return true;
		return false;
	}

	/** The goals of that class the selector holds, in the order the mob registered them. */
	@SuppressWarnings("unchecked")
	public static <G extends net.minecraft.world.entity.ai.goal.Goal> List<G> goals(GoalSelector selector, Class<G> type) throws ReflectiveOperationException
	{
		Field held = GoalSelector.class.getDeclaredField("f_25345_");
		held.setAccessible(true);
		List<G> goals = new ArrayList<>();
		for (WrappedGoal wrapped : (Set<WrappedGoal>) held.get(selector))
			if (type.isInstance(wrapped.m_26015_()))
				goals.add(type.cast(wrapped.m_26015_()));
		return goals;
	}

	@Test
	public void aPlayerWhoUsesATamedReindeerWithAnEmptyHandRidesItUntilHeStops()
	{
		ServerWorld everbright = StartedMod.everbright();
		ReindeerEntity reindeer = SkiesEntityTypes.REINDEER.func_200721_a(everbright);
		reindeer.func_70107_b(0.5, 64, 0.5);
		everbright.func_217376_c(reindeer);
		reindeer.setTamed(true);
		ServerPlayer player = BossAiTest.player(everbright, 1.5);
		assertEquals(ActionResultType.SUCCESS, reindeer.func_230254_b_(player, Hand.MAIN_HAND));

		// One riding state under both eras' names.
		assertSame(reindeer, player.func_184187_bx());
		assertSame(reindeer, player.m_20202_());
		assertEquals(List.of(player), reindeer.func_184188_bt());
		assertEquals(List.of(player), reindeer.m_20197_());
		player.func_184210_p();
		assertNull(player.m_20202_());
		assertTrue(reindeer.func_184188_bt().isEmpty());
		assertFalse(reindeer.m_20160_());
	}
}
