/*
 * Creates the mod's world-generation features and carvers as static singletons and hands them to
 * Forge registries. Every Feature is built when SkiesFeatures first loads. init receives the Forge
 * feature registry event, stores that event's registry in a static field, and then passes each
 * instance with its string key through register to SkiesRegistry.register. The nested Configs
 * class holds reusable block-cluster configs and rule tests built from SkiesBlocks states. Carvers
 * holds the carvable-block sets and the carver instances, and has its own init for the carver
 * registry event. Because all of these are static finals, the object registered is the same object
 * other code reads from these fields.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Streams;
import com.zalrovia.blue_skies.blocks.natural.BrewberryBushBlock;
import com.zalrovia.blue_skies.world.everbright.EverbrightCanyonWorldCarver;
import com.zalrovia.blue_skies.world.everbright.EverbrightCaveWorldCarver;
import com.zalrovia.blue_skies.world.everbright.gen.features.BluebrightTreeFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.BrumbleFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.BrumbleVineFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.ChilledLilyFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.FallenLogFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.FrostbrightTreeFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.OceanSpikeFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.PatchySnowFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.SeaMossFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.SkyIceAndSnowFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.SmallPineTreeFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.SnowcapMushroomFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.StarlitTreeFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.cave.EverbrightCaveSpawnerFeature;
import com.zalrovia.blue_skies.world.everbright.gen.features.cave.GiantCaveIcicleFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.CrescentFruitTreeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.CrystalizedTreeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.DuskTreeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.GlimmerReedFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.LargeDuskTreeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.LunarTreeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.MapleTreeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.MoonlitWaterLilyFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.MoonstoneSpikeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.ReservoirTreeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.ShortMoonstoneSpikeFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.cave.CaveCrystalFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.cave.CaveMagmaFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.cave.CaveWallCrystalFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.cave.EverdawnCaveSpawnerFeature;
import com.zalrovia.blue_skies.world.everdawn.gen.features.cave.LunarLavaSpireFeature;
import com.zalrovia.blue_skies.world.general_features.BushFeature;
import com.zalrovia.blue_skies.world.general_features.CherryTreeFeature;
import com.zalrovia.blue_skies.world.general_features.LargeRockFeature;
import com.zalrovia.blue_skies.world.general_features.SkyLakesFeature;
import com.zalrovia.blue_skies.world.general_features.carver.SkyCanyonWorldCarver;
import com.zalrovia.blue_skies.world.general_features.carver.SkyCaveWorldCarver;
import com.zalrovia.blue_skies.world.general_features.carver.SkyNoiseCarver;
import com.zalrovia.blue_skies.world.general_features.carver.UnderwaterSkiesCanyonWorldCarver;
import com.zalrovia.blue_skies.world.general_features.carver.UnderwaterSkiesCaveWorldCarver;
import com.zalrovia.blue_skies.world.general_features.cave.CaveGrassFeature;
import com.zalrovia.blue_skies.world.general_features.cave.CavePlantFeature;
import com.zalrovia.blue_skies.world.general_features.cave.CaveVineFeature;
import com.zalrovia.blue_skies.world.general_features.cave.CaveWallFeature;
import com.zalrovia.blue_skies.world.general_features.cave.SkyDripstoneFeature;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider;
import net.minecraft.world.gen.carver.EmptyCarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.TreeFeature;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class SkiesFeatures
{
	/**
	 * Only init sets this and only register reads it. It stays null until init runs, so register
	 * must not be called earlier, and each later Register event replaces it.
	 */
	private static IForgeRegistry<Feature<?>> registry;

	/**
	 * Every tree shares the same BaseTreeFeatureConfig codec field. The trees differ by subclass
	 * and by extra constructor arguments such as this 5.
	 */
	public static final TreeFeature BLUEBRIGHT_TREE = new BluebrightTreeFeature(BaseTreeFeatureConfig.field_236676_a_, 5);

	public static final TreeFeature STARLIT_TREE = new StarlitTreeFeature(BaseTreeFeatureConfig.field_236676_a_);

	/**
	 * The natural and unnatural Frostbright trees are the same class, told apart only by the
	 * boolean. init registers each under its own key.
	 */
	public static final TreeFeature FROSTBRIGHT_TREE = new FrostbrightTreeFeature(BaseTreeFeatureConfig.field_236676_a_, true);
	public static final TreeFeature FROSTBRIGHT_TREE_UNNATURAL = new FrostbrightTreeFeature(BaseTreeFeatureConfig.field_236676_a_, false);

	public static final TreeFeature LUNAR_TREE = new LunarTreeFeature(BaseTreeFeatureConfig.field_236676_a_, 5);

	public static final TreeFeature DUSK_TREE = new DuskTreeFeature(BaseTreeFeatureConfig.field_236676_a_, 5);
	/**
	 * The large dusk pair follows the same split: true for the natural instance, false for the one
	 * registered with the _unnatural suffix.
	 */
	public static final TreeFeature LARGE_DUSK_TREE = new LargeDuskTreeFeature(BaseTreeFeatureConfig.field_236676_a_, true);
	public static final TreeFeature LARGE_DUSK_TREE_UNNATURAL = new LargeDuskTreeFeature(BaseTreeFeatureConfig.field_236676_a_, false);

	/**
	 * The maple pair also passes true for the natural tree and false for the unnatural one.
	 */
	public static final TreeFeature MAPLE_TREE = new MapleTreeFeature(BaseTreeFeatureConfig.field_236676_a_, true);
	public static final TreeFeature MAPLE_TREE_UNNATURAL = new MapleTreeFeature(BaseTreeFeatureConfig.field_236676_a_, false);

	public static final TreeFeature CRESCENT_FRUIT_TREE = new CrescentFruitTreeFeature(BaseTreeFeatureConfig.field_236676_a_);

	/**
	 * Unlike the other pairs, the plain cherry tree gets false and the nature-prefixed one gets
	 * true.
	 */
	public static final TreeFeature CHERRY_TREE = new CherryTreeFeature(BaseTreeFeatureConfig.field_236676_a_, false);
	public static final TreeFeature NATURE_CHERRY_TREE = new CherryTreeFeature(BaseTreeFeatureConfig.field_236676_a_, true);

	/**
	 * The three small pine variants share SmallPineTreeFeature, each with its own int and its own
	 * leaves and log pair. These initializers call into SkiesBlocks fields while this class
	 * initializes, so those blocks must already be assigned when SkiesFeatures is first used, or
	 * the calls on them fail.
	 */
	public static final TreeFeature SMALL_BLUEBRIGHT_TREE = new SmallPineTreeFeature(BaseTreeFeatureConfig.field_236676_a_, 3, SkiesBlocks.bluebright_leaves.func_176223_P(), SkiesBlocks.bluebright_log.func_176223_P());
	public static final TreeFeature SMALL_STARLIT_TREE = new SmallPineTreeFeature(BaseTreeFeatureConfig.field_236676_a_, 5, SkiesBlocks.starlit_leaves.func_176223_P(), SkiesBlocks.starlit_log.func_176223_P());
	public static final TreeFeature SMALL_FROSTBRIGHT_TREE = new SmallPineTreeFeature(BaseTreeFeatureConfig.field_236676_a_, 6, SkiesBlocks.frostbright_leaves.func_176223_P(), SkiesBlocks.frostbright_log.func_176223_P());

	public static final TreeFeature RESERVOIR_TREE = new ReservoirTreeFeature(BaseTreeFeatureConfig.field_236676_a_, 7);

	/**
	 * The crystalized tree passes true and the grown one passes false.
	 */
	public static final TreeFeature CRYSTALIZED_TREE = new CrystalizedTreeFeature(BaseTreeFeatureConfig.field_236676_a_, true);
	public static final TreeFeature GROWN_CRYSTALIZED_TREE = new CrystalizedTreeFeature(BaseTreeFeatureConfig.field_236676_a_, false);

	public static final TreeFeature SNOWCAP_MUSHROOM = new SnowcapMushroomFeature(BaseTreeFeatureConfig.field_236676_a_);

	/**
	 * Features with no settings take the shared NoFeatureConfig codec. Features with a nested
	 * Config pass that class's CODEC, which describes how their settings are read and written.
	 */
	public static final Feature<NoFeatureConfig> CHILLED_LILY = new ChilledLilyFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<MoonstoneSpikeFeature.Config> MOONSTONE_SPIKE = new MoonstoneSpikeFeature(MoonstoneSpikeFeature.Config.CODEC);

	/**
	 * Both lakes are one SkyLakesFeature class, with false for Everbright and true for Everdawn.
	 */
	public static final Feature<BlockStateFeatureConfig> EVERBRIGHT_LAKE = new SkyLakesFeature(BlockStateFeatureConfig.field_236455_a_, false);
	public static final Feature<BlockStateFeatureConfig> EVERDAWN_LAKE = new SkyLakesFeature(BlockStateFeatureConfig.field_236455_a_, true);

	/**
	 * Reuses an existing Feature instance instead of constructing a new subclass, so ore placement
	 * runs through that shared object.
	 */
	public static final Feature<OreFeatureConfig> ORE = Feature.field_202290_aj;
	public static final Feature<BushFeature.Config> BUSH = new BushFeature(BushFeature.Config.CODEC);

	public static final Feature<FallenLogFeature.Config> FALLEN_LOG = new FallenLogFeature(FallenLogFeature.Config.CODEC);
	public static final Feature<BlockStateFeatureConfig> LARGE_ROCK = new LargeRockFeature(BlockStateFeatureConfig.field_236455_a_);

	public static final Feature<NoFeatureConfig> SEA_MOSS = new SeaMossFeature(NoFeatureConfig.field_236558_a_);
	public static final Feature<NoFeatureConfig> GLIMMER_REEDS = new GlimmerReedFeature(NoFeatureConfig.field_236558_a_);
	public static final Feature<NoFeatureConfig> MOONLIT_WATER_LILIES = new MoonlitWaterLilyFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<NoFeatureConfig> OCEAN_SPIKE = new OceanSpikeFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<NoFeatureConfig> BRUMBLE = new BrumbleFeature(NoFeatureConfig.field_236558_a_);
	public static final Feature<NoFeatureConfig> BRUMBLE_VINE = new BrumbleVineFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<NoFeatureConfig> SHORT_MOONSTONE_SPIKE = new ShortMoonstoneSpikeFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<NoFeatureConfig> PATCHY_SNOW = new PatchySnowFeature(NoFeatureConfig.field_236558_a_);
	public static final Feature<NoFeatureConfig> ICE_AND_SNOW_NO_PATH = new SkyIceAndSnowFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<NoFeatureConfig> LUNAR_LAVA_SPIRE = new LunarLavaSpireFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<CaveVineFeature.Config> CAVE_VINE = new CaveVineFeature(CaveVineFeature.Config.CODEC);
	public static final Feature<CaveGrassFeature.Config> CAVE_GRASS = new CaveGrassFeature(CaveGrassFeature.Config.CODEC);

	public static final Feature<CaveWallFeature.Config> CAVE_WALL = new CaveWallFeature(CaveWallFeature.Config.CODEC);
	public static final Feature<SkyDripstoneFeature.Config> DRIPSTONE = new SkyDripstoneFeature(SkyDripstoneFeature.Config.CODEC);

	public static final Feature<NoFeatureConfig> MOONSTONE_CAVE_CRYSTAL = new CaveCrystalFeature(NoFeatureConfig.field_236558_a_);
	public static final Feature<CavePlantFeature.Config> CAVE_PLANT = new CavePlantFeature(CavePlantFeature.Config.CODEC);
	public static final Feature<CaveWallCrystalFeature.Config> CAVE_WALL_CRYSTAL = new CaveWallCrystalFeature(CaveWallCrystalFeature.Config.CODEC);

	public static final Feature<NoFeatureConfig> CAVE_MAGMA = new CaveMagmaFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<NoFeatureConfig> GIANT_CAVE_ICICLE = new GiantCaveIcicleFeature(NoFeatureConfig.field_236558_a_);

	public static final Feature<NoFeatureConfig> EVERBRIGHT_CAVE_SPAWNER = new EverbrightCaveSpawnerFeature(NoFeatureConfig.field_236558_a_);
	public static final Feature<NoFeatureConfig> EVERDAWN_CAVE_SPAWNER = new EverdawnCaveSpawnerFeature(NoFeatureConfig.field_236558_a_);

	/**
	 * Must be called with the feature registry event. It stores the event's registry before any
	 * register call, so those calls have a target. Every key below is distinct, and each key is
	 * the name its feature is registered under.
	 */
	public static void init(RegistryEvent.Register<Feature<?>> event)
	{
		// This assignment has to come before the first register call, because register reads the
		// field.
		registry = event.getRegistry();

		register("bluebright_tree", BLUEBRIGHT_TREE);

		register("starlit_tree", STARLIT_TREE);

		// Each unnatural variant gets its own key ending in _unnatural, so both variants can be
		// looked up.
		register("frostbright_tree", FROSTBRIGHT_TREE);
		register("frostbright_tree_unnatural", FROSTBRIGHT_TREE_UNNATURAL);

		register("lunar_tree", LUNAR_TREE);

		register("dusk_tree", DUSK_TREE);
		register("large_dusk_tree", LARGE_DUSK_TREE);
		register("large_dusk_tree_unnatural", LARGE_DUSK_TREE_UNNATURAL);
		register("maple_tree", MAPLE_TREE);
		register("maple_tree_unnatural", MAPLE_TREE_UNNATURAL);

		register("crescent_fruit_tree", CRESCENT_FRUIT_TREE);
		register("cherry_tree", CHERRY_TREE);
		register("nature_cherry_tree", NATURE_CHERRY_TREE);

		register("small_bluebright_tree", SMALL_BLUEBRIGHT_TREE);
		register("small_starlit_tree", SMALL_STARLIT_TREE);
		register("small_frostbright_tree", SMALL_FROSTBRIGHT_TREE);

		register("reservoir_tree", RESERVOIR_TREE);

		register("crystalized_tree", CRYSTALIZED_TREE);

		/* Shrubs */

		register("snowcap_mushroom", SNOWCAP_MUSHROOM);
		register("chilled_lily", CHILLED_LILY);

		/* Moonstone */

		register("moonstone_spike", MOONSTONE_SPIKE);
		register("short_moonstone_spike", SHORT_MOONSTONE_SPIKE);

		/* Lakes */

		register("everbright_lake", EVERBRIGHT_LAKE);
		register("everdawn_lake", EVERDAWN_LAKE);

		/* Overworld */

		register("bush", BUSH);
		register("fallen_log", FALLEN_LOG);
		register("large_rock", LARGE_ROCK);

		register("glimmer_reeds", GLIMMER_REEDS);
		register("moonlit_water_lilies", MOONLIT_WATER_LILIES);

		/* Ocean */

		register("sea_moss", SEA_MOSS);
		register("ocean_spike", OCEAN_SPIKE);

		/* Cold */

		register("brumble", BRUMBLE);
		register("brumble_vine", BRUMBLE_VINE);

		register("patchy_snow", PATCHY_SNOW);

		register("ice_and_snow_no_path", ICE_AND_SNOW_NO_PATH);

		/* Lunar */

		register("lunar_lava_spire", LUNAR_LAVA_SPIRE);

		/* Cave */

		register("cave_vine", CAVE_VINE);
		register("cave_grass", CAVE_GRASS);

		register("cave_wall", CAVE_WALL);
		register("dripstone", DRIPSTONE);

		register("moonstone_cave_crystal", MOONSTONE_CAVE_CRYSTAL);
		register("cave_plant", CAVE_PLANT);
		register("cave_wall_crystal", CAVE_WALL_CRYSTAL);

		register("cave_magma", CAVE_MAGMA);

		register("giant_cave_icicle", GIANT_CAVE_ICICLE);

		register("everbright_cave_spawner", EVERBRIGHT_CAVE_SPAWNER);
		register("everdawn_cave_spawner", EVERDAWN_CAVE_SPAWNER);
	}

	/**
	 * Thin wrapper that supplies the stored registry, so init only names the key and the feature.
	 */
	private static void register(String key, Feature<?> feature)
	{
		// Passes on whatever registry init last stored. Before init has run, that value is null.
		SkiesRegistry.register(registry, key, feature);
	}

	/**
	 * Java initializes a nested class separately, so these fields are built the first time Configs
	 * itself is used, not when SkiesFeatures loads. They still read SkiesBlocks, so those blocks
	 * must be set by then.
	 */
	public static class Configs
	{
		/**
		 * A set of states obtained from the turquoise cherry grass block through
		 * PointOfInterestType. It is passed to func_227319_b_ in the turquoise, snowcap, camellia,
		 * snowbloom, brewberry, brittlebush, polar posy, chillweed, midday bayhop, brisk meadow
		 * and turquoise grass configs. The other configs leave it out.
		 */
		public static final Set<BlockState> EVERBRIGHT_CHERRY_GRASS_STATES = PointOfInterestType.func_221042_a(SkiesBlocks.turquoise_cherry_grass_block);

		/**
		 * The two-block-tall plants use the full Builder with DoublePlantBlockPlacer and 64 tries.
		 * They also add a func_227317_b_ step that the simpleConfig-based configs never call.
		 */
		public static final BlockClusterFeatureConfig TALL_TURQUOISE_GRASS_CONFIG = (new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(SkiesBlocks.tall_turquoise_grass.func_176223_P()), new DoublePlantBlockPlacer())).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227315_a_(64).func_227317_b_().func_227322_d_();
		public static final BlockClusterFeatureConfig SNOWCAP_CONFIG = (new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(SkiesBlocks.snowcap_mushroom.func_176223_P()), new DoublePlantBlockPlacer())).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227315_a_(64).func_227317_b_().func_227322_d_();
		/**
		 * simpleConfig yields a single-block cluster with the given tries. Each of these flower
		 * configs adds the grass-state set and then builds with func_227322_d_.
		 */
		public static final BlockClusterFeatureConfig CAMELLIA_CONFIG = simpleConfig(SkiesBlocks.camellia.func_176223_P(), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		public static final BlockClusterFeatureConfig SNOWBLOOM_CONFIG = simpleConfig(SkiesBlocks.snowbloom.func_176223_P(), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		/**
		 * The brewberry state has MATURE set to true before it is handed over, so every bush this
		 * config places carries that property value.
		 */
		public static final BlockClusterFeatureConfig BREWBERRY_CONFIG = simpleConfig(SkiesBlocks.brewberry_bush.func_176223_P().func_206870_a(BrewberryBushBlock.MATURE, true), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		public static final BlockClusterFeatureConfig BRITTLEBUSH_CONFIG = simpleConfig(SkiesBlocks.brittlebush.func_176223_P(), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		public static final BlockClusterFeatureConfig POLAR_POSY_CONFIG = simpleConfig(SkiesBlocks.polar_posy.func_176223_P(), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		public static final BlockClusterFeatureConfig CHILLWEED_CONFIG = simpleConfig(SkiesBlocks.chillweed.func_176223_P(), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		/**
		 * Sea moss keeps 64 tries like its neighbours but skips the grass-state set.
		 */
		public static final BlockClusterFeatureConfig SEA_MOSS_CONFIG = simpleConfig(SkiesBlocks.sea_moss.func_176223_P(), 64).func_227322_d_();
		public static final BlockClusterFeatureConfig SNOWCAP_PINHEAD_CONFIG = simpleConfig(SkiesBlocks.snowcap_pinhead.func_176223_P(), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		public static final BlockClusterFeatureConfig MIDDAY_BAYHOP_CONFIG = simpleConfig(SkiesBlocks.midday_bayhop.func_176223_P(), 64).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();

		/**
		 * The lunar tall grass matches the turquoise one in placer, tries and func_227317_b_, but
		 * omits the grass-state set.
		 */
		public static final BlockClusterFeatureConfig TALL_LUNAR_GRASS_CONFIG = (new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(SkiesBlocks.tall_lunar_grass.func_176223_P()), new DoublePlantBlockPlacer())).func_227315_a_(64).func_227317_b_().func_227322_d_();
		public static final BlockClusterFeatureConfig MOONLIT_BLOOM_CONFIG = simpleConfig(SkiesBlocks.moonlit_bloom.func_176223_P(), 64).func_227322_d_();
		/**
		 * Baneful mushroom uses 16 tries instead of 64, a quarter of the attempts per cluster.
		 * Lucentroot below does the same.
		 */
		public static final BlockClusterFeatureConfig BANEFUL_MUSHROOM_CONFIG = simpleConfig(SkiesBlocks.baneful_mushroom.func_176223_P(), 16).func_227322_d_();
		public static final BlockClusterFeatureConfig BLAZE_BUD_CONFIG = simpleConfig(SkiesBlocks.blaze_bud.func_176223_P(), 64).func_227322_d_();
		public static final BlockClusterFeatureConfig CRYSTAL_FLOWER_CONFIG = simpleConfig(SkiesBlocks.crystal_flower.func_176223_P(), 64).func_227322_d_();
		public static final BlockClusterFeatureConfig FLARE_FLORET_CONFIG = simpleConfig(SkiesBlocks.flare_floret.func_176223_P(), 64).func_227322_d_();
		public static final BlockClusterFeatureConfig MUCKWEED_CONFIG = simpleConfig(SkiesBlocks.muckweed.func_176223_P(), 64).func_227322_d_();
		public static final BlockClusterFeatureConfig LUCENTROOT_CONFIG = simpleConfig(SkiesBlocks.lucentroot.func_176223_P(), 16).func_227322_d_();
		public static final BlockClusterFeatureConfig NIGHTCRESS_CONFIG = simpleConfig(SkiesBlocks.nightcress.func_176223_P(), 64).func_227322_d_();

		/**
		 * A weighted provider picks states in proportion to their weights. Here 3 lunar grass to 1
		 * muckweed gives about 75% grass and 25% muckweed across the 32 tries.
		 */
		public static final BlockClusterFeatureConfig LUNAR_GRASS_MUCKWEED_MIX_CONFIG = (new BlockClusterFeatureConfig.Builder((new WeightedBlockStateProvider()).func_227407_a_(SkiesBlocks.lunar_grass.func_176223_P(), 3).func_227407_a_(SkiesBlocks.muckweed.func_176223_P(), 1), new SimpleBlockPlacer())).func_227315_a_(32).func_227322_d_();
		/**
		 * Weights of 2, 2 and 1 give flare floret and blaze bud 40% each and lucentroot 20%, over
		 * 64 tries.
		 */
		public static final BlockClusterFeatureConfig FlARE_BLAZE_LUCENTROOT_MIX_CONFIG = (new BlockClusterFeatureConfig.Builder((new WeightedBlockStateProvider()).func_227407_a_(SkiesBlocks.flare_floret.func_176223_P(), 2).func_227407_a_(SkiesBlocks.blaze_bud.func_176223_P(), 2).func_227407_a_(SkiesBlocks.lucentroot.func_176223_P(), 1), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_();
		public static final BlockClusterFeatureConfig MOONLIT_BLOOM_NIGHTCRESS_LUCENTROOT_MIX_CONFIG = (new BlockClusterFeatureConfig.Builder((new WeightedBlockStateProvider()).func_227407_a_(SkiesBlocks.moonlit_bloom.func_176223_P(), 2).func_227407_a_(SkiesBlocks.nightcress.func_176223_P(), 2).func_227407_a_(SkiesBlocks.lucentroot.func_176223_P(), 1), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_();

		/**
		 * Weights of 5, 1 and 1 give briskbloom about 71% (5/7) and chillweed and brittlebush
		 * about 14% each. Its 80 tries are the highest count in this class, and it is the only
		 * weighted mix that takes the grass-state set.
		 */
		public static final BlockClusterFeatureConfig BRISK_MEADOW_FLOWER_CONFIG = (new BlockClusterFeatureConfig.Builder((new WeightedBlockStateProvider()).func_227407_a_(SkiesBlocks.briskbloom.func_176223_P(), 5).func_227407_a_(SkiesBlocks.chillweed.func_176223_P(), 1).func_227407_a_(SkiesBlocks.brittlebush.func_176223_P(), 1), new SimpleBlockPlacer())).func_227315_a_(80).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		/**
		 * Same states and weights as MOONLIT_BLOOM_NIGHTCRESS_LUCENTROOT_MIX_CONFIG, but with only
		 * 8 tries instead of 64, so each cluster gets an eighth of the placement attempts.
		 */
		public static final BlockClusterFeatureConfig SHADED_WOODLANDS_FLOWER_CONFIG = (new BlockClusterFeatureConfig.Builder((new WeightedBlockStateProvider()).func_227407_a_(SkiesBlocks.moonlit_bloom.func_176223_P(), 2).func_227407_a_(SkiesBlocks.nightcress.func_176223_P(), 2).func_227407_a_(SkiesBlocks.lucentroot.func_176223_P(), 1), new SimpleBlockPlacer())).func_227315_a_(8).func_227322_d_();

		/**
		 * The single-grass configs use 32 tries. Only the turquoise one adds the grass-state set.
		 */
		public static final BlockClusterFeatureConfig TURQUOISE_GRASS = simpleConfig(SkiesBlocks.turquoise_grass.func_176223_P(), 32).func_227319_b_(EVERBRIGHT_CHERRY_GRASS_STATES).func_227322_d_();
		public static final BlockClusterFeatureConfig LUNAR_GRASS = simpleConfig(SkiesBlocks.lunar_grass.func_176223_P(), 32).func_227322_d_();
		public static final BlockClusterFeatureConfig CRYSTALLIZED_GRASS = simpleConfig(SkiesBlocks.crystallized_grass.func_176223_P(), 32).func_227322_d_();
		/**
		 * Uses the same crystallized grass state as CRYSTALLIZED_GRASS with half the tries, 16
		 * against 32.
		 */
		public static final BlockClusterFeatureConfig LIGHT_CRYSTALLIZED_GRASS = simpleConfig(SkiesBlocks.crystallized_grass.func_176223_P(), 16).func_227322_d_();

		/**
		 * Each BlockMatchRuleTest matches only the one block it is given: turquoise stone here and
		 * lunar stone below.
		 */
		public static final RuleTest TURQUOISE_RULE_TEST = new BlockMatchRuleTest(SkiesBlocks.turquoise_stone);
		public static final RuleTest LUNAR_RULE_TEST = new BlockMatchRuleTest(SkiesBlocks.lunar_stone);

		/**
		 * Returns the unfinished Builder rather than a config. Callers can therefore add
		 * func_227319_b_ before calling func_227322_d_ to build it. It always pairs a single-state
		 * provider with SimpleBlockPlacer, which is why the two-block plants above use the full
		 * Builder instead.
		 */
		public static BlockClusterFeatureConfig.Builder simpleConfig(BlockState state, int tries)
		{
			return (new BlockClusterFeatureConfig.Builder((new SimpleBlockStateProvider(state)), new SimpleBlockPlacer())).func_227315_a_(tries);
		}
	}

	/**
	 * The carver fields are built the first time this nested class is used. init registers the
	 * carver instances, but the two block sets are not registry objects.
	 */
	public static class Carvers
	{
		/**
		 * Lists the blocks that make up CARVABLE_BLOCKS: the mod's stone, dirt, grass block, sand
		 * and sandstone blocks, plus five Blocks entries.
		 */
		public static final Set<Block> CARVABLE_BLOCKS = ImmutableSet.of(SkiesBlocks.turquoise_stone, SkiesBlocks.lunar_stone, SkiesBlocks.turquoise_dirt, SkiesBlocks.lunar_dirt, SkiesBlocks.turquoise_grass_block, SkiesBlocks.lunar_grass_block, SkiesBlocks.crystal_sand, SkiesBlocks.crystal_sandstone, SkiesBlocks.midnight_sand, SkiesBlocks.midnight_sandstone, Blocks.field_150351_n, Blocks.field_150433_aE, Blocks.field_150348_b, Blocks.field_150403_cj, Blocks.field_150432_aD);
		/**
		 * Builds a larger set from CARVABLE_BLOCKS plus five more Blocks entries. ImmutableSet
		 * keeps one copy of any block listed twice, so the result has at most 20 entries. It reads
		 * CARVABLE_BLOCKS while initializing, so it must stay declared after that field.
		 */
		public static final Set<Block> CARVABLE_SEA_BLOCKS = Streams.concat(CARVABLE_BLOCKS.stream(), ImmutableSet.of(Blocks.field_150355_j, Blocks.field_150353_l, Blocks.field_150343_Z, Blocks.field_150350_a, Blocks.field_201941_jj).stream()).collect(ImmutableSet.toImmutableSet());

		/**
		 * Both noise carvers use the same codec and the same 90. The Everbright one differs only
		 * by overriding getStateForPlace in an anonymous subclass.
		 */
		public static final WorldCarver<EmptyCarverConfig> SKY_NOISE_CARVER = new SkyNoiseCarver(EmptyCarverConfig.field_236237_b_, 90);
		public static final WorldCarver<EmptyCarverConfig> EVERBRIGHT_NOISE_CARVER = new SkyNoiseCarver(EmptyCarverConfig.field_236237_b_, 90)
		{
			@Override
			protected BlockState getStateForPlace(Random rand, int y)
			{
				// At or below y 10 the carved position receives one of two Blocks states. Above
				// that, the inherited field is returned.
				if (y <= 10)
				{
					// Only the top layer, y == 10, is mixed. There, a roll under 0.4 (about 40% of
					// positions) gives the first state and anything else gives the second. For
					// example, y 10 with a roll of 0.3 picks the first; a roll of 0.7, or any y
					// below 10 such as 4, picks the second. Because && short-circuits, nextFloat
					// is not called when y is not 10.
					return y == 10 && rand.nextFloat() < 0.4F ? Blocks.field_150403_cj.func_176223_P() : Blocks.field_150432_aD.func_176223_P();
				}

				// Every y above 10 gets the inherited field_222715_g unchanged.
				return field_222715_g;
			}
		};

		/**
		 * The Everbright cave carver and the general sky cave carver both pass 256. The canyon and
		 * underwater carvers take only the probability codec.
		 */
		public static final WorldCarver<ProbabilityConfig> EVERBRIGHT_CAVE_CARVER = new EverbrightCaveWorldCarver(ProbabilityConfig.field_236576_b_, 256);
		public static final WorldCarver<ProbabilityConfig> EVERBRIGHT_CANYON_CARVER = new EverbrightCanyonWorldCarver(ProbabilityConfig.field_236576_b_);

		public static final WorldCarver<ProbabilityConfig> SKY_CAVE_CARVER = new SkyCaveWorldCarver(ProbabilityConfig.field_236576_b_, 256);
		public static final WorldCarver<ProbabilityConfig> SKY_CANYON_CARVER = new SkyCanyonWorldCarver(ProbabilityConfig.field_236576_b_);

		public static final WorldCarver<ProbabilityConfig> UNDERWATER_SKY_CAVE_CARVER = new UnderwaterSkiesCaveWorldCarver(ProbabilityConfig.field_236576_b_);
		public static final WorldCarver<ProbabilityConfig> UNDERWATER_SKY_CANYON_CARVER = new UnderwaterSkiesCanyonWorldCarver(ProbabilityConfig.field_236576_b_);

		/**
		 * Reads the registry from the event on each call instead of storing it, so unlike
		 * SkiesFeatures.init it has no ordering requirement beyond being called with the carver
		 * registry event.
		 */
		public static void init(RegistryEvent.Register<WorldCarver<?>> event)
		{
			// Each carver goes in under its own distinct key. The two noise carvers are registered
			// first, then the cave/canyon pairs.
			SkiesRegistry.register(event.getRegistry(), "everbright_noise_carver", EVERBRIGHT_NOISE_CARVER);
			SkiesRegistry.register(event.getRegistry(), "sky_noise_carver", SKY_NOISE_CARVER);

			SkiesRegistry.register(event.getRegistry(), "everbright_cave_carver", EVERBRIGHT_CAVE_CARVER);
			SkiesRegistry.register(event.getRegistry(), "everbright_canyon_carver", EVERBRIGHT_CANYON_CARVER);

			SkiesRegistry.register(event.getRegistry(), "sky_cave_carver", SKY_CAVE_CARVER);
			SkiesRegistry.register(event.getRegistry(), "sky_canyon_carver", SKY_CANYON_CARVER);

			SkiesRegistry.register(event.getRegistry(), "underwater_sky_cave_carver", UNDERWATER_SKY_CAVE_CARVER);
			SkiesRegistry.register(event.getRegistry(), "underwater_sky_canyon_carver", UNDERWATER_SKY_CANYON_CARVER);
		}
	}
}
