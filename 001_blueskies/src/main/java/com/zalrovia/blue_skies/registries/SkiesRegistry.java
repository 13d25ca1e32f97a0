/*
 * Routes each Forge registry event the mod handles to the init method of the class that owns those
 * objects. It also provides the register helpers those classes call to name an entry and add it.
 * Several handlers run extra setup in a fixed order after their main init, such as map colours
 * after blocks and loot functions after recipe serializers. The sound and biome dictionary
 * handlers never read their event and only trigger their class's own init.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.util.MapColors;
import com.zalrovia.structure_gel.biome_dictionary.BiomeType;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.brain.schedule.Schedule;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SkiesRegistry
{
	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<ContainerType<?>> event)
	{
		SkiesContainers.init(event);
	}
	
	@SubscribeEvent
	public static void registerParticles(RegistryEvent.Register<ParticleType<?>> event)
	{
		SkiesParticles.init(event);
	}

	@SubscribeEvent
	public static void registerEffects(RegistryEvent.Register<Effect> event)
	{
		SkiesEffects.init(event);
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		// The event is ignored. SkiesSounds.init takes no registry, so its work is only timed by
		// this event.
		SkiesSounds.init();
	}

	/**
	 * Registers all {@link Block} for Blue Skies.
	 */
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event)
	{
		SkiesBlocks.init(event);
		// MapColors.init runs only after SkiesBlocks.init has finished within the same event.
		MapColors.init();
	}

	/**
	 * Registers all {@link Item} for Blue Skies.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		SkiesItems.init(event);
	}

	/**
	 * Registers all {@link IRecipeSerializer} for Blue Skies.
	 */
	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipeSerializer<?>> event)
	{
		SkiesRecipes.init(event);
		// SkiesLootFunctions.init takes no argument and is run from the recipe serializer event,
		// after the serializers are registered.
		SkiesLootFunctions.init();
	}
	
	@SubscribeEvent
	public static void onRegisterSchedules(RegistryEvent.Register<Schedule> event)
	{
		SkiesSchedules.init(event);
	}
	
	/**
	 * Registers all {@link EntityType} for Blue Skies.
	 */
	@SubscribeEvent
	public static void registerEntityTypes(RegistryEvent.Register<EntityType<?>> event)
	{
		SkiesEntityTypes.init(event);
		// Villager types are set up inside the entity type event, after SkiesEntityTypes.init.
		SkiesVillagers.initVillagerTypes();
	}

	@SubscribeEvent
	public static void registerVillagerProfessions(RegistryEvent.Register<VillagerProfession> event)
	{
		SkiesVillagers.init(event);
	}
	
	@SubscribeEvent
	public static void registerSurfaceBuilders(RegistryEvent.Register<SurfaceBuilder<?>> event)
	{
		SkiesBiomes.SurfaceBuilders.init(event);
	}

	@SubscribeEvent
	public static void registerBiomes(RegistryEvent.Register<Biome> event)
	{
		SkiesBiomes.init(event);
	}

	@SubscribeEvent
	public static void registerFeatures(RegistryEvent.Register<Feature<?>> event)
	{
		SkiesFeatures.init(event);
		// SkiesConfiguredFeatures.init and SkiesConfiguredCarvers.init run after
		// SkiesFeatures.init in this handler. The configured carvers are set up here, not in
		// registerWorldCarvers.
		SkiesConfiguredFeatures.init();
		SkiesConfiguredCarvers.init();
	}
	
	@SubscribeEvent
	public static void registerWorldCarvers(RegistryEvent.Register<WorldCarver<?>> event)
	{
		SkiesFeatures.Carvers.init(event);
	}
	
	@SubscribeEvent
	public static void registerStructures(RegistryEvent.Register<Structure<?>> event)
	{
		SkiesStructures.init(event);
	}

	@SubscribeEvent
	public static void registerBiomeDict(RegistryEvent.Register<BiomeType> event)
	{
		// The event is not read; SkiesBiomeDict.init takes no registry.
		SkiesBiomeDict.init();
	}

	/**
	 * A convenience overload for a plain string key. BlueSkies.locate turns the key into a
	 * resource location before delegating to the overload below.
	 */
	public static <T extends IForgeRegistryEntry<T>> void register(IForgeRegistry<T> registry, String key, T object)
	{
		register(registry, BlueSkies.locate(key), object);
	}

	/**
	 * The registry name is set before the object is added because a Forge registry rejects an
	 * entry with no registry name. Swapping these two lines would make registration fail.
	 */
	public static <T extends IForgeRegistryEntry<T>> void register(IForgeRegistry<T> registry, ResourceLocation key, T object)
	{
		object.setRegistryName(key);
		registry.register(object);
	}
}
