/*
 * Declares the mod's biomes as registrars and sorts them into Everbright and Everdawn sets when
 * the Forge biome registry event fires; it also holds the surface builders and configs those
 * biomes use. init must run from the Biome registry event. It hands each group to register, which
 * registers the biome with Forge and then records its Biome, key and name in the sets for that
 * dimension. Those sets stay empty until then, so anything that reads them earlier sees nothing.
 * The nested SurfaceBuilders class pairs block-state configs with builders and registers only the
 * three custom builders.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.providers.SkiesBiomeProv;
import com.zalrovia.blue_skies.world.SkiesNoiseChunkGenerator;
import com.zalrovia.blue_skies.world.everbright.biome.provider.EverbrightBiomeProvider;
import com.zalrovia.blue_skies.world.everbright.biome.surface_builder.CoarseDirtMixSurfaceBuilder;
import com.zalrovia.blue_skies.world.everdawn.biome.provider.EverdawnBiomeProvider;
import com.zalrovia.blue_skies.world.everdawn.biome.surface_builder.CrystalRoughsSurfaceBuilder;
import com.zalrovia.blue_skies.world.everdawn.biome.surface_builder.MoonlitReservoirSurfaceBuilder;
import com.zalrovia.structure_gel.registrars.BiomeRegistrar;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * HANDLER is inherited from SkiesBiomeHandler, so reading it at mod construction does not build this
 * class's own entries, which need the mod's blocks to be registered first.
 */
public class SkiesBiomes implements SkiesBiomeHandler
{
	/**
	 * Each registrar is built from its name and a maker supplier, and handle() is called on it
	 * inside the field initializer; the field keeps the value that call returns.
	 */
	public static final BiomeRegistrar CALMING_SKIES = new BiomeRegistrar(BlueSkies.locate("calming_skies"), SkiesBiomeProv.Makers::calmingSkies).handle();

	public static final BiomeRegistrar BRIGHTLANDS = new BiomeRegistrar(BlueSkies.locate("brightlands"), SkiesBiomeProv.Makers::brightlands).handle();
	public static final BiomeRegistrar SLUSHLANDS = new BiomeRegistrar(BlueSkies.locate("slushlands"), SkiesBiomeProv.Makers::slushlands).handle();
	/**
	 * These two registrars share one maker method and differ only in the flag passed, which gives
	 * two separately named biomes.
	 */
	public static final BiomeRegistrar FROSTBITTEN_FOREST = new BiomeRegistrar(BlueSkies.locate("frostbitten_forest"), () -> SkiesBiomeProv.Makers.frostbittenForest(false)).handle();
	public static final BiomeRegistrar FROSTBITTEN_FOREST_CLEARING = new BiomeRegistrar(BlueSkies.locate("frostbitten_forest_clearing"), () -> SkiesBiomeProv.Makers.frostbittenForest(true)).handle();

	/**
	 * peekingOcean backs three biomes through the flag pairs (false,false), (true,false) and
	 * (true,true).
	 */
	public static final BiomeRegistrar PEEKING_OCEAN = new BiomeRegistrar(BlueSkies.locate("peeking_ocean"), () -> SkiesBiomeProv.Makers.peekingOcean(false, false)).handle();
	public static final BiomeRegistrar DEEP_PEEKING_OCEAN = new BiomeRegistrar(BlueSkies.locate("deep_peeking_ocean"), () -> SkiesBiomeProv.Makers.peekingOcean(true, false)).handle();
	public static final BiomeRegistrar BRUMBLE_FOREST = new BiomeRegistrar(BlueSkies.locate("brumble_forest"), () -> SkiesBiomeProv.Makers.peekingOcean(true, true)).handle();
	public static final BiomeRegistrar MIDDAY_SHORE = new BiomeRegistrar(BlueSkies.locate("midday_shore"), SkiesBiomeProv.Makers::middayShore).handle();

	public static final BiomeRegistrar SNOW_COVERED_PINES = new BiomeRegistrar(BlueSkies.locate("snow_covered_pines"), SkiesBiomeProv.Makers::snowCoveredPines).handle();
	public static final BiomeRegistrar BRISK_MEADOW = new BiomeRegistrar(BlueSkies.locate("brisk_meadow"), SkiesBiomeProv.Makers::briskMeadow).handle();
	public static final BiomeRegistrar POLAR_HIGHLAND = new BiomeRegistrar(BlueSkies.locate("polar_highland"), SkiesBiomeProv.Makers::polarHighland).handle();
	public static final BiomeRegistrar UNORTHODOX_VALLEY = new BiomeRegistrar(BlueSkies.locate("unorthodox_valley"), SkiesBiomeProv.Makers::unorthodoxValley).handle();
	public static final BiomeRegistrar SHADED_WOODLANDS = new BiomeRegistrar(BlueSkies.locate("shaded_woodlands"), SkiesBiomeProv.Makers::shadedWoodlands).handle();

	public static final BiomeRegistrar CRYSTAL_DUNES = new BiomeRegistrar(BlueSkies.locate("crystal_dunes"), () -> SkiesBiomeProv.Makers.crystalDunes(false)).handle();
	public static final BiomeRegistrar CRYSTAL_DUNES_SPIKES = new BiomeRegistrar(BlueSkies.locate("crystal_dunes_spikes"), () -> SkiesBiomeProv.Makers.crystalDunes(true)).handle();
	public static final BiomeRegistrar SUNSET_MAPLE_FOREST = new BiomeRegistrar(BlueSkies.locate("sunset_maple_forest"), SkiesBiomeProv.Makers::sunsetMapleForest).handle();
	public static final BiomeRegistrar RISING_CREEK = new BiomeRegistrar(BlueSkies.locate("rising_creek"), SkiesBiomeProv.Makers::risingCreek).handle();

	public static final BiomeRegistrar MOONLIT_RESERVOIR = new BiomeRegistrar(BlueSkies.locate("moonlit_reservoir"), SkiesBiomeProv.Makers::moonlitReservoir).handle();
	public static final BiomeRegistrar CRYSTAL_ROUGHS = new BiomeRegistrar(BlueSkies.locate("crystal_roughs"), SkiesBiomeProv.Makers::crystalRoughs).handle();
	public static final BiomeRegistrar SEARING_GRASSLAND = new BiomeRegistrar(BlueSkies.locate("searing_grassland"), SkiesBiomeProv.Makers::searingGrassland).handle();
	public static final BiomeRegistrar CRESCENT_ORCHARD = new BiomeRegistrar(BlueSkies.locate("crescent_orchard"), () -> SkiesBiomeProv.Makers.crescentOrchard(false)).handle();
	public static final BiomeRegistrar CRESCENT_ORCHARD_LAKE = new BiomeRegistrar(BlueSkies.locate("crescent_orchard_lake"), () -> SkiesBiomeProv.Makers.crescentOrchard(true)).handle();

	/**
	 * These six sets start empty and are filled only by register; a single call puts a biome in
	 * either the Everbright trio or the Everdawn trio, never both.
	 */
	public static final Set<Biome> EVERBRIGHT_BIOMES = Sets.newHashSet();
	public static final Set<Biome> EVERDAWN_BIOMES = Sets.newHashSet();
	
	public static final Set<RegistryKey<Biome>> EVERBRIGHT_KEYS = Sets.newHashSet();
	public static final Set<RegistryKey<Biome>> EVERDAWN_KEYS = Sets.newHashSet();
	
	public static final Set<ResourceLocation> EVERBRIGHT_LOCATIONS = Sets.newHashSet();
	public static final Set<ResourceLocation> EVERDAWN_LOCATIONS = Sets.newHashSet();
	
	/**
	 * Holds the keys of CRYSTAL_DUNES and CRYSTAL_DUNES_SPIKES once init has run, and is empty
	 * before that.
	 */
	public static final Set<RegistryKey<Biome>> SANDSTORM_APPLICABLE = Sets.newHashSet();

	public static void init(RegistryEvent.Register<Biome> event)
	{
		IForgeRegistry<Biome> registry = event.getRegistry();

		// The four calls alternate between dimensions. The boolean flag decides which sets a biome
		// joins, not the call order or the field layout above: MIDDAY_SHORE goes to Everbright and
		// RISING_CREEK to Everdawn.
		register(registry, Arrays.asList(new BiomeRegistrar[]
		{ CALMING_SKIES, BRIGHTLANDS, SLUSHLANDS, FROSTBITTEN_FOREST, PEEKING_OCEAN, MIDDAY_SHORE }), true);
		
		register(registry, Arrays.asList(new BiomeRegistrar[]
		{ UNORTHODOX_VALLEY, SHADED_WOODLANDS, CRYSTAL_DUNES, SUNSET_MAPLE_FOREST, RISING_CREEK }), false);

		// The trailing comma inside the array initializer is legal Java and adds no element.
		register(registry, Arrays.asList(new BiomeRegistrar[]
		{ SNOW_COVERED_PINES, DEEP_PEEKING_OCEAN, BRISK_MEADOW, POLAR_HIGHLAND, FROSTBITTEN_FOREST_CLEARING, BRUMBLE_FOREST, }), true);
		
		register(registry, Arrays.asList(new BiomeRegistrar[]
		{ MOONLIT_RESERVOIR, CRYSTAL_ROUGHS, SEARING_GRASSLAND, CRESCENT_ORCHARD, CRESCENT_ORCHARD_LAKE, CRYSTAL_DUNES_SPIKES }), false);

		// Registers each dimension's biome provider CODEC under the name everbright or everdawn in
		// the registry given by Registry.field_239689_aA_, and the chunk generator both dimensions
		// share in Registry.field_239690_aB_.
		Registry.func_218325_a(Registry.field_239689_aA_, "everbright", EverbrightBiomeProvider.CODEC);
		Registry.func_218325_a(Registry.field_239689_aA_, "everdawn", EverdawnBiomeProvider.CODEC);
		Registry.func_218325_a(Registry.field_239690_aB_, "skies_noise", SkiesNoiseChunkGenerator.CODEC);
		
		// Only the two crystal dunes biomes are added here, and the HashSet ignores a repeat if
		// init runs again.
		SANDSTORM_APPLICABLE.add(CRYSTAL_DUNES.getKey());
		SANDSTORM_APPLICABLE.add(CRYSTAL_DUNES_SPIKES.getKey());
	}

	/**
	 * Runs handleForge on each registrar first and then records its Biome, key and name, so
	 * getBiome is read only after the registrar has been handed to the registry. An empty list
	 * changes nothing. A registrar passed twice adds no duplicates because the sets are hash sets,
	 * though its handleForge would run twice.
	 */
	public static void register(IForgeRegistry<Biome> registry, List<BiomeRegistrar> biome, boolean inEverbright)
	{
		biome.forEach(b ->
		{
			b.handleForge(registry);
			
			if (inEverbright)
			{
				EVERBRIGHT_BIOMES.add(b.getBiome());
				EVERBRIGHT_KEYS.add(b.getKey());
				EVERBRIGHT_LOCATIONS.add(b.getName());
			}
			else
			{
				EVERDAWN_BIOMES.add(b.getBiome());
				EVERDAWN_KEYS.add(b.getKey());
				EVERDAWN_LOCATIONS.add(b.getName());
			}
		});
	}

	/**
	 * Holds the three custom builders, the block-state configs, and the configured builders that
	 * bind each config to a builder. Static fields initialize in textual order, so the configs
	 * must stay above the configured builders that read them.
	 */
	public static class SurfaceBuilders
	{
		/**
		 * All three custom builders get SurfaceBuilderConfig.field_237203_a_ as their constructor
		 * argument.
		 */
		public static final CrystalRoughsSurfaceBuilder ROUGHS = new CrystalRoughsSurfaceBuilder(SurfaceBuilderConfig.field_237203_a_);
		public static final CoarseDirtMixSurfaceBuilder TURQUOISE_COARSE_MIX = new CoarseDirtMixSurfaceBuilder(SurfaceBuilderConfig.field_237203_a_);
		public static final MoonlitReservoirSurfaceBuilder RESERVOIR = new MoonlitReservoirSurfaceBuilder(SurfaceBuilderConfig.field_237203_a_);
		
		/**
		 * Each config takes three block states in the order top, under, underwater; here they are
		 * turquoise grass, turquoise dirt and midnight sand.
		 */
		public static final SurfaceBuilderConfig TURQUOISE_GRASS_DIRT_SAND_CONFIG = new SurfaceBuilderConfig(SkiesBlocks.turquoise_grass_block.func_176223_P(), SkiesBlocks.turquoise_dirt.func_176223_P(), SkiesBlocks.midnight_sand.func_176223_P());
		public static final SurfaceBuilderConfig LUNAR_GRASS_DIRT_SAND_CONFIG = new SurfaceBuilderConfig(SkiesBlocks.lunar_grass_block.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P(), SkiesBlocks.crystal_sand.func_176223_P());

		public static final SurfaceBuilderConfig MIDNIGHT_SAND_SANDSTONE_SAND_CONFIG = new SurfaceBuilderConfig(SkiesBlocks.midnight_sand.func_176223_P(), SkiesBlocks.midnight_sandstone.func_176223_P(), SkiesBlocks.midnight_sand.func_176223_P());
		/**
		 * Unlike the other configs, the third state here is lunar dirt rather than a sand.
		 */
		public static final SurfaceBuilderConfig CRYSTAL_SAND_SANDSTONE_DIRT_CONFIG = new SurfaceBuilderConfig(SkiesBlocks.crystal_sand.func_176223_P(), SkiesBlocks.crystal_sandstone.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P());
		
		public static final SurfaceBuilderConfig TURQUOISE_COARSE_DIRT_SAND_CONFIG = new SurfaceBuilderConfig(SkiesBlocks.coarse_turquoise_dirt.func_176223_P(), SkiesBlocks.turquoise_dirt.func_176223_P(), SkiesBlocks.midnight_sand.func_176223_P());
		public static final SurfaceBuilderConfig LUNAR_COARSE_DIRT_SAND_CONFIG = new SurfaceBuilderConfig(SkiesBlocks.coarse_lunar_dirt.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P(), SkiesBlocks.crystal_sand.func_176223_P());

		/**
		 * func_242929_a binds a config to a builder and yields a ConfiguredSurfaceBuilder; these
		 * four pair the stock SurfaceBuilder.field_215396_G with one config each.
		 */
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> TURQUOISE_GRASS_SURFACE_BUILDER = SurfaceBuilder.field_215396_G.func_242929_a(TURQUOISE_GRASS_DIRT_SAND_CONFIG);
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> LUNAR_GRASS_SURFACE_BUILDER = SurfaceBuilder.field_215396_G.func_242929_a(LUNAR_GRASS_DIRT_SAND_CONFIG);
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> MIDNIGHT_SAND_SURFACE_BUILDER = SurfaceBuilder.field_215396_G.func_242929_a(MIDNIGHT_SAND_SANDSTONE_SAND_CONFIG);
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> CRYSTAL_SAND_SURFACE_BUILDER = SurfaceBuilder.field_215396_G.func_242929_a(CRYSTAL_SAND_SANDSTONE_DIRT_CONFIG);

		/**
		 * CRYSTAL_ROUGHS and MOONLIT_RESERVOIR both reuse LUNAR_GRASS_DIRT_SAND_CONFIG but run it
		 * through different custom builders.
		 */
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> CRYSTAL_ROUGHS_SURFACE_BUILDER = ROUGHS.func_242929_a(LUNAR_GRASS_DIRT_SAND_CONFIG);
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> COARSE_TURQUOISE_SURFACE_BUILDER = TURQUOISE_COARSE_MIX.func_242929_a(TURQUOISE_COARSE_DIRT_SAND_CONFIG);
		/**
		 * The lunar coarse variant uses the stock field_215396_G, while its turquoise twin above
		 * uses TURQUOISE_COARSE_MIX.
		 */
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> COARSE_LUNAR_SURFACE_BUILDER = SurfaceBuilder.field_215396_G.func_242929_a(LUNAR_COARSE_DIRT_SAND_CONFIG);
		public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> MOONLIT_RESERVOIR_SURFACE_BUILDER = RESERVOIR.func_242929_a(LUNAR_GRASS_DIRT_SAND_CONFIG);

		/**
		 * Registers only the three custom builders, under the names roughs, turquoise_coarse_mix
		 * and reservoir, through SkiesRegistry.register; the configured builders above are not
		 * registered here.
		 */
		public static void init(RegistryEvent.Register<SurfaceBuilder<?>> event)
		{
			SkiesRegistry.register(event.getRegistry(), "roughs", ROUGHS);
			SkiesRegistry.register(event.getRegistry(), "turquoise_coarse_mix", TURQUOISE_COARSE_MIX);
			SkiesRegistry.register(event.getRegistry(), "reservoir", RESERVOIR);
		}
	}

}
