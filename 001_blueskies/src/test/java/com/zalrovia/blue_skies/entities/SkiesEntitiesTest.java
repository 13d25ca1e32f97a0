package com.zalrovia.blue_skies.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.entities.hostile.boss.BossAiTest;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * The mod's entity types in the Everbright the launcher makes: the living types get their
 * attributes on the mod bus, each type's entity is made at its registered size and a venom spider
 * has its own eye height (a player the game's); a vanilla spider spawns naturally and a mob of a mod
 * not allowed does not; by their spawn rules, polargeists and stonelets spawn in a dark box and not
 * in the open by day, and azulfos and reindeer in the open and not in the dark box until a lit
 * block lights it.
 */
public class SkiesEntitiesTest
{
	@Test
	public void livingTypesGetTheirAttributesOnTheModBus()
	{
		StartedMod.start();
		assertSame(SkiesEntityTypes.AZULFO, ForgeRegistries.ENTITIES.getValue(BlueSkies.locate("azulfo")));

		EntityAttributeCreationEvent event = new EntityAttributeCreationEvent();
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
		assertEquals(38, event.getAttributes().size());
		AttributeModifierMap azulfo = (AttributeModifierMap) event.getAttributes().get(SkiesEntityTypes.AZULFO);
		assertEquals(20.0D, azulfo.func_233804_a_(Attributes.field_233818_a_));
		assertEquals(0.15D, azulfo.func_233804_a_(Attributes.field_233821_d_));
	}

	@Test
	public void eachModTypesEntityIsMadeAtItsRegisteredSize()
	{
		ServerWorld everbright = StartedMod.everbright();
		int types = 0;
		for (Map.Entry<ResourceLocation, EntityType<?>> entry : ForgeRegistries.ENTITIES.getEntries())
			if (entry.getKey().func_110624_b().equals(BlueSkies.MODID))
			{
				net.minecraft.world.entity.EntityDimensions size = ((net.minecraft.world.entity.EntityType<?>) entry.getValue()).getDimensions();
				net.minecraft.world.entity.Entity made = (net.minecraft.world.entity.Entity) entry.getValue().func_200721_a(everbright);
				assertEquals(List.of(size.f_20377_, size.f_20378_), List.of(made.m_20205_(), made.m_20206_()), entry.getKey().toString());
				types++;
			}
		assertEquals(48, types);
		assertEquals(List.of(0.6F, 1.95F), List.of(SkiesEntityTypes.ALCHEMIST.func_200721_a(everbright).func_213311_cf(), SkiesEntityTypes.ALCHEMIST.func_200721_a(everbright).func_213302_cg()));
		assertEquals(List.of(1.8F, 3.5F), List.of(SkiesEntityTypes.STARLIT_CRUSHER.func_200721_a(everbright).func_213311_cf(), SkiesEntityTypes.STARLIT_CRUSHER.func_200721_a(everbright).func_213302_cg()));
		assertEquals(2.5D, SkiesEntityTypes.ARACHNARCH.func_200721_a(everbright).func_174813_aQ().func_216364_b(), 1.0E-6);
	}

	@Test
	public void aVenomSpiderHasItsOwnEyeHeightAndAPlayerTheGamesStanding()
	{
		ServerWorld everbright = StartedMod.everbright();
		assertEquals(0.65F, SkiesEntityTypes.VENOM_SPIDER.func_200721_a(everbright).func_70047_e());
		assertEquals(1.62F, BossAiTest.player(everbright, 0.5).func_70047_e());
	}

	@Test
	public void aVanillaSpiderSpawnsNaturallyInTheEverbrightAndAMobOfAModNotAllowedDoesNot()
	{
		ServerWorld everbright = StartedMod.everbright();
		// A mob type of a mod the config does not list, registered as that mod would.
		ResourceLocation crawlerName = new ResourceLocation("other_mod", "crawler");
		if (!ForgeRegistries.ENTITIES.containsKey(crawlerName))
			ForgeRegistries.ENTITIES.register(net.minecraft.world.entity.EntityType.Builder.<SpiderEntity>m_20704_(SpiderEntity::new, MobCategory.MONSTER).m_20712_("crawler").setRegistryName(crawlerName));
		int failed = EventBus.failures().size();

		MobSpawnEvent.FinalizeSpawn spider = new MobSpawnEvent.FinalizeSpawn(EntityType.field_200748_an.func_200721_a(everbright), MobSpawnType.NATURAL);
		MinecraftForge.EVENT_BUS.post(spider);
		assertFalse(spider.isSpawnCancelled());
		MobSpawnEvent.FinalizeSpawn crawler = new MobSpawnEvent.FinalizeSpawn((SpiderEntity) ForgeRegistries.ENTITIES.getValue(crawlerName).func_200721_a(everbright), MobSpawnType.NATURAL);
		MinecraftForge.EVENT_BUS.post(crawler);
		assertTrue(crawler.isSpawnCancelled());
		assertEquals(List.of(), EventBus.failures().subList(failed, EventBus.failures().size()));
	}

	/**
	 * A sealed 5 x 5 x 5 stone box with nothing lit in it, the spot given on its floor (the 3 x 3 x 3
	 * inside is air).
	 */
	public static BlockPos darkBox(ServerWorld world, BlockPos spot)
	{
		for (BlockPos pos : BlockPos.func_218278_a(spot.func_177982_a(-2, -1, -2), spot.func_177982_a(2, 3, 2)))
			world.func_175656_a(pos.func_185334_h(), Blocks.field_150348_b.func_176223_P());
		for (BlockPos pos : BlockPos.func_218278_a(spot.func_177982_a(-1, 0, -1), spot.func_177982_a(1, 2, 1)))
			world.func_175656_a(pos.func_185334_h(), Blocks.field_150350_a.func_176223_P());
		return spot;
	}

	/** Of 100 natural spawns tried there, as the game's spawning asks the type's rule, how many pass. */
	private static <T> int spawns(EntityType<T> type, ServerWorld world, BlockPos pos)
	{
		Random random = new Random(1);
		int passed = 0;
		for (int tries = 0; tries < 100; ++tries)
			if (EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, random))
				++passed;
		return passed;
	}

	@Test
	public void polargeistsAndStoneletsSpawnInADarkBoxAndNotInTheOpenByDay()
	{
		ServerWorld everbright = StartedMod.everbright();
		BlockPos open = new BlockPos(0, 64, 0), dark = darkBox(everbright, new BlockPos(20, 64, 0));
		everbright.func_175656_a(open.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		for (EntityType<?> monster : List.of(SkiesEntityTypes.POLARGEIST, SkiesEntityTypes.STONELET))
		{
			assertEquals(0, spawns(monster, everbright, open));
			assertTrue(spawns(monster, everbright, dark) > 0);
		}
	}

	@Test
	public void azulfosAndReindeerSpawnInTheOpenAndNotInADarkBoxUntilALitBlockLightsIt()
	{
		ServerWorld everbright = StartedMod.everbright();
		BlockPos open = new BlockPos(0, 64, 0), dark = darkBox(everbright, new BlockPos(20, 64, 0));
		everbright.func_175656_a(open.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		for (EntityType<?> animal : List.of(SkiesEntityTypes.AZULFO, SkiesEntityTypes.REINDEER))
		{
			assertTrue(spawns(animal, everbright, open) > 0);
			assertEquals(0, spawns(animal, everbright, dark));
		}
		// A brumble lantern (which gives off 15) set in the box's wall, three blocks from the spot.
		everbright.func_175656_a(dark.func_177982_a(2, 1, 0), SkiesBlocks.brumble_lantern.func_176223_P());
		for (EntityType<?> animal : List.of(SkiesEntityTypes.AZULFO, SkiesEntityTypes.REINDEER))
			assertTrue(spawns(animal, everbright, dark) > 0);
	}
}
