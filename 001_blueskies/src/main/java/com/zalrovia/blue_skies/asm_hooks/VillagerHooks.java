/*
 * Adjusts villagers for sky content. Adult nightwatchers get the night-owl schedule. A villager
 * carrying any of six sky seed items counts as having farm seeds. Trade replacement is handed to
 * SkiesTradeModifiers.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.entities.villager.SkiesTradeModifiers;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSchedules;
import com.zalrovia.blue_skies.registries.SkiesVillagers;

import java.util.Set;

import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.util.Lazy;

public class VillagerHooks
{
	/**
	 * The set is built on the first hasFarmSeeds call rather than when the class loads, then
	 * reused.
	 */
	private static final Lazy<Set<Item>> PLANTABLES = Lazy.of(() -> Set.of(SkiesItems.solnut, SkiesItems.cryo_root, SkiesItems.fiery_bean_seeds, SkiesItems.pine_fruit_seeds, SkiesItems.scalefruit_seeds, SkiesItems.winter_leaf_seeds));

	public static void registerBrainGoals(Villager villager, Brain<Villager> villagerBrain)
	{
		// Babies keep their current schedule here.
		if (!villager.isBaby() && villager.getVillagerData().getProfession() == SkiesVillagers.NIGHTWATCHER)
		{
			villagerBrain.setSchedule(SkiesSchedules.NIGHT_OWL);
		}
	}

	public static boolean hasFarmSeeds(Villager villager)
	{
		if (villager.getInventory().hasAnyOf(PLANTABLES.get()))
			return true;

		return false;
	}

	public static void dimBasedTrades(Villager villager)
	{
		SkiesTradeModifiers.replaceOffers(villager);
	}
}
