/*
 * Creates the mod's villager professions and villager types and adds them to vanilla villager
 * tables. Professions are built when the class loads through a reflected constructor. init, given
 * the profession registry event, registers them and adds their trade maps, gift loot tables, and
 * food and pickup items to static vanilla collections. initVillagerTypes separately registers the
 * villager types, records them in SKIES_TYPES, and binds each mod biome key to one of them.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.entities.villager.SkiesVillagerTrades;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.brain.task.GiveHeroGiftsTask;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.item.Item;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.Registry;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class SkiesVillagers
{
	/** Profession Registries **/

	public static final VillagerProfession STARGAZER = createProfession("stargazer", SkiesPoiTypes.STAR_EMITTER.get(), ImmutableSet.of(), ImmutableSet.of(), SkiesSounds.ENTITY_VILLAGER_WORK_STARGAZER);
	public static final VillagerProfession WRANGLER = createProfession("wrangler", SkiesPoiTypes.TROUGH.get(), ImmutableSet.of(), ImmutableSet.of(), SkiesSounds.ENTITY_VILLAGER_WORK_WRANGLER);
	/**
	 * Only SHOVELER lists related world blocks, SkiesBlocks.coarse_turquoise_dirt and
	 * Blocks.field_150433_aE; every profession passes an empty item set.
	 */
	public static final VillagerProfession SHOVELER = createProfession("shoveler", SkiesPoiTypes.TOOL_BOX.get(), ImmutableSet.of(), ImmutableSet.of(SkiesBlocks.coarse_turquoise_dirt, Blocks.field_150433_aE), SkiesSounds.ENTITY_VILLAGER_WORK_SHOVELER);
	public static final VillagerProfession NIGHTWATCHER = createProfession("nightwatcher", SkiesPoiTypes.BAG_OF_SPOILS.get(), ImmutableSet.of(), ImmutableSet.of(), SkiesSounds.ENTITY_VILLAGER_WORK_NIGHTWATCHER);
	public static final VillagerProfession SUMMONER = createProfession("summoner", SkiesPoiTypes.SUMMONING_TABLE.get(), ImmutableSet.of(), ImmutableSet.of(), SkiesSounds.ENTITY_VILLAGER_WORK_SUMMONER);
	public static final VillagerProfession ALCHEMIST = createProfession("alchemist", SkiesPoiTypes.ALCHEMY_TABLE.get(), ImmutableSet.of(), ImmutableSet.of(), SkiesSounds.ENTITY_VILLAGER_WORK_ALCHEMIST);

	/**
	 * Registers each profession under its id, then puts its trade table into
	 * VillagerTrades.field_221239_a and its gift table into GiveHeroGiftsTask.field_220403_a. Both
	 * maps are keyed by the profession instance, so they receive the same objects that were
	 * registered.
	 */
	public static void init(RegistryEvent.Register<VillagerProfession> event)
	{
		SkiesRegistry.register(event.getRegistry(), "stargazer", STARGAZER);
		SkiesRegistry.register(event.getRegistry(), "wrangler", WRANGLER);
		SkiesRegistry.register(event.getRegistry(), "shoveler", SHOVELER);
		SkiesRegistry.register(event.getRegistry(), "nightwatcher", NIGHTWATCHER);
		SkiesRegistry.register(event.getRegistry(), "summoner", SUMMONER);
		SkiesRegistry.register(event.getRegistry(), "alchemist", ALCHEMIST);

		registerTrades(STARGAZER, SkiesVillagerTrades.STARGAZER_OFFERS);
		registerTrades(WRANGLER, SkiesVillagerTrades.WRANGLER_OFFERS);
		registerTrades(SHOVELER, SkiesVillagerTrades.SHOVELER_OFFERS);
		registerTrades(NIGHTWATCHER, SkiesVillagerTrades.NIGHTWATCHER_OFFERS);
		registerTrades(SUMMONER, SkiesVillagerTrades.SUMMONER_OFFERS);
		registerTrades(ALCHEMIST, SkiesVillagerTrades.ALCHEMIST_OFFERS);

		registerGifts(STARGAZER, SkiesLootProv.STARGAZER_GIFTS);
		registerGifts(WRANGLER, SkiesLootProv.WRANGLER_GIFTS);
		registerGifts(SHOVELER, SkiesLootProv.SHOVELER_GIFTS);
		registerGifts(SUMMONER, SkiesLootProv.SUMMONER_GIFTS);
		registerGifts(ALCHEMIST, SkiesLootProv.ALCHEMIST_GIFTS);

		// initFoodItem also adds the item to the pickup set, so seeds only need initItemPickup.
		// The number is the value stored against the item, for example 2 for winter_leaves.
		initFoodItem(SkiesItems.solnut, 1);
		initFoodItem(SkiesItems.cryo_root, 1);
		initItemPickup(SkiesItems.winter_leaf_seeds);
		initFoodItem(SkiesItems.winter_leaves, 2);
		initItemPickup(SkiesItems.pine_fruit_seeds);
		initFoodItem(SkiesItems.pine_fruit, 2);
		initItemPickup(SkiesItems.fiery_bean_seeds);
		initFoodItem(SkiesItems.fiery_beans, 1);
		initItemPickup(SkiesItems.scalefruit_seeds);
		initFoodItem(SkiesItems.scalefruit, 2);
	}

	/**
	 * Holds every type made by registerType; as a HashSet it keeps one entry per instance.
	 */
	public static final Set<VillagerType> SKIES_TYPES = Sets.newHashSet();

	/**
	 * These stay null until initVillagerTypes assigns them, which must happen before the biome
	 * bindings that read them.
	 */
	public static VillagerType CALMING_SKIES, BRIGHTLANDS, SLUSHLANDS, UNORTHODOX_VALLEY, SHADED_WOODLANDS, CRYSTAL_DUNES, SUNSET_MAPLE_FOREST;

	public static void initVillagerTypes()
	{
		// Logs how many entries VillagerTrades.field_221239_a holds at this moment.
		BlueSkies.LOGGER.debug("Registering villager types: " + VillagerTrades.field_221239_a.size());

		CALMING_SKIES = registerType("calming_skies");
		BRIGHTLANDS = registerType("brightlands");
		SLUSHLANDS = registerType("slushlands");
		UNORTHODOX_VALLEY = registerType("unorthodox_valley");
		SHADED_WOODLANDS = registerType("shaded_woodlands");
		CRYSTAL_DUNES = registerType("crystal_dunes");
		SUNSET_MAPLE_FOREST = registerType("sunset_maple_forest");

		// Several biomes share one type; for example, SNOW_COVERED_PINES and FROSTBITTEN_FOREST
		// both get BRIGHTLANDS.
		putTypeToBiome(SkiesBiomes.CALMING_SKIES.getKey(), CALMING_SKIES);
		putTypeToBiome(SkiesBiomes.BRIGHTLANDS.getKey(), BRIGHTLANDS);
		putTypeToBiome(SkiesBiomes.SNOW_COVERED_PINES.getKey(), BRIGHTLANDS);
		putTypeToBiome(SkiesBiomes.FROSTBITTEN_FOREST.getKey(), BRIGHTLANDS);
		putTypeToBiome(SkiesBiomes.MIDDAY_SHORE.getKey(), CALMING_SKIES);
		putTypeToBiome(SkiesBiomes.PEEKING_OCEAN.getKey(), CALMING_SKIES);
		putTypeToBiome(SkiesBiomes.SLUSHLANDS.getKey(), SLUSHLANDS);
		putTypeToBiome(SkiesBiomes.POLAR_HIGHLAND.getKey(), CALMING_SKIES);
		putTypeToBiome(SkiesBiomes.BRISK_MEADOW.getKey(), CALMING_SKIES);
		putTypeToBiome(SkiesBiomes.DEEP_PEEKING_OCEAN.getKey(), CALMING_SKIES);
		putTypeToBiome(SkiesBiomes.UNORTHODOX_VALLEY.getKey(), UNORTHODOX_VALLEY);
		putTypeToBiome(SkiesBiomes.SHADED_WOODLANDS.getKey(), SHADED_WOODLANDS);
		putTypeToBiome(SkiesBiomes.CRYSTAL_DUNES.getKey(), CRYSTAL_DUNES);
		putTypeToBiome(SkiesBiomes.SUNSET_MAPLE_FOREST.getKey(), SUNSET_MAPLE_FOREST);
		putTypeToBiome(SkiesBiomes.MOONLIT_RESERVOIR.getKey(), SHADED_WOODLANDS);
		putTypeToBiome(SkiesBiomes.RISING_CREEK.getKey(), UNORTHODOX_VALLEY);
		putTypeToBiome(SkiesBiomes.CRYSTAL_ROUGHS.getKey(), CRYSTAL_DUNES);
		putTypeToBiome(SkiesBiomes.SEARING_GRASSLAND.getKey(), SUNSET_MAPLE_FOREST);
		putTypeToBiome(SkiesBiomes.CRESCENT_ORCHARD.getKey(), UNORTHODOX_VALLEY);
	}

	// Adds the biome to the vanilla biome-to-villager-type map via reflection
	public static void putTypeToBiome(RegistryKey<Biome> biomeIn, VillagerType villagerTypeIn)
	{
		// The map is read from the private field field_221180_h through villagerTypeIn, and that
		// same type is then stored as the value for biomeIn.
		Map<RegistryKey<Biome>, VillagerType> biomeMap = ObfuscationReflectionHelper.getPrivateValue(VillagerType.class, villagerTypeIn, "field_221180_h");
		biomeMap.put(biomeIn, villagerTypeIn);
	}

	public static void registerTrades(VillagerProfession prof, Int2ObjectMap<VillagerTrades.ITrade[]> tradeMap)
	{
		VillagerTrades.field_221239_a.put(prof, tradeMap);
	}

	public static void registerGifts(VillagerProfession prof, ResourceLocation giftTable)
	{
		GiveHeroGiftsTask.field_220403_a.put(prof, giftTable);
	}

	public static VillagerType registerType(String key)
	{
		// Both the type's name and its id come from key, with BlueSkies.locate building the
		// namespaced id. The value returned by the registry call is what gets tracked and
		// returned.
		VillagerType type = Registry.func_218322_a(Registry.field_218369_K, BlueSkies.locate(key), new VillagerType(key));
		SKIES_TYPES.add(type);
		return type;
	}

	public static VillagerProfession createProfession(String nameIn, PointOfInterestType pointOfInterestIn, ImmutableSet<Item> specificItemsIn, ImmutableSet<Block> relatedWorldBlocksIn, SoundEvent soundIn)
	{
		try
		{
			// Looks up the constructor whose five parameter types match exactly; setAccessible
			// lets it be invoked even if it is not public.
			Constructor<VillagerProfession> constructor = VillagerProfession.class.getDeclaredConstructor(String.class, PointOfInterestType.class, ImmutableSet.class, ImmutableSet.class, SoundEvent.class);
			constructor.setAccessible(true);
			return constructor.newInstance(nameIn, pointOfInterestIn, specificItemsIn, relatedWorldBlocksIn, soundIn);
		}
		catch (Exception e)
		{
			// Any reflection failure, such as a missing constructor, is printed and becomes a null
			// return instead of an exception. Class loading then continues with that profession
			// field set to null.
			e.printStackTrace();
			return null;
		}
	}

	// Replaces the vanilla set with a mutable copy before adding the item
	static void initItemPickup(Item item)
	{
		VillagerEntity.field_213776_bD = Sets.newHashSet(VillagerEntity.field_213776_bD);
		VillagerEntity.field_213776_bD.add(item);
	}

	static void initFoodItem(Item item, int efficiency)
	{
		// Copying on every call keeps earlier additions, because each copy starts from the current
		// map. After solnut and cryo_root, it holds the original entries plus both items, each
		// with value 1.
		VillagerEntity.field_213788_bA = Maps.newHashMap(VillagerEntity.field_213788_bA);
		VillagerEntity.field_213788_bA.put(item, efficiency);
		initItemPickup(item);
	}
}
