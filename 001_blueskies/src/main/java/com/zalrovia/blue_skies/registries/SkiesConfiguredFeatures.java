/*
 * Builds every configured world-generation feature the mod places (grown trees, ores and stone
 * blobs, lakes, springs, plant patches, biome trees and cave decorations) and registers each one
 * under a mod-namespaced key as its static field is initialised. The fields are created in textual
 * order the first time the class is touched, so calling the empty init() is enough to run every
 * registration. The add* methods then attach fixed groups of these registered instances to a
 * BiomeGenerationSettings.Builder, each under a chosen generation stage. Biome definitions can
 * therefore share the same ore, lake, spring, grass and flower sets without repeating them.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.natural.SkiesTrees;
import com.zalrovia.blue_skies.world.everbright.gen.features.FallenLogFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.MoonstoneSpikeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.cave.CaveWallCrystalFeature;
import com.zalrovia.blue_skies.world.general_features.BushFeature;
import com.zalrovia.blue_skies.world.general_features.cave.CaveGrassFeature;
import com.zalrovia.blue_skies.world.general_features.cave.CavePlantFeature;
import com.zalrovia.blue_skies.world.general_features.cave.CaveVineFeature;
import com.zalrovia.blue_skies.world.general_features.cave.CaveWallFeature;
import com.zalrovia.blue_skies.world.general_features.cave.SkyDripstoneFeature;

import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.LiquidsConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.ReplaceBlockConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraft.world.gen.placement.TopSolidWithNoiseConfig;

/**
 * Holds no instance state, since every member is static. The fields also serve as the registration
 * list, so adding a feature means adding a field whose initialiser calls register.
 */
public class SkiesConfiguredFeatures
{

	/**
	 * The GROWN entries pair a tree feature with SkiesTrees.DUMMY_CONFIG and chain no placement.
	 * Unlike the biome tree entries further down, they carry no count or spread of their own.
	 */
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_BLUEBRIGHT_TREE = register("grown_bluebright_tree", SkiesFeatures.BLUEBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_STARLIT_TREE = register("grown_starlit_tree", SkiesFeatures.STARLIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_FROSTBRIGHT_TREE = register("grown_frostbright_tree", SkiesFeatures.SMALL_FROSTBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	/**
	 * The large frostbright, large dusk and maple GROWN entries draw on the UNNATURAL feature
	 * variants, while the biome placements below use FROSTBRIGHT_TREE, LARGE_DUSK_TREE and
	 * MAPLE_TREE.
	 */
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_FROSTBRIGHT_TREE_LARGE = register("grown_frostbright_tree_large", SkiesFeatures.FROSTBRIGHT_TREE_UNNATURAL.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_LUNAR_TREE = register("grown_lunar_tree", SkiesFeatures.LUNAR_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_DUSK_TREE = register("grown_dusk_tree", SkiesFeatures.DUSK_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_DUSK_TREE_LARGE = register("grown_dusk_tree_large", SkiesFeatures.LARGE_DUSK_TREE_UNNATURAL.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_MAPLE_TREE = register("grown_maple_tree", SkiesFeatures.MAPLE_TREE_UNNATURAL.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_CRESCENT_FRUIT_TREE = register("grown_crescent_fruit_tree", SkiesFeatures.CRESCENT_FRUIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_CHERRY_TREE = register("grown_cherry_tree", SkiesFeatures.CHERRY_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));
	public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GROWN_CRYSTALIZED_TREE_FEATURE = register("grown_crystalized_tree", SkiesFeatures.GROWN_CRYSTALIZED_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG));

	/**
	 * Registered under the key nature_cherry_tree rather than a name built from the field, because
	 * the registry only sees the string. AtSurfaceWithExtraConfig(0, 1, 1) gives a base count of
	 * 0, plus an extra 1 whenever a random float falls below the chance. A chance of 1 is always
	 * met, so this yields exactly one attempt per pass.
	 */
	public static final ConfiguredFeature<?, ?> NATURE_DUNGEON_CHERRY_TREE = register("nature_cherry_tree", SkiesFeatures.NATURE_CHERRY_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 1, 1))));
	/**
	 * Same shape as the cherry entry but with AtSurfaceWithExtraConfig(2, 1.8F, 2). A random float
	 * in [0, 1) is always below 1.8, so the extra 2 is always added and the count is a fixed 4.
	 * The trailing true in BushFeature.Config sets it apart from the other bush entries, which
	 * pass false.
	 */
	public static final ConfiguredFeature<?, ?> NATURE_DUNGEON_STARLIT_BUSH = register("nature_dungeon_starlit_bush", SkiesFeatures.BUSH.func_225566_b_(new BushFeature.Config(SkiesBlocks.starlit_log.func_176223_P(), SkiesBlocks.starlit_leaves.func_176223_P(), true)).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 1.8F, 2))));
	/**
	 * Shares its whole placement chain (70, then 25) with CAVE_LUNAR_DRIPSTONE and the two biome
	 * dripstone entries. Only the dripstone block and the second SkyDripstoneFeature.Config value
	 * change: 5 here, against 10 in CALMING_SKIES_CAVE_DRIPSTONE and
	 * UNORTHODOX_VALLEY_CAVE_DRIPSTONE.
	 */
	public static final ConfiguredFeature<?, ?> CAVE_TURQUOISE_DRIPSTONE = register("cave_turquoise_dripstone", SkiesFeatures.DRIPSTONE.func_225566_b_(new SkyDripstoneFeature.Config(SkiesBlocks.turquoise_dripstone, 5)).func_242733_d(70).func_242728_a().func_242731_b(25));

	/**
	 * Takes the empty NoFeatureConfig, so all tuning sits in the chain. Its numbers 50, 1 and 4
	 * match EVERDAWN_CAVE_SPAWNER_CONFIGURED exactly, and addGeneralBrightFeatures files it under
	 * UNDERGROUND_STRUCTURES rather than a decoration stage.
	 */
	public static final ConfiguredFeature<?, ?> EVERBRIGHT_CAVE_SPAWNER_CONFIGURED = register("everbright_cave_spawner", SkiesFeatures.EVERBRIGHT_CAVE_SPAWNER.func_225566_b_(NoFeatureConfig.field_236559_b_).func_242733_d(50).func_242728_a().func_242731_b(1).func_242729_a(4));

	/**
	 * addGeneralDawnFeatures adds this under UNDERGROUND_ORES, not VEGETAL_DECORATION. It
	 * therefore runs with the ores rather than with the dripstone beside it in that method.
	 */
	public static final ConfiguredFeature<?, ?> CAVE_LUNAR_LAVA_SPIRE = register("cave_lunar_lava_spire", SkiesFeatures.LUNAR_LAVA_SPIRE.func_225566_b_(NoFeatureConfig.field_236559_b_).func_242733_d(30).func_242728_a().func_242731_b(30));
	/**
	 * Lunar twin of CAVE_TURQUOISE_DRIPSTONE: same config value of 5 and same chain, with only the
	 * dripstone block swapped.
	 */
	public static final ConfiguredFeature<?, ?> CAVE_LUNAR_DRIPSTONE = register("cave_lunar_dripstone", SkiesFeatures.DRIPSTONE.func_225566_b_(new SkyDripstoneFeature.Config(SkiesBlocks.lunar_dripstone, 5)).func_242733_d(70).func_242728_a().func_242731_b(25));

	/**
	 * Dawn twin of EVERBRIGHT_CAVE_SPAWNER_CONFIGURED. Only the feature differs; the chain numbers
	 * are identical.
	 */
	public static final ConfiguredFeature<?, ?> EVERDAWN_CAVE_SPAWNER_CONFIGURED = register("everdawn_cave_spawner", SkiesFeatures.EVERDAWN_CAVE_SPAWNER.func_225566_b_(NoFeatureConfig.field_236559_b_).func_242733_d(50).func_242728_a().func_242731_b(1).func_242729_a(4));

	/**
	 * OreFeatureConfig takes the rule test that decides which blocks may be replaced, the ore
	 * state to write, and the vein size. Every everbright ore here uses TURQUOISE_RULE_TEST. As
	 * first chain number, vein size and last chain number, they read: moonstone 128/14/20, pyrope
	 * 84/7/17, aquite 55/5/15, diopside 20/6/1, charoite 15/6/1.
	 */
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_MOONSTONE = register("ore_everbright_moonstone", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.everbright_moonstone_ore.func_176223_P(), 14)).func_242733_d(128).func_242728_a().func_242731_b(20));
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_PYROPE = register("ore_everbright_pyrope", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.everbright_pyrope_ore.func_176223_P(), 7)).func_242733_d(84).func_242728_a().func_242731_b(17));
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_AQUITE = register("ore_everbright_aquite", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.everbright_aquite_ore.func_176223_P(), 5)).func_242733_d(55).func_242728_a().func_242731_b(15));
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_DIOPSIDE = register("ore_everbright_diopside", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.everbright_diopside_ore.func_176223_P(), 6)).func_242733_d(20).func_242728_a().func_242731_b(1));
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_CHAROITE = register("ore_everbright_charoite", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.everbright_charoite_ore.func_176223_P(), 6)).func_242733_d(15).func_242728_a().func_242731_b(1));

	/**
	 * Falsite and ventium share vein size 6 and the chain 64, 20, but they are not part of
	 * addDefaultBrightOres. Each is attached only through addFalsiteOre or addVentiumOre.
	 */
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_FALSITE = register("ore_everbright_falsite", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.falsite_ore.func_176223_P(), 6)).func_242733_d(64).func_242728_a().func_242731_b(20));
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_VENTIUM = register("ore_everbright_ventium", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.ventium_ore.func_176223_P(), 6)).func_242733_d(64).func_242728_a().func_242731_b(20));
	
	/**
	 * Uses the vanilla feature with ReplaceBlockConfig instead of the ORE feature. The first
	 * state, turquoise_stone here, is the block that must be found, and the second is written in
	 * its place. The everdawn twin differs only in targeting lunar_stone, which is why
	 * addEmeraldOre needs a realm flag.
	 */
	public static final ConfiguredFeature<?, ?> ORE_EVERBRIGHT_EMERALD = register("ore_everbright_emerald", Feature.field_202294_an.func_225566_b_(new ReplaceBlockConfig(SkiesBlocks.turquoise_stone.func_176223_P(), SkiesBlocks.everbright_emerald_ore.func_176223_P())).func_227228_a_(Placement.field_215004_C.func_227446_a_(IPlacementConfig.field_202468_e)));

	/**
	 * Mirrors the everbright ore table value for value (128/14/20 down to 15/6/1), swapping only
	 * LUNAR_RULE_TEST and the everdawn ore states. Retuning one realm's ore without the other
	 * means editing only one of the two blocks.
	 */
	public static final ConfiguredFeature<?, ?> ORE_EVERDAWN_MOONSTONE = register("ore_everdawn_moonstone", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.everdawn_moonstone_ore.func_176223_P(), 14)).func_242733_d(128).func_242728_a().func_242731_b(20));
	public static final ConfiguredFeature<?, ?> ORE_EVERDAWN_PYROPE = register("ore_everdawn_pyrope", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.everdawn_pyrope_ore.func_176223_P(), 7)).func_242733_d(84).func_242728_a().func_242731_b(17));
	public static final ConfiguredFeature<?, ?> ORE_EVERDAWN_AQUITE = register("ore_everdawn_aquite", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.everdawn_aquite_ore.func_176223_P(), 5)).func_242733_d(55).func_242728_a().func_242731_b(15));
	public static final ConfiguredFeature<?, ?> ORE_EVERDAWN_DIOPSIDE = register("ore_everdawn_diopside", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.everdawn_diopside_ore.func_176223_P(), 6)).func_242733_d(20).func_242728_a().func_242731_b(1));
	public static final ConfiguredFeature<?, ?> ORE_EVERDAWN_CHAROITE = register("ore_everdawn_charoite", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.everdawn_charoite_ore.func_176223_P(), 6)).func_242733_d(15).func_242728_a().func_242731_b(1));
	/**
	 * Horizonite exists only for the dawn realm and, like falsite and ventium, is left out of the
	 * default set, with addHorizoniteOre as its single entry point. Its vein size of 4 is the
	 * smallest of all the ore configs here.
	 */
	public static final ConfiguredFeature<?, ?> ORE_EVERDAWN_HORIZONITE = register("ore_everdawn_horizonite", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.horizonite_ore.func_176223_P(), 4)).func_242733_d(25).func_242728_a().func_242731_b(10));

	/**
	 * Lunar-stone counterpart of ORE_EVERBRIGHT_EMERALD, chosen by addEmeraldOre when its flag is
	 * false.
	 */
	public static final ConfiguredFeature<?, ?> ORE_EVERDAWN_EMERALD = register("ore_everdawn_emerald", Feature.field_202294_an.func_225566_b_(new ReplaceBlockConfig(SkiesBlocks.lunar_stone.func_176223_P(), SkiesBlocks.everdawn_emerald_ore.func_176223_P())).func_227228_a_(Placement.field_215004_C.func_227446_a_(IPlacementConfig.field_202468_e)));

	/**
	 * The blob entries reuse the ORE feature to scatter stone and dirt rather than ores. Coarse
	 * dirt has a vein size of 33, a first chain number of 256 and a count of 10. The 64-sized
	 * blobs below instead end their chain with a different call that takes 4.
	 */
	public static final ConfiguredFeature<?, ?> COARSE_TURQUOISE_DIRT_BLOB = register("coarse_turquoise_dirt_blob", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.coarse_turquoise_dirt.func_176223_P(), 33)).func_242733_d(256).func_242728_a().func_242731_b(10));
	/**
	 * Rimestone and taratite share vein size 64 and the trailing 4, but differ in their first
	 * chain number: 32 against 90.
	 */
	public static final ConfiguredFeature<?, ?> RIMESTONE_BLOB = register("rimestone_blob", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.rimestone.func_176223_P(), 64)).func_242733_d(32).func_242728_a().func_242729_a(4));
	public static final ConfiguredFeature<?, ?> TARATITE_BLOB = register("taratite_blob", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.TURQUOISE_RULE_TEST, SkiesBlocks.taratite.func_176223_P(), 64)).func_242733_d(90).func_242728_a().func_242729_a(4));

	/**
	 * Lunar versions of the blobs, all checked with LUNAR_RULE_TEST. Coarse lunar dirt copies the
	 * coarse turquoise numbers, while umber takes 80 and cinderstone 32 as their first chain
	 * number.
	 */
	public static final ConfiguredFeature<?, ?> COARSE_LUNAR_DIRT_BLOB = register("coarse_lunar_dirt_blob", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.coarse_lunar_dirt.func_176223_P(), 33)).func_242733_d(256).func_242728_a().func_242731_b(10));
	public static final ConfiguredFeature<?, ?> UMBER_BLOB = register("umber_blob", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.umber.func_176223_P(), 64)).func_242733_d(80).func_242728_a().func_242729_a(4));
	public static final ConfiguredFeature<?, ?> CINDERSTONE_BLOB = register("cinderstone_blob", SkiesFeatures.ORE.func_225566_b_(new OreFeatureConfig(SkiesFeatures.Configs.LUNAR_RULE_TEST, SkiesBlocks.cinderstone.func_176223_P(), 64)).func_242733_d(32).func_242728_a().func_242729_a(4));

	/**
	 * Both lakes fill from the same vanilla block state and use ChanceConfig(4) under one
	 * placement, giving a one-in-four roll. Only the lake feature itself differs between the
	 * realms.
	 */
	public static final ConfiguredFeature<?, ?> EVERBRIGHT_LAKE_CONFIGURED = register("everbright_lake", SkiesFeatures.EVERBRIGHT_LAKE.func_225566_b_(new BlockStateFeatureConfig(Blocks.field_150355_j.func_176223_P())).func_227228_a_(Placement.field_215006_E.func_227446_a_(new ChanceConfig(4))));
	public static final ConfiguredFeature<?, ?> EVERDAWN_LAKE_CONFIGURED = register("everdawn_lake", SkiesFeatures.EVERDAWN_LAKE.func_225566_b_(new BlockStateFeatureConfig(Blocks.field_150355_j.func_176223_P())).func_227228_a_(Placement.field_215006_E.func_227446_a_(new ChanceConfig(4))));
	/**
	 * LiquidsConfig lists the fluid state, whether a solid block is required below, how many
	 * surrounding blocks must be rock (4), how many must be open (1), and which blocks count as
	 * rock. Listing both turquoise_stone and lunar_stone lets one config serve both realms.
	 * TopSolidRangeConfig(8, 8, 256) carries a bottom offset of 8, a top offset of 8 and a maximum
	 * of 256.
	 */
	public static final ConfiguredFeature<?, ?> SPRING_WATER = register("spring_water", Feature.field_202295_ao.func_225566_b_(new LiquidsConfig(Fluids.field_204546_a.func_207188_f(), true, 4, 1, ImmutableSet.of(SkiesBlocks.turquoise_stone, SkiesBlocks.lunar_stone))).func_227228_a_(Placement.field_242908_m.func_227446_a_(new TopSolidRangeConfig(8, 8, 256))).func_242728_a().func_242731_b(50));
	/**
	 * Reuses the vanilla Features.Configs.field_243985_i config unchanged, so its accepted blocks
	 * come from that config, not from the set built for SPRING_WATER. Its range uses a top offset
	 * of 16 against the water spring's 8, and a count of 20 against 50.
	 */
	public static final ConfiguredFeature<?, ?> SPRING_LAVA = register("spring_lava", Feature.field_202295_ao.func_225566_b_(Features.Configs.field_243985_i).func_227228_a_(Placement.field_242909_n.func_227446_a_(new TopSolidRangeConfig(8, 16, 256))).func_242728_a().func_242731_b(20));

	/**
	 * Registered with no placement chain at all, unlike the ice-and-snow entry below.
	 */
	public static final ConfiguredFeature<?, ?> PATCHY_SNOW = register("patchy_snow", SkiesFeatures.PATCHY_SNOW.func_225566_b_(IFeatureConfig.field_202429_e));

	/**
	 * addFreezeTopLayer adds this to TOP_LAYER_MODIFICATION. The placement receives the shared
	 * empty placement config, so the placement alone decides where it runs.
	 */
	public static final ConfiguredFeature<?, ?> ICE_AND_SNOW_NO_PATH_CONFIGURED = register("ice_and_snow_no_path", SkiesFeatures.ICE_AND_SNOW_NO_PATH.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));

	/**
	 * Flower patches follow one template: a patch config from SkiesFeatures.Configs, the same two
	 * shared placements, then a final count that the key's numeric suffix repeats. CAMELLIA_2, _3
	 * and _4 therefore differ only in that 2, 3 or 4. If the suffix and the number are changed
	 * separately, the key no longer matches, because the registry only sees the string.
	 */
	public static final ConfiguredFeature<?, ?> CAMELLIA_2 = register("camellia_2", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.CAMELLIA_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
	public static final ConfiguredFeature<?, ?> CAMELLIA_3 = register("camellia_3", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.CAMELLIA_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3));
	public static final ConfiguredFeature<?, ?> CAMELLIA_4 = register("camellia_4", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.CAMELLIA_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));

	/**
	 * Polar posy follows the flower template with counts of 3 and 6.
	 */
	public static final ConfiguredFeature<?, ?> POLAR_POSY_3 = register("polar_posy_3", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.POLAR_POSY_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3));
	public static final ConfiguredFeature<?, ?> POLAR_POSY_6 = register("polar_posy_6", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.POLAR_POSY_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(6));

	/**
	 * Snowbloom and the dawn flowers below use the template with a count of 2.
	 */
	public static final ConfiguredFeature<?, ?> SNOWBLOOM_2 = register("snowbloom_2", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.SNOWBLOOM_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));

	public static final ConfiguredFeature<?, ?> MOONLIT_BLOOM_2 = register("moonlit_bloom_2", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.MOONLIT_BLOOM_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
	public static final ConfiguredFeature<?, ?> LUCENTROOT_2 = register("lucentroot_2", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.LUCENTROOT_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
	public static final ConfiguredFeature<?, ?> NIGHTCRESS_2 = register("nightcress_2", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.NIGHTCRESS_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
	public static final ConfiguredFeature<?, ?> CRYSTAL_FLOWER_2 = register("crystal_flower_2", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.CRYSTAL_FLOWER_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));

	/**
	 * Keeps the flower template with a count of 6.
	 */
	public static final ConfiguredFeature<?, ?> MIDDAY_BAYHOP_6 = register("midday_bayhop_6", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.MIDDAY_BAYHOP_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(6));

	/**
	 * Both entries take the mixed flare/blaze/lucentroot config, whose constant is spelled FlARE
	 * with a lowercase l, and differ only in the final count of 4 or 5.
	 */
	public static final ConfiguredFeature<?, ?> FLARE_FLORET_BLAZE_BUD_LUCENTROOT_4 = register("flare_floret_blaze_bud_lucentroot_4", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.FlARE_BLAZE_LUCENTROOT_MIX_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
	public static final ConfiguredFeature<?, ?> FLARE_FLORET_BLAZE_BUD_LUCENTROOT_5 = register("flare_floret_blaze_bud_lucentroot_5", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.FlARE_BLAZE_LUCENTROOT_MIX_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5));

	/**
	 * Snowcap pinhead has the highest plain flower count in the template, 8.
	 */
	public static final ConfiguredFeature<?, ?> SNOWCAP_PINHEAD_8 = register("snowcap_pinhead_8", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.SNOWCAP_PINHEAD_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(8));

	/**
	 * Brewberry at 2 is the variant that addBrightFlowers attaches; the 3 variant is only
	 * registered here.
	 */
	public static final ConfiguredFeature<?, ?> BREWBERRY_2 = register("brewberry_2", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.BREWBERRY_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
	public static final ConfiguredFeature<?, ?> BREWBERRY_3 = register("brewberry_3", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.BREWBERRY_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3));

	/**
	 * Baneful mushroom uses the flower template with a count of 5, even though the plant is a
	 * mushroom.
	 */
	public static final ConfiguredFeature<?, ?> BANEFUL_MUSHROOM_5 = register("baneful_mushroom_5", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.BANEFUL_MUSHROOM_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5));

	/**
	 * Grass entries use the other vanilla patch feature and a single shared placement instead of
	 * the flower pair, followed by the count given in the key: 2, 3, 5 and 8.
	 */
	public static final ConfiguredFeature<?, ?> TURQUOISE_GRASS_2 = register("turquoise_grass_2", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.TURQUOISE_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(2));
	public static final ConfiguredFeature<?, ?> TURQUOISE_GRASS_3 = register("turquoise_grass_3", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.TURQUOISE_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(3));
	public static final ConfiguredFeature<?, ?> TURQUOISE_GRASS_5 = register("turquoise_grass_5", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.TURQUOISE_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(5));
	public static final ConfiguredFeature<?, ?> TURQUOISE_GRASS_8 = register("turquoise_grass_8", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.TURQUOISE_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(8));
	/**
	 * The NOISE variants replace the fixed count with NoiseDependant(-0.8, 5, 10). Where the noise
	 * sampled at the position is below -0.8 the count is 5, and elsewhere it is 10, so grass thins
	 * out in low-noise patches instead of being uniform.
	 */
	public static final ConfiguredFeature<?, ?> TURQUOISE_GRASS_NOISE = register("turquoise_grass_noise", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.TURQUOISE_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 10))));
	/**
	 * Tall grass uses its own config with the same noise rule as TURQUOISE_GRASS_NOISE.
	 * addBrightDoubleGrass is the helper that attaches it.
	 */
	public static final ConfiguredFeature<?, ?> TALL_TURQUOISE_GRASS_NOISE = register("tall_turquoise_grass_noise", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.TALL_TURQUOISE_GRASS_CONFIG).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 10))));

	/**
	 * Brittlebush and chillweed below use the flower template with counts of 3 and 5.
	 */
	public static final ConfiguredFeature<?, ?> BRITTLEBUSH_3 = register("brittlebush_3", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.BRITTLEBUSH_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3));
	public static final ConfiguredFeature<?, ?> BRITTLEBUSH_5 = register("brittlebush_5", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.BRITTLEBUSH_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5));

	public static final ConfiguredFeature<?, ?> CHILLWEED_3 = register("chillweed_3", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.CHILLWEED_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3));
	public static final ConfiguredFeature<?, ?> CHILLWEED_5 = register("chillweed_5", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.CHILLWEED_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5));

	/**
	 * Lunar grass follows the turquoise grass pattern with counts of 4, 5 and 7.
	 */
	public static final ConfiguredFeature<?, ?> LUNAR_GRASS_4 = register("lunar_grass_4", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.LUNAR_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(4));
	public static final ConfiguredFeature<?, ?> LUNAR_GRASS_5 = register("lunar_grass_5", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.LUNAR_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(5));
	public static final ConfiguredFeature<?, ?> LUNAR_GRASS_7 = register("lunar_grass_7", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.LUNAR_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(7));
	/**
	 * Lunar double-height grass, using the same -0.8 noise threshold and 5/10 counts, attached by
	 * addDawnDoubleGrass.
	 */
	public static final ConfiguredFeature<?, ?> TALL_LUNAR_GRASS_NOISE = register("tall_lunar_grass_noise", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.TALL_LUNAR_GRASS_CONFIG).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 10))));

	/**
	 * Muckweed alone uses the flower template with a count of 5.
	 */
	public static final ConfiguredFeature<?, ?> MUCKWEED_5 = register("muckweed_5", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.MUCKWEED_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5));
	/**
	 * The two muckweed-mix entries share their config but nothing else. The fixed entry uses the
	 * flower feature and placement pair with a count of 20, while the noise entry uses the grass
	 * feature with NoiseDependant, giving 5 or 10 around the -0.8 threshold.
	 */
	public static final ConfiguredFeature<?, ?> LUNAR_GRASS_MUCKWEED_20 = register("lunar_grass_muckweed_20", Feature.field_227247_y_.func_225566_b_(SkiesFeatures.Configs.LUNAR_GRASS_MUCKWEED_MIX_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(20));
	public static final ConfiguredFeature<?, ?> LUNAR_GRASS_MUCKWEED_NOISE = register("lunar_grass_muckweed_noise", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.LUNAR_GRASS_MUCKWEED_MIX_CONFIG).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 10))));

	/**
	 * Crystallized grass entries use the grass template with counts of 5 and 2.
	 */
	public static final ConfiguredFeature<?, ?> CRYSTALLIZED_GRASS_5 = register("crystallized_grass_5", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.CRYSTALLIZED_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(5));
	public static final ConfiguredFeature<?, ?> LIGHT_CRYSTALLIZED_GRASS_2 = register("light_crystallized_grass_2", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.LIGHT_CRYSTALLIZED_GRASS).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(2));

	/**
	 * The biome tree entries all end with AtSurfaceWithExtraConfig(count, chance, extra). Here
	 * count 0, chance 0.7 and extra 1 give one tree when the random float is below 0.7 and none
	 * otherwise. The starlit entry below lowers that chance to 0.3.
	 */
	public static final ConfiguredFeature<?, ?> CALMING_SKIES_BLUEBRIGHT_TREE = register("calming_skies_bluebright_tree", SkiesFeatures.BLUEBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.7F, 1))));
	public static final ConfiguredFeature<?, ?> CALMING_SKIES_STARLIT_TREE = register("calming_skies_starlit_tree", SkiesFeatures.STARLIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.3F, 1))));
	/**
	 * Copies CAVE_TURQUOISE_DRIPSTONE except that its SkyDripstoneFeature.Config value is 10
	 * instead of 5.
	 */
	public static final ConfiguredFeature<?, ?> CALMING_SKIES_CAVE_DRIPSTONE = register("calming_skies_cave_dripstone", SkiesFeatures.DRIPSTONE.func_225566_b_(new SkyDripstoneFeature.Config(SkiesBlocks.turquoise_dripstone, 10)).func_242733_d(70).func_242728_a().func_242731_b(25));

	/**
	 * Fallen log and starlit tree share AtSurfaceWithExtraConfig(0, 0.2F, 1): a 20 percent chance
	 * of one, otherwise none.
	 */
	public static final ConfiguredFeature<?, ?> BRIGHTLANDS_FALLEN_LOG = register("brightlands_fallen_log", SkiesFeatures.FALLEN_LOG.func_225566_b_(new FallenLogFeature.Config(SkiesBlocks.starlit_log.func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.2F, 1))));
	public static final ConfiguredFeature<?, ?> BRIGHTLANDS_STARLIT_TREE = register("brightlands_starlit_tree", SkiesFeatures.STARLIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.2F, 1))));
	/**
	 * CaveGrassFeature.Config takes three block states. The cave entries pair it with the same
	 * first chain number, 60, used by nearly every cave decoration; only the counts (20 here) and
	 * the states change between biomes.
	 */
	public static final ConfiguredFeature<?, ?> BRIGHTLANDS_CAVE_GRASS = register("brightlands_cave_grass", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(Blocks.field_150403_cj.func_176223_P(), SkiesBlocks.turquoise_stone.func_176223_P(), Blocks.field_150350_a.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * The key is brightlands_giant_icicle, shorter than the field name, so any lookup by key must
	 * use that string.
	 */
	public static final ConfiguredFeature<?, ?> BRIGHTLANDS_GIANT_CAVE_ICICLE = register("brightlands_giant_icicle", SkiesFeatures.GIANT_CAVE_ICICLE.func_225566_b_(NoFeatureConfig.field_236559_b_).func_242733_d(60).func_242728_a().func_242731_b(40));
	/**
	 * Uses the same CaveWallFeature.Config pair as BRISK_MEADOW_CAVE_WALL_STONE_RIMESTONE, but
	 * with a count of 10 instead of 20.
	 */
	public static final ConfiguredFeature<?, ?> BRIGHTLANDS_CAVE_WALL = register("brightlands_cave_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.turquoise_stone.func_176223_P(), SkiesBlocks.rimestone.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(10));

	/**
	 * The large snowcap mushroom is placed like a tree. With base 1, chance 0.9 and extra 1, it
	 * gives two in 90 percent of passes and one otherwise.
	 */
	public static final ConfiguredFeature<?, ?> SLUSHLANDS_LARGE_SNOWCAP_MUSHROOM = register("slushlands_large_snowcap_mushroom", SkiesFeatures.SNOWCAP_MUSHROOM.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.9F, 1))));
	/**
	 * Uses the grass patch feature together with the flower-style placement pair and a count of 6.
	 */
	public static final ConfiguredFeature<?, ?> SLUSHLANDS_SNOWCAP_MUSHROOM = register("slushlands_snowcap_mushroom", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.SNOWCAP_CONFIG).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(6));
	/**
	 * CHILLED_LILY takes the shared empty config and relies on the flower placement pair with a
	 * count of 23.
	 */
	public static final ConfiguredFeature<?, ?> SLUSHLANDS_CHILLED_LILY = register("slushlands_chilled_lily", SkiesFeatures.CHILLED_LILY.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(23));
	public static final ConfiguredFeature<?, ?> SLUSHLANDS_CAVE_WALL = register("slushlands_cave_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.turquoise_stone.func_176223_P(), SkiesBlocks.turquoise_cobblestone.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * CaveVineFeature.Config takes the vine block itself, whereas the wall and grass configs take
	 * block states.
	 */
	public static final ConfiguredFeature<?, ?> SLUSHLANDS_CAVE_BLUEBRIGHT_VINE = register("slushlands_cave_bluebright_vine", SkiesFeatures.CAVE_VINE.func_225566_b_(new CaveVineFeature.Config(SkiesBlocks.bluebright_vine)).func_242733_d(60).func_242728_a().func_242731_b(30));
	/**
	 * CavePlantFeature.Config takes the plant state and two numbers, here 30 and 10. The other
	 * cave plants use 15/6 for frose and 25/10 for posy, bloom, nightcress and lucentroot.
	 */
	public static final ConfiguredFeature<?, ?> SLUSHLANDS_CAVE_PINHEAD = register("slushlands_cave_pinhead", SkiesFeatures.CAVE_PLANT.func_225566_b_(new CavePlantFeature.Config(SkiesBlocks.snowcap_pinhead.func_176223_P(), 30, 10)).func_242733_d(60).func_242728_a().func_242731_b(17));

	/**
	 * Frostbitten forest stacks four surface woody features. The bush uses the same (2, 1.8F, 2)
	 * rule as the nature dungeon bush, so always 4. The trees below then get 8 (7 plus an
	 * always-met 1.0 chance), 5 or 6 (50 percent), and 5 or 6 (70 percent) respectively.
	 */
	public static final ConfiguredFeature<?, ?> FROSTBITTEN_FOREST_BUSH = register("frostbitten_forest_bush", SkiesFeatures.BUSH.func_225566_b_(new BushFeature.Config(SkiesBlocks.frostbright_log.func_176223_P(), SkiesBlocks.frostbright_leaves.func_176223_P(), false)).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 1.8F, 2))));
	/**
	 * Only this entry and SHADED_WOODLANDS_LARGE_DUSK_TREE take SkiesTrees.DUMMY_HUGE_CONFIG;
	 * every other tree here uses DUMMY_CONFIG.
	 */
	public static final ConfiguredFeature<?, ?> FROSTBITTEN_FOREST_FROSTBRIGHT_TREE = register("frostbitten_forest_frostbright_tree", SkiesFeatures.FROSTBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_HUGE_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(7, 1.0F, 1))));
	public static final ConfiguredFeature<?, ?> FROSTBITTEN_FOREST_SMALL_FROSTBRIGHT_TREE = register("frostbitten_forest_small_frostbright_tree", SkiesFeatures.SMALL_FROSTBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.5F, 1))));
	public static final ConfiguredFeature<?, ?> FROSTBITTEN_FOREST_BLUEBRIGHT_TREE = register("frostbitten_forest_bluebright_tree", SkiesFeatures.BLUEBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.7F, 1))));
	public static final ConfiguredFeature<?, ?> FROSTBITTEN_FOREST_CAVE_FROSTBRIGHT_VINE = register("frostbitten_forest_cave_frostbright_vine", SkiesFeatures.CAVE_VINE.func_225566_b_(new CaveVineFeature.Config(SkiesBlocks.frostbright_vine)).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * The config receives coarse dirt, dirt and grass in that order, the same three-role layout
	 * used by the polar highland and crescent orchard cave grass.
	 */
	public static final ConfiguredFeature<?, ?> FROSTBITTEN_FOREST_CAVE_GRASS = register("frostbitten_forest_cave_grass", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.coarse_turquoise_dirt.func_176223_P(), SkiesBlocks.turquoise_dirt.func_176223_P(), SkiesBlocks.turquoise_grass.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * Reverses the state order used by SLUSHLANDS_CAVE_WALL, with cobblestone first here, so the
	 * two biomes give the two blocks opposite roles.
	 */
	public static final ConfiguredFeature<?, ?> FROSTBITTEN_FOREST_CAVE_WALL = register("frostbitten_forest_cave_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.turquoise_cobblestone.func_176223_P(), SkiesBlocks.turquoise_stone.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));

	/**
	 * Has no placement chain, like PATCHY_SNOW.
	 */
	public static final ConfiguredFeature<?, ?> PEEKING_OCEAN_SEA_MOSS = register("peeking_ocean_sea_moss", SkiesFeatures.SEA_MOSS.func_225566_b_(IFeatureConfig.field_202429_e));
	/**
	 * The count of 48 is chained before the shared placement here, whereas most entries add
	 * placements first and the count last. Each call builds on the result of the previous one, so
	 * the order of the calls is part of what gets registered.
	 */
	public static final ConfiguredFeature<?, ?> PEEKING_OCEAN_BRUMBLE = register("peeking_ocean_brumble", SkiesFeatures.BRUMBLE.func_225566_b_(IFeatureConfig.field_202429_e).func_242731_b(48).func_227228_a_(Features.Placements.field_244003_n));
	/**
	 * Gets AtSurfaceWithExtraConfig(0, 0.5F, 1), one vine half the time.
	 * BRUMBLE_FOREST_BRUMBLE_VINE instead uses (8, 0.75F, 2), giving 10 with 75 percent odds and 8
	 * otherwise.
	 */
	public static final ConfiguredFeature<?, ?> PEEKING_OCEAN_BRUMBLE_VINE = register("peeking_ocean_brumble_vine", SkiesFeatures.BRUMBLE_VINE.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.5F, 1))));
	/**
	 * (1, 0.7F, 2) yields 3 spikes when the 70 percent roll succeeds and 1 when it fails.
	 */
	public static final ConfiguredFeature<?, ?> PEEKING_OCEAN_SPIKE = register("peeking_ocean_spike", SkiesFeatures.OCEAN_SPIKE.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.7F, 2))));
	/**
	 * Passes turquoise_stone for both of the first two states, so only the third state, the moss
	 * carpet, differs from bare stone.
	 */
	public static final ConfiguredFeature<?, ?> PEEKING_OCEAN_CAVE_MOSS_CARPET = register("peeking_ocean_cave_moss_carpet", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.turquoise_stone.func_176223_P(), SkiesBlocks.turquoise_stone.func_176223_P(), SkiesBlocks.sea_moss_carpet.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(25));
	/**
	 * The dense and plain moss walls use the same two states in opposite order, with counts of 25
	 * and 15.
	 */
	public static final ConfiguredFeature<?, ?> PEEKING_OCEAN_CAVE_DENSE_MOSS_WALL = register("peeking_ocean_cave_dense_moss_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.turquoise_stone.func_176223_P(), SkiesBlocks.sea_moss_block.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(25));
	public static final ConfiguredFeature<?, ?> PEEKING_OCEAN_CAVE_MOSS_WALL = register("peeking_ocean_cave_moss_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.sea_moss_block.func_176223_P(), SkiesBlocks.turquoise_stone.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(15));

	/**
	 * (8, 0.75F, 2) makes this the densest brumble vine placement: 10 three times in four,
	 * otherwise 8.
	 */
	public static final ConfiguredFeature<?, ?> BRUMBLE_FOREST_BRUMBLE_VINE = register("brumble_forest_brumble_vine", SkiesFeatures.BRUMBLE_VINE.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.75F, 2))));

	/**
	 * MultipleRandomFeatureConfig tries each listed entry in turn, placing it when a random float
	 * falls below its attached chance, and otherwise falls back to the default. Here the small
	 * starlit tree is chosen with 0.2 odds and the regular starlit tree the other 80 percent.
	 * AtSurfaceWithExtraConfig(0, 1F, 3) always adds the extra 3, so each pass makes exactly three
	 * attempts.
	 */
	public static final ConfiguredFeature<?, ?> SNOW_COVERED_PINES_STARLIT_TREE = register("snow_covered_pines_starlit_tree", Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(ImmutableList.of(SkiesFeatures.SMALL_STARLIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227227_a_(0.2F)), SkiesFeatures.STARLIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG))).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 1F, 3))));
	public static final ConfiguredFeature<?, ?> SNOW_COVERED_PINES_CAVE_STARLIT_VINE = register("snow_covered_pines_cave_starlit_vine", SkiesFeatures.CAVE_VINE.func_225566_b_(new CaveVineFeature.Config(SkiesBlocks.starlit_vine)).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * CaveWallCrystalFeature.Config receives the crystal state and the numbers 60 and 4. The
	 * crystal dunes and both sunstone entries reuse 60 and 4 with their own crystal.
	 */
	public static final ConfiguredFeature<?, ?> SNOW_COVERED_PINES_WALL_MOONSTONE = register("snow_covered_pines_wall_moonstone", SkiesFeatures.CAVE_WALL_CRYSTAL.func_225566_b_(new CaveWallCrystalFeature.Config(SkiesBlocks.moonstone_crystal.func_176223_P(), 60, 4)).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * Pairs turquoise_stone with the same vanilla block state that the brightlands cave grass
	 * lists first.
	 */
	public static final ConfiguredFeature<?, ?> SNOW_COVERED_PINES_CAVE_WALL = register("snow_covered_pines_cave_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.turquoise_stone.func_176223_P(), Blocks.field_150403_cj.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(10));
	
	/**
	 * Bluebright trees here have only a 0.1 chance of one per pass. BRISK_MEADOW_BUSH uses (1,
	 * 0.3F, 1): one bush, or two 30 percent of the time.
	 */
	public static final ConfiguredFeature<?, ?> BRISK_MEADOW_BLUEBRIGHT_TREE = register("brisk_meadow_bluebright_tree", SkiesFeatures.BLUEBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.1F, 1))));
	public static final ConfiguredFeature<?, ?> BRISK_MEADOW_BUSH = register("brisk_meadow_bush", SkiesFeatures.BUSH.func_225566_b_(new BushFeature.Config(SkiesBlocks.bluebright_log.func_176223_P(), SkiesBlocks.bluebright_leaves.func_176223_P(), false)).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.3F, 1))));
	/**
	 * Uses the meadow flower config with the grass patch feature and the NoiseDependant rule: 5
	 * below noise -0.8 and 10 elsewhere.
	 */
	public static final ConfiguredFeature<?, ?> BRISK_MEADOW_FLOWER = register("brisk_meadow_flower", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.BRISK_MEADOW_FLOWER_CONFIG).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 10))));
	/**
	 * The two brisk meadow walls register the same pair of states in both orders, stone then
	 * rimestone with count 20 and rimestone then stone with count 10. Each order is therefore its
	 * own registry entry.
	 */
	public static final ConfiguredFeature<?, ?> BRISK_MEADOW_CAVE_WALL_STONE_RIMESTONE = register("brisk_meadow_cave_wall_stone_rimestone", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.turquoise_stone.func_176223_P(), SkiesBlocks.rimestone.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));
	public static final ConfiguredFeature<?, ?> BRISK_MEADOW_CAVE_WALL_RIMESTONE_STONE = register("brisk_meadow_cave_wall_rimestone_stone", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.rimestone.func_176223_P(), SkiesBlocks.turquoise_stone.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(10));
	/**
	 * Frose takes 15 and 6, the smallest numbers of any CavePlantFeature.Config here.
	 */
	public static final ConfiguredFeature<?, ?> BRISK_MEADOW_CAVE_FROSE = register("brisk_meadow_cave_frose", SkiesFeatures.CAVE_PLANT.func_225566_b_(new CavePlantFeature.Config(SkiesBlocks.frose.func_176223_P(), 15, 6)).func_242733_d(60).func_242728_a().func_242731_b(17));

	/**
	 * BlockStateFeatureConfig carries the single cobblestone state the rock is made of. The
	 * trailing 2 differs from the searing grassland rock's 1.
	 */
	public static final ConfiguredFeature<?, ?> POLAR_HIGHLAND_ROCK = register("polar_highland_rock", SkiesFeatures.LARGE_ROCK.func_225566_b_(new BlockStateFeatureConfig(SkiesBlocks.turquoise_cobblestone.func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(2));
	/**
	 * Picks a bluebright bush with 0.2 odds and the small bluebright tree otherwise.
	 * AtSurfaceWithExtraConfig(8, 0.1F, 1) then makes 8 attempts, or 9 one time in ten.
	 */
	public static final ConfiguredFeature<?, ?> POLAR_HIGHLAND_BLUEBRIGHT_TREE = register("polar_highland_bluebright_tree", Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(ImmutableList.of(SkiesFeatures.BUSH.func_225566_b_(new BushFeature.Config(SkiesBlocks.bluebright_log.func_176223_P(), SkiesBlocks.bluebright_leaves.func_176223_P(), false)).func_227227_a_(0.2F)), SkiesFeatures.SMALL_BLUEBRIGHT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG))).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.1F, 1))));
	/**
	 * Unlike the other cave walls, CaveWallFeature.Config here receives only the taratite state.
	 */
	public static final ConfiguredFeature<?, ?> POLAR_HIGHLAND_CAVE_WALL_TARATITE = register("polar_highland_cave_wall_taratite", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.taratite.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(30));
	public static final ConfiguredFeature<?, ?> POLAR_HIGHLAND_CAVE_GRASS = register("polar_highland_cave_grass", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.turquoise_grass_block.func_176223_P(), SkiesBlocks.turquoise_dirt.func_176223_P(), SkiesBlocks.turquoise_grass.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(25));
	/**
	 * Polar posy uses 25 and 10 like the orchard plants, with a count of 20.
	 */
	public static final ConfiguredFeature<?, ?> POLAR_HIGHLAND_CAVE_POSY = register("polar_highland_cave_posy", SkiesFeatures.CAVE_PLANT.func_225566_b_(new CavePlantFeature.Config(SkiesBlocks.polar_posy.func_176223_P(), 25, 10)).func_242733_d(60).func_242728_a().func_242731_b(20));

	/**
	 * Chooses a dusk tree with 0.3 odds and a lunar tree otherwise; (0, 0.5F, 1) then gives one
	 * tree half the time.
	 */
	public static final ConfiguredFeature<?, ?> UNORTHODOX_VALLEY_DUSK_LUNAR_TREE = register("unorthodox_valley_dusk_lunar_tree", Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(ImmutableList.of(SkiesFeatures.DUSK_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227227_a_(0.3F)), SkiesFeatures.LUNAR_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG))).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.5F, 1))));
	public static final ConfiguredFeature<?, ?> UNORTHODOX_VALLEY_CRESCENT_FRUIT_TREE = register("unorthodox_valley_crescent_fruit_tree", SkiesFeatures.CRESCENT_FRUIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.1F, 1))));
	public static final ConfiguredFeature<?, ?> UNORTHODOX_VALLEY_CAVE_DRIPSTONE = register("unorthodox_valley_cave_dripstone", SkiesFeatures.DRIPSTONE.func_225566_b_(new SkyDripstoneFeature.Config(SkiesBlocks.lunar_dripstone, 10)).func_242733_d(70).func_242728_a().func_242731_b(25));

	/**
	 * (30, 0.1F, 1) gives 30 large dusk trees, or 31 one time in ten, the highest base count among
	 * the tree placements in this class.
	 */
	public static final ConfiguredFeature<?, ?> SHADED_WOODLANDS_LARGE_DUSK_TREE = register("shaded_woodlands_large_dusk_tree", SkiesFeatures.LARGE_DUSK_TREE.func_225566_b_(SkiesTrees.DUMMY_HUGE_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(30, 0.1F, 1))));
	public static final ConfiguredFeature<?, ?> SHADED_WOODLANDS_FLOWER = register("shaded_woodlands_flower", Feature.field_227248_z_.func_225566_b_(SkiesFeatures.Configs.SHADED_WOODLANDS_FLOWER_CONFIG).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 10))));
	public static final ConfiguredFeature<?, ?> SHADED_WOODLANDS_CAVE_DUSK_VINE = register("shaded_woodlands_cave_dusk_vine", SkiesFeatures.CAVE_VINE.func_225566_b_(new CaveVineFeature.Config(SkiesBlocks.dusk_vine)).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * Uses the CAVE_GRASS feature and its three-state config with lunar grass block, lunar dirt
	 * and lunar grass.
	 */
	public static final ConfiguredFeature<?, ?> SHADED_WOODLANDS_CAVE_WALL = register("shaded_woodlands_cave_wall", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.lunar_grass_block.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P(), SkiesBlocks.lunar_grass.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));

	/**
	 * MoonstoneSpikeFeature.Config takes four integers. The regular spike passes 7, 10, 1, 1 with
	 * (0, 0.7F, 1) placement. The large spike passes 11, 20, 2, 3 with (2, 0.4F, 1), which gives
	 * 2, or 3 in 40 percent of passes.
	 */
	public static final ConfiguredFeature<?, ?> CRYSTAL_DUNES_MOONSTONE_SPIKE = register("crystal_dunes_moonstone_spike", SkiesFeatures.MOONSTONE_SPIKE.func_225566_b_(new MoonstoneSpikeFeature.Config(7, 10, 1, 1)).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.7F, 1))));
	public static final ConfiguredFeature<?, ?> CRYSTAL_DUNES_LARGE_MOONSTONE_SPIKE = register("crystal_dunes_large_moonstone_spike", SkiesFeatures.MOONSTONE_SPIKE.func_225566_b_(new MoonstoneSpikeFeature.Config(11, 20, 2, 3)).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.4F, 1))));
	/**
	 * Takes the shared empty config and the highest cave count here, 60, against 20 for the wall
	 * crystals.
	 */
	public static final ConfiguredFeature<?, ?> CRYSTAL_DUNES_CAVE_MOONSTONE_CRYSTAL = register("crystal_dunes_cave_moonstone_crystal", SkiesFeatures.MOONSTONE_CAVE_CRYSTAL.func_225566_b_(IFeatureConfig.field_202429_e).func_242733_d(60).func_242728_a().func_242731_b(60));
	public static final ConfiguredFeature<?, ?> CRYSTAL_DUNES_CAVE_GRASS = register("crystal_dunes_cave_grass", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.crystal_sand.func_176223_P(), SkiesBlocks.crystal_sandstone.func_176223_P(), Blocks.field_150350_a.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));
	public static final ConfiguredFeature<?, ?> CRYSTAL_DUNES_CAVE_WALL_MOONSTONE = register("crystal_dunes_cave_wall_moonstone", SkiesFeatures.CAVE_WALL_CRYSTAL.func_225566_b_(new CaveWallCrystalFeature.Config(SkiesBlocks.moonstone_crystal.func_176223_P(), 60, 4)).func_242733_d(60).func_242728_a().func_242731_b(20));

	/**
	 * Combines the flower placement pair with an AtSurfaceWithExtraConfig(1, 0.7F, 1) step for one
	 * or two lily attempts. The reservoir lilies below instead use the pair with a flat count of
	 * 5.
	 */
	public static final ConfiguredFeature<?, ?> RISING_CREEK_MOONLIT_WATER_LILY = register("rising_creek_moonlit_water_lily", SkiesFeatures.MOONLIT_WATER_LILIES.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.7F, 1))));

	/**
	 * Reservoir dusk trees use (1, 0.5F, 1): one tree, or two half of the time.
	 */
	public static final ConfiguredFeature<?, ?> MOONLIT_RESERVOIR_DUSK_TREE = register("moonlit_reservoir_dusk_tree", SkiesFeatures.RESERVOIR_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.5F, 1))));
	/**
	 * TopSolidWithNoiseConfig(80, 80.0, 0.0) makes the count follow noise. The noise is sampled
	 * with positions divided by 80, offset 0 is added, and the result is multiplied by 80 and
	 * rounded up. A noise value of 0.25 gives ceil(0.25 × 80) = 20 reeds, and zero or negative
	 * noise gives none, so the reeds bunch into patches.
	 */
	public static final ConfiguredFeature<?, ?> MOONLIT_RESERVOIR_GLIMMER_REEDS = register("moonlit_reservoir_glimmer_reeds", SkiesFeatures.GLIMMER_REEDS.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_243995_f).func_242728_a().func_227228_a_(Placement.field_242901_e.func_227446_a_(new TopSolidWithNoiseConfig(80, 80.0D, 0.0D))));
	public static final ConfiguredFeature<?, ?> MOONLIT_RESERVOIR_MOONLIT_WATER_LILY = register("moonlit_reservoir_moonlit_water_lily", SkiesFeatures.MOONLIT_WATER_LILIES.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5));
	public static final ConfiguredFeature<?, ?> MOONLIT_RESERVOIR_CAVE_GRASS = register("moonlit_reservoir_cave_grass", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.coarse_lunar_dirt.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P(), SkiesBlocks.muckweed.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * Lunar cobblestone and mossy lunar cobblestone wall, with the usual 60 and 20.
	 */
	public static final ConfiguredFeature<?, ?> MOONLIT_RESERVOIR_CAVE_WALL = register("moonlit_reservoir_cave_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.lunar_cobblestone.func_176223_P(), SkiesBlocks.mossy_lunar_cobblestone.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));

	/**
	 * Lunar tree, crystalized tree and short spike all share (0, 0.5F, 1), so each is placed once
	 * in half of the passes.
	 */
	public static final ConfiguredFeature<?, ?> CRYSTAL_ROUGHS_LUNAR_TREE = register("crystal_roughs_lunar_tree", SkiesFeatures.LUNAR_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.5F, 1))));
	public static final ConfiguredFeature<?, ?> CRYSTAL_ROUGHS_CRYSTALIZED_TREE = register("crystal_roughs_crystalized_tree", SkiesFeatures.CRYSTALIZED_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.5F, 1))));
	public static final ConfiguredFeature<?, ?> CRYSTAL_ROUGHS_SHORT_MOONSTONE_SPIKE = register("crystal_roughs_short_moonstone_spike", SkiesFeatures.SHORT_MOONSTONE_SPIKE.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.5F, 1))));
	public static final ConfiguredFeature<?, ?> CRYSTAL_ROUGHS_CAVE_GRASS = register("crystal_roughs_cave_grass", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.crystal_sand.func_176223_P(), SkiesBlocks.crystal_sandstone.func_176223_P(), SkiesBlocks.crystallized_grass.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(20));

	/**
	 * (12, 0.1F, 1) gives 12 maple trees, or 13 one time in ten.
	 */
	public static final ConfiguredFeature<?, ?> SUNSET_MAPLE_FOREST_MAPLE_TREE = register("sunset_maple_forest_maple_tree", SkiesFeatures.MAPLE_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(12, 0.1F, 1))));
	public static final ConfiguredFeature<?, ?> SUNSET_MAPLE_FOREST_CAVE_WALL_SUNSTONE = register("sunset_maple_forest_cave_wall_sunstone", SkiesFeatures.CAVE_WALL_CRYSTAL.func_225566_b_(new CaveWallCrystalFeature.Config(SkiesBlocks.sunstone_crystal.func_176223_P(), 60, 4)).func_242733_d(60).func_242728_a().func_242731_b(20));
	/**
	 * Cave magma uses a first chain number of 10, against the usual 60, and a count of 6. The
	 * searing grassland entry repeats the same numbers.
	 */
	public static final ConfiguredFeature<?, ?> SUNSET_MAPLE_FOREST_CAVE_MAGMA = register("sunset_maple_forest_cave_magma", SkiesFeatures.CAVE_MAGMA.func_225566_b_(IFeatureConfig.field_202429_e).func_242733_d(10).func_242728_a().func_242731_b(6));
	public static final ConfiguredFeature<?, ?> SUNSET_MAPLE_FOREST_CAVE_MAPLE_VINE = register("sunset_maple_forest_cave_maple_vine", SkiesFeatures.CAVE_VINE.func_225566_b_(new CaveVineFeature.Config(SkiesBlocks.maple_vine)).func_242733_d(60).func_242728_a().func_242731_b(20));

	/**
	 * Because the extra count is 0, AtSurfaceWithExtraConfig(1, 0.2F, 0) always yields exactly one
	 * bush whatever the roll.
	 */
	public static final ConfiguredFeature<?, ?> SEARING_GRASSLAND_BUSH = register("searing_grassland_bush", SkiesFeatures.BUSH.func_225566_b_(new BushFeature.Config(SkiesBlocks.maple_log.func_176223_P(), SkiesBlocks.maple_leaves.func_176223_P(), false)).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.2F, 0))));
	public static final ConfiguredFeature<?, ?> SEARING_GRASSLAND_ROCK = register("searing_grassland_rock", SkiesFeatures.LARGE_ROCK.func_225566_b_(new BlockStateFeatureConfig(SkiesBlocks.lunar_cobblestone.func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(1));
	public static final ConfiguredFeature<?, ?> SEARING_GRASSLAND_CAVE_WALL_SUNSTONE = register("searing_grassland_cave_wall_sunstone", SkiesFeatures.CAVE_WALL_CRYSTAL.func_225566_b_(new CaveWallCrystalFeature.Config(SkiesBlocks.sunstone_crystal.func_176223_P(), 60, 4)).func_242733_d(60).func_242728_a().func_242731_b(20));
	public static final ConfiguredFeature<?, ?> SEARING_GRASSLAND_CAVE_MAGMA = register("searing_grassland_cave_magma", SkiesFeatures.CAVE_MAGMA.func_225566_b_(IFeatureConfig.field_202429_e).func_242733_d(10).func_242728_a().func_242731_b(6));
	/**
	 * Uses a first chain number of 30 and a count of 7, lower than the 60 shared by the other cave
	 * walls, and pairs lunar_stone with cinderstone.
	 */
	public static final ConfiguredFeature<?, ?> SEARING_GRASSLAND_CAVE_WALL = register("searing_grassland_cave_wall", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.lunar_stone.func_176223_P(), SkiesBlocks.cinderstone.func_176223_P())).func_242733_d(30).func_242728_a().func_242731_b(7));

	/**
	 * (7, 0.1F, 1) yields seven crescent fruit trees, or eight one time in ten, against the single
	 * 10 percent tree in the unorthodox valley.
	 */
	public static final ConfiguredFeature<?, ?> CRESCENT_ORCHARD_CRESCENT_FRUIT_TREE = register("crescent_orchard_crescent_fruit_tree", SkiesFeatures.CRESCENT_FRUIT_TREE.func_225566_b_(SkiesTrees.DUMMY_CONFIG).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(7, 0.1F, 1))));
	/**
	 * With a count of 35, the umber wall has the highest count among the cave walls.
	 */
	public static final ConfiguredFeature<?, ?> CRESCENT_ORCHARD_CAVE_WALL_UMBER = register("crescent_orchard_cave_wall_umber", SkiesFeatures.CAVE_WALL.func_225566_b_(new CaveWallFeature.Config(SkiesBlocks.lunar_stone.func_176223_P(), SkiesBlocks.umber.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(35));
	public static final ConfiguredFeature<?, ?> CRESCENT_ORCHARD_CAVE_GRASS = register("crescent_orchard_cave_grass", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.lunar_grass_block.func_176223_P(), SkiesBlocks.lunar_dirt.func_176223_P(), SkiesBlocks.lunar_grass.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(15));
	/**
	 * Passes coarse lunar dirt for both of the first two states and muckweed as the third.
	 */
	public static final ConfiguredFeature<?, ?> CRESCENT_ORCHARD_CAVE_DIRT = register("crescent_orchard_cave_dirt", SkiesFeatures.CAVE_GRASS.func_225566_b_(new CaveGrassFeature.Config(SkiesBlocks.coarse_lunar_dirt.func_176223_P(), SkiesBlocks.coarse_lunar_dirt.func_176223_P(), SkiesBlocks.muckweed.func_176223_P())).func_242733_d(60).func_242728_a().func_242731_b(10));
	/**
	 * The three orchard cave plants share the CavePlantFeature.Config numbers 25 and 10 and differ
	 * only in plant and count: 24, 22 and 18.
	 */
	public static final ConfiguredFeature<?, ?> CRESCENT_ORCHARD_CAVE_BLOOM = register("crescent_orchard_cave_bloom", SkiesFeatures.CAVE_PLANT.func_225566_b_(new CavePlantFeature.Config(SkiesBlocks.moonlit_bloom.func_176223_P(), 25, 10)).func_242733_d(60).func_242728_a().func_242731_b(24));
	public static final ConfiguredFeature<?, ?> CRESCENT_ORCHARD_CAVE_NIGHTCRESS = register("crescent_orchard_cave_nightcress", SkiesFeatures.CAVE_PLANT.func_225566_b_(new CavePlantFeature.Config(SkiesBlocks.nightcress.func_176223_P(), 25, 10)).func_242733_d(60).func_242728_a().func_242731_b(22));
	public static final ConfiguredFeature<?, ?> CRESCENT_ORCHARD_CAVE_LUCENTROOT = register("crescent_orchard_cave_lucentroot", SkiesFeatures.CAVE_PLANT.func_225566_b_(new CavePlantFeature.Config(SkiesBlocks.lucentroot.func_176223_P(), 25, 10)).func_242733_d(60).func_242728_a().func_242731_b(18));

	/**
	 * Stores a configured feature in the world-gen registry under the key that BlueSkies.locate
	 * builds from the string, and returns the result of that registry call so each field is set up
	 * in one expression. The generic FC keeps field types such as
	 * ConfiguredFeature<BaseTreeFeatureConfig, ?> intact. It runs only during this class's static
	 * initialisation, in field order.
	 */
	@SuppressWarnings("unchecked")
	private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> register(String key, ConfiguredFeature<FC, ?> feature)
	{
		// The key is passed through unchecked here, so two fields given the same string would both
		// reach the registry under that name.
		return Registry.func_218322_a(WorldGenRegistries.field_243653_e, BlueSkies.locate(key), feature);
	}

	/**
	 * Has no body, but calling it triggers Java class initialisation the first time, which runs
	 * every field initialiser and therefore every register call above. Later calls do nothing.
	 */
	public static void init()
	{
	}

	/**
	 * Attaches the features every everbright biome shares: the nature-dungeon tree and bush and
	 * the turquoise dripstone in VEGETAL_DECORATION, and the cave spawner in
	 * UNDERGROUND_STRUCTURES. It then passes the same builder to SkiesConfiguredCarvers. Each call
	 * hands the builder a stage and one registered feature, and the builder receives them in
	 * source order.
	 */
	public static void addGeneralBrightFeatures(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, NATURE_DUNGEON_CHERRY_TREE);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, NATURE_DUNGEON_STARLIT_BUSH);

		// Dripstone is given the vegetal stage, not an underground one, so it shares a stage with
		// the surface trees above.
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, CAVE_TURQUOISE_DRIPSTONE);

		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, EVERBRIGHT_CAVE_SPAWNER_CONFIGURED);
		
		// Only the bright helper adds carvers; addGeneralDawnFeatures makes no carver call.
		SkiesConfiguredCarvers.addBrightCarvers(builder);
	}

	/**
	 * Dawn counterpart without nature-dungeon entries: lunar dripstone goes to VEGETAL_DECORATION,
	 * the lava spire to UNDERGROUND_ORES, and the spawner to UNDERGROUND_STRUCTURES.
	 */
	public static void addGeneralDawnFeatures(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, CAVE_LUNAR_DRIPSTONE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, CAVE_LUNAR_LAVA_SPIRE);

		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, EVERDAWN_CAVE_SPAWNER_CONFIGURED);
	}

	/**
	 * Water springs are always added. The flag only decides whether lava springs follow them in
	 * the same VEGETAL_DECORATION stage, so passing false leaves water springs only.
	 */
	public static void addSprings(BiomeGenerationSettings.Builder builder, boolean allowLava)
	{
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SPRING_WATER);

		if (allowLava)
		{
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SPRING_LAVA);
		}
	}

	/**
	 * Adds the ice-and-snow feature to TOP_LAYER_MODIFICATION. Calling it twice on one builder
	 * would hand the builder the same feature a second time.
	 */
	public static void addFreezeTopLayer(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, ICE_AND_SNOW_NO_PATH_CONFIGURED);
	}

	/**
	 * Adds the five standard everbright ores, then the three stone and dirt blobs, all in
	 * UNDERGROUND_ORES. Falsite, ventium and emerald are not included and need their own helpers.
	 */
	public static void addDefaultBrightOres(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERBRIGHT_MOONSTONE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERBRIGHT_PYROPE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERBRIGHT_AQUITE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERBRIGHT_DIOPSIDE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERBRIGHT_CHAROITE);

		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, COARSE_TURQUOISE_DIRT_BLOB);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, RIMESTONE_BLOB);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, TARATITE_BLOB);
	}

	/**
	 * Dawn mirror of addDefaultBrightOres with the lunar ores and blobs. Horizonite and emerald
	 * are left to addHorizoniteOre and addEmeraldOre.
	 */
	public static void addDefaultDawnOres(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERDAWN_MOONSTONE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERDAWN_PYROPE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERDAWN_AQUITE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERDAWN_DIOPSIDE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERDAWN_CHAROITE);

		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, COARSE_LUNAR_DIRT_BLOB);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, UMBER_BLOB);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, CINDERSTONE_BLOB);
	}

	/**
	 * The single path by which horizonite reaches a biome.
	 */
	public static void addHorizoniteOre(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERDAWN_HORIZONITE);
	}

	/**
	 * The single path by which ventium reaches a biome; it shares falsite's 64 and 20 numbers.
	 */
	public static void addVentiumOre(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERBRIGHT_VENTIUM);
	}

	public static void addFalsiteOre(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_EVERBRIGHT_FALSITE);
	}

	/**
	 * The flag picks the realm: true adds the turquoise_stone replacement, ORE_EVERBRIGHT_EMERALD,
	 * and false adds the lunar_stone one, ORE_EVERDAWN_EMERALD. Each call adds exactly one.
	 */
	public static void addEmeraldOre(BiomeGenerationSettings.Builder builder, boolean everbright)
	{
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, everbright ? ORE_EVERBRIGHT_EMERALD : ORE_EVERDAWN_EMERALD);
	}

	/**
	 * Lakes go into LOCAL_MODIFICATIONS, a stage that comes before the ore and vegetation stages
	 * the other helpers use.
	 */
	public static void addBrightLakes(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, EVERBRIGHT_LAKE_CONFIGURED);
	}

	/**
	 * Dawn lake helper, identical apart from the lake feature.
	 */
	public static void addDawnLakes(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, EVERDAWN_LAKE_CONFIGURED);
	}

	/**
	 * Of all the flower fields, only CAMELLIA_4 and BREWBERRY_2 are added here.
	 */
	public static void addBrightFlowers(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, CAMELLIA_4);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, BREWBERRY_2);
	}

	/**
	 * The dawn default flower set is only MOONLIT_BLOOM_2.
	 */
	public static void addDawnFlowers(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, MOONLIT_BLOOM_2);
	}

	/**
	 * Attaches tall turquoise grass with its noise-driven count of 5 or 10.
	 */
	public static void addBrightDoubleGrass(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, TALL_TURQUOISE_GRASS_NOISE);
	}

	/**
	 * Lunar counterpart, TALL_LUNAR_GRASS_NOISE, with the same -0.8 threshold.
	 */
	public static void addDawnDoubleGrass(BiomeGenerationSettings.Builder builder)
	{
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, TALL_LUNAR_GRASS_NOISE);
	}

	/**
	 * Keys of the sapling trees as the later classes look them up (read by SkiesTreeGrowers): the
	 * GROWN entries registered at the top of this class.
	 */
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> BLUEBRIGHT_TREE = laterKey("grown_bluebright_tree");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> STARLIT_TREE = laterKey("grown_starlit_tree");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> SMALL_FROSTBRIGHT_TREE = laterKey("grown_frostbright_tree");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> FROSTBRIGHT_TREE = laterKey("grown_frostbright_tree_large");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> LUNAR_TREE = laterKey("grown_lunar_tree");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> DUSK_TREE = laterKey("grown_dusk_tree");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> LARGE_DUSK_TREE = laterKey("grown_dusk_tree_large");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> MAPLE_TREE = laterKey("grown_maple_tree");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> CRESCENT_FRUIT_TREE = laterKey("grown_crescent_fruit_tree");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> COMET_TREE = laterKey("grown_cherry_tree");

	// The tree a fully grown crystal flower may become (read by CrystalFlowerBlock); registered
	// at the top of this class.
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> GROWN_CRYSTALIZED_TREE = laterKey("grown_crystalized_tree");

	private static net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> laterKey(String name)
	{
		return net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.CONFIGURED_FEATURE, BlueSkies.locate(name));
	}
}
