/*
 * Registers each of the mod's entity classes with Forge's EntityRegistry and hands out numeric
 * entity IDs from one shared static counter. initialization calls one of two register overloads
 * per entity: the overload given two egg colours also gives the entity a spawn egg, and the other
 * does not. Because every call takes the counter's current value and then increments it, the order
 * of the register calls decides each entity's ID.
 */
package com.zalrovia.blue_skies.entities;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;
import com.zalrovia.blue_skies.entities.hostile.EntityCryno;
import com.zalrovia.blue_skies.entities.hostile.EntityFrostSpirit;
import com.zalrovia.blue_skies.entities.hostile.EntityNyctoBug;
import com.zalrovia.blue_skies.entities.hostile.EntityVenomSpider;
import com.zalrovia.blue_skies.entities.hostile.boss.EntityAlchemist;
import com.zalrovia.blue_skies.entities.hostile.boss.EntitySummoner;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityArtificialGolem;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityDecayingFallingBlock;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntitySummonedLightningBolt;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityUpwardSpike;
import com.zalrovia.blue_skies.entities.neutral.EntityAzulfo;
import com.zalrovia.blue_skies.entities.neutral.EntityCrystalCamel;
import com.zalrovia.blue_skies.entities.neutral.EntityNightshadeBear;
import com.zalrovia.blue_skies.entities.passive.EntityCosmicFox;
import com.zalrovia.blue_skies.entities.passive.EntityFirefly;
import com.zalrovia.blue_skies.entities.passive.EntityReindeer;
import com.zalrovia.blue_skies.entities.passive.EntityStardustRam;
import com.zalrovia.blue_skies.entities.util.EntityVenomSpit;
import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;
import com.zalrovia.blue_skies.variables.VariableConstants;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntitySkyManager
{
	/**
	 * Next ID to assign. It starts at 0 and both overloads read it and then increment it, so IDs
	 * are consecutive with no gaps.
	 */
	private static int modEntityId = 0;

	/**
	 * Twenty calls run in order and get IDs 0 to 19, for example azulfo 0, stardust_ram 1,
	 * alchemist_illager 14, artificial_golem 15 and summoner_lightning 19; inserting or moving a
	 * call shifts every ID after it.
	 */
	public static void initialization()
	{
		register("azulfo", EntityAzulfo.class, 0x1D489E, 0x2A3345);
		register("stardust_ram", EntityStardustRam.class, 0xFFFFFF, 0x85FAFF);

		register("reindeer_bs", EntityReindeer.class, 0x6965F2, 0xFFFFFF);
		
		register("armored_frost_spirit", EntityArmoredFrostSpirit.class, 0x3D5870, 0x76B1FF);
		register("cryno", EntityCryno.class, 0x3D5870, 0xFFFFFF);
		register("frost_spirit", EntityFrostSpirit.class, 0x3D5870, 0xCFE9FF);
		register("cosmic_fox", EntityCosmicFox.class, 0x821EDD, 0xFFF8AD);
		register("firefly_bs", EntityFirefly.class, 0x321610, 0xD1E000);
		register("nightshade_bear", EntityNightshadeBear.class, 0x2B2C58, 0xFF3898);
		// Both egg colours are the same, so this spawn egg shows a single colour.
		register("crystal_camel", EntityCrystalCamel.class, 0xFFFFFF, 0xFFFFFF);
		register("nycto_bug", EntityNyctoBug.class, 0x372E4B, 0x4DB1FF);
		register("venom_spider", EntityVenomSpider.class, 0x4A523E, 0xDFD100);

		register("villager_warrior", EntityVillagerWarrior.class, 0x4F3C27, 0x221FD4);
		register("summoner_illager", EntitySummoner.class, 0x3F2C68, 0x67A36B);
		register("alchemist_illager", EntityAlchemist.class, 0xF7314C, 0xF7B131);
				

		/*entities without spawn eggs*/
		register("artificial_golem", EntityArtificialGolem.class);
		register("decaying_falling_block", EntityDecayingFallingBlock.class);
		register("upward_spike", EntityUpwardSpike.class);
		register("venom_spit", EntityVenomSpit.class);
		register("summoner_lightning", EntitySummonedLightningBolt.class);

	}

	/**
	 * Registers an entity with a spawn egg, using a tracking range of 80, updates every 3 ticks
	 * and no velocity updates.
	 */
	private static void register(String entityName, Class<? extends Entity> clazz, int primaryEggColor, int secondaryEggColor)
	{
		// The same name string is used for the registry location from VariableConstants.locate and
		// for the entity name.
		EntityRegistry.registerModEntity(VariableConstants.locate(entityName), clazz, entityName, modEntityId, BlueSkies.instance, 80, 3, false, primaryEggColor, secondaryEggColor);
		// Incremented only after registration, so this entity keeps the old value and the next
		// call gets a fresh ID.
		modEntityId++;
	}

	private static void register(String entityName, Class<? extends Entity> clazz)
	{
		// Registers an entity with no spawn egg and a shorter tracking range of 64; the update
		// interval and velocity flag match the other overload.
		EntityRegistry.registerModEntity(VariableConstants.locate(entityName), clazz, entityName, modEntityId, BlueSkies.instance, 64, 3, false);
		modEntityId++;
	}

}
