/*
 * Defines the mod's placed features, each pairing a configured feature key with placement
 * modifiers that set how many attempts run per chunk, where in the chunk they land and at what
 * height, plus helpers that attach those features to a biome's generation settings. Every static
 * key is made by register while the class initializes. During data generation, register also
 * records the key, its configured feature key and its modifiers in PLACED_VALUES, and bootstrap
 * later turns every recorded entry into a registered placed feature. Outside data generation the
 * map stays empty, so the keys only point at placed features loaded from data. The add methods
 * only attach existing keys to decoration steps of a builder, choosing optional groups from their
 * boolean flags.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.heightproviders.BiasedToBottomHeight;
import net.minecraft.world.level.levelgen.heightproviders.VeryBiasedToBottomHeight;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseBasedCountPlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.neoforged.neoforge.data.loading.DatagenModLoader;

/**
 * This class holds the {@link ResourceKey}s for placed {@link PlacedFeature}s, which are used to
 * place {@link ConfiguredFeature}s in the world.
 * 
 * <p>
 * It also includes helper methods for placing common placed features.
 */
public class SkiesFeaturePlacements
{
	/**
	 * Only a reference to bootstrap is handed to the registrar handler for the placed-feature
	 * registry here. bootstrap reads PLACED_VALUES, which the register calls further down fill, so
	 * what it registers depends on those static initializers having run.
	 */
	public static final RegistrarHandler<PlacedFeature> HANDLER = RegistrarHandler.getOrCreate(Registries.PLACED_FEATURE, "blue_skies").bootstrap(SkiesFeaturePlacements::bootstrap);

	/* --- Placed Features --- */

	private static final Map<ResourceLocation, PlacedValues> PLACED_VALUES = new HashMap<>();

	/**
	 * PLACED_VALUES is declared above this first register call on purpose: static fields
	 * initialize in textual order, so a map declared below would still be null here during data
	 * generation and register would throw a NullPointerException. treePlacement with a count of 1
	 * gives one attempt per chunk, kept only where a comet sapling could survive.
	 */
	public static final ResourceKey<PlacedFeature> NATURE_DUNGEON_COMET_TREE = register("nature_comet_tree", SkiesConfiguredFeatures.NATURE_DUNGEON_COMET_TREE, VegetationPlacements.treePlacement(CountPlacement.of(1), SkiesBlocks.comet_sapling));
	/**
	 * Three attempts per chunk, each dropped unless a starlit sapling would survive at the chosen
	 * ocean-floor position.
	 */
	public static final ResourceKey<PlacedFeature> NATURE_DUNGEON_STARLIT_BUSH = register("nature_dungeon_starlit_bush", SkiesConfiguredFeatures.NATURE_DUNGEON_STARLIT_BUSH, VegetationPlacements.treePlacement(CountPlacement.of(3), SkiesBlocks.starlit_sapling));

	// caves
	public static final ResourceKey<PlacedFeature> CAVE_TURQUOISE_DRIPSTONE = register("cave_turquoise_dripstone", SkiesConfiguredFeatures.CAVE_TURQUOISE_DRIPSTONE, countRange(69, 25));
	/**
	 * Traced through countRangeRare: one attempt per chunk, which the rarity filter keeps with a 1
	 * in 4 chance, then spread in the chunk at a uniform height from y 0 to 49.
	 */
	public static final ResourceKey<PlacedFeature> EVERBRIGHT_CAVE_SPAWNER_CONFIGURED = register("everbright_cave_spawner", SkiesConfiguredFeatures.EVERBRIGHT_CAVE_SPAWNER_CONFIGURED, countRangeRare(49, 1, RarityFilter.onAverageOnceEvery(4)));

	/**
	 * countRange takes the top height first and the count second, so this is 30 attempts per chunk
	 * between y 0 and 29. Swapping the two arguments would silently change density and depth.
	 */
	public static final ResourceKey<PlacedFeature> CAVE_LUNAR_LAVA_SPIRE = register("cave_lunar_lava_spire", SkiesConfiguredFeatures.CAVE_LUNAR_LAVA_SPIRE, countRange(29, 30));
	/**
	 * Same 25 attempts between y 0 and 69 as the turquoise dripstone above, but for the lunar
	 * configured feature used by dawn biomes.
	 */
	public static final ResourceKey<PlacedFeature> CAVE_LUNAR_DRIPSTONE = register("cave_lunar_dripstone", SkiesConfiguredFeatures.CAVE_LUNAR_DRIPSTONE, countRange(69, 25));
	/**
	 * Mirrors the everbright spawner placement: about one chunk in four gets one attempt below y
	 * 49.
	 */
	public static final ResourceKey<PlacedFeature> EVERDAWN_CAVE_SPAWNER_CONFIGURED = register("everdawn_cave_spawner", SkiesConfiguredFeatures.EVERDAWN_CAVE_SPAWNER_CONFIGURED, countRangeRare(49, 1, RarityFilter.onAverageOnceEvery(4)));

	// ores

	private static final List<PlacementModifier> OLD_EMERALD_PLACEMENT = List.of(CountPlacement.of(UniformInt.of(3, 8)), InSquarePlacement.spread(), HeightRangePlacement.uniform(VerticalAnchor.absolute(4), VerticalAnchor.absolute(31)), BiomeFilter.biome());
	/**
	 * 20 attempts per chunk spread uniformly from y 0 to 127, the tallest range among the ores
	 * here.
	 */
	public static final ResourceKey<PlacedFeature> ORE_MOONSTONE = register("ore_moonstone", SkiesConfiguredFeatures.ORE_MOONSTONE, countRange(127, 20));
	public static final ResourceKey<PlacedFeature> ORE_PYROPE = register("ore_pyrope", SkiesConfiguredFeatures.ORE_PYROPE, countRange(83, 17));
	public static final ResourceKey<PlacedFeature> ORE_AQUITE = register("ore_aquite", SkiesConfiguredFeatures.ORE_AQUITE, countRange(54, 15));
	/**
	 * A single attempt per chunk in y 0 to 19. Every chunk of a biome that adds it tries once, so
	 * rarity comes only from the configured feature itself.
	 */
	public static final ResourceKey<PlacedFeature> ORE_DIOPSIDE = register("ore_diopside", SkiesConfiguredFeatures.ORE_DIOPSIDE, countRange(19, 1));
	/**
	 * One attempt per chunk, limited to y 0 to 13.
	 */
	public static final ResourceKey<PlacedFeature> ORE_CHAROITE = register("ore_charoite", SkiesConfiguredFeatures.ORE_CHAROITE, countRange(13, 1));
	/**
	 * Falsite and ventium share identical numbers, 20 attempts below y 63, and are added together
	 * only for non-mountainous bright biomes.
	 */
	public static final ResourceKey<PlacedFeature> ORE_EVERBRIGHT_FALSITE = register("ore_everbright_falsite", SkiesConfiguredFeatures.ORE_EVERBRIGHT_FALSITE, countRange(63, 20));
	public static final ResourceKey<PlacedFeature> ORE_EVERBRIGHT_VENTIUM = register("ore_everbright_ventium", SkiesConfiguredFeatures.ORE_EVERBRIGHT_VENTIUM, countRange(63, 20));
	/**
	 * OLD_EMERALD_PLACEMENT is declared above and therefore already built here; it gives 3 to 8
	 * attempts, both bounds inclusive, at uniform heights from y 4 to 31. Both emerald keys share
	 * that one list.
	 */
	public static final ResourceKey<PlacedFeature> ORE_EVERBRIGHT_EMERALD = register("ore_everbright_emerald", SkiesConfiguredFeatures.ORE_EVERBRIGHT_EMERALD, OLD_EMERALD_PLACEMENT);
	/**
	 * Ten attempts per chunk below y 24, added only when addDefaultDawnOres gets superHot set.
	 */
	public static final ResourceKey<PlacedFeature> ORE_EVERDAWN_HORIZONITE = register("ore_everdawn_horizonite", SkiesConfiguredFeatures.ORE_EVERDAWN_HORIZONITE, countRange(24, 10));
	public static final ResourceKey<PlacedFeature> ORE_EVERDAWN_EMERALD = register("ore_everdawn_emerald", SkiesConfiguredFeatures.ORE_EVERDAWN_EMERALD, OLD_EMERALD_PLACEMENT);

	// blobs
	public static final ResourceKey<PlacedFeature> COARSE_TURQUOISE_DIRT_BLOB = register("coarse_turquoise_dirt_blob", SkiesConfiguredFeatures.COARSE_TURQUOISE_DIRT_BLOB, countRange(255, 10));
	/**
	 * The rarity filter comes first, so about three chunks in four produce no position at all. The
	 * remaining chunk gets one spread position below y 31 from range.
	 */
	public static final ResourceKey<PlacedFeature> RIMESTONE_BLOB = register("rimestone_blob", SkiesConfiguredFeatures.RIMESTONE_BLOB, RarityFilter.onAverageOnceEvery(4), InSquarePlacement.spread(), range(31), BiomeFilter.biome());
	/**
	 * Same one-in-four chunk rarity as the rimestone blob, with a taller range of y 0 to 89.
	 */
	public static final ResourceKey<PlacedFeature> TARATITE_BLOB = register("taratite_blob", SkiesConfiguredFeatures.TARATITE_BLOB, RarityFilter.onAverageOnceEvery(4), InSquarePlacement.spread(), range(89), BiomeFilter.biome());

	/**
	 * Ten attempts per chunk from y 0 to 255, the widest fixed range in this class.
	 */
	public static final ResourceKey<PlacedFeature> COARSE_LUNAR_DIRT_BLOB = register("coarse_lunar_dirt_blob", SkiesConfiguredFeatures.COARSE_LUNAR_DIRT_BLOB, countRange(255, 10));
	/**
	 * One-in-four chunk rarity with heights from y 0 to 79.
	 */
	public static final ResourceKey<PlacedFeature> UMBER_BLOB = register("umber_blob", SkiesConfiguredFeatures.UMBER_BLOB, RarityFilter.onAverageOnceEvery(4), InSquarePlacement.spread(), range(79), BiomeFilter.biome());
	/**
	 * Same numbers as the rimestone blob, one chunk in four below y 31, for the dawn stone set.
	 */
	public static final ResourceKey<PlacedFeature> CINDERSTONE_BLOB = register("cinderstone_blob", SkiesConfiguredFeatures.CINDERSTONE_BLOB, RarityFilter.onAverageOnceEvery(4), InSquarePlacement.spread(), range(31), BiomeFilter.biome());

	// lakes
	private static final List<PlacementModifier> LAKE_PLACEMENT = List.of(RarityFilter.onAverageOnceEvery(10), InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
	/**
	 * LAKE_PLACEMENT, declared just above so it is initialized before use, keeps about one chunk
	 * in ten. FULL_RANGE then picks any height between the world's bottom and top, and both lake
	 * keys share it.
	 */
	public static final ResourceKey<PlacedFeature> EVERBRIGHT_LAKE_CONFIGURED = register("everbright_lake", SkiesConfiguredFeatures.EVERBRIGHT_LAKE_CONFIGURED, SkiesFeaturePlacements.LAKE_PLACEMENT);
	public static final ResourceKey<PlacedFeature> EVERDAWN_LAKE_CONFIGURED = register("everdawn_lake", SkiesConfiguredFeatures.EVERDAWN_LAKE_CONFIGURED, SkiesFeaturePlacements.LAKE_PLACEMENT);

	// springs
	public static final ResourceKey<PlacedFeature> SPRING_WATER = register("spring_water", SkiesConfiguredFeatures.SPRING_WATER, CountPlacement.of(50), InSquarePlacement.spread(), HeightRangePlacement.of(BiasedToBottomHeight.of(VerticalAnchor.bottom(), VerticalAnchor.belowTop(8), 8)), BiomeFilter.biome());
	/**
	 * Both springs span from the world bottom to eight blocks below the top. Water makes 50
	 * attempts with BiasedToBottomHeight, while lava makes 20 with VeryBiasedToBottomHeight, which
	 * crowds positions nearer the bottom still.
	 */
	public static final ResourceKey<PlacedFeature> SPRING_LAVA = register("spring_lava", SkiesConfiguredFeatures.SPRING_LAVA, CountPlacement.of(20), InSquarePlacement.spread(), HeightRangePlacement.of(VeryBiasedToBottomHeight.of(VerticalAnchor.bottom(), VerticalAnchor.belowTop(8), 8)), BiomeFilter.biome());

	// general
	public static final ResourceKey<PlacedFeature> PATCHY_SNOW = register("patchy_snow", SkiesConfiguredFeatures.PATCHY_SNOW, BiomeFilter.biome());
	/**
	 * With only a biome filter there is no count, spread or height step. The feature runs once per
	 * chunk at the chunk's starting position, and the configured feature picks its own blocks.
	 */
	public static final ResourceKey<PlacedFeature> ICE_AND_SNOW_NO_PATH_CONFIGURED = register("ice_and_snow_no_path", SkiesConfiguredFeatures.ICE_AND_SNOW_NO_PATH_CONFIGURED, BiomeFilter.biome());

	// flowers

	public static final ResourceKey<PlacedFeature> CAMELLIA_2 = register("camellia_2", SkiesConfiguredFeatures.CAMELLIA_PATCH, flower(2));
	/**
	 * The camellia keys share one configured feature and differ only in flower's count, which
	 * legacy mode turns into a rarity divisor: 32 / 3 = 10, so this one fires in about one chunk
	 * in ten. camellia_2 gives 16 and camellia_4 gives 8.
	 */
	public static final ResourceKey<PlacedFeature> CAMELLIA_3 = register("camellia_3", SkiesConfiguredFeatures.CAMELLIA_PATCH, flower(3));
	public static final ResourceKey<PlacedFeature> CAMELLIA_4 = register("camellia_4", SkiesConfiguredFeatures.CAMELLIA_PATCH, flower(4));
	/**
	 * 32 / 3 = 10 gives one chunk in ten; polar_posy_6 below gives 32 / 6 = 5 under integer
	 * division.
	 */
	public static final ResourceKey<PlacedFeature> POLAR_POSY_3 = register("polar_posy_3", SkiesConfiguredFeatures.POLAR_POSY_PATCH, flower(3));
	public static final ResourceKey<PlacedFeature> POLAR_POSY_6 = register("polar_posy_6", SkiesConfiguredFeatures.POLAR_POSY_PATCH, flower(6));
	public static final ResourceKey<PlacedFeature> SNOWBLOOM_2 = register("snowbloom_2", SkiesConfiguredFeatures.SNOWBLOOM_PATCH, flower(2));
	public static final ResourceKey<PlacedFeature> MOONLIT_BLOOM_2 = register("moonlit_bloom_2", SkiesConfiguredFeatures.MOONLIT_BLOOM_PATCH, flower(2));
	public static final ResourceKey<PlacedFeature> LUCENTROOT_2 = register("lucentroot_2", SkiesConfiguredFeatures.LUCENTROOT_PATCH, flower(2));
	public static final ResourceKey<PlacedFeature> NIGHTCRESS_2 = register("nightcress_2", SkiesConfiguredFeatures.NIGHTCRESS_PATCH, flower(2));
	public static final ResourceKey<PlacedFeature> CRYSTAL_FLOWER_2 = register("crystal_flower_2", SkiesConfiguredFeatures.CRYSTAL_FLOWER_PATCH, flower(2));
	/**
	 * 32 / 6 = 5, so about one chunk in five gets a patch.
	 */
	public static final ResourceKey<PlacedFeature> MIDDAY_BAYHOP_6 = register("midday_bayhop_6", SkiesConfiguredFeatures.MIDDAY_BAYHOP_PATCH, flower(6));
	public static final ResourceKey<PlacedFeature> FLARE_FLORET_BLAZE_BUD_LUCENTROOT_4 = register("flare_floret_blaze_bud_lucentroot_4", SkiesConfiguredFeatures.FLARE_FLORET_BLAZE_BUD_LUCENTROOT_PATCH, flower(4));
	public static final ResourceKey<PlacedFeature> FLARE_FLORET_BLAZE_BUD_LUCENTROOT_5 = register("flare_floret_blaze_bud_lucentroot_5", SkiesConfiguredFeatures.FLARE_FLORET_BLAZE_BUD_LUCENTROOT_PATCH, flower(5));
	/**
	 * 32 / 8 = 4, so about one chunk in four.
	 */
	public static final ResourceKey<PlacedFeature> SNOWCAP_PINHEAD_8 = register("snowcap_pinhead_8", SkiesConfiguredFeatures.SNOWCAP_PINHEAD_PATCH, flower(8));
	public static final ResourceKey<PlacedFeature> BREWBERRY_2 = register("brewberry_2", SkiesConfiguredFeatures.BREWBERRY_PATCH, flower(2));
	public static final ResourceKey<PlacedFeature> BREWBERRY_3 = register("brewberry_3", SkiesConfiguredFeatures.BREWBERRY_PATCH, flower(3));
	/**
	 * 32 / 5 = 6, so about one chunk in six.
	 */
	public static final ResourceKey<PlacedFeature> BANEFUL_MUSHROOM_5 = register("baneful_mushroom_5", SkiesConfiguredFeatures.BANEFUL_MUSHROOM_PATCH, flower(5));
	/**
	 * DEFAULT_NOISE must sit above its first use on the turquoise grass noise key, or that key
	 * would be recorded with a null list. Traced through countNoise, it gives 5 attempts where the
	 * sampled noise is below -0.8 and 10 elsewhere. Every noise-driven key below shares this list.
	 */
	private static final List<PlacementModifier> DEFAULT_NOISE = countNoise(-0.8, 5, 10);

	/**
	 * Passing false makes flower use a plain count instead of a rarity divisor, so this places two
	 * patches in every chunk rather than one patch in sixteen chunks.
	 */
	public static final ResourceKey<PlacedFeature> TURQUOISE_GRASS_2 = register("turquoise_grass_2", SkiesConfiguredFeatures.TURQUOISE_GRASS_PATCH, flower(2, false));
	public static final ResourceKey<PlacedFeature> TURQUOISE_GRASS_3 = register("turquoise_grass_3", SkiesConfiguredFeatures.TURQUOISE_GRASS_PATCH, flower(3, false));
	public static final ResourceKey<PlacedFeature> TURQUOISE_GRASS_5 = register("turquoise_grass_5", SkiesConfiguredFeatures.TURQUOISE_GRASS_PATCH, flower(5, false));
	public static final ResourceKey<PlacedFeature> TURQUOISE_GRASS_8 = register("turquoise_grass_8", SkiesConfiguredFeatures.TURQUOISE_GRASS_PATCH, flower(8, false));
	/**
	 * Reuses the same turquoise grass configured feature as the fixed-count keys above. Only the
	 * placement differs, giving 5 or 10 patches per chunk depending on the noise.
	 */
	public static final ResourceKey<PlacedFeature> TURQUOISE_GRASS_NOISE = register("turquoise_grass_noise", SkiesConfiguredFeatures.TURQUOISE_GRASS_PATCH, DEFAULT_NOISE);
	public static final ResourceKey<PlacedFeature> TALL_TURQUOISE_GRASS_NOISE = register("tall_turquoise_grass_noise", SkiesConfiguredFeatures.TALL_TURQUOISE_GRASS_PATCH, DEFAULT_NOISE);

	public static final ResourceKey<PlacedFeature> BRITTLEBUSH_3 = register("brittlebush_3", SkiesConfiguredFeatures.BRITTLEBUSH_PATCH, flower(3));
	public static final ResourceKey<PlacedFeature> BRITTLEBUSH_5 = register("brittlebush_5", SkiesConfiguredFeatures.BRITTLEBUSH_PATCH, flower(5));
	public static final ResourceKey<PlacedFeature> CHILLWEED_3 = register("chillweed_3", SkiesConfiguredFeatures.CHILLWEED_PATCH, flower(3));
	public static final ResourceKey<PlacedFeature> CHILLWEED_5 = register("chillweed_5", SkiesConfiguredFeatures.CHILLWEED_PATCH, flower(5));
	/**
	 * Non-legacy count, so four patches in every chunk.
	 */
	public static final ResourceKey<PlacedFeature> LUNAR_GRASS_4 = register("lunar_grass_4", SkiesConfiguredFeatures.LUNAR_GRASS_PATCH, flower(4, false));
	public static final ResourceKey<PlacedFeature> LUNAR_GRASS_5 = register("lunar_grass_5", SkiesConfiguredFeatures.LUNAR_GRASS_PATCH, flower(5, false));
	public static final ResourceKey<PlacedFeature> LUNAR_GRASS_7 = register("lunar_grass_7", SkiesConfiguredFeatures.LUNAR_GRASS_PATCH, flower(7, false));
	public static final ResourceKey<PlacedFeature> TALL_LUNAR_GRASS_NOISE = register("tall_lunar_grass_noise", SkiesConfiguredFeatures.TALL_LUNAR_GRASS_PATCH, DEFAULT_NOISE);
	public static final ResourceKey<PlacedFeature> MUCKWEED_5 = register("muckweed_5", SkiesConfiguredFeatures.MUCKWEED_PATCH, flower(5));
	/**
	 * 32 / 20 = 1, which Math.max raises to 2, so this fires in about one chunk in two. Any count
	 * above 16 ends at that same floor of 2, including slushlands_chilled_lily's 23.
	 */
	public static final ResourceKey<PlacedFeature> LUNAR_GRASS_MUCKWEED_20 = register("lunar_grass_muckweed_20", SkiesConfiguredFeatures.LUNAR_GRASS_MUCKWEED_PATCH, flower(20));
	public static final ResourceKey<PlacedFeature> LUNAR_GRASS_MUCKWEED_NOISE = register("lunar_grass_muckweed_noise", SkiesConfiguredFeatures.LUNAR_GRASS_MUCKWEED_PATCH, DEFAULT_NOISE);

	public static final ResourceKey<PlacedFeature> CRYSTALLIZED_GRASS_5 = register("crystallized_grass_5", SkiesConfiguredFeatures.CRYSTALLIZED_GRASS_PATCH, flower(5, false));
	/**
	 * Two patches in every chunk, because false selects a fixed count.
	 */
	public static final ResourceKey<PlacedFeature> LIGHT_CRYSTALLIZED_GRASS_2 = register("light_crystallized_grass_2", SkiesConfiguredFeatures.LIGHT_CRYSTALLIZED_GRASS_PATCH, flower(2, false));

	// trees
	public static final ResourceKey<PlacedFeature> CALMING_SKIES_BLUEBRIGHT_TREE = register("calming_skies_bluebright_tree", SkiesConfiguredFeatures.BLUEBRIGHT_TREE, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(2), SkiesBlocks.bluebright_sapling));
	/**
	 * Rarity 2 through treePlacement: about one chunk in two gets an attempt, spread on the
	 * ocean-floor heightmap. The attempt is dropped if water stands above it or a bluebright
	 * sapling would not survive there.
	 */
	public static final ResourceKey<PlacedFeature> CALMING_SKIES_STARLIT_TREE = register("calming_skies_starlit_tree", SkiesConfiguredFeatures.STARLIT_TREE, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(3), SkiesBlocks.starlit_sapling));
	/**
	 * Same 25 attempts below y 69 as the regular turquoise dripstone, but with the dense
	 * configured variant.
	 */
	public static final ResourceKey<PlacedFeature> CALMING_SKIES_CAVE_DRIPSTONE = register("calming_skies_cave_dripstone", SkiesConfiguredFeatures.CAVE_DENSE_TURQUOISE_DRIPSTONE, countRange(69, 25));

	/**
	 * treePlacement without a block adds no sapling survival check. The log keeps only the
	 * one-in-five rarity, the spread, the no-water depth filter, the ocean-floor heightmap and the
	 * biome filter.
	 */
	public static final ResourceKey<PlacedFeature> BRIGHTLANDS_FALLEN_LOG = register("brightlands_fallen_log", SkiesConfiguredFeatures.FALLEN_STARLIT_LOG, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(5)));
	public static final ResourceKey<PlacedFeature> BRIGHTLANDS_STARLIT_TREE = register("brightlands_starlit_tree", SkiesConfiguredFeatures.STARLIT_TREE, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(5), SkiesBlocks.starlit_sapling));
	public static final ResourceKey<PlacedFeature> BRIGHTLANDS_CAVE_GRASS = register("brightlands_cave_grass", SkiesConfiguredFeatures.BRIGHTLANDS_CAVE_GRASS, countRange(59, 20));
	/**
	 * 40 attempts per chunk below y 59, the densest of the brightlands cave features.
	 */
	public static final ResourceKey<PlacedFeature> BRIGHTLANDS_GIANT_CAVE_ICICLE = register("brightlands_giant_icicle", SkiesConfiguredFeatures.GIANT_CAVE_ICICLE, countRange(59, 40));
	/**
	 * Thirty attempts limited to y 0 to 19.
	 */
	public static final ResourceKey<PlacedFeature> BRIGHTLANDS_CAVE_WALL = register("brightlands_cave_wall", SkiesConfiguredFeatures.BRIGHTLANDS_CAVE_WALL, countRange(19, 30));

	/**
	 * Two attempts per chunk on the ocean-floor heightmap. A position is kept only if at most one
	 * block of water lies above it, so shallow slush can still take a mushroom. No sapling
	 * survival check applies.
	 */
	public static final ResourceKey<PlacedFeature> SLUSHLANDS_LARGE_SNOWCAP_MUSHROOM = register("slushlands_large_snowcap_mushroom", SkiesConfiguredFeatures.GIANT_SNOWCAP_MUSHROOM, CountPlacement.of(2), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, SurfaceWaterDepthFilter.forMaxDepth(1), BiomeFilter.biome());
	public static final ResourceKey<PlacedFeature> SLUSHLANDS_SNOWCAP_MUSHROOM = register("slushlands_snowcap_mushroom", SkiesConfiguredFeatures.SNOWCAP_MUSHROOM_PATCH, flower(6));
	/**
	 * 32 / 23 = 1 is raised to 2 by Math.max, so the lily fires in about one chunk in two.
	 */
	public static final ResourceKey<PlacedFeature> SLUSHLANDS_CHILLED_LILY = register("slushlands_chilled_lily", SkiesConfiguredFeatures.CHILLED_LILY, flower(23));
	public static final ResourceKey<PlacedFeature> SLUSHLANDS_CAVE_WALL = register("slushlands_cave_wall", SkiesConfiguredFeatures.SLUSHLANDS_CAVE_WALL, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> SLUSHLANDS_CAVE_BLUEBRIGHT_VINE = register("slushlands_cave_bluebright_vine", SkiesConfiguredFeatures.SLUSHLANDS_CAVE_BLUEBRIGHT_VINE, countRange(59, 30));
	public static final ResourceKey<PlacedFeature> SLUSHLANDS_CAVE_PINHEAD = register("slushlands_cave_pinhead", SkiesConfiguredFeatures.SLUSHLANDS_CAVE_PINHEAD, countRange(59, 17));

	public static final ResourceKey<PlacedFeature> FROSTBITTEN_FOREST_BUSH = register("frostbitten_forest_bush", SkiesConfiguredFeatures.FROSTBRIGHT_BUSH, VegetationPlacements.treePlacement(CountPlacement.of(4), SkiesBlocks.frostbright_sapling));
	/**
	 * Eight attempts per chunk, each needing a frostbright sapling to survive at its spot.
	 */
	public static final ResourceKey<PlacedFeature> FROSTBITTEN_FOREST_FROSTBRIGHT_TREE = register("frostbitten_forest_frostbright_tree", SkiesConfiguredFeatures.SNOWY_FROSTBRIGHT_TREE, VegetationPlacements.treePlacement(CountPlacement.of(8), SkiesBlocks.frostbright_sapling));
	/**
	 * UniformInt bounds are inclusive, so each chunk makes five or six attempts.
	 */
	public static final ResourceKey<PlacedFeature> FROSTBITTEN_FOREST_SMALL_FROSTBRIGHT_TREE = register("frostbitten_forest_small_frostbright_tree", SkiesConfiguredFeatures.SMALL_FROSTBRIGHT_TREE, VegetationPlacements.treePlacement(CountPlacement.of(UniformInt.of(5, 6)), SkiesBlocks.frostbright_sapling));
	public static final ResourceKey<PlacedFeature> FROSTBITTEN_FOREST_BLUEBRIGHT_TREE = register("frostbitten_forest_bluebright_tree", SkiesConfiguredFeatures.BLUEBRIGHT_TREE, VegetationPlacements.treePlacement(CountPlacement.of(UniformInt.of(5, 6)), SkiesBlocks.bluebright_sapling));
	public static final ResourceKey<PlacedFeature> FROSTBITTEN_FOREST_CAVE_FROSTBRIGHT_VINE = register("frostbitten_forest_cave_frostbright_vine", SkiesConfiguredFeatures.FROSTBITTEN_FOREST_CAVE_FROSTBRIGHT_VINE, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> FROSTBITTEN_FOREST_CAVE_GRASS = register("frostbitten_forest_cave_grass", SkiesConfiguredFeatures.FROSTBITTEN_FOREST_CAVE_GRASS, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> FROSTBITTEN_FOREST_CAVE_WALL = register("frostbitten_forest_cave_wall", SkiesConfiguredFeatures.FROSTBITTEN_FOREST_CAVE_WALL, countRange(59, 20));

	public static final ResourceKey<PlacedFeature> PEEKING_OCEAN_SEA_MOSS = register("peeking_ocean_sea_moss", SkiesConfiguredFeatures.PEEKING_OCEAN_SEA_MOSS, BiomeFilter.biome());
	/**
	 * HEIGHTMAP_TOP_SOLID ignores water when finding the surface, so all 48 attempts start on the
	 * solid seabed.
	 */
	public static final ResourceKey<PlacedFeature> PEEKING_OCEAN_BRUMBLE = register("peeking_ocean_brumble", SkiesConfiguredFeatures.PEEKING_OCEAN_BRUMBLE, CountPlacement.of(48), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_TOP_SOLID, BiomeFilter.biome());
	/**
	 * One-in-two chunk rarity, with the position taken from the ocean-floor heightmap.
	 */
	public static final ResourceKey<PlacedFeature> PEEKING_OCEAN_BRUMBLE_VINE = register("peeking_ocean_brumble_vine", SkiesConfiguredFeatures.PEEKING_OCEAN_BRUMBLE_VINE, RarityFilter.onAverageOnceEvery(2), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome());
	public static final ResourceKey<PlacedFeature> PEEKING_OCEAN_SPIKE = register("peeking_ocean_spike", SkiesConfiguredFeatures.PEEKING_OCEAN_SPIKE, CountPlacement.of(3), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome());
	public static final ResourceKey<PlacedFeature> PEEKING_OCEAN_CAVE_MOSS_CARPET = register("peeking_ocean_cave_moss_carpet", SkiesConfiguredFeatures.PEEKING_OCEAN_CAVE_MOSS_CARPET, countRange(59, 25));
	public static final ResourceKey<PlacedFeature> PEEKING_OCEAN_CAVE_DENSE_MOSS_WALL = register("peeking_ocean_cave_dense_moss_wall", SkiesConfiguredFeatures.PEEKING_OCEAN_CAVE_DENSE_MOSS_WALL, countRange(59, 25));
	public static final ResourceKey<PlacedFeature> PEEKING_OCEAN_CAVE_MOSS_WALL = register("peeking_ocean_cave_moss_wall", SkiesConfiguredFeatures.PEEKING_OCEAN_CAVE_MOSS_WALL, countRange(59, 15));

	/**
	 * Reuses the peeking ocean vine configured feature with a land placement: 8 to 10 attempts on
	 * the motion-blocking heightmap instead of one-in-two on the ocean floor.
	 */
	public static final ResourceKey<PlacedFeature> BRUMBLE_FOREST_BRUMBLE_VINE = register("brumble_forest_brumble_vine", SkiesConfiguredFeatures.PEEKING_OCEAN_BRUMBLE_VINE, CountPlacement.of(UniformInt.of(8, 10)), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP, BiomeFilter.biome());

	/**
	 * Three attempts per chunk, each needing a starlit sapling to survive.
	 */
	public static final ResourceKey<PlacedFeature> SNOW_COVERED_PINES_STARLIT_TREE = register("snow_covered_pines_starlit_tree", SkiesConfiguredFeatures.SNOW_COVERED_PINES_VEGETATION, VegetationPlacements.treePlacement(CountPlacement.of(3), SkiesBlocks.starlit_sapling));
	public static final ResourceKey<PlacedFeature> SNOW_COVERED_PINES_CAVE_STARLIT_VINE = register("snow_covered_pines_cave_starlit_vine", SkiesConfiguredFeatures.SNOW_COVERED_PINES_CAVE_STARLIT_VINE, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> SNOW_COVERED_PINES_WALL_MOONSTONE = register("snow_covered_pines_wall_moonstone", SkiesConfiguredFeatures.SNOW_COVERED_PINES_WALL_MOONSTONE, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> SNOW_COVERED_PINES_CAVE_WALL = register("snow_covered_pines_cave_wall", SkiesConfiguredFeatures.SNOW_COVERED_PINES_CAVE_WALL, countRange(59, 10));

	/**
	 * countExtra(0, 0.1F, 1) is a weighted choice, 9 to 1, between 0 and 0 + 1 trees. Most chunks
	 * get none, and about one in ten gets a single tree.
	 */
	public static final ResourceKey<PlacedFeature> BRISK_MEADOW_BLUEBRIGHT_TREE = register("brisk_meadow_bluebright_tree", SkiesConfiguredFeatures.BLUEBRIGHT_TREE, VegetationPlacements.treePlacement(PlacementUtils.countExtra(0, 0.1F, 1), SkiesBlocks.bluebright_sapling));
	/**
	 * Checks survival against a starlit sapling even though the configured feature is a bluebright
	 * bush.
	 */
	public static final ResourceKey<PlacedFeature> BRISK_MEADOW_BUSH = register("brisk_meadow_bush", SkiesConfiguredFeatures.BLUEBRIGHT_BUSH, VegetationPlacements.treePlacement(CountPlacement.of(UniformInt.of(1, 2)), SkiesBlocks.starlit_sapling));
	/**
	 * Uses the shared noise count of 5 or 10 on the motion-blocking heightmap.
	 */
	public static final ResourceKey<PlacedFeature> BRISK_MEADOW_FLOWER = register("brisk_meadow_flower", SkiesConfiguredFeatures.BRISK_MEADOW_FLOWER, DEFAULT_NOISE);
	public static final ResourceKey<PlacedFeature> BRISK_MEADOW_CAVE_WALL_STONE_RIMESTONE = register("brisk_meadow_cave_wall_stone_rimestone", SkiesConfiguredFeatures.BRISK_MEADOW_CAVE_WALL_STONE_RIMESTONE, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> BRISK_MEADOW_CAVE_WALL_RIMESTONE_STONE = register("brisk_meadow_cave_wall_rimestone_stone", SkiesConfiguredFeatures.BRISK_MEADOW_CAVE_WALL_RIMESTONE_STONE, countRange(59, 10));
	public static final ResourceKey<PlacedFeature> BRISK_MEADOW_CAVE_FROSE = register("brisk_meadow_cave_frose", SkiesConfiguredFeatures.BRISK_MEADOW_CAVE_FROSE, countRange(59, 17));

	/**
	 * The inclusive range 0 to 2 means some chunks get no rock at all.
	 */
	public static final ResourceKey<PlacedFeature> POLAR_HIGHLAND_ROCK = register("polar_highland_rock", SkiesConfiguredFeatures.TURQUOISE_COBBLESTONE_ROCK, CountPlacement.of(UniformInt.of(0, 2)), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP, BiomeFilter.biome());
	/**
	 * Eight attempts, or nine in about one chunk in ten.
	 */
	public static final ResourceKey<PlacedFeature> POLAR_HIGHLAND_VEGETATION = register("polar_highland_vegetation", SkiesConfiguredFeatures.POLAR_HIGHLAND_VEGETATION, VegetationPlacements.treePlacement(PlacementUtils.countExtra(8, 0.1F, 1), SkiesBlocks.bluebright_sapling));
	public static final ResourceKey<PlacedFeature> POLAR_HIGHLAND_CAVE_WALL_TARATITE = register("polar_highland_cave_wall_taratite", SkiesConfiguredFeatures.POLAR_HIGHLAND_CAVE_WALL_TARATITE, countRange(59, 30));
	public static final ResourceKey<PlacedFeature> POLAR_HIGHLAND_CAVE_GRASS = register("polar_highland_cave_grass", SkiesConfiguredFeatures.POLAR_HIGHLAND_CAVE_GRASS, countRange(59, 25));
	public static final ResourceKey<PlacedFeature> POLAR_HIGHLAND_CAVE_POSY = register("polar_highland_cave_posy", SkiesConfiguredFeatures.POLAR_HIGHLAND_CAVE_POSY, countRange(59, 20));

	/**
	 * With base 2 and extra 2 the choice is between 2 and 4 attempts, the larger in about one
	 * chunk in ten.
	 */
	public static final ResourceKey<PlacedFeature> UNORTHODOX_VALLEY_BUSH = register("unorthodox_valley_bush", SkiesConfiguredFeatures.DUSK_BUSH, VegetationPlacements.treePlacement(PlacementUtils.countExtra(2, 0.1F, 2), SkiesBlocks.dusk_sapling));
	/**
	 * One-in-two rarity with a lunar sapling survival check.
	 */
	public static final ResourceKey<PlacedFeature> UNORTHODOX_VALLEY_DUSK_LUNAR_TREE = register("unorthodox_valley_dusk_lunar_tree", SkiesConfiguredFeatures.UNORTHODOX_VALLEY_VEGETATION, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(2), SkiesBlocks.lunar_sapling));
	public static final ResourceKey<PlacedFeature> UNORTHODOX_VALLEY_CRESCENT_FRUIT_TREE = register("unorthodox_valley_crescent_fruit_tree", SkiesConfiguredFeatures.CRESCENT_FRUIT_TREE, VegetationPlacements.treePlacement(PlacementUtils.countExtra(0, 0.1F, 1), SkiesBlocks.crescent_fruit_sapling));
	/**
	 * Reuses the lunar dripstone configured feature and its 25 attempts below y 69, also added by
	 * addGeneralDawnFeatures.
	 */
	public static final ResourceKey<PlacedFeature> UNORTHODOX_VALLEY_CAVE_DRIPSTONE = register("unorthodox_valley_cave_dripstone", SkiesConfiguredFeatures.CAVE_LUNAR_DRIPSTONE, countRange(69, 25));

	/**
	 * Thirty attempts, or 31 in about one chunk in ten, the densest tree placement here.
	 */
	public static final ResourceKey<PlacedFeature> SHADED_WOODLANDS_LARGE_DUSK_TREE = register("shaded_woodlands_large_dusk_tree", SkiesConfiguredFeatures.VINED_LARGE_DUSK_TREE, VegetationPlacements.treePlacement(PlacementUtils.countExtra(30, 0.1F, 1), SkiesBlocks.dusk_sapling));
	public static final ResourceKey<PlacedFeature> SHADED_WOODLANDS_FLOWER = register("shaded_woodlands_flower", SkiesConfiguredFeatures.SHADED_WOODLANDS_FLOWER_PATCH, DEFAULT_NOISE);
	public static final ResourceKey<PlacedFeature> SHADED_WOODLANDS_CAVE_DUSK_VINE = register("shaded_woodlands_cave_dusk_vine", SkiesConfiguredFeatures.SHADED_WOODLANDS_CAVE_DUSK_VINE, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> SHADED_WOODLANDS_CAVE_WALL = register("shaded_woodlands_cave_wall", SkiesConfiguredFeatures.SHADED_WOODLANDS_CAVE_WALL, countRange(59, 20));

	/**
	 * One attempt per chunk on the ocean floor, with no water-depth or survival check.
	 */
	public static final ResourceKey<PlacedFeature> CRYSTAL_DUNES_MOONSTONE_SPIKE = register("crystal_dunes_moonstone_spike", SkiesConfiguredFeatures.CRYSTAL_DUNES_MOONSTONE_SPIKE, CountPlacement.of(1), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome());
	/**
	 * Two or three attempts per chunk.
	 */
	public static final ResourceKey<PlacedFeature> CRYSTAL_DUNES_LARGE_MOONSTONE_SPIKE = register("crystal_dunes_large_moonstone_spike", SkiesConfiguredFeatures.CRYSTAL_DUNES_LARGE_MOONSTONE_SPIKE, CountPlacement.of(UniformInt.of(2, 3)), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome());
	/**
	 * Sixty attempts below y 59.
	 */
	public static final ResourceKey<PlacedFeature> CRYSTAL_DUNES_CAVE_MOONSTONE_CRYSTAL = register("crystal_dunes_cave_moonstone_crystal", SkiesConfiguredFeatures.CRYSTAL_DUNES_CAVE_MOONSTONE_CRYSTAL, countRange(59, 60));
	public static final ResourceKey<PlacedFeature> CRYSTAL_DUNES_CAVE_GRASS = register("crystal_dunes_cave_grass", SkiesConfiguredFeatures.CRYSTAL_DUNES_CAVE_GRASS, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> CRYSTAL_DUNES_CAVE_WALL_MOONSTONE = register("crystal_dunes_cave_wall_moonstone", SkiesConfiguredFeatures.CRYSTAL_DUNES_CAVE_WALL_MOONSTONE, countRange(59, 20));

	/**
	 * The world-surface heightmap counts water as surface, so the lily lands on top of the water
	 * rather than on the bed beneath it.
	 */
	public static final ResourceKey<PlacedFeature> RISING_CREEK_MOONLIT_WATER_LILY = register("rising_creek_moonlit_water_lily", SkiesConfiguredFeatures.MOONLIT_WATER_LILY, CountPlacement.of(UniformInt.of(1, 2)), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome());

	public static final ResourceKey<PlacedFeature> MOONLIT_RESERVOIR_DUSK_TREE = register("moonlit_reservoir_dusk_tree", SkiesConfiguredFeatures.RESERVOIR_DUSK_TREE, VegetationPlacements.treePlacement(CountPlacement.of(1), SkiesBlocks.dusk_sapling));
	/**
	 * NoiseBasedCountPlacement samples noise at x / 80 and z / 80, adds the 0 offset and
	 * multiplies by 80, rounding up. Where the noise is at or below zero no reeds are placed, and
	 * near a value of 1 up to 80 attempts run. HEIGHTMAP_TOP_SOLID puts them on the solid ground
	 * under any water.
	 */
	public static final ResourceKey<PlacedFeature> MOONLIT_RESERVOIR_GLIMMER_REEDS = register("moonlit_reservoir_glimmer_reeds", SkiesConfiguredFeatures.GLIMMER_REEDS, NoiseBasedCountPlacement.of(80, 80.0D, 0.0D), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_TOP_SOLID, BiomeFilter.biome());
	/**
	 * Five lilies per chunk on the water surface, against one or two in the rising creek placement
	 * that shares the configured feature.
	 */
	public static final ResourceKey<PlacedFeature> MOONLIT_RESERVOIR_MOONLIT_WATER_LILY = register("moonlit_reservoir_moonlit_water_lily", SkiesConfiguredFeatures.MOONLIT_WATER_LILY, CountPlacement.of(5), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome());
	public static final ResourceKey<PlacedFeature> MOONLIT_RESERVOIR_CAVE_GRASS = register("moonlit_reservoir_cave_grass", SkiesConfiguredFeatures.MOONLIT_RESERVOIR_CAVE_GRASS, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> MOONLIT_RESERVOIR_CAVE_WALL = register("moonlit_reservoir_cave_wall", SkiesConfiguredFeatures.MOONLIT_RESERVOIR_CAVE_WALL, countRange(59, 20));

	/**
	 * One-in-two rarity with a lunar sapling survival check.
	 */
	public static final ResourceKey<PlacedFeature> CRYSTAL_ROUGHS_LUNAR_TREE = register("crystal_roughs_lunar_tree", SkiesConfiguredFeatures.LUNAR_TREE, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(2), SkiesBlocks.lunar_sapling));
	/**
	 * The survival check uses the crystallized grass block rather than a sapling, so positions are
	 * kept only where that block could survive.
	 */
	public static final ResourceKey<PlacedFeature> CRYSTAL_ROUGHS_CRYSTALIZED_TREE = register("crystal_roughs_crystalized_tree", SkiesConfiguredFeatures.CRYSTALIZED_TREE, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(2), SkiesBlocks.crystallized_grass));
	/**
	 * No block is passed, so no survival check applies beyond the tree placement's water-depth and
	 * heightmap steps.
	 */
	public static final ResourceKey<PlacedFeature> CRYSTAL_ROUGHS_SHORT_MOONSTONE_SPIKE = register("crystal_roughs_short_moonstone_spike", SkiesConfiguredFeatures.SHORT_MOONSTONE_SPIKE, VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(2)));
	public static final ResourceKey<PlacedFeature> CRYSTAL_ROUGHS_CAVE_GRASS = register("crystal_roughs_cave_grass", SkiesConfiguredFeatures.CRYSTAL_ROUGHS_CAVE_GRASS, countRange(59, 20));

	/**
	 * Twelve attempts, or 13 in about one chunk in ten, each needing a maple sapling to survive.
	 */
	public static final ResourceKey<PlacedFeature> SUNSET_MAPLE_FOREST_MAPLE_TREE = register("sunset_maple_forest_maple_tree", SkiesConfiguredFeatures.MAPLE_TREE, VegetationPlacements.treePlacement(PlacementUtils.countExtra(12, 0.1F, 1), SkiesBlocks.maple_sapling));
	public static final ResourceKey<PlacedFeature> SUNSET_MAPLE_FOREST_CAVE_WALL_SUNSTONE = register("sunset_maple_forest_cave_wall_sunstone", SkiesConfiguredFeatures.SUNSET_MAPLE_FOREST_CAVE_WALL_SUNSTONE, countRange(59, 20));
	/**
	 * The CAVE_MAGMA configured feature is shared with the searing grassland key below. Both place
	 * it 6 times per chunk at y 0 to 9.
	 */
	public static final ResourceKey<PlacedFeature> SUNSET_MAPLE_FOREST_CAVE_MAGMA = register("sunset_maple_forest_cave_magma", SkiesConfiguredFeatures.CAVE_MAGMA, SkiesFeaturePlacements.countRange(9, 6));
	public static final ResourceKey<PlacedFeature> SUNSET_MAPLE_FOREST_CAVE_MAPLE_VINE = register("sunset_maple_forest_cave_maple_vine", SkiesConfiguredFeatures.SUNSET_MAPLE_FOREST_CAVE_MAPLE_VINE, countRange(59, 20));

	/**
	 * The maple bush checks survival against a lunar sapling.
	 */
	public static final ResourceKey<PlacedFeature> SEARING_GRASSLAND_BUSH = register("searing_grassland_bush", SkiesConfiguredFeatures.MAPLE_BUSH, VegetationPlacements.treePlacement(CountPlacement.of(1), SkiesBlocks.lunar_sapling));
	/**
	 * Zero or one rock per chunk, with equal chance, on the motion-blocking heightmap.
	 */
	public static final ResourceKey<PlacedFeature> SEARING_GRASSLAND_ROCK = register("searing_grassland_rock", SkiesConfiguredFeatures.LUNAR_COBBLESTONE_ROCK, CountPlacement.of(UniformInt.of(0, 1)), InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP, BiomeFilter.biome());
	public static final ResourceKey<PlacedFeature> SEARING_GRASSLAND_CAVE_WALL_SUNSTONE = register("searing_grassland_cave_wall_sunstone", SkiesConfiguredFeatures.SEARING_GRASSLAND_CAVE_WALL_SUNSTONE, countRange(59, 20));
	public static final ResourceKey<PlacedFeature> SEARING_GRASSLAND_CAVE_MAGMA = register("searing_grassland_cave_magma", SkiesConfiguredFeatures.CAVE_MAGMA, SkiesFeaturePlacements.countRange(9, 6));
	/**
	 * Seven attempts between y 0 and 29.
	 */
	public static final ResourceKey<PlacedFeature> SEARING_GRASSLAND_CAVE_WALL = register("searing_grassland_cave_wall", SkiesConfiguredFeatures.SEARING_GRASSLAND_CAVE_WALL, countRange(29, 7));

	/**
	 * Seven attempts, or eight in about one chunk in ten.
	 */
	public static final ResourceKey<PlacedFeature> CRESCENT_ORCHARD_CRESCENT_FRUIT_TREE = register("crescent_orchard_crescent_fruit_tree", SkiesConfiguredFeatures.CRESCENT_FRUIT_TREE, VegetationPlacements.treePlacement(PlacementUtils.countExtra(7, 0.1F, 1), SkiesBlocks.crescent_fruit_sapling));
	/**
	 * Thirty-five attempts below y 59.
	 */
	public static final ResourceKey<PlacedFeature> CRESCENT_ORCHARD_CAVE_WALL_UMBER = register("crescent_orchard_cave_wall_umber", SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_WALL_UMBER, countRange(59, 35));
	public static final ResourceKey<PlacedFeature> CRESCENT_ORCHARD_CAVE_GRASS = register("crescent_orchard_cave_grass", SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_GRASS, countRange(59, 15));
	public static final ResourceKey<PlacedFeature> CRESCENT_ORCHARD_CAVE_DIRT = register("crescent_orchard_cave_dirt", SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_DIRT, countRange(59, 10));
	public static final ResourceKey<PlacedFeature> CRESCENT_ORCHARD_CAVE_BLOOM = register("crescent_orchard_cave_bloom", SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_BLOOM, countRange(59, 24));
	public static final ResourceKey<PlacedFeature> CRESCENT_ORCHARD_CAVE_NIGHTCRESS = register("crescent_orchard_cave_nightcress", SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_NIGHTCRESS, countRange(59, 22));
	public static final ResourceKey<PlacedFeature> CRESCENT_ORCHARD_CAVE_LUCENTROOT = register("crescent_orchard_cave_lucentroot", SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_LUCENTROOT, countRange(59, 18));

	/* --- Helper Methods --- */

	private static ResourceKey<PlacedFeature> register(String name, ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey, PlacementModifier... mods)
	{
		// List.of copies the varargs into an immutable list and rejects null elements. A null
		// modifier therefore fails with a NullPointerException while the class initializes.
		return register(name, configuredFeatureKey, List.of(mods));
	}

	/**
	 * Every key in this class passes through this overload. The returned key is the same whether
	 * or not data generation runs; only the recording into PLACED_VALUES depends on it.
	 */
	private static ResourceKey<PlacedFeature> register(String name, ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey, List<PlacementModifier> modifiers)
	{
		// The key is built from BlueSkies.find(name), while the map entry below is keyed by
		// BlueSkies.locate(name).
		var key = PlacementUtils.createKey(BlueSkies.find(name));
		// Registering the same name twice replaces the earlier HashMap entry, so only the last
		// placement for that name reaches bootstrap.
		if (DatagenModLoader.isRunningDataGen())
			PLACED_VALUES.put(BlueSkies.locate(name), new PlacedValues(key, configuredFeatureKey, modifiers));
		// Fields store this key so biome code can reference the placed feature without looking it
		// up.
		return key;
	}

	/**
	 * Holds what bootstrap needs for one placed feature: its own key, the key of the configured
	 * feature it places, and the ordered modifier list.
	 */
	private record PlacedValues(ResourceKey<PlacedFeature> key, ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey, List<PlacementModifier> modifiers)
	{}

	/**
	 * An empty PLACED_VALUES, as outside data generation, makes this a no-op. HashMap iteration
	 * order is unspecified, so entries are not registered in the order the fields are declared.
	 */
	public static void bootstrap(BootstapContext<PlacedFeature> bootstrap)
	{
		PLACED_VALUES.forEach((key, value) ->
		{
			// getOrThrow fails if the configured feature key is not present in the context's
			// configured-feature lookup. Every configured feature referenced above must therefore
			// be available when this runs.
			Holder.Reference<ConfiguredFeature<?, ?>> configured = bootstrap.lookup(Registries.CONFIGURED_FEATURE).getOrThrow(value.configuredFeatureKey());
			// The modifiers are handed over in the order recorded, which is the order placement
			// applies them: count or rarity, then spread, height, and filters.
			PlacementUtils.register(bootstrap, value.key(), configured, value.modifiers());
		});
	}

	/**
	 * mountainous is inverted on its way to addDefaultBrightOres, so mountainous biomes skip
	 * falsite and ventium. Features added to the same step run in the order added. Adding shared
	 * features in a different relative order in another biome can trigger the game's feature-order
	 * cycle error, so keep the sequence consistent when editing.
	 */
	public static void addGeneralBrightFeatures(BiomeGenerationSettings.Builder builder, boolean flowers, boolean mountainous)
	{
		// Ice and snow go in the top-layer modification step, which runs after the vegetal
		// decoration features added below.
		builder.addFeature(Decoration.TOP_LAYER_MODIFICATION, SkiesFeaturePlacements.ICE_AND_SNOW_NO_PATH_CONFIGURED);
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.NATURE_DUNGEON_COMET_TREE);
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.NATURE_DUNGEON_STARLIT_BUSH);

		if (flowers)
			addBrightFlowers(builder);

		// Passing !mountainous means true for mountainous yields false for nonMountainous.
		addDefaultBrightOres(builder, !mountainous);

		// false keeps lava springs out of every bright biome built through this method.
		addSprings(builder, false);

		// The dripstone is added to the vegetal step after the springs, so in each chunk it runs
		// after them.
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.CAVE_TURQUOISE_DRIPSTONE);
		// The spawner uses the underground structures step, which the game runs before the ore and
		// vegetal steps.
		builder.addFeature(Decoration.UNDERGROUND_STRUCTURES, SkiesFeaturePlacements.EVERBRIGHT_CAVE_SPAWNER_CONFIGURED);
		// Carver registration is delegated; nothing here depends on its result.
		SkiesConfiguredCarvers.addBrightCarvers(builder);

	}

	/**
	 * superHot is passed unchanged to addDefaultDawnOres, where it only decides whether horizonite
	 * is added. flowers only adds the moonlit bloom patch.
	 */
	public static void addGeneralDawnFeatures(BiomeGenerationSettings.Builder builder, boolean flowers, boolean superHot)
	{
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.CAVE_LUNAR_DRIPSTONE);
		// The lava spire goes in the underground ores step rather than the vegetal one used by the
		// dripstone above it.
		builder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.CAVE_LUNAR_LAVA_SPIRE);

		if (flowers)
			addDawnFlowers(builder);

		addDefaultDawnOres(builder, superHot);

		// true adds lava springs next to water springs for every dawn biome using this method.
		addSprings(builder, true);

		builder.addFeature(Decoration.UNDERGROUND_STRUCTURES, SkiesFeaturePlacements.EVERDAWN_CAVE_SPAWNER_CONFIGURED);
		SkiesConfiguredCarvers.addDawnCarvers(builder);
	}

	/**
	 * Water springs are always added. Lava springs, added after them in the same vegetal step,
	 * appear only when allowLava is set.
	 */
	public static void addSprings(BiomeGenerationSettings.Builder builder, boolean allowLava)
	{
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.SPRING_WATER);
		if (allowLava)
			builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.SPRING_LAVA);
	}

	/**
	 * Five gem ores are always added first, falsite and ventium are optional, and the three stone
	 * blobs come last, all in the underground ores step.
	 */
	public static void addDefaultBrightOres(BiomeGenerationSettings.Builder builder, boolean nonMountainous)
	{
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_MOONSTONE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_PYROPE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_AQUITE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_DIOPSIDE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_CHAROITE);
		// Mountainous bright biomes reach this with false through the inversion in
		// addGeneralBrightFeatures.
		if (nonMountainous)
		{
			builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_EVERBRIGHT_FALSITE);
			builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_EVERBRIGHT_VENTIUM);
		}
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.COARSE_TURQUOISE_DIRT_BLOB);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.RIMESTONE_BLOB);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.TARATITE_BLOB);
	}

	/**
	 * Same ore sequence as the bright version, with one optional ore. Its blobs are coarse lunar
	 * dirt, umber and cinderstone instead of the turquoise set.
	 */
	public static void addDefaultDawnOres(BiomeGenerationSettings.Builder builder, boolean superHot)
	{
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_MOONSTONE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_PYROPE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_AQUITE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_DIOPSIDE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_CHAROITE);
		// Horizonite is the only ore this flag adds.
		if (superHot)
			builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.ORE_EVERDAWN_HORIZONITE);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.COARSE_LUNAR_DIRT_BLOB);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.UMBER_BLOB);
		builder.addFeature(Decoration.UNDERGROUND_ORES, SkiesFeaturePlacements.CINDERSTONE_BLOB);
	}

	/**
	 * Adds exactly one of the two emerald placements. Both share OLD_EMERALD_PLACEMENT, so they
	 * differ only in the configured feature.
	 */
	public static void addEmeraldOre(BiomeGenerationSettings.Builder builder, boolean everbright)
	{
		builder.addFeature(Decoration.UNDERGROUND_ORES, everbright ? SkiesFeaturePlacements.ORE_EVERBRIGHT_EMERALD : SkiesFeaturePlacements.ORE_EVERDAWN_EMERALD);
	}

	/**
	 * Lakes go in the local modifications step, which runs before the underground and vegetal
	 * steps.
	 */
	public static void addBrightLakes(BiomeGenerationSettings.Builder builder)
	{
		builder.addFeature(Decoration.LOCAL_MODIFICATIONS, SkiesFeaturePlacements.EVERBRIGHT_LAKE_CONFIGURED);
	}

	public static void addDawnLakes(BiomeGenerationSettings.Builder builder)
	{
		builder.addFeature(Decoration.LOCAL_MODIFICATIONS, SkiesFeaturePlacements.EVERDAWN_LAKE_CONFIGURED);
	}

	/**
	 * Adds camellia at one chunk in eight and brewberry at one chunk in sixteen, the rates flower
	 * derives for counts 4 and 2.
	 */
	public static void addBrightFlowers(BiomeGenerationSettings.Builder builder)
	{
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.CAMELLIA_4);
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.BREWBERRY_2);
	}

	/**
	 * A single bloom patch at about one chunk in sixteen.
	 */
	public static void addDawnFlowers(BiomeGenerationSettings.Builder builder)
	{
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.MOONLIT_BLOOM_2);
	}

	/**
	 * Adds only the noise-driven tall grass, 5 or 10 attempts per chunk.
	 */
	public static void addBrightDoubleGrass(BiomeGenerationSettings.Builder builder)
	{
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.TALL_TURQUOISE_GRASS_NOISE);
	}

	public static void addDawnDoubleGrass(BiomeGenerationSettings.Builder builder)
	{
		builder.addFeature(Decoration.VEGETAL_DECORATION, SkiesFeaturePlacements.TALL_LUNAR_GRASS_NOISE);
	}

	/**
	 * The extra modifier sits between count and spread, so it filters each counted position
	 * separately. With count 1 and a one-in-four rarity, three chunks in four keep nothing.
	 */
	private static List<PlacementModifier> countRangeRare(int height, int count, PlacementModifier extraModifier)
	{
		// The height step replaces only the y coordinate, uniformly from absolute y 0 to height
		// inclusive. The spread before it fixes x and z.
		return List.of(CountPlacement.of(count), extraModifier, InSquarePlacement.spread(), HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(height)), BiomeFilter.biome());
	}

	/**
	 * Takes the top height first and the count second. countRange(69, 25) gives 25 positions per
	 * chunk at uniform y 0 to 69, each then checked against the biome.
	 */
	private static List<PlacementModifier> countRange(int height, int count)
	{
		return List.of(CountPlacement.of(count), InSquarePlacement.spread(), HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(height)), BiomeFilter.biome());
	}

	/**
	 * Returns just the height step, so callers building their own modifier lists can combine it
	 * with a rarity filter instead of a count.
	 */
	private static PlacementModifier range(int height)
	{
		return HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(height));
	}

	/**
	 * Defaults to legacy mode, where the count becomes a rarity divisor rather than a number of
	 * attempts.
	 */
	private static List<PlacementModifier> flower(int count)
	{
		return flower(count, true);
	}

	/**
	 * Legacy mode gives at most one attempt per chunk. Non-legacy mode gives exactly count
	 * attempts. A count of 0 in legacy mode throws ArithmeticException from the integer division.
	 */
	private static List<PlacementModifier> flower(int count, boolean legacyFlower)
	{
		// Integer division floors the divisor: counts 2, 3, 4, 6 and 8 give 16, 10, 8, 5 and 4.
		// Any count above 16 gives 0 or 1, which Math.max lifts to 2.
		PlacementModifier modifier = legacyFlower ? RarityFilter.onAverageOnceEvery(Math.max(2, 32 / count)) : CountPlacement.of(count);
		// The world-surface heightmap lets flowers land on top of water as well as on ground. The
		// biome filter comes last so it tests the final position.
		return List.of(modifier, InSquarePlacement.spread(), PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome());
	}

	/**
	 * Defaults to the motion-blocking heightmap.
	 */
	private static List<PlacementModifier> countNoise(double noise, int x, int y)
	{
		// Only DEFAULT_NOISE uses this path, with a threshold of -0.8 and counts 5 and 10.
		return countNoise(noise, x, y, PlacementUtils.HEIGHTMAP);
	}

	private static List<PlacementModifier> countNoise(double noise, int x, int y, PlacementModifier heightmap)
	{
		// NoiseThresholdCountPlacement gives x attempts where the sampled noise is below the
		// threshold and y attempts otherwise. Spread, the heightmap and the biome filter then
		// apply to each attempt.
		return List.of(NoiseThresholdCountPlacement.of(noise, x, y), InSquarePlacement.spread(), heightmap, BiomeFilter.biome());
	}

	/**
	 * Empty on purpose: calling any static method of the class forces its initialization, which
	 * runs every register call above and, during data generation, fills PLACED_VALUES.
	 */
	public static void init()
	{
	}

}
