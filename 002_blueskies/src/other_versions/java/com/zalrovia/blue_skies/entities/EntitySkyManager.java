/*
 * Registers the mod's fifteen entity types with Forge's EntityRegistry, giving each a numeric id
 * from a shared counter. initialization calls one of two private register overloads per entity.
 * The four-argument form also passes two spawn egg colors and a tracking range of 80. The
 * two-argument form, used for artificial_golem, decaying_falling_block and upward_spike, passes no
 * colors and a range of 64.
 */
package com.zalrovia.blue_skies.entities;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;
import com.zalrovia.blue_skies.entities.hostile.EntityFrostSpirit;
import com.zalrovia.blue_skies.entities.hostile.EntityNyctoBug;
import com.zalrovia.blue_skies.entities.hostile.boss.EntityAlchemist;
import com.zalrovia.blue_skies.entities.hostile.boss.EntitySummoner;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityArtificialGolem;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityDecayingFallingBlock;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.EntityUpwardSpike;
import com.zalrovia.blue_skies.entities.neutral.EntityAzulfo;
import com.zalrovia.blue_skies.entities.neutral.EntitySkyBear;
import com.zalrovia.blue_skies.entities.passive.EntityCosmicFox;
import com.zalrovia.blue_skies.entities.passive.EntityFirefly;
import com.zalrovia.blue_skies.entities.passive.EntityReindeer;
import com.zalrovia.blue_skies.entities.passive.EntityStardustRam;
import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;
import com.zalrovia.blue_skies.variables.VariableConstants;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntitySkyManager
{
	/**
	 * Next id to hand out. It starts at 0 and grows by one after every registration, so ids follow
	 * call order: azulfo gets 0 and upward_spike gets 14.
	 */
	private static int modEntityId = 0;

	/**
	 * Inserting or reordering calls shifts the ids of every later entity, and a second call to
	 * this method would continue numbering from 15.
	 */
	public static void initialization()
	{
		register("azulfo", EntityAzulfo.class, 0x1D489E, 0x2A3345);
		register("stardust_ram", EntityStardustRam.class, 0xFFFFFF, 0x85FAFF);
		register("reindeer_bs", EntityReindeer.class, 0x6965F2, 0xFFFFFF);
		register("armored_frost_spirit", EntityArmoredFrostSpirit.class, 0x3D5870, 0x76B1FF);
		register("frost_spirit", EntityFrostSpirit.class, 0x3D5870, 0xCFE9FF);
		register("cosmic_fox", EntityCosmicFox.class, 0x821EDD, 0xFFF8AD);
		register("firefly_bs", EntityFirefly.class, 0x321610, 0xD1E000);
		register("sky_bear", EntitySkyBear.class, 0xC7A2FF, 0x9E5FFF);
		register("nycto_bug", EntityNyctoBug.class, 0x372E4B, 0x4DB1FF);

		register("villager_warrior", EntityVillagerWarrior.class, 0x4F3C27, 0x221FD4);
		register("summoner_illager", EntitySummoner.class, 0x3F2C68, 0x67A36B);
		register("alchemist_illager", EntityAlchemist.class, 0xF7314C, 0xF7B131);

		register("artificial_golem", EntityArtificialGolem.class);
		register("decaying_falling_block", EntityDecayingFallingBlock.class);
		register("upward_spike", EntityUpwardSpike.class);
	}

	private static void register(String entityName, Class<? extends Entity> clazz, int primaryEggColor, int secondaryEggColor)
	{
		// After the id and the mod instance come the tracking range, an update frequency of 3 and
		// false for velocity updates. The egg colors are RGB hex values such as 0x1D489E.
		EntityRegistry.registerModEntity(VariableConstants.locate(entityName), clazz, entityName, modEntityId, BlueSkies.instance, 80, 3, false, primaryEggColor, secondaryEggColor);
		// The counter is incremented only after the registration call, so the id just used is
		// never handed out again within one run.
		modEntityId++;
	}

	private static void register(String entityName, Class<? extends Entity> clazz)
	{
		EntityRegistry.registerModEntity(VariableConstants.locate(entityName), clazz, entityName, modEntityId, BlueSkies.instance, 64, 3, false);
		modEntityId++;
	}
}
