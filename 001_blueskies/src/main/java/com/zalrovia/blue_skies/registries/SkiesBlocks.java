/*
 * Creates every block of the mod in one pass when the block registry event arrives. Each instance
 * is stored in a public static field that the rest of the program reads afterwards. init keeps the
 * event's registry in a static field and calls small helpers for each block. Those helpers record
 * how the block's item should be made, as an item group, a full Item.Properties or a dungeon type,
 * in insertion-ordered maps, then hand the block to SkiesRegistry. A block that needs another
 * block either reads that block's field at once, which forces the other block to be created
 * earlier, or wraps the reference in a supplier that is resolved only when called.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.SkyPortalBlock;
import com.zalrovia.blue_skies.blocks.construction.AlchemyTableBlock;
import com.zalrovia.blue_skies.blocks.construction.BagOfSpoilsBlock;
import com.zalrovia.blue_skies.blocks.construction.FoodPrepTableBlock;
import com.zalrovia.blue_skies.blocks.construction.HorizoniteForgeBlock;
import com.zalrovia.blue_skies.blocks.construction.LitBlock;
import com.zalrovia.blue_skies.blocks.construction.LitSlabBlock;
import com.zalrovia.blue_skies.blocks.construction.LitStairsBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyBanefulPotBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyBookshelfBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyBrewberryBushPotBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyButtonBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyChestBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyFlowerPotBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyGlassBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyGlassPaneBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyLampBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyPressurePlateBlock;
import com.zalrovia.blue_skies.blocks.construction.SkySnowcapPotBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyStandingSignBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyWallSignBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyWorkbenchBlock;
import com.zalrovia.blue_skies.blocks.construction.SnowcapOvenBlock;
import com.zalrovia.blue_skies.blocks.construction.StarEmitterBlock;
import com.zalrovia.blue_skies.blocks.construction.SummoningTableBlock;
import com.zalrovia.blue_skies.blocks.construction.ToolBoxBlock;
import com.zalrovia.blue_skies.blocks.construction.TranslucentBlock;
import com.zalrovia.blue_skies.blocks.construction.TranslucentPillarBlock;
import com.zalrovia.blue_skies.blocks.construction.TranslucentSlabBlock;
import com.zalrovia.blue_skies.blocks.construction.TranslucentStairsBlock;
import com.zalrovia.blue_skies.blocks.construction.TranslucentWallBlock;
import com.zalrovia.blue_skies.blocks.construction.TroughBlock;
import com.zalrovia.blue_skies.blocks.construction.WallMoonstoneBlock;
import com.zalrovia.blue_skies.blocks.construction.WallWardingPearlBlock;
import com.zalrovia.blue_skies.blocks.construction.WardingPearlBlock;
import com.zalrovia.blue_skies.blocks.dungeon.BlindingKeystoneBlock;
import com.zalrovia.blue_skies.blocks.dungeon.NatureKeystoneBlock;
import com.zalrovia.blue_skies.blocks.dungeon.PoisonKeystoneBlock;
import com.zalrovia.blue_skies.blocks.dungeon.SkyDecayingSpikeBlock;
import com.zalrovia.blue_skies.blocks.dungeon.SpiderNestBlock;
import com.zalrovia.blue_skies.blocks.misc.CrystalBlock;
import com.zalrovia.blue_skies.blocks.misc.SkyFireBlock;
import com.zalrovia.blue_skies.blocks.misc.SkyPieBlock;
import com.zalrovia.blue_skies.blocks.misc.SkyUpsidedownFireBlock;
import com.zalrovia.blue_skies.blocks.misc.SkyWebbingBlock;
import com.zalrovia.blue_skies.blocks.misc.StarFlareBlock;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.blocks.natural.BanefulMushroomBlock;
import com.zalrovia.blue_skies.blocks.natural.BrewberryBushBlock;
import com.zalrovia.blue_skies.blocks.natural.BrumbleBlock;
import com.zalrovia.blue_skies.blocks.natural.BrumbleVineBlock;
import com.zalrovia.blue_skies.blocks.natural.BrumbleVineTopBlock;
import com.zalrovia.blue_skies.blocks.natural.ChilledLilyPadBlock;
import com.zalrovia.blue_skies.blocks.natural.CrystalFlowerBlock;
import com.zalrovia.blue_skies.blocks.natural.CrystallizedGrassBlock;
import com.zalrovia.blue_skies.blocks.natural.FroseFlowerBlock;
import com.zalrovia.blue_skies.blocks.natural.FruitBlock;
import com.zalrovia.blue_skies.blocks.natural.FruitLeavesBlock;
import com.zalrovia.blue_skies.blocks.natural.GlimmerReedBlock;
import com.zalrovia.blue_skies.blocks.natural.LargeFlowerBlock;
import com.zalrovia.blue_skies.blocks.natural.LargeLilyPadBlock;
import com.zalrovia.blue_skies.blocks.natural.MiddayBayhopBlock;
import com.zalrovia.blue_skies.blocks.natural.SeaMossBlock;
import com.zalrovia.blue_skies.blocks.natural.SeaMossCarpetBlock;
import com.zalrovia.blue_skies.blocks.natural.SkiesTrees;
import com.zalrovia.blue_skies.blocks.natural.SkyCropBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyDirtBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyDoubleCropBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyDripstoneBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyFarmlandBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyGrassBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyLeavesBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyMudBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyOreBlock;
import com.zalrovia.blue_skies.blocks.natural.SkySandBlock;
import com.zalrovia.blue_skies.blocks.natural.SkySaplingBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyTallGrassBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyVineBlock;
import com.zalrovia.blue_skies.blocks.natural.SnowcapMushroomBlock;
import com.zalrovia.blue_skies.blocks.natural.SnowcapPinheadBlock;
import com.zalrovia.blue_skies.blocks.natural.WallCrystalBlock;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.items.SkiesItemGroups;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.Block;
import com.zalrovia.blue_skies.blocks.construction.SkyCeilingHangingSignBlock;
import com.zalrovia.blue_skies.blocks.construction.SkyWallHangingSignBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.block.LadderBlock;
import net.minecraft.block.LeverBlock;
import net.minecraft.block.LilyPadBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Holds no instance state. Every field is static, and apart from the two farmland blocks and the
 * three maps, every field stays null until init has run. Any code that reads these fields must
 * therefore run after the block registry event has reached init.
 */
public class SkiesBlocks
{
	/**
	 * Plain Block fields are filled from the helpers' return values. Each helper returns the exact
	 * instance it was given, so a field and the registry entry for its key always refer to the
	 * same object.
	 */
	public static Block turquoise_grass_block, turquoise_grass, tall_turquoise_grass, turquoise_dirt, coarse_turquoise_dirt, turquoise_stone, turquoise_cobblestone, turquoise_stonebrick, mossy_turquoise_cobblestone, mossy_turquoise_stonebrick, cracked_turquoise_stonebrick, chiseled_turquoise_stonebrick, taratite, polished_taratite, rimestone, polished_rimestone;
	public static Block lunar_grass_block, lunar_grass, tall_lunar_grass, lunar_dirt, coarse_lunar_dirt, lunar_mud, lunar_stone, lunar_cobblestone, lunar_stonebrick, mossy_lunar_cobblestone, mossy_lunar_stonebrick, cracked_lunar_stonebrick, chiseled_lunar_stonebrick, umber, polished_umber, cinderstone, polished_cinderstone;
	/**
	 * Declared with their concrete types so other code can use SkyDripstoneBlock members without a
	 * cast. The helpers are generic in B and return the argument's own type, so init can assign
	 * their results here directly.
	 */
	public static SkyDripstoneBlock lunar_dripstone, turquoise_dripstone;
	/**
	 * Unlike the other block fields, this one is built when the class is first initialized, before
	 * init runs. At that point turquoise_dirt is still null, so the dirt is passed as a supplier
	 * that reads the field only when called. The instance is registered later, inside init, under
	 * the key turquoise_farmland.
	 */
	public static SkyFarmlandBlock turquoise_farmland = new SkyFarmlandBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150458_ak).harvestTool(ToolType.SHOVEL), () -> turquoise_dirt);
	/**
	 * Follows the same pattern as turquoise_farmland but points at lunar_dirt through a supplier.
	 * It is registered in the everdawn section of init, after lunar_dirt has been assigned.
	 */
	public static SkyFarmlandBlock lunar_farmland = new SkyFarmlandBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150458_ak).harvestTool(ToolType.SHOVEL), () -> lunar_dirt);
	public static Block bluebright_log, starlit_log, frostbright_log, lunar_log, dusk_log, maple_log, cherry_log, crystallized_log;
	public static Block stripped_bluebright_log, stripped_starlit_log, stripped_frostbright_log, stripped_lunar_log, stripped_dusk_log, stripped_maple_log, stripped_cherry_log;
	public static Block bluebright_wood, starlit_wood, frostbright_wood, lunar_wood, dusk_wood, maple_wood, cherry_wood, crystallized_wood;
	public static Block stripped_bluebright_wood, stripped_starlit_wood, stripped_frostbright_wood, stripped_lunar_wood, stripped_dusk_wood, stripped_maple_wood, stripped_cherry_wood;
	public static Block bluebright_planks, starlit_planks, frostbright_planks, lunar_planks, dusk_planks, maple_planks, cherry_planks, crystallized_planks;
	/**
	 * Leaves, vines, ores, crystals and similar groups keep their concrete types so type-specific
	 * members stay reachable elsewhere. Because every register helper returns B, a registerBright
	 * or registerDawn call can be assigned here without a cast.
	 */
	public static SkyLeavesBlock bluebright_leaves, starlit_leaves, frostbright_leaves, lunar_leaves, dusk_leaves, maple_leaves, cherry_leaves, crystallized_leaves;
	public static FruitLeavesBlock crescent_fruit_leaves;
	/**
	 * crescent_fruit and crescent_fruit_leaves each name the other only through a supplier in
	 * init. That is why the leaves can be built first while the fruit field is still null, and why
	 * neither constructor needs the other to exist yet.
	 */
	public static FruitBlock crescent_fruit;
	public static Block bluebright_sapling, starlit_sapling, frostbright_sapling, lunar_sapling, dusk_sapling, maple_sapling, cherry_sapling, crescent_fruit_sapling;
	public static Block camellia, snowbloom, blush_blossom, polar_posy, chillweed, brittlebush, briskbloom, frose, midday_bayhop;
	public static Block moonlit_bloom, crystal_flower, blaze_bud, flare_floret, nightcress, muckweed, lucentroot;
	public static SkyVineBlock bluebright_vine, starlit_vine, frostbright_vine, lunar_vine, dusk_vine, maple_vine;
	public static Block brewberry_bush;
	public static LilyPadBlock chilled_lily_pad;
	public static SeaMossBlock sea_moss;
	public static Block sea_moss_block, sea_moss_carpet;
	public static BrumbleBlock brumble;
	public static BrumbleVineBlock brumble_vine;
	public static BrumbleVineTopBlock brumble_vine_top;
	public static Block brumble_block, polished_brumble, polished_brumble_bricks, chiseled_polished_brumble, brumble_lantern;
	public static Block snowcap_pinhead, snowcap_mushroom, snowcap_mushroom_block, snowcap_mushroom_stem;
	public static LargeLilyPadBlock moonlit_water_lily;
	public static Block baneful_mushroom;
	public static Block glimmer_reed, crystallized_grass;
	/**
	 * Every ore except the two emerald ores starts from its own fresh getOreProperties() instance.
	 * A harvest level set on one ore therefore never carries over to another.
	 */
	public static SkyOreBlock everbright_charoite_ore, everbright_moonstone_ore, everbright_diopside_ore, everbright_pyrope_ore, everbright_aquite_ore, everbright_emerald_ore, falsite_ore, ventium_ore, everdawn_charoite_ore, everdawn_moonstone_ore, everdawn_diopside_ore, everdawn_pyrope_ore, everdawn_aquite_ore, everdawn_emerald_ore, horizonite_ore;
	public static CrystalBlock moonstone_block, sunstone_block;
	public static Block charoite_block, diopside_block, pyrope_block, aquite_block, horizonite_block, raw_horizonite_block, ventium_block, falsite_block;
	public static Block bluebright_crafting_table, starlit_crafting_table, frostbright_crafting_table, lunar_crafting_table, dusk_crafting_table, maple_crafting_table, cherry_crafting_table;
	public static Block bluebright_bookshelf, starlit_bookshelf, frostbright_bookshelf, lunar_bookshelf, dusk_bookshelf, maple_bookshelf, cherry_bookshelf;
	public static Block bluebright_chest, starlit_chest, frostbright_chest, lunar_chest, dusk_chest, maple_chest, cherry_chest;
	public static Block turquoise_cherry_grass_block, lunar_cherry_grass_block, cherry_grass;
	public static Block crystal_sand, midnight_sand;
	public static Block raw_moonstone, crystal_glass, crystal_glass_pane, midnight_glass, midnight_glass_pane;
	// The hanging signs of the later releases, one ceiling and one wall sign per wood; comet is
	// the cherry wood.
	public static Block bluebright_hanging_sign, bluebright_wall_hanging_sign, starlit_hanging_sign, starlit_wall_hanging_sign, frostbright_hanging_sign, frostbright_wall_hanging_sign, lunar_hanging_sign, lunar_wall_hanging_sign, dusk_hanging_sign, dusk_wall_hanging_sign, maple_hanging_sign, maple_wall_hanging_sign, comet_hanging_sign, comet_wall_hanging_sign;
	// The later name of cherry_pie (see SkiesMappingChanges): the same block.
	public static Block comet_berry_pie;
	// The later names of the cherry wood set, the short grasses and raw moonstone (see
	// SkiesMappingChanges): the same blocks, set at the end of init.
	public static Block comet_log, comet_wood, stripped_comet_log, stripped_comet_wood, comet_planks, comet_stairs, comet_slab, comet_fence, comet_fence_gate, comet_door, comet_trapdoor, comet_pressure_plate, comet_button, comet_ladder, comet_bookshelf, comet_chest, comet_sign, comet_wall_sign, comet_crafting_table, comet_leaves, comet_sapling, potted_comet_sapling, short_comet_grass, turquoise_comet_grass_block, lunar_comet_grass_block, short_turquoise_grass, short_lunar_grass, vitreous_moonstone;
	public static Block cherry_pie, moonstone, moonstone_lantern, star_flare;
	public static Block blue_fire, black_fire, upsidedown_blue_fire, upsidedown_black_fire;
	public static Block warding_pearl, wall_warding_pearl;
	public static WallCrystalBlock moonstone_crystal, sunstone_crystal;
	public static Block decaying_spike, spider_webbing, spider_nest;
	public static Block bluebright_door, starlit_door, frostbright_door, lunar_door, dusk_door, maple_door, cherry_door, crystallized_door;
	public static Block bluebright_slab, starlit_slab, frostbright_slab, lunar_slab, dusk_slab, maple_slab, cherry_slab, crystallized_slab;
	public static Block turquoise_stone_slab, turquoise_cobblestone_slab, lunar_stone_slab, lunar_cobblestone_slab;
	public static Block mossy_turquoise_cobblestone_slab, mossy_lunar_cobblestone_slab;
	public static Block turquoise_stonebrick_slab, lunar_stonebrick_slab, mossy_turquoise_stonebrick_slab, mossy_lunar_stonebrick_slab, cracked_turquoise_stonebrick_slab, cracked_lunar_stonebrick_slab;
	public static Block brumble_slab, polished_brumble_slab, polished_brumble_brick_slab;
	public static Block taratite_slab, polished_taratite_slab, rimestone_slab, polished_rimestone_slab, umber_slab, polished_umber_slab, cinderstone_slab, polished_cinderstone_slab;
	public static Block turquoise_cobblestone_wall, lunar_cobblestone_wall, mossy_turquoise_cobblestone_wall, mossy_lunar_cobblestone_wall, turquoise_stonebrick_wall, lunar_stonebrick_wall, mossy_turquoise_stonebrick_wall, mossy_lunar_stonebrick_wall, cracked_turquoise_stonebrick_wall, cracked_lunar_stonebrick_wall, crystallized_wall;
	public static Block brumble_wall, polished_brumble_wall, polished_brumble_brick_wall;
	public static Block taratite_wall, polished_taratite_wall, rimestone_wall, polished_rimestone_wall, umber_wall, polished_umber_wall, cinderstone_wall, polished_cinderstone_wall;
	public static Block bluebright_stairs, lunar_stairs, cherry_stairs, starlit_stairs, dusk_stairs, frostbright_stairs, maple_stairs, crystallized_stairs, turquoise_stone_stairs, turquoise_cobblestone_stairs, lunar_stone_stairs, lunar_cobblestone_stairs, turquoise_stonebrick_stairs, lunar_stonebrick_stairs, mossy_turquoise_stonebrick_stairs, mossy_lunar_stonebrick_stairs, cracked_turquoise_stonebrick_stairs, cracked_lunar_stonebrick_stairs;
	public static Block crystal_sandstone, chiseled_crystal_sandstone, cut_crystal_sandstone, smooth_crystal_sandstone, crystal_sandstone_pillar, crystal_sandstone_slab, crystal_sandstone_stairs, smooth_crystal_sandstone_slab, smooth_crystal_sandstone_stairs, cut_crystal_sandstone_slab, crystal_sandstone_wall;
	public static Block midnight_sandstone, chiseled_midnight_sandstone, cut_midnight_sandstone, smooth_midnight_sandstone, midnight_sandstone_pillar, midnight_sandstone_slab, midnight_sandstone_stairs, smooth_midnight_sandstone_slab, smooth_midnight_sandstone_stairs, cut_midnight_sandstone_slab, midnight_sandstone_wall;
	public static Block mossy_turquoise_cobblestone_stairs, mossy_lunar_cobblestone_stairs, brumble_stairs, polished_brumble_stairs, polished_brumble_brick_stairs;
	public static Block taratite_stairs, polished_taratite_stairs, rimestone_stairs, polished_rimestone_stairs, umber_stairs, polished_umber_stairs, cinderstone_stairs, polished_cinderstone_stairs;
	public static Block bluebright_ladder, starlit_ladder, frostbright_ladder, lunar_ladder, dusk_ladder, maple_ladder, cherry_ladder;
	public static Block bluebright_fence, starlit_fence, frostbright_fence, lunar_fence, dusk_fence, maple_fence, cherry_fence;
	public static Block bluebright_fence_gate, starlit_fence_gate, frostbright_fence_gate, lunar_fence_gate, dusk_fence_gate, maple_fence_gate, cherry_fence_gate;
	public static Block bluebright_trapdoor, starlit_trapdoor, frostbright_trapdoor, lunar_trapdoor, dusk_trapdoor, maple_trapdoor, cherry_trapdoor, crystallized_trapdoor;
	public static Block bluebright_pressure_plate, starlit_pressure_plate, frostbright_pressure_plate, lunar_pressure_plate, dusk_pressure_plate, maple_pressure_plate, cherry_pressure_plate, crystallized_pressure_plate;
	public static Block turquoise_stone_pressure_plate, lunar_stone_pressure_plate, moonstone_pressure_plate;
	public static Block bluebright_button, starlit_button, frostbright_button, lunar_button, dusk_button, maple_button, cherry_button, crystallized_button;
	public static Block turquoise_stone_button, lunar_stone_button;
	public static Block turquoise_lever, lunar_lever;
	public static Block bluebright_sign, starlit_sign, frostbright_sign, lunar_sign, dusk_sign, maple_sign, cherry_sign, bluebright_wall_sign, starlit_wall_sign, frostbright_wall_sign, lunar_wall_sign, dusk_wall_sign, maple_wall_sign, cherry_wall_sign;
	public static Block blinding_stone, glowing_blinding_stone, carved_blinding_stone, blinding_stone_pillar, blinding_slab, blinding_stairs, glowing_blinding_slab, glowing_blinding_stairs, blinding_wall, glowing_blinding_wall;
	public static Block nature_stone, glowing_nature_stone, nature_stonebrick, glowing_nature_stonebrick, carved_nature_stonebrick, nature_stone_pillar, nature_stone_slab, nature_stone_stairs, glowing_nature_stone_slab, glowing_nature_stone_stairs, nature_stonebrick_slab, nature_stonebrick_stairs, glowing_nature_stonebrick_slab, glowing_nature_stonebrick_stairs, nature_stonebrick_wall, glowing_nature_stonebrick_wall;
	public static Block poison_stone, glowing_poison_stone, poison_stonebrick, rough_poison_stonebrick, carved_poison_stonebrick, poison_stone_pillar, poison_stone_slab, poison_stone_stairs, glowing_poison_stone_slab, glowing_poison_stone_stairs, poison_stonebrick_slab, poison_stonebrick_stairs, rough_poison_stonebrick_slab, rough_poison_stonebrick_stairs, poison_stonebrick_wall;
	public static Block aquatic_stone, glowing_aquatic_stone, aquatic_slab, aquatic_stairs, glowing_aquatic_slab, glowing_aquatic_stairs, aquatic_wall, glowing_aquatic_wall;
	public static Block life_stone, glowing_life_stone, life_slab, life_stairs, glowing_life_slab, glowing_life_stairs, life_wall, glowing_life_wall;
	public static Block bright_blinding_keystone, dawn_blinding_keystone, nature_keystone, poison_keystone;
	/**
	 * Typed as AbstractFurnaceBlock even though init stores a SnowcapOvenBlock and a
	 * HorizoniteForgeBlock here.
	 */
	public static AbstractFurnaceBlock snowcap_oven, horizonite_forge;
	/**
	 * Each portal refers to itself through a supplier. The upright fire blocks, built earlier in
	 * init, reach these fields the same way, so both fields are still null while those fires are
	 * constructed.
	 */
	public static SkyPortalBlock everdawn_portal, everbright_portal;
	public static Block carrots, potatoes, wheat, beetroots, pumpkin_stem, melon_stem;
	public static Block winter_leaves, fiery_beans, solnuts, cryo_roots, scalefruits, pine_fruits;
	/**
	 * Every potted block goes straight to registerBlock, so none of them gets an entry in any item
	 * map. Each pot reaches its plant through a supplier that calls the plant's delegate, which is
	 * read only when the supplier runs.
	 */
	public static Block potted_camellia, potted_snowbloom, potted_briskbloom, potted_blush_blossom, potted_polar_posy, potted_chillweed, potted_brittlebush, potted_frose, potted_midday_bayhop, potted_blaze_bud, potted_moonlit_bloom, potted_crystal_flower, potted_flare_floret, potted_nightcress, potted_muckweed, potted_lucentroot, potted_snowcap_mushroom, potted_baneful_mushroom, potted_bluebright_sapling, potted_lunar_sapling, potted_starlit_sapling, potted_dusk_sapling, potted_frostbright_sapling, potted_maple_sapling, potted_crescent_fruit_sapling, potted_cherry_sapling, potted_brewberry_bush;
	public static Block star_emitter;
	public static Block trough, tool_box, bag_of_spoils; 
	public static Block summoning_table, alchemy_table, food_prep_table;
	/**
	 * Each trophy names an entity type through a supplier and carries its own collision shape
	 * built from boxes. Each also has item properties that put it in the dungeon item group.
	 */
	public static TrophyBlock summoner_trophy, alchemist_trophy, starlit_crusher_trophy, arachnarch_trophy;

	/**
	 * Maps a block to the item group its item should use. Only register(key, block, group) writes
	 * here, and the bright, dawn and plain helpers go through it. A LinkedHashMap keeps insertion
	 * order, so anything that iterates it sees blocks in the order init registered them. A second
	 * put for the same block would replace the group but keep the block's first position.
	 */
	public static Map<Block, ItemGroup> blockItemMap = new LinkedHashMap<Block, ItemGroup>();
	/**
	 * Filled only by registerItemProperties, for blocks whose item needs more than a group:
	 * chests, trophies and bag_of_spoils. These blocks never appear in blockItemMap, because
	 * registerItemProperties does not call register.
	 */
	public static Map<Block, Item.Properties> blockItemPropertiesMap = new LinkedHashMap<Block, Item.Properties>();
	/**
	 * Filled only by registerDungeon. Dungeon building blocks are keyed here to their
	 * SkiesDungeonType instead of being given an entry in blockItemMap.
	 */
	public static Map<Block, SkiesDungeonType> dungeonBlockItemMap = new LinkedHashMap<Block, SkiesDungeonType>();
	
	/**
	 * Set at the start of init and read by every registerBlock call. A helper invoked before init
	 * would hand a null registry to SkiesRegistry.register.
	 */
	private static IForgeRegistry<Block> iBlockRegistry;

	/**
	 * Creates and registers all blocks for one registry event, and its statement order matters in
	 * two ways. When a block copies the Properties of another mod block through func_200950_a,
	 * that field is read immediately, so the source block must already be registered above it.
	 * Anything wrapped in a supplier may instead name a block assigned further down. The final
	 * statement, SkiesEmissives.initBlocks(), runs only after every field in this method has been
	 * assigned.
	 */
	public static void init(RegistryEvent.Register<Block> event)
	{
		// Must come before every helper call below, because registerBlock passes this field to
		// SkiesRegistry.
		iBlockRegistry = event.getRegistry();

		// Each of these Properties objects is passed to many constructors in this method. Blocks
		// built from one shared instance start from identical settings, and any call that changed
		// that instance would affect every block constructed after the change.
		AbstractBlock.Properties plankProp = AbstractBlock.Properties.func_200950_a(Blocks.field_196662_n);
		AbstractBlock.Properties brickProp = AbstractBlock.Properties.func_200950_a(Blocks.field_196696_di);
		// Copies a vanilla block's settings, then adds Forge's hoe as the harvest tool. Every
		// SkyLeavesBlock below uses this, except crystallized_leaves, which builds its own
		// properties.
		AbstractBlock.Properties leafProp = AbstractBlock.Properties.func_200950_a(Blocks.field_196642_W).harvestTool(ToolType.HOE);
		// Built from scratch instead of copied: a material, the value 2.0F through func_200943_b,
		// and a sound type. The same instance serves every log, wood and stripped variant in all
		// wood families.
		AbstractBlock.Properties logProp = AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a);
		AbstractBlock.Properties vineProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150395_bd);
		AbstractBlock.Properties flowerProp = AbstractBlock.Properties.func_200950_a(Blocks.field_196606_bd);
		AbstractBlock.Properties replacableFlowerProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150349_c);
		AbstractBlock.Properties chestProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150486_ae);
		
		// blocks
		
		turquoise_grass = registerBright("turquoise_grass", new SkyTallGrassBlock(() -> (DoublePlantBlock) tall_turquoise_grass));
		// Assigned after turquoise_grass, even though turquoise_grass refers to it. The cast and
		// the field read sit inside a supplier, so they run only when that supplier is called, and
		// by then this field is set.
		tall_turquoise_grass = registerBright("tall_turquoise_grass", new DoublePlantBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196804_gh)));
		// All three GrassProperties arguments are suppliers, so turquoise_grass, turquoise_dirt
		// and turquoise_grass_block are all read lazily. turquoise_dirt is still null on this line
		// and is assigned two statements later.
		turquoise_grass_block = registerBright("turquoise_grass_block", new SkyGrassBlock(new SkyGrassBlock.GrassProperties(() -> turquoise_grass, () -> turquoise_dirt, new HashMap<Supplier<? extends Block>, Supplier<? extends Block>>()
		{
			// HashMap implements Serializable, so this anonymous subclass declares its own
			// serialVersionUID.
			private static final long serialVersionUID = 1L;

			{
				// The instance-initializer block runs as the anonymous map is constructed and adds
				// a single pair. The pair maps a supplier of turquoise_dirt to a supplier of
				// turquoise_grass_block. Both are lambdas, so each field is read when its supplier
				// is called, not on this line.
				put(() -> turquoise_dirt, () -> turquoise_grass_block);
			}
		})));
		// Plain and coarse dirt are two separate SkyDirtBlock instances made with the no-argument
		// constructor. Only turquoise_dirt is named by the grass-block and farmland suppliers.
		turquoise_dirt = registerBright("turquoise_dirt", new SkyDirtBlock());
		coarse_turquoise_dirt = registerBright("coarse_turquoise_dirt", new SkyDirtBlock());
		// The farmland instance already exists from class initialization, so this call only gives
		// it its key and item group. The return value is discarded because turquoise_farmland
		// already holds the same object.
		registerBright("turquoise_farmland", turquoise_farmland);
		// Stone, cobblestone and mossy cobblestone each copy a different vanilla block's
		// properties. The four stonebrick kinds below all share the single brickProp instance.
		turquoise_stone = registerBright("turquoise_stone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150348_b)));
		turquoise_cobblestone = registerBright("turquoise_cobblestone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150347_e)));
		mossy_turquoise_cobblestone = registerBright("mossy_turquoise_cobblestone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150341_Y)));
		turquoise_stonebrick = registerBright("turquoise_stonebrick", new Block(brickProp));
		mossy_turquoise_stonebrick = registerBright("mossy_turquoise_stonebrick", new Block(brickProp));
		cracked_turquoise_stonebrick = registerBright("cracked_turquoise_stonebrick", new Block(brickProp));
		chiseled_turquoise_stonebrick = registerBright("chiseled_turquoise_stonebrick", new Block(brickProp));
		taratite = registerBright("taratite", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_196650_c)));
		polished_taratite = registerBright("polished_taratite", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_196652_d)));
		// Copies the same vanilla block as taratite, then passes SkiesSounds.RIMESTONE to
		// func_200947_a. polished_rimestone repeats this on top of the polished taratite source.
		rimestone = registerBright("rimestone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_196650_c).func_200947_a(SkiesSounds.RIMESTONE)));
		polished_rimestone = registerBright("polished_rimestone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_196652_d).func_200947_a(SkiesSounds.RIMESTONE)));
		
		// Every flower passes the constant 6 along with an effect. The mod's own subclasses used
		// below, LargeFlowerBlock, FroseFlowerBlock and MiddayBayhopBlock, take the same three
		// arguments.
		camellia = registerBright("camellia", new FlowerBlock(Effects.field_76424_c, 6, flowerProp));
		snowbloom = registerBright("snowbloom", new FlowerBlock(Effects.field_76421_d, 6, flowerProp));
		blush_blossom = registerBright("blush_blossom", new FlowerBlock(Effects.field_76428_l, 6, flowerProp));
		polar_posy = registerBright("polar_posy", new FlowerBlock(Effects.field_76419_f, 6, flowerProp));
		// chillweed and brittlebush use replacableFlowerProp, which copies a different vanilla
		// block than flowerProp. briskbloom is also a LargeFlowerBlock but uses the ordinary
		// flowerProp.
		chillweed = registerBright("chillweed", new LargeFlowerBlock(Effects.field_204839_B, 6, replacableFlowerProp));
		brittlebush = registerBright("brittlebush", new LargeFlowerBlock(Effects.field_76437_t, 6, replacableFlowerProp));
		briskbloom = registerBright("briskbloom", new LargeFlowerBlock(Effects.field_188425_z, 6, flowerProp));
		frose = registerBright("frose", new FroseFlowerBlock(Effects.field_76440_q, 6, flowerProp));
		midday_bayhop = registerBright("midday_bayhop", new MiddayBayhopBlock(Effects.field_205136_C, 6, flowerProp));
		
		// sea_moss and brumble copy the same vanilla block's properties, while the sea moss block
		// and carpet below build theirs from a material and color.
		sea_moss = registerBright("sea_moss", new SeaMossBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_203198_aQ)));
		// Built from a material and color pair rather than copied. It takes 0.2F through
		// func_200943_b, a sound type and a hoe harvest tool. The carpet on the next line uses
		// another material with 0.1F and no harvest tool.
		sea_moss_block = registerBright("sea_moss_block", new Block(AbstractBlock.Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151672_u).func_200943_b(0.2F).func_200947_a(SoundType.field_211382_m).harvestTool(ToolType.HOE)));
		sea_moss_carpet = registerBright("sea_moss_carpet", new SeaMossCarpetBlock(AbstractBlock.Properties.func_200949_a(Material.field_203243_f, MaterialColor.field_151672_u).func_200943_b(0.1F).func_200947_a(SoundType.field_211382_m)));
		
		brumble = registerBright("brumble", new BrumbleBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_203198_aQ)));
		// Goes straight to registerBlock, so the vine gets no item-map entry, unlike
		// brumble_vine_top, which is registered with the bright group.
		brumble_vine = (BrumbleVineBlock) registerBlock("brumble_vine", new BrumbleVineBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_203215_jy)));
		// func_235838_a_ receives a function of the BlockState that returns 15 for every state.
		// brumble_lantern below passes the same kind of function.
		brumble_vine_top = registerBright("brumble_vine_top", new BrumbleVineTopBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_203214_jx).func_235838_a_(state -> 15)));
		brumble_block = registerBright("brumble_block", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_203966_jH)));
		polished_brumble = registerBright("polished_brumble", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_235410_nt_)));
		polished_brumble_bricks = registerBright("polished_brumble_bricks", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_235411_nu_)));
		chiseled_polished_brumble = registerBright("chiseled_polished_brumble", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_235413_nw_)));
		// Copies brumble_block's properties by reading that field now. This line must therefore
		// stay after brumble_block's registration, or the copy would be handed null.
		brumble_lantern = registerBright("brumble_lantern", new Block(AbstractBlock.Properties.func_200950_a(brumble_block).func_235838_a_(state -> 15)));
		
		// Each sapling receives its own new tree object from SkiesTrees. The potted sapling blocks
		// later reach these fields only through suppliers.
		bluebright_sapling = registerBright("bluebright_sapling", new SkySaplingBlock(new SkiesTrees.Bluebright()));
		starlit_sapling = registerBright("starlit_sapling", new SkySaplingBlock(new SkiesTrees.Starlit()));
		frostbright_sapling = registerBright("frostbright_sapling", new SkySaplingBlock(new SkiesTrees.Frostbright()));
		
		brewberry_bush = registerBright("brewberry_bush", new BrewberryBushBlock());
		// Registered without an item-map entry, like the other blocks sent straight to
		// registerBlock.
		chilled_lily_pad = (ChilledLilyPadBlock) registerBlock("chilled_lily_pad", new ChilledLilyPadBlock());
		// snowcap_pinhead and baneful_mushroom use the same chain shape after their material: two
		// no-argument calls and a sound. snowcap_mushroom instead uses func_200948_a(0.2F, 0.0F)
		// and func_200944_c.
		snowcap_pinhead = registerBright("snowcap_pinhead", new SnowcapPinheadBlock(AbstractBlock.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151649_A).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
		snowcap_mushroom = registerBright("snowcap_mushroom", new SnowcapMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200948_a(0.2F, 0.0F).func_200944_c().func_200947_a(SoundType.field_185850_c)));
		// Cap and stem are both HugeMushroomBlock and differ only in the vanilla block their
		// properties are copied from.
		snowcap_mushroom_block = registerBright("snowcap_mushroom_block", new HugeMushroomBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150419_aX)));
		snowcap_mushroom_stem = registerBright("snowcap_mushroom_stem", new HugeMushroomBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196706_do)));

		// logs and wood
		
		bluebright_vine = registerBright("bluebright_vine", new SkyVineBlock(vineProp));
		// Each bright and dawn wood family follows the same order: vine, leaves, log, wood,
		// stripped log, stripped wood, planks. All members share vineProp, leafProp, logProp or
		// plankProp.
		bluebright_leaves = registerBright("bluebright_leaves", new SkyLeavesBlock(leafProp));
		bluebright_log = registerBright("bluebright_log", new RotatedPillarBlock(logProp));
		bluebright_wood = registerBright("bluebright_wood", new RotatedPillarBlock(logProp));
		stripped_bluebright_log = registerBright("stripped_bluebright_log", new RotatedPillarBlock(logProp));
		stripped_bluebright_wood = registerBright("stripped_bluebright_wood", new RotatedPillarBlock(logProp));
		// bluebright_planks is read later by bluebright_slab's properties copy and by
		// bluebright_stairs. Both of those lines sit well below, after this field is set.
		bluebright_planks = registerBright("bluebright_planks", new Block(plankProp));

		starlit_vine = registerBright("starlit_vine", new SkyVineBlock(vineProp));
		starlit_leaves = registerBright("starlit_leaves", new SkyLeavesBlock(leafProp));
		starlit_log = registerBright("starlit_log", new RotatedPillarBlock(logProp));
		starlit_wood = registerBright("starlit_wood", new RotatedPillarBlock(logProp));
		stripped_starlit_log = registerBright("stripped_starlit_log", new RotatedPillarBlock(logProp));
		stripped_starlit_wood = registerBright("stripped_starlit_wood", new RotatedPillarBlock(logProp));
		starlit_planks = registerBright("starlit_planks", new Block(plankProp));

		frostbright_vine = registerBright("frostbright_vine", new SkyVineBlock(vineProp));
		frostbright_leaves = registerBright("frostbright_leaves", new SkyLeavesBlock(leafProp));
		frostbright_log = registerBright("frostbright_log", new RotatedPillarBlock(logProp));
		frostbright_wood = registerBright("frostbright_wood", new RotatedPillarBlock(logProp));
		stripped_frostbright_log = registerBright("stripped_frostbright_log", new RotatedPillarBlock(logProp));
		stripped_frostbright_wood = registerBright("stripped_frostbright_wood", new RotatedPillarBlock(logProp));
		frostbright_planks = registerBright("frostbright_planks", new Block(plankProp));

		// crafting tables

		bluebright_crafting_table = registerBright("bluebright_crafting_table", new SkyWorkbenchBlock());
		// Workbenches use the no-argument SkyWorkbenchBlock constructor and differ only in key and
		// item group.
		starlit_crafting_table = registerBright("starlit_crafting_table", new SkyWorkbenchBlock());
		frostbright_crafting_table = registerBright("frostbright_crafting_table", new SkyWorkbenchBlock());
	
		// Chests skip blockItemMap. The group goes straight into Item.Properties,
		// BlueSkies.proxy.setISTER returns the properties that registerItemProperties stores, and
		// the chest is keyed in blockItemPropertiesMap. The tile entity type sits behind a
		// supplier, so SkiesBlockEntityTypes is read only when the chest asks for it.
		bluebright_chest = registerItemProperties("bluebright_chest", new SkyChestBlock(chestProp, () -> SkiesBlockEntityTypes.BLUEBRIGHT_CHEST), BlueSkies.proxy.setISTER(new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS)));
		starlit_chest = registerItemProperties("starlit_chest", new SkyChestBlock(chestProp, () -> SkiesBlockEntityTypes.STARLIT_CHEST), BlueSkies.proxy.setISTER(new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS)));
		frostbright_chest = registerItemProperties("frostbright_chest", new SkyChestBlock(chestProp, () -> SkiesBlockEntityTypes.FROSTBRIGHT_CHEST), BlueSkies.proxy.setISTER(new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS)));

		// everbright

		midnight_sand = registerBright("midnight_sand", new SkySandBlock(3553084, AbstractBlock.Properties.func_200950_a(Blocks.field_150354_m).harvestTool(ToolType.SHOVEL), rand -> midday_bayhop));
		// The chiseled, cut, smooth and pillar forms below copy midnight_sandstone's properties
		// directly, so this block must be registered first.
		midnight_sandstone = registerBright("midnight_sandstone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150322_A)));
		// Reads midnight_sandstone immediately. The same holds for the cut and smooth forms and
		// the pillar, all of which copy from the block registered just above.
		chiseled_midnight_sandstone = registerBright("chiseled_midnight_sandstone", new Block(AbstractBlock.Properties.func_200950_a(midnight_sandstone)));
		cut_midnight_sandstone = registerBright("cut_midnight_sandstone", new Block(AbstractBlock.Properties.func_200950_a(midnight_sandstone)));
		smooth_midnight_sandstone = registerBright("smooth_midnight_sandstone", new Block(AbstractBlock.Properties.func_200950_a(midnight_sandstone)));
		midnight_sandstone_pillar = registerBright("midnight_sandstone_pillar", new RotatedPillarBlock(AbstractBlock.Properties.func_200950_a(midnight_sandstone)));
		
		// Reads turquoise_stone directly. That field was assigned near the top of init, so the
		// copy receives a real block.
		turquoise_dripstone = registerBright("turquoise_dripstone", new SkyDripstoneBlock(AbstractBlock.Properties.func_200950_a(turquoise_stone)));
		
		// Harvest levels set through Forge's harvestLevel: diopside and charoite use 2, pyrope,
		// aquite, falsite and ventium use 1, and moonstone uses 0. Because getOreProperties
		// returns a new instance on every call, each level applies to one ore only.
		everbright_diopside_ore = registerBright("everbright_diopside_ore", new SkyOreBlock(getOreProperties().harvestLevel(2)));
		everbright_pyrope_ore = registerBright("everbright_pyrope_ore", new SkyOreBlock(getOreProperties().harvestLevel(1)));
		everbright_aquite_ore = registerBright("everbright_aquite_ore", new SkyOreBlock(getOreProperties().harvestLevel(1)));
		everbright_charoite_ore = registerBright("everbright_charoite_ore", new SkyOreBlock(getOreProperties().harvestLevel(2)));
		// Adds a function returning 7 for every state through func_235838_a_ before setting level
		// 0. The everdawn moonstone ore uses the same function and level.
		everbright_moonstone_ore = registerBright("everbright_moonstone_ore", new SkyOreBlock(getOreProperties().func_235838_a_((BlockState value) -> 7).harvestLevel(0).harvestTool(ToolType.PICKAXE)));
		// The emerald ores skip getOreProperties and copy a vanilla block's properties instead, so
		// they carry none of the defaults set in that helper.
		everbright_emerald_ore = registerBright("everbright_emerald_ore", new SkyOreBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150412_bA)));
		falsite_ore = registerBright("falsite_ore", new SkyOreBlock(getOreProperties().harvestLevel(1)));
		ventium_ore = registerBright("ventium_ore", new SkyOreBlock(getOreProperties().harvestLevel(1)));

		// everdawn

		lunar_grass = registerDawn("lunar_grass", new SkyTallGrassBlock(() -> (DoublePlantBlock) tall_lunar_grass));
		// Mirrors the turquoise set. lunar_grass, created just above, reaches this field through a
		// supplier, so this assignment may follow it.
		tall_lunar_grass = registerDawn("tall_lunar_grass", new DoublePlantBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196804_gh)));
		lunar_grass_block = registerDawn("lunar_grass_block", new SkyGrassBlock(new SkyGrassBlock.GrassProperties(() -> lunar_grass, () -> lunar_dirt, new HashMap<Supplier<? extends Block>, Supplier<? extends Block>>()
		{
			private static final long serialVersionUID = 1L;

			{
				put(() -> lunar_dirt, () -> lunar_grass_block);
			}
		})));
		// lunar_dirt is the target of suppliers held by lunar_grass_block, lunar_farmland and both
		// cherry grass blocks. All of them read this field lazily, so they see the block assigned
		// here.
		lunar_dirt = registerDawn("lunar_dirt", new SkyDirtBlock());
		coarse_lunar_dirt = registerDawn("coarse_lunar_dirt", new SkyDirtBlock());
		// Only the lunar side has a mud block. Its properties copy a vanilla block, swap the sound
		// for SkiesSounds.MUD and add a shovel harvest tool.
		lunar_mud = registerDawn("lunar_mud", new SkyMudBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150346_d).func_200947_a(SkiesSounds.MUD).harvestTool(ToolType.SHOVEL)));
		// As with turquoise_farmland, this instance already exists from class initialization. Here
		// it is only registered with its key and the dawn group.
		registerDawn("lunar_farmland", lunar_farmland);
		lunar_stone = registerDawn("lunar_stone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150348_b)));
		lunar_cobblestone = registerDawn("lunar_cobblestone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150347_e)));
		mossy_lunar_cobblestone = registerDawn("mossy_lunar_cobblestone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150341_Y)));
		lunar_stonebrick = registerDawn("lunar_stonebrick", new Block(brickProp));
		mossy_lunar_stonebrick = registerDawn("mossy_lunar_stonebrick", new Block(brickProp));
		cracked_lunar_stonebrick = registerDawn("cracked_lunar_stonebrick", new Block(brickProp));
		chiseled_lunar_stonebrick = registerDawn("chiseled_lunar_stonebrick", new Block(brickProp));
		umber = registerDawn("umber", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_196650_c)));
		polished_umber = registerDawn("polished_umber", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_196652_d)));
		// cinderstone and polished_cinderstone are LitBlock instances whose properties include a
		// function returning 4 for every state. Their slabs and stairs later copy these properties
		// and use the lit slab and stairs classes.
		cinderstone = registerDawn("cinderstone", new LitBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196650_c).func_235838_a_(state -> 4)));
		polished_cinderstone = registerDawn("polished_cinderstone", new LitBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196652_d).func_235838_a_(state -> 4)));
		
		moonlit_bloom = registerDawn("moonlit_bloom", new FlowerBlock(Effects.field_76439_r, 6, flowerProp));
		crystal_flower = registerDawn("crystal_flower", new CrystalFlowerBlock(Effects.field_76441_p, 6, flowerProp));
		blaze_bud = registerDawn("blaze_bud", new FlowerBlock(Effects.field_76426_n, 6, flowerProp));
		flare_floret = registerDawn("flare_floret", new FlowerBlock(Effects.field_76438_s, 6, flowerProp));
		nightcress = registerDawn("nightcress", new FlowerBlock(Effects.field_220309_E, 6, flowerProp));
		// muckweed is the only replaceable-properties flower on the dawn side. It passes the same
		// effect constant as polar_posy.
		muckweed = registerDawn("muckweed", new LargeFlowerBlock(Effects.field_76419_f, 6, replacableFlowerProp));
		lucentroot = registerDawn("lucentroot", new FlowerBlock(Effects.field_189112_A, 6, flowerProp));
		
		// The dawn saplings follow the bright ones, each with its own SkiesTrees object.
		lunar_sapling = registerDawn("lunar_sapling", new SkySaplingBlock(new SkiesTrees.Lunar()));
		dusk_sapling = registerDawn("dusk_sapling", new SkySaplingBlock(new SkiesTrees.Dusk()));
		maple_sapling = registerDawn("maple_sapling", new SkySaplingBlock(new SkiesTrees.Maple()));
		
		// Registered without an item-map entry. Its properties are built from a material with
		// 0.15F through func_200943_b, a sound type and func_226896_b_.
		moonlit_water_lily = (LargeLilyPadBlock) registerBlock("moonlit_water_lily", new LargeLilyPadBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(0.15F).func_200947_a(SoundType.field_235600_d_).func_226896_b_()));
		baneful_mushroom = registerDawn("baneful_mushroom", new BanefulMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
		// glimmer_reed copies a vanilla block and adds func_200944_c.
		glimmer_reed = registerDawn("glimmer_reed", new GlimmerReedBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196802_gf).func_200944_c()));
		// crystallized_grass copies the same vanilla block as replacableFlowerProp but uses
		// SkiesSounds.CRYSTALLIZED_PLANT. crystal_sand's random picker returns this field, reading
		// it when the picker runs.
		crystallized_grass = registerDawn("crystallized_grass", new CrystallizedGrassBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150349_c).func_200947_a(SkiesSounds.CRYSTALLIZED_PLANT)));
		
		lunar_vine = registerDawn("lunar_vine", new SkyVineBlock(vineProp));
		lunar_leaves = registerDawn("lunar_leaves", new SkyLeavesBlock(leafProp));
		lunar_log = registerDawn("lunar_log", new RotatedPillarBlock(logProp));
		lunar_wood = registerDawn("lunar_wood", new RotatedPillarBlock(logProp));
		stripped_lunar_log = registerDawn("stripped_lunar_log", new RotatedPillarBlock(logProp));
		stripped_lunar_wood = registerDawn("stripped_lunar_wood", new RotatedPillarBlock(logProp));
		lunar_planks = registerDawn("lunar_planks", new Block(plankProp));

		dusk_vine = registerDawn("dusk_vine", new SkyVineBlock(vineProp));
		dusk_leaves = registerDawn("dusk_leaves", new SkyLeavesBlock(leafProp));
		dusk_log = registerDawn("dusk_log", new RotatedPillarBlock(logProp));
		dusk_wood = registerDawn("dusk_wood", new RotatedPillarBlock(logProp));
		stripped_dusk_log = registerDawn("stripped_dusk_log", new RotatedPillarBlock(logProp));
		stripped_dusk_wood = registerDawn("stripped_dusk_wood", new RotatedPillarBlock(logProp));
		dusk_planks = registerDawn("dusk_planks", new Block(plankProp));

		maple_vine = registerDawn("maple_vine", new SkyVineBlock(vineProp));
		maple_leaves = registerDawn("maple_leaves", new SkyLeavesBlock(leafProp));
		maple_log = registerDawn("maple_log", new RotatedPillarBlock(logProp));
		maple_wood = registerDawn("maple_wood", new RotatedPillarBlock(logProp));
		stripped_maple_log = registerDawn("stripped_maple_log", new RotatedPillarBlock(logProp));
		stripped_maple_wood = registerDawn("stripped_maple_wood", new RotatedPillarBlock(logProp));
		maple_planks = registerDawn("maple_planks", new Block(plankProp));

		// crafting tables

		lunar_crafting_table = registerDawn("lunar_crafting_table", new SkyWorkbenchBlock());
		dusk_crafting_table = registerDawn("dusk_crafting_table", new SkyWorkbenchBlock());
		maple_crafting_table = registerDawn("maple_crafting_table", new SkyWorkbenchBlock());
		
		// crystallized
		
		AbstractBlock.Properties crystallizedProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150347_e).func_200947_a(SoundType.field_185853_f).func_226896_b_().func_235847_c_((state, reader, pos) -> false);
		// Both suppliers build a new ImmutableSet on every call, so each set reflects the fields
		// at that moment. ImmutableSet.of rejects null elements, so calling crystallizedLogs
		// before crystallized_wall is assigned in the walls section throws a NullPointerException.
		// The same happens if crystallizedPlanks is called before crystallized_slab and
		// crystallized_stairs exist.
		Supplier<Set<Block>> crystallizedLogs = () -> ImmutableSet.of(crystallized_log, crystallized_wood, crystallized_wall);
		// The translucent blocks receive these suppliers rather than finished sets, so
		// constructing them here does not hit the null check. Only a later call to get() does.
		Supplier<Set<Block>> crystallizedPlanks = () -> ImmutableSet.of(crystallized_planks, crystallized_slab, crystallized_stairs);
		
		// Builds its own chain, the same as crystallizedProp plus SkiesSounds.CRYSTALLIZED_PLANT.
		// This leaves the shared crystallizedProp untouched for the log, wood, planks, door and
		// trapdoor that use it.
		crystallized_leaves = registerDawn("crystallized_leaves", new SkyLeavesBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150347_e).func_200947_a(SoundType.field_185853_f).func_226896_b_().func_235847_c_((state, reader, pos) -> false).func_200947_a(SkiesSounds.CRYSTALLIZED_PLANT)));
		// The log and wood both receive crystallizedLogs, and the planks receive
		// crystallizedPlanks. The crystallized slab, stairs and wall further down get the same
		// supplier objects.
		crystallized_log = registerDawn("crystallized_log", new TranslucentPillarBlock(crystallizedProp, crystallizedLogs));
		crystallized_wood = registerDawn("crystallized_wood", new TranslucentPillarBlock(crystallizedProp, crystallizedLogs));
		crystallized_planks = registerDawn("crystallized_planks", new TranslucentBlock(crystallizedProp, crystallizedPlanks));
		
		// Same chest pattern as the bright side, with the dawn group placed into the item
		// properties.
		lunar_chest = registerItemProperties("lunar_chest", new SkyChestBlock(chestProp, () -> SkiesBlockEntityTypes.LUNAR_CHEST), BlueSkies.proxy.setISTER(new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));
		dusk_chest = registerItemProperties("dusk_chest", new SkyChestBlock(chestProp, () -> SkiesBlockEntityTypes.DUSK_CHEST), BlueSkies.proxy.setISTER(new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));
		maple_chest = registerItemProperties("maple_chest", new SkyChestBlock(chestProp, () -> SkiesBlockEntityTypes.MAPLE_CHEST), BlueSkies.proxy.setISTER(new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));
		
		// crystal / moonstone
		
		raw_moonstone = registerDawn("raw_moonstone", new SkyGlassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_226896_b_().func_200948_a(2.0F, 5.0F).func_200947_a(SoundType.field_185853_f).func_235838_a_(value -> 4), 121, 151, 168));
		// The last argument picks a block from a random source. rand.nextFloat() returns a value
		// in [0, 1). A roll of 0.12 gives crystal_flower, while 0.3 or 0.75 give
		// crystallized_grass, because the test is strictly less than 0.3. About 30% of picks are
		// therefore flowers. midnight_sand's picker always returns midday_bayhop.
		crystal_sand = registerDawn("crystal_sand", new SkySandBlock(16777215, AbstractBlock.Properties.func_200950_a(Blocks.field_150354_m).harvestTool(ToolType.SHOVEL), rand -> rand.nextFloat() < 0.3 ? crystal_flower : crystallized_grass));
		crystal_sandstone = registerDawn("crystal_sandstone", new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_150322_A)));
		chiseled_crystal_sandstone = registerDawn("chiseled_crystal_sandstone", new Block(AbstractBlock.Properties.func_200950_a(crystal_sandstone)));
		cut_crystal_sandstone = registerDawn("cut_crystal_sandstone", new Block(AbstractBlock.Properties.func_200950_a(crystal_sandstone)));
		smooth_crystal_sandstone = registerDawn("smooth_crystal_sandstone", new Block(AbstractBlock.Properties.func_200950_a(crystal_sandstone)));
		crystal_sandstone_pillar = registerDawn("crystal_sandstone_pillar", new RotatedPillarBlock(AbstractBlock.Properties.func_200950_a(crystal_sandstone)));
		
		// Copies lunar_stone, which was assigned earlier in the everdawn section.
		lunar_dripstone = registerDawn("lunar_dripstone", new SkyDripstoneBlock(AbstractBlock.Properties.func_200950_a(lunar_stone)));
		
		// decaying_spike, spider_webbing and spider_nest are dawn-group blocks, even though the
		// nest uses dungeon stone properties.
		decaying_spike = registerDawn("decaying_spike", new SkyDecayingSpikeBlock());
		spider_webbing = registerDawn("spider_webbing", new SkyWebbingBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196553_aF)));
		// Starts from a fresh getDungeonStoneProperties() instance, which already calls
		// func_200943_b with 5.0F. It then calls func_200943_b again with 6.5f on that same
		// instance.
		spider_nest = registerDawn("spider_nest", new SpiderNestBlock(getDungeonStoneProperties().func_200943_b(6.5f)));
		
		// The everdawn ores repeat the everbright harvest levels gem for gem: diopside and
		// charoite 2, pyrope and aquite 1, moonstone 0.
		everdawn_diopside_ore = registerDawn("everdawn_diopside_ore", new SkyOreBlock(getOreProperties().harvestLevel(2)));
		everdawn_pyrope_ore = registerDawn("everdawn_pyrope_ore", new SkyOreBlock(getOreProperties().harvestLevel(1)));
		everdawn_aquite_ore = registerDawn("everdawn_aquite_ore", new SkyOreBlock(getOreProperties().harvestLevel(1)));
		everdawn_charoite_ore = registerDawn("everdawn_charoite_ore", new SkyOreBlock(getOreProperties().harvestLevel(2)));
		everdawn_moonstone_ore = registerDawn("everdawn_moonstone_ore", new SkyOreBlock(getOreProperties().func_235838_a_((BlockState value) -> 7).harvestLevel(0)));
		everdawn_emerald_ore = registerDawn("everdawn_emerald_ore", new SkyOreBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150412_bA)));
		// horizonite_ore uses level 1, like falsite and ventium on the bright side.
		horizonite_ore = registerDawn("horizonite_ore", new SkyOreBlock(getOreProperties().harvestLevel(1)));
		
		// cherry
		
		cherry_grass = register("cherry_grass", new SkyTallGrassBlock(() -> null));
		// cherry_grass, just above, is given a supplier that returns null, where the turquoise and
		// lunar grasses return their tall grass. Both cherry grass blocks carry identical maps:
		// turquoise_dirt goes to turquoise_cherry_grass_block and lunar_dirt goes to
		// lunar_cherry_grass_block. Only the fallback dirt differs by side.
		turquoise_cherry_grass_block = register("turquoise_cherry_grass_block", new SkyGrassBlock(new SkyGrassBlock.GrassProperties(() -> cherry_grass, () -> turquoise_dirt, new HashMap<Supplier<? extends Block>, Supplier<? extends Block>>()
		{
			private static final long serialVersionUID = 1L;

			{
				put(() -> turquoise_dirt, () -> turquoise_cherry_grass_block);
				put(() -> lunar_dirt, () -> lunar_cherry_grass_block);
			}
		})));
		// The map built on the previous statement already names lunar_cherry_grass_block inside a
		// supplier. That works only because the read is deferred until this field has been set.
		lunar_cherry_grass_block = register("lunar_cherry_grass_block", new SkyGrassBlock(new SkyGrassBlock.GrassProperties(() -> cherry_grass, () -> lunar_dirt, new HashMap<Supplier<? extends Block>, Supplier<? extends Block>>()
		{
			private static final long serialVersionUID = 1L;

			{
				put(() -> turquoise_dirt, () -> turquoise_cherry_grass_block);
				put(() -> lunar_dirt, () -> lunar_cherry_grass_block);
			}
		})));
		// The cherry family goes through the plain register helper, so its items go to
		// SkiesItemGroups.BLOCKS rather than the bright or dawn group.
		cherry_leaves = register("cherry_leaves", new SkyLeavesBlock(leafProp));
		cherry_log = register("cherry_log", new RotatedPillarBlock(logProp));
		cherry_wood = register("cherry_wood", new RotatedPillarBlock(logProp));
		stripped_cherry_log = register("stripped_cherry_log", new RotatedPillarBlock(logProp));
		stripped_cherry_wood = register("stripped_cherry_wood", new RotatedPillarBlock(logProp));
		cherry_planks = register("cherry_planks", new Block(plankProp));
		cherry_sapling = register("cherry_sapling", new SkySaplingBlock(new SkiesTrees.Cherry()));
		cherry_crafting_table = register("cherry_crafting_table", new SkyWorkbenchBlock());
		// The cherry chest puts SkiesItemGroups.BLOCKS into its item properties, matching the rest
		// of the cherry set.
		cherry_chest = registerItemProperties("cherry_chest", new SkyChestBlock(chestProp, () -> SkiesBlockEntityTypes.COMET_CHEST), BlueSkies.proxy.setISTER(new Item.Properties().func_200916_a(SkiesItemGroups.BLOCKS)));

		cherry_pie = register("cherry_pie", new SkyPieBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150414_aQ).func_200947_a(SoundType.field_185851_d)));
		comet_berry_pie = cherry_pie;
		// The crescent fruit sapling and leaves are dawn-group blocks, while the fruit itself goes
		// to registerBlock and gets no item-map entry.
		crescent_fruit_sapling = registerDawn("crescent_fruit_sapling", new SkySaplingBlock(new SkiesTrees.CrescentFruit()));
		// The leaves receive a supplier of crescent_fruit, which is still null here and is
		// assigned on the next line.
		crescent_fruit_leaves = registerDawn("crescent_fruit_leaves", new FruitLeavesBlock(() -> crescent_fruit));
		// Closes the cycle. The fruit's supplier returns the leaves assigned just above, and the
		// leaves' supplier will now return this block.
		crescent_fruit = registerBlock("crescent_fruit", new FruitBlock(() -> crescent_fruit_leaves));
		
		// gem blocks
	
		charoite_block = register("charoite_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		// Every gem block calls getOreBlockProperties() anew and then sets its sound. No two
		// storage blocks share a Properties instance.
		diopside_block = register("diopside_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		pyrope_block = register("pyrope_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		aquite_block = register("aquite_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		horizonite_block = register("horizonite_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		raw_horizonite_block = register("raw_horizonite_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		ventium_block = register("ventium_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		falsite_block = register("falsite_block", new Block(getOreBlockProperties().func_200947_a(SoundType.field_185852_e)));
		// The moonstone and sunstone blocks add func_200944_c and a function returning 15 for
		// every state. Each also takes a supplier of its crystal, whose field is assigned much
		// later in init, so the supplier returns null until then.
		moonstone_block = register("moonstone_block", new CrystalBlock(getOreBlockProperties().func_200947_a(SoundType.field_185852_e).func_200944_c().func_235838_a_(state -> 15), () -> moonstone_crystal));
		sunstone_block = register("sunstone_block", new CrystalBlock(getOreBlockProperties().func_200947_a(SoundType.field_185852_e).func_200944_c().func_235838_a_(state -> 15), () -> sunstone_crystal));
		// Built from a material with 0.0F, func_200942_a, SkiesSounds.MOONSTONE and a function
		// returning 15. Both wall crystals below copy this block, so it must stay above them.
		moonstone = register("moonstone", new WallMoonstoneBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.0F).func_200942_a().func_200947_a(SkiesSounds.MOONSTONE).func_235838_a_(value -> 15)));

		// moonstone_lantern and star_flare use their classes' no-argument constructors.
		moonstone_lantern = register("moonstone_lantern", new SkyLampBlock());
		
		// fire
		
		star_flare = register("star_flare", new StarFlareBlock());
		// Each fire holds a supplier that creates a new EffectInstance on every call. The blue
		// pair uses 20 and the black pair uses 60. The upright fires also take a supplier of their
		// portal, which is still null here and is assigned further down.
		blue_fire = registerBlock("blue_fire", new SkyFireBlock(() -> new EffectInstance(Effects.field_188424_y, 20), () -> everbright_portal));
		black_fire = registerBlock("black_fire", new SkyFireBlock(() -> new EffectInstance(Effects.field_76440_q, 60), () -> everdawn_portal));
		// The upside-down fires take only the effect supplier. The blue one uses a different
		// effect constant from the upright blue fire but the same 20.
		upsidedown_blue_fire = registerBlock("upsidedown_blue_fire", new SkyUpsidedownFireBlock(() -> new EffectInstance(Effects.field_204839_B, 20)));
		upsidedown_black_fire = registerBlock("upsidedown_black_fire", new SkyUpsidedownFireBlock(() -> new EffectInstance(Effects.field_76440_q, 60)));
	
		// Properties are built from a material with func_235861_h_, 3.5F, a sound and a function
		// returning 3. The wall variant on the next line copies this block, so the order is fixed.
		warding_pearl = registerBlock("warding_pearl", new WardingPearlBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_235861_h_().func_200943_b(3.5F).func_200947_a(SoundType.field_222475_v).func_235838_a_(state -> 3)));
		wall_warding_pearl = registerBlock("wall_warding_pearl", new WallWardingPearlBlock(AbstractBlock.Properties.func_200950_a(warding_pearl)));
		
		// Copies moonstone's properties, then adds a pickaxe harvest tool, a per-state function
		// and 1.5F. The function returns 4 here and 8 for sunstone. moonstone must already be
		// registered above.
		moonstone_crystal = registerDawn("moonstone_crystal", new WallCrystalBlock(AbstractBlock.Properties.func_200950_a(moonstone).harvestTool(ToolType.PICKAXE).func_235838_a_(state -> 4).func_200943_b(1.5F)));
		sunstone_crystal = registerDawn("sunstone_crystal", new WallCrystalBlock(AbstractBlock.Properties.func_200950_a(moonstone).harvestTool(ToolType.PICKAXE).func_235838_a_(state -> 8).func_200943_b(1.5F)));
		
		// Each glass block and its pane receive the same three integers. The crystal pair shares
		// one triple and the midnight pair another, with the full and pane forms copying two
		// different vanilla blocks.
		crystal_glass = registerDawn("crystal_glass", new SkyGlassBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150359_w), 218, 217, 255));
		crystal_glass_pane = registerDawn("crystal_glass_pane", new SkyGlassPaneBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150410_aZ), 218, 217, 255));
		// The midnight glass pair joins the bright group even though it is registered among the
		// dawn crystal blocks.
		midnight_glass = registerBright("midnight_glass", new SkyGlassBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150359_w), 3, 3, 35));
		midnight_glass_pane = registerBright("midnight_glass_pane", new SkyGlassPaneBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150410_aZ), 3, 3, 35));

		// portals
		
		everbright_portal = register("everbright_portal", new SkyPortalBlock(() -> World.field_234918_g_, SkiesDimensions::everbrightKey, () -> SkiesPoiTypes.EVERBRIGHT_PORTAL.get(), () -> everbright_portal, () -> turquoise_stonebrick.func_176223_P(), true));
		// Both portals take the same first supplier and differ in dimension key, point of
		// interest, self supplier, frame-state supplier and the final flag. The frame supplier
		// calls func_176223_P on the stonebrick only when invoked. The self supplier hands back
		// this field once it has been set.
		everdawn_portal = register("everdawn_portal", new SkyPortalBlock(() -> World.field_234918_g_, SkiesDimensions::everdawnKey, () -> SkiesPoiTypes.EVERDAWN_PORTAL.get(), () -> everdawn_portal, () -> lunar_stonebrick.func_176223_P(), false));
		
		// workstations
		
		snowcap_oven = registerBright("snowcap_oven", new SnowcapOvenBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150460_al)));
		// Copies the same vanilla block as snowcap_oven, then swaps in a different sound.
		horizonite_forge = registerDawn("horizonite_forge", new HorizoniteForgeBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150460_al).func_200947_a(SoundType.field_185852_e)));
		
		// decorative utility
		
		AbstractBlock.Properties doorProp = AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_226896_b_().func_200943_b(3.0F).func_200947_a(SoundType.field_185848_a);
		// Doors never enter an item map here. The wooden doors share doorProp, and the
		// crystallized door reuses crystallizedProp.
		bluebright_door = registerBlock("bluebright_door", new DoorBlock(doorProp));
		starlit_door = registerBlock("starlit_door", new DoorBlock(doorProp));
		frostbright_door = registerBlock("frostbright_door", new DoorBlock(doorProp));
		lunar_door = registerBlock("lunar_door", new DoorBlock(doorProp));
		dusk_door = registerBlock("dusk_door", new DoorBlock(doorProp));
		maple_door = registerBlock("maple_door", new DoorBlock(doorProp));
		cherry_door = registerBlock("cherry_door", new DoorBlock(doorProp));
		crystallized_door = registerBlock("crystallized_door", new DoorBlock(crystallizedProp));
		
		// Bookshelves use the no-argument SkyBookshelfBlock, and their group follows the wood
		// family: bright, dawn, or the plain group for cherry.
		bluebright_bookshelf = registerBright("bluebright_bookshelf", new SkyBookshelfBlock());
		starlit_bookshelf = registerBright("starlit_bookshelf", new SkyBookshelfBlock());
		frostbright_bookshelf = registerBright("frostbright_bookshelf", new SkyBookshelfBlock());
		lunar_bookshelf = registerDawn("lunar_bookshelf", new SkyBookshelfBlock());
		dusk_bookshelf = registerDawn("dusk_bookshelf", new SkyBookshelfBlock());
		maple_bookshelf = registerDawn("maple_bookshelf", new SkyBookshelfBlock());
		cherry_bookshelf = register("cherry_bookshelf", new SkyBookshelfBlock());
		
		// Copies a vanilla ladder's settings and adds Forge's axe tool. The one instance serves
		// every ladder below.
		AbstractBlock.Properties ladderProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150468_ap).harvestTool(ToolType.AXE);
		bluebright_ladder = registerBright("bluebright_ladder", new LadderBlock(ladderProp));
		starlit_ladder = registerBright("starlit_ladder", new LadderBlock(ladderProp));
		frostbright_ladder = registerBright("frostbright_ladder", new LadderBlock(ladderProp));
		lunar_ladder = registerDawn("lunar_ladder", new LadderBlock(ladderProp));
		dusk_ladder = registerDawn("dusk_ladder", new LadderBlock(ladderProp));
		maple_ladder = registerDawn("maple_ladder", new LadderBlock(ladderProp));
		cherry_ladder = register("cherry_ladder", new LadderBlock(ladderProp));
		
		// fenceProp and fenceGateProp are built from identical chains but are separate objects.
		// Changing one therefore leaves the other unchanged.
		AbstractBlock.Properties fenceProp = AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193572_X).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a);
		bluebright_fence = registerBright("bluebright_fence", new FenceBlock(fenceProp));
		starlit_fence = registerBright("starlit_fence", new FenceBlock(fenceProp));
		frostbright_fence = registerBright("frostbright_fence", new FenceBlock(fenceProp));
		lunar_fence = registerDawn("lunar_fence", new FenceBlock(fenceProp));
		dusk_fence = registerDawn("dusk_fence", new FenceBlock(fenceProp));
		maple_fence = registerDawn("maple_fence", new FenceBlock(fenceProp));
		cherry_fence = register("cherry_fence", new FenceBlock(fenceProp));
		
		AbstractBlock.Properties fenceGateProp = AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193572_X).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a);
		bluebright_fence_gate = registerBright("bluebright_fence_gate", new FenceGateBlock(fenceGateProp));
		starlit_fence_gate = registerBright("starlit_fence_gate", new FenceGateBlock(fenceGateProp));
		frostbright_fence_gate = registerBright("frostbright_fence_gate", new FenceGateBlock(fenceGateProp));
		lunar_fence_gate = registerDawn("lunar_fence_gate", new FenceGateBlock(fenceGateProp));
		dusk_fence_gate = registerDawn("dusk_fence_gate", new FenceGateBlock(fenceGateProp));
		maple_fence_gate = registerDawn("maple_fence_gate", new FenceGateBlock(fenceGateProp));
		cherry_fence_gate = register("cherry_fence_gate", new FenceGateBlock(fenceGateProp));
		
		// Uses the same chain as doorProp but in a separate instance. Only the crystallized
		// trapdoor uses crystallizedProp instead.
		AbstractBlock.Properties trapDoorProp = AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_226896_b_().func_200943_b(3.0F).func_200947_a(SoundType.field_185848_a);
		bluebright_trapdoor = registerBright("bluebright_trapdoor", new TrapDoorBlock(trapDoorProp));
		starlit_trapdoor = registerBright("starlit_trapdoor", new TrapDoorBlock(trapDoorProp));
		frostbright_trapdoor = registerBright("frostbright_trapdoor", new TrapDoorBlock(trapDoorProp));
		lunar_trapdoor = registerDawn("lunar_trapdoor", new TrapDoorBlock(trapDoorProp));
		dusk_trapdoor = registerDawn("dusk_trapdoor", new TrapDoorBlock(trapDoorProp));
		maple_trapdoor = registerDawn("maple_trapdoor", new TrapDoorBlock(trapDoorProp));
		cherry_trapdoor = register("cherry_trapdoor", new TrapDoorBlock(trapDoorProp));
		
		crystallized_trapdoor = registerDawn("crystallized_trapdoor", new TrapDoorBlock(crystallizedProp));
		
		// pressure plates / buttons
		
		AbstractBlock.Properties woodPlateProp = AbstractBlock.Properties.func_200950_a(Blocks.field_196663_cq);
		// Stone-like plates share stonePlateProp and wooden ones share woodPlateProp. Both are
		// copied from vanilla plates.
		AbstractBlock.Properties stonePlateProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150456_au);

		// Sensitivity by plate: moonstone uses PLAYER, turquoise and lunar stone and crystallized
		// use MOBS, and every wooden plate uses EVERYTHING. The moonstone plate goes to the plain
		// item group.
		moonstone_pressure_plate = register("moonstone_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.PLAYER, stonePlateProp));
		turquoise_stone_pressure_plate = registerBright("turquoise_stone_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.MOBS, stonePlateProp));
		lunar_stone_pressure_plate = registerDawn("lunar_stone_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.MOBS, stonePlateProp));
		bluebright_pressure_plate = registerBright("bluebright_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.EVERYTHING, woodPlateProp));
		starlit_pressure_plate = registerBright("starlit_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.EVERYTHING, woodPlateProp));
		frostbright_pressure_plate = registerBright("frostbright_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.EVERYTHING, woodPlateProp));
		lunar_pressure_plate = registerDawn("lunar_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.EVERYTHING, woodPlateProp));
		dusk_pressure_plate = registerDawn("dusk_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.EVERYTHING, woodPlateProp));
		maple_pressure_plate = registerDawn("maple_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.EVERYTHING, woodPlateProp));
		cherry_pressure_plate = register("cherry_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.EVERYTHING, woodPlateProp));
		
		// The crystallized plate uses stone properties and MOBS sensitivity, not crystallizedProp.
		crystallized_pressure_plate = registerDawn("crystallized_pressure_plate", new SkyPressurePlateBlock(SkyPressurePlateBlock.Sensitivity.MOBS, stonePlateProp));
		
		// Stone buttons use SkyButtonBlock.Stone with stoneButtonProp. Wooden ones use
		// SkyButtonBlock.Wood with woodButtonProp.
		AbstractBlock.Properties woodButtonProp = AbstractBlock.Properties.func_200950_a(Blocks.field_196689_eF);
		AbstractBlock.Properties stoneButtonProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150430_aB);
		
		turquoise_stone_button = registerBright("turquoise_stone_button", new SkyButtonBlock.Stone(stoneButtonProp));
		lunar_stone_button = registerDawn("lunar_stone_button", new SkyButtonBlock.Stone(stoneButtonProp));
		bluebright_button = registerBright("bluebright_button", new SkyButtonBlock.Wood(woodButtonProp));
		starlit_button = registerBright("starlit_button", new SkyButtonBlock.Wood(woodButtonProp));
		frostbright_button = registerBright("frostbright_button", new SkyButtonBlock.Wood(woodButtonProp));
		lunar_button = registerDawn("lunar_button", new SkyButtonBlock.Wood(woodButtonProp));
		dusk_button = registerDawn("dusk_button", new SkyButtonBlock.Wood(woodButtonProp));
		maple_button = registerDawn("maple_button", new SkyButtonBlock.Wood(woodButtonProp));
		cherry_button = register("cherry_button", new SkyButtonBlock.Wood(woodButtonProp));
		// The crystallized button takes the Stone variant, like the crystallized pressure plate.
		crystallized_button = registerDawn("crystallized_button", new SkyButtonBlock.Stone(stoneButtonProp));
		
		// Built from a material with func_200942_a, 0.5F and a sound. Both levers share this
		// instance.
		AbstractBlock.Properties leverProp = AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a);
		// The turquoise and lunar levers go through the plain register, so their items sit in
		// SkiesItemGroups.BLOCKS rather than the bright or dawn group.
		turquoise_lever = register("turquoise_lever", new LeverBlock(leverProp));
		lunar_lever = register("lunar_lever", new LeverBlock(leverProp));
		
		// signs
		
		AbstractBlock.Properties signProp = AbstractBlock.Properties.func_200950_a(Blocks.field_222384_bX);
		// Standing and wall signs share signProp and go straight to registerBlock, so no sign has
		// an item-map entry. Each standing sign and its wall twin receive the same SkiesWoodTypes
		// constant.
		bluebright_sign = registerBlock("bluebright_sign", new SkyStandingSignBlock(signProp, SkiesWoodTypes.BLUEBRIGHT));
		starlit_sign = registerBlock("starlit_sign", new SkyStandingSignBlock(signProp, SkiesWoodTypes.STARLIT));
		frostbright_sign = registerBlock("frostbright_sign", new SkyStandingSignBlock(signProp, SkiesWoodTypes.FROSTBRIGHT));
		lunar_sign = registerBlock("lunar_sign", new SkyStandingSignBlock(signProp, SkiesWoodTypes.LUNAR));
		dusk_sign = registerBlock("dusk_sign", new SkyStandingSignBlock(signProp, SkiesWoodTypes.DUSK));
		maple_sign = registerBlock("maple_sign", new SkyStandingSignBlock(signProp, SkiesWoodTypes.MAPLE));
		cherry_sign = registerBlock("cherry_sign", new SkyStandingSignBlock(signProp, SkiesWoodTypes.CHERRY));

		bluebright_wall_sign = registerBlock("bluebright_wall_sign", new SkyWallSignBlock(signProp, SkiesWoodTypes.BLUEBRIGHT));
		starlit_wall_sign = registerBlock("starlit_wall_sign", new SkyWallSignBlock(signProp, SkiesWoodTypes.STARLIT));
		frostbright_wall_sign = registerBlock("frostbright_wall_sign", new SkyWallSignBlock(signProp, SkiesWoodTypes.FROSTBRIGHT));
		lunar_wall_sign = registerBlock("lunar_wall_sign", new SkyWallSignBlock(signProp, SkiesWoodTypes.LUNAR));
		dusk_wall_sign = registerBlock("dusk_wall_sign", new SkyWallSignBlock(signProp, SkiesWoodTypes.DUSK));
		maple_wall_sign = registerBlock("maple_wall_sign", new SkyWallSignBlock(signProp, SkiesWoodTypes.MAPLE));
		cherry_wall_sign = registerBlock("cherry_wall_sign", new SkyWallSignBlock(signProp, SkiesWoodTypes.CHERRY));

		// Hanging signs share signProp too and, like the signs above, get no item-map entry.
		bluebright_hanging_sign = registerBlock("bluebright_hanging_sign", new SkyCeilingHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.BLUEBRIGHT)));
		starlit_hanging_sign = registerBlock("starlit_hanging_sign", new SkyCeilingHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.STARLIT)));
		frostbright_hanging_sign = registerBlock("frostbright_hanging_sign", new SkyCeilingHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.FROSTBRIGHT)));
		lunar_hanging_sign = registerBlock("lunar_hanging_sign", new SkyCeilingHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.LUNAR)));
		dusk_hanging_sign = registerBlock("dusk_hanging_sign", new SkyCeilingHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.DUSK)));
		maple_hanging_sign = registerBlock("maple_hanging_sign", new SkyCeilingHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.MAPLE)));
		comet_hanging_sign = registerBlock("comet_hanging_sign", new SkyCeilingHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.CHERRY)));
		bluebright_wall_hanging_sign = registerBlock("bluebright_wall_hanging_sign", new SkyWallHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.BLUEBRIGHT)));
		starlit_wall_hanging_sign = registerBlock("starlit_wall_hanging_sign", new SkyWallHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.STARLIT)));
		frostbright_wall_hanging_sign = registerBlock("frostbright_wall_hanging_sign", new SkyWallHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.FROSTBRIGHT)));
		lunar_wall_hanging_sign = registerBlock("lunar_wall_hanging_sign", new SkyWallHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.LUNAR)));
		dusk_wall_hanging_sign = registerBlock("dusk_wall_hanging_sign", new SkyWallHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.DUSK)));
		maple_wall_hanging_sign = registerBlock("maple_wall_hanging_sign", new SkyWallHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.MAPLE)));
		comet_wall_hanging_sign = registerBlock("comet_wall_hanging_sign", new SkyWallHangingSignBlock(signProp, SkiesWoodTypes.asLater(SkiesWoodTypes.CHERRY)));

		// blinding
		
		blinding_stone = registerDungeon("blinding_stone", new Block(getDungeonStoneProperties()), SkiesDungeonType.BLINDING);
		// Dungeon blocks go through registerDungeon, which keys them in dungeonBlockItemMap
		// instead of blockItemMap. Glowing variants copy the base stone and add a function
		// returning 15, or 8 for poison. Each base stone must therefore be registered first.
		glowing_blinding_stone = registerDungeon("glowing_blinding_stone", new Block(AbstractBlock.Properties.func_200950_a(blinding_stone).func_235838_a_(value -> 15)), SkiesDungeonType.BLINDING);
		carved_blinding_stone = registerDungeon("carved_blinding_stone", new Block(AbstractBlock.Properties.func_200950_a(blinding_stone)), SkiesDungeonType.BLINDING);
		blinding_stone_pillar = registerDungeon("blinding_stone_pillar", new RotatedPillarBlock(AbstractBlock.Properties.func_200950_a(blinding_stone)), SkiesDungeonType.BLINDING);
		// The base state reaches the stairs through a supplier, but the stairs' properties copy
		// blinding_stone directly. The base block is still required before this line.
		blinding_stairs = registerDungeon("blinding_stairs", new StairsBlock(() -> blinding_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(blinding_stone)), SkiesDungeonType.BLINDING);
		// Glowing stairs use LitStairsBlock and copy the glowing stone's properties.
		glowing_blinding_stairs = registerDungeon("glowing_blinding_stairs", new LitStairsBlock(() -> glowing_blinding_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(glowing_blinding_stone)), SkiesDungeonType.BLINDING);
		// Slabs copy their source block. Glowing slabs use LitSlabBlock, while glowing walls stay
		// plain WallBlock.
		blinding_slab = registerDungeon("blinding_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(blinding_stone)), SkiesDungeonType.BLINDING);
		glowing_blinding_slab = registerDungeon("glowing_blinding_slab", new LitSlabBlock(AbstractBlock.Properties.func_200950_a(glowing_blinding_stone)), SkiesDungeonType.BLINDING);
		blinding_wall = registerDungeon("blinding_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(blinding_stone)), SkiesDungeonType.BLINDING);
		glowing_blinding_wall = registerDungeon("glowing_blinding_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(glowing_blinding_stone)), SkiesDungeonType.BLINDING);
		
		// nature
		
		nature_stone = registerDungeon("nature_stone", new Block(getDungeonStoneProperties()), SkiesDungeonType.NATURE);
		glowing_nature_stone = registerDungeon("glowing_nature_stone", new Block(AbstractBlock.Properties.func_200950_a(nature_stone).func_235838_a_(value -> 15)), SkiesDungeonType.NATURE);
		nature_stonebrick = registerDungeon("nature_stonebrick", new Block(AbstractBlock.Properties.func_200950_a(nature_stone)), SkiesDungeonType.NATURE);
		glowing_nature_stonebrick = registerDungeon("glowing_nature_stonebrick", new Block(AbstractBlock.Properties.func_200950_a(glowing_nature_stone)), SkiesDungeonType.NATURE);
		carved_nature_stonebrick = registerDungeon("carved_nature_stonebrick", new Block(AbstractBlock.Properties.func_200950_a(nature_stonebrick)), SkiesDungeonType.NATURE);
		// The nature pillar copies nature_stonebrick rather than nature_stone. The poison pillar
		// likewise copies poison_stonebrick.
		nature_stone_pillar = registerDungeon("nature_stone_pillar", new RotatedPillarBlock(AbstractBlock.Properties.func_200950_a(nature_stonebrick)), SkiesDungeonType.NATURE);
		nature_stone_stairs = registerDungeon("nature_stone_stairs", new StairsBlock(() -> nature_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(nature_stone)), SkiesDungeonType.NATURE);
		glowing_nature_stone_stairs = registerDungeon("glowing_nature_stone_stairs", new LitStairsBlock(() -> glowing_nature_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(glowing_nature_stone)), SkiesDungeonType.NATURE);
		nature_stonebrick_stairs = registerDungeon("nature_stonebrick_stairs", new StairsBlock(() -> nature_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(nature_stonebrick)), SkiesDungeonType.NATURE);
		glowing_nature_stonebrick_stairs = registerDungeon("glowing_nature_stonebrick_stairs", new StairsBlock(() -> glowing_nature_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(glowing_nature_stonebrick)), SkiesDungeonType.NATURE);
		nature_stone_slab = registerDungeon("nature_stone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(nature_stone)), SkiesDungeonType.NATURE);
		glowing_nature_stone_slab = registerDungeon("glowing_nature_stone_slab", new LitSlabBlock(AbstractBlock.Properties.func_200950_a(glowing_nature_stone)), SkiesDungeonType.NATURE);
		nature_stonebrick_slab = registerDungeon("nature_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(nature_stonebrick)), SkiesDungeonType.NATURE);
		glowing_nature_stonebrick_slab = registerDungeon("glowing_nature_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(glowing_nature_stonebrick)), SkiesDungeonType.NATURE);
		nature_stonebrick_wall = registerDungeon("nature_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(nature_stonebrick)), SkiesDungeonType.NATURE);
		glowing_nature_stonebrick_wall = registerDungeon("glowing_nature_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(glowing_nature_stonebrick)), SkiesDungeonType.NATURE);
		
		// poison
		
		poison_stone = registerDungeon("poison_stone", new Block(getDungeonStoneProperties()), SkiesDungeonType.POISON);
		// The glowing poison stone's per-state function returns 8, unlike the 15 used by the other
		// dungeon sets.
		glowing_poison_stone = registerDungeon("glowing_poison_stone", new Block(AbstractBlock.Properties.func_200950_a(poison_stone).func_235838_a_(value -> 8)), SkiesDungeonType.POISON);
		poison_stonebrick = registerDungeon("poison_stonebrick", new Block(AbstractBlock.Properties.func_200950_a(poison_stone)), SkiesDungeonType.POISON);
		// rough_poison_stonebrick copies poison_stonebrick, and the rough stairs and slab below
		// copy this block in turn.
		rough_poison_stonebrick = registerDungeon("rough_poison_stonebrick", new Block(AbstractBlock.Properties.func_200950_a(poison_stonebrick)), SkiesDungeonType.POISON);
		carved_poison_stonebrick = registerDungeon("carved_poison_stonebrick", new Block(AbstractBlock.Properties.func_200950_a(poison_stonebrick)), SkiesDungeonType.POISON);
		poison_stone_pillar = registerDungeon("poison_stone_pillar", new RotatedPillarBlock(AbstractBlock.Properties.func_200950_a(poison_stonebrick)), SkiesDungeonType.POISON);
		poison_stone_stairs = registerDungeon("poison_stone_stairs", new StairsBlock(() -> poison_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(poison_stone)), SkiesDungeonType.POISON);
		glowing_poison_stone_stairs = registerDungeon("glowing_poison_stone_stairs", new LitStairsBlock(() -> glowing_poison_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(glowing_poison_stone)), SkiesDungeonType.POISON);
		poison_stonebrick_stairs = registerDungeon("poison_stonebrick_stairs", new StairsBlock(() -> poison_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(poison_stonebrick)), SkiesDungeonType.POISON);
		rough_poison_stonebrick_stairs = registerDungeon("rough_poison_stonebrick_stairs", new StairsBlock(() -> rough_poison_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(rough_poison_stonebrick)), SkiesDungeonType.POISON);
		poison_stone_slab = registerDungeon("poison_stone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(poison_stone)), SkiesDungeonType.POISON);
		glowing_poison_stone_slab = registerDungeon("glowing_poison_stone_slab", new LitSlabBlock(AbstractBlock.Properties.func_200950_a(glowing_poison_stone)), SkiesDungeonType.POISON);
		poison_stonebrick_slab = registerDungeon("poison_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(poison_stonebrick)), SkiesDungeonType.POISON);
		rough_poison_stonebrick_slab = registerDungeon("rough_poison_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(rough_poison_stonebrick)), SkiesDungeonType.POISON);
		poison_stonebrick_wall = registerDungeon("poison_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(poison_stonebrick)), SkiesDungeonType.POISON);
		
		// aquatic
		
		aquatic_stone = registerDungeon("aquatic_stone", new Block(getDungeonStoneProperties()), SkiesDungeonType.AQUATIC);
		glowing_aquatic_stone = registerDungeon("glowing_aquatic_stone", new Block(AbstractBlock.Properties.func_200950_a(aquatic_stone).func_235838_a_(value -> 15)), SkiesDungeonType.AQUATIC);
		// The aquatic set has no brick forms: only stone, glowing stone and their stairs, slabs
		// and walls.
		aquatic_stairs = registerDungeon("aquatic_stairs", new StairsBlock(() -> aquatic_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(aquatic_stone)), SkiesDungeonType.AQUATIC);
		glowing_aquatic_stairs = registerDungeon("glowing_aquatic_stairs", new LitStairsBlock(() -> glowing_aquatic_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(glowing_aquatic_stone)), SkiesDungeonType.AQUATIC);
		aquatic_slab = registerDungeon("aquatic_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(aquatic_stone)), SkiesDungeonType.AQUATIC);
		glowing_aquatic_slab = registerDungeon("glowing_aquatic_slab", new LitSlabBlock(AbstractBlock.Properties.func_200950_a(glowing_aquatic_stone)), SkiesDungeonType.AQUATIC);
		aquatic_wall = registerDungeon("aquatic_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(aquatic_stone)), SkiesDungeonType.AQUATIC);
		glowing_aquatic_wall = registerDungeon("glowing_aquatic_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(glowing_aquatic_stone)), SkiesDungeonType.AQUATIC);

		// life
		
		life_stone = registerDungeon("life_stone", new Block(getDungeonStoneProperties()), SkiesDungeonType.LIFE);
		// The life set has the same layout as the aquatic set.
		glowing_life_stone = registerDungeon("glowing_life_stone", new Block(AbstractBlock.Properties.func_200950_a(life_stone).func_235838_a_(value -> 15)), SkiesDungeonType.LIFE);
		life_stairs = registerDungeon("life_stairs", new StairsBlock(() -> life_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(life_stone)), SkiesDungeonType.LIFE);
		glowing_life_stairs = registerDungeon("glowing_life_stairs", new LitStairsBlock(() -> glowing_life_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(glowing_life_stone)), SkiesDungeonType.LIFE);
		life_slab = registerDungeon("life_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(life_stone)), SkiesDungeonType.LIFE);
		glowing_life_slab = registerDungeon("glowing_life_slab", new LitSlabBlock(AbstractBlock.Properties.func_200950_a(glowing_life_stone)), SkiesDungeonType.LIFE);
		life_wall = registerDungeon("life_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(life_stone)), SkiesDungeonType.LIFE);
		glowing_life_wall = registerDungeon("glowing_life_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(glowing_life_stone)), SkiesDungeonType.LIFE);
		
		// dungeon blocks
		
		bright_blinding_keystone = registerBlock("bright_blinding_keystone", new BlindingKeystoneBlock());
		// Keystones go straight to registerBlock with their no-argument constructors. The bright
		// and dawn blinding keystones are separate instances of the same class.
		dawn_blinding_keystone = registerBlock("dawn_blinding_keystone", new BlindingKeystoneBlock());
		nature_keystone = registerBlock("nature_keystone", new NatureKeystoneBlock());
		poison_keystone = registerBlock("poison_keystone", new PoisonKeystoneBlock());
		
		// trophies
		
		AbstractBlock.Properties trophyProp = AbstractBlock.Properties.func_200950_a(Blocks.field_150340_R).func_226896_b_().func_235827_a_((state, world, pos, entity) -> {
			// All four predicate lambdas in trophyProp ignore their arguments and return false.
			// All four trophies share this single instance.
			return false;
		}).func_235828_a_((state, world, pos) -> false).func_235842_b_((state, world, pos) -> false).func_235847_c_((state, world, pos) -> false);
		// Every trophy's first box spans 1 to 15 on the first and third axes and 0 to 4 on the
		// second axis. Every other box starts at 4 or higher on that axis, and all values lie
		// within 0 to 16. Here two boxes are joined by VoxelShapes.func_197872_a, while the other
		// trophies pass more boxes to func_216384_a. Each trophy item gets func_200917_a(1) and
		// the dungeon group.
		summoner_trophy = registerItemProperties("summoner_trophy", new TrophyBlock(trophyProp, () -> SkiesEntityTypes.SUMMONER, VoxelShapes.func_197872_a(Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D), Block.func_208617_a(4D, 4D, 6D, 12D, 16D, 10D))), new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.DUNGEON));
		// The alchemist shape adds three boxes over the base. Two thin bars at 4 to 6 and 14 to 16
		// are joined by a middle box at 6 to 14.
		alchemist_trophy = registerItemProperties("alchemist_trophy", new TrophyBlock(trophyProp, () -> SkiesEntityTypes.ALCHEMIST, VoxelShapes.func_216384_a(Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D), Block.func_208617_a(3D, 4D, 7D, 13D, 6D, 9D), Block.func_208617_a(3D, 14D, 7D, 13D, 16D, 9D), Block.func_208617_a(4D, 6D, 7.5D, 12D, 14D, 8.5D))), new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.DUNGEON));
		starlit_crusher_trophy = registerItemProperties("starlit_crusher_trophy", new TrophyBlock(trophyProp, () -> SkiesEntityTypes.STARLIT_CRUSHER, VoxelShapes.func_216384_a(Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D), Block.func_208617_a(3.0D, 10.0D, 5.0D, 13.0D, 16.0D, 11.0D), Block.func_208617_a(7.0D, 4.0D, 7.0D, 9.0D, 10.0D, 9.0D))), new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.DUNGEON));
		// The arachnarch shape adds four boxes over the base. The last box spans the full 0 to 16
		// on the first axis and stays within 7.5 to 8.5 on the third.
		arachnarch_trophy = registerItemProperties("arachnarch_trophy", new TrophyBlock(trophyProp, () -> SkiesEntityTypes.ARACHNARCH, VoxelShapes.func_216384_a(Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D), Block.func_208617_a(6.0D, 4.0D, 7.0D, 10.0D, 8.0D, 9.0D), Block.func_208617_a(7.0D, 8.0D, 7.0D, 9.0D, 10.0D, 9.0D), Block.func_208617_a(4.0D, 10.0D, 7.0D, 12.0D, 16.0D, 9.0D), Block.func_208617_a(0.0D, 4.0D, 7.5D, 16.0D, 16.0D, 8.5D))), new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.DUNGEON));
		
		// slabs
		
		bluebright_slab = registerBright("bluebright_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(bluebright_planks)));
		// Each wooden slab copies its planks block, all assigned earlier in init.
		starlit_slab = registerBright("starlit_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(starlit_planks)));
		frostbright_slab = registerBright("frostbright_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(frostbright_planks)));
		lunar_slab = registerDawn("lunar_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(lunar_planks)));
		dusk_slab = registerDawn("dusk_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(dusk_planks)));
		maple_slab = registerDawn("maple_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(maple_planks)));
		cherry_slab = register("cherry_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(cherry_planks)));
		
		// The crystallized slab copies crystallized_planks and receives crystallizedPlanks. This
		// is one of the two fields that supplier still lacks at this point.
		crystallized_slab = registerDawn("crystallized_slab", new TranslucentSlabBlock(AbstractBlock.Properties.func_200950_a(crystallized_planks), crystallizedPlanks));
		
		// Turquoise slabs copy their matching full block. The midnight sandstone slabs registered
		// among them use the bright group.
		turquoise_stone_slab = registerBright("turquoise_stone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(turquoise_stone)));
		turquoise_cobblestone_slab = registerBright("turquoise_cobblestone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(turquoise_cobblestone)));
		mossy_turquoise_cobblestone_slab = registerBright("mossy_turquoise_cobblestone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(mossy_turquoise_cobblestone)));
		turquoise_stonebrick_slab = registerBright("turquoise_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(turquoise_stonebrick)));
		mossy_turquoise_stonebrick_slab = registerBright("mossy_turquoise_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(mossy_turquoise_stonebrick)));
		cracked_turquoise_stonebrick_slab = registerBright("cracked_turquoise_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(cracked_turquoise_stonebrick)));
		midnight_sandstone_slab = registerBright("midnight_sandstone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(midnight_sandstone)));
		smooth_midnight_sandstone_slab = registerBright("smooth_midnight_sandstone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(smooth_midnight_sandstone)));

		// Brumble, taratite and rimestone slabs each copy their matching full block.
		brumble_slab = registerBright("brumble_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(brumble_block)));
		polished_brumble_slab = registerBright("polished_brumble_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(polished_brumble)));
		polished_brumble_brick_slab = registerBright("polished_brumble_brick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(polished_brumble_bricks)));
		taratite_slab = registerBright("taratite_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(taratite)));
		polished_taratite_slab = registerBright("polished_taratite_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(polished_taratite)));
		rimestone_slab = registerBright("rimestone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(rimestone)));
		polished_rimestone_slab = registerBright("polished_rimestone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(polished_rimestone)));
		
		// The lunar slabs and the crystal and cut sandstone slabs copy already-registered blocks
		// on the dawn side.
		lunar_stone_slab = registerDawn("lunar_stone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(lunar_stone)));
		lunar_cobblestone_slab = registerDawn("lunar_cobblestone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(lunar_cobblestone)));
		mossy_lunar_cobblestone_slab = registerDawn("mossy_lunar_cobblestone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(mossy_lunar_cobblestone)));
		lunar_stonebrick_slab = registerDawn("lunar_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(lunar_stonebrick)));
		mossy_lunar_stonebrick_slab = registerDawn("mossy_lunar_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(mossy_lunar_stonebrick)));
		cracked_lunar_stonebrick_slab = registerDawn("cracked_lunar_stonebrick_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(cracked_lunar_stonebrick)));
		crystal_sandstone_slab = registerDawn("crystal_sandstone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(crystal_sandstone)));
		smooth_crystal_sandstone_slab = registerDawn("smooth_crystal_sandstone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(smooth_crystal_sandstone)));
		cut_midnight_sandstone_slab = registerBright("cut_midnight_sandstone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(cut_midnight_sandstone)));
		cut_crystal_sandstone_slab = registerDawn("cut_crystal_sandstone_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(cut_crystal_sandstone)));
		umber_slab = registerDawn("umber_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(umber)));
		polished_umber_slab = registerDawn("polished_umber_slab", new SlabBlock(AbstractBlock.Properties.func_200950_a(polished_umber)));
		// The cinderstone slabs are LitSlabBlock copies of the lit cinderstone blocks.
		cinderstone_slab = registerDawn("cinderstone_slab", new LitSlabBlock(AbstractBlock.Properties.func_200950_a(cinderstone)));
		polished_cinderstone_slab = registerDawn("polished_cinderstone_slab", new LitSlabBlock(AbstractBlock.Properties.func_200950_a(polished_cinderstone)));

		// walls
		
		turquoise_cobblestone_wall = registerBright("turquoise_cobblestone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(turquoise_cobblestone)));
		// Walls copy their source block directly, so every source above must already be assigned.
		mossy_turquoise_cobblestone_wall = registerBright("mossy_turquoise_cobblestone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(mossy_turquoise_cobblestone)));
		turquoise_stonebrick_wall = registerBright("turquoise_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(turquoise_stonebrick)));
		mossy_turquoise_stonebrick_wall = registerBright("mossy_turquoise_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(mossy_turquoise_stonebrick)));
		cracked_turquoise_stonebrick_wall = registerBright("cracked_turquoise_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(cracked_turquoise_stonebrick)));

		brumble_wall = registerBright("brumble_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(brumble_block)));
		polished_brumble_wall = registerBright("polished_brumble_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(polished_brumble)));
		polished_brumble_brick_wall = registerBright("polished_brumble_brick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(polished_brumble_bricks)));
		taratite_wall = registerBright("taratite_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(taratite)));
		polished_taratite_wall = registerBright("polished_taratite_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(polished_taratite)));
		rimestone_wall = registerBright("rimestone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(rimestone)));
		polished_rimestone_wall = registerBright("polished_rimestone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(polished_rimestone)));
		
		lunar_cobblestone_wall = registerDawn("lunar_cobblestone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(lunar_cobblestone)));
		mossy_lunar_cobblestone_wall = registerDawn("mossy_lunar_cobblestone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(mossy_lunar_cobblestone)));
		lunar_stonebrick_wall = registerDawn("lunar_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(lunar_stonebrick)));
		mossy_lunar_stonebrick_wall = registerDawn("mossy_lunar_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(mossy_lunar_stonebrick)));
		cracked_lunar_stonebrick_wall = registerDawn("cracked_lunar_stonebrick_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(cracked_lunar_stonebrick)));
		// The midnight sandstone wall joins the bright group even though it is registered among
		// the lunar walls.
		midnight_sandstone_wall = registerBright("midnight_sandstone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(midnight_sandstone)));
		crystal_sandstone_wall = registerDawn("crystal_sandstone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(crystal_sandstone)));
		// Copies crystallized_planks' properties but receives crystallizedLogs. Once this field is
		// set, crystallizedLogs can be called without producing a null element.
		crystallized_wall = registerDawn("crystallized_wall", new TranslucentWallBlock(AbstractBlock.Properties.func_200950_a(crystallized_planks), crystallizedLogs));
		
		// The umber and cinderstone walls use plain WallBlock, including the cinderstone ones
		// whose source blocks are lit.
		umber_wall = registerDawn("umber_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(umber)));
		polished_umber_wall = registerDawn("polished_umber_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(polished_umber)));
		cinderstone_wall = registerDawn("cinderstone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(cinderstone)));
		polished_cinderstone_wall = registerDawn("polished_cinderstone_wall", new WallBlock(AbstractBlock.Properties.func_200950_a(polished_cinderstone)));
		
		// stairs
		
		bluebright_stairs = registerBright("bluebright_stairs", new StairsBlock(() -> bluebright_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(bluebright_planks)));
		// Each stairs block reads its planks' state through a supplier when asked, but copies the
		// planks' properties now.
		starlit_stairs = registerBright("starlit_stairs", new StairsBlock(() -> starlit_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(starlit_planks)));
		frostbright_stairs = registerBright("frostbright_stairs", new StairsBlock(() -> frostbright_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(frostbright_planks)));
		lunar_stairs = registerDawn("lunar_stairs", new StairsBlock(() -> lunar_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(lunar_planks)));
		dusk_stairs = registerDawn("dusk_stairs", new StairsBlock(() -> dusk_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(dusk_planks)));
		maple_stairs = registerDawn("maple_stairs", new StairsBlock(() -> maple_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(maple_planks)));
		cherry_stairs = register("cherry_stairs", new StairsBlock(() -> cherry_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(cherry_planks)));

		// After this assignment crystallized_slab and crystallized_stairs are both set, so
		// crystallizedPlanks can be called without producing a null element.
		crystallized_stairs = registerDawn("crystallized_stairs", new TranslucentStairsBlock(() -> crystallized_planks.func_176223_P(), AbstractBlock.Properties.func_200950_a(crystallized_planks), crystallizedPlanks));
		
		// Turquoise stairs pair each full block with a supplier of its state and a copy of its
		// properties.
		turquoise_stone_stairs = registerBright("turquoise_stone_stairs", new StairsBlock(() -> turquoise_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(turquoise_stone)));
		turquoise_stonebrick_stairs = registerBright("turquoise_stonebrick_stairs", new StairsBlock(() -> turquoise_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(turquoise_stonebrick)));
		mossy_turquoise_stonebrick_stairs = registerBright("mossy_turquoise_stonebrick_stairs", new StairsBlock(() -> mossy_turquoise_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(mossy_turquoise_stonebrick)));
		cracked_turquoise_stonebrick_stairs = registerBright("cracked_turquoise_stonebrick_stairs", new StairsBlock(() -> cracked_turquoise_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(cracked_turquoise_stonebrick)));
		turquoise_cobblestone_stairs = registerBright("turquoise_cobblestone_stairs", new StairsBlock(() -> turquoise_cobblestone.func_176223_P(), AbstractBlock.Properties.func_200950_a(turquoise_cobblestone)));
		mossy_turquoise_cobblestone_stairs = registerBright("mossy_turquoise_cobblestone_stairs", new StairsBlock(() -> mossy_turquoise_cobblestone.func_176223_P(), AbstractBlock.Properties.func_200950_a(mossy_turquoise_cobblestone)));
		midnight_sandstone_stairs = registerBright("midnight_sandstone_stairs", new StairsBlock(() -> midnight_sandstone.func_176223_P(), AbstractBlock.Properties.func_200950_a(midnight_sandstone)));
		smooth_midnight_sandstone_stairs = registerBright("smooth_midnight_sandstone_stairs", new StairsBlock(() -> smooth_midnight_sandstone.func_176223_P(), AbstractBlock.Properties.func_200950_a(smooth_midnight_sandstone)));
		
		brumble_stairs = registerBright("brumble_stairs", new StairsBlock(() -> brumble_block.func_176223_P(), AbstractBlock.Properties.func_200950_a(brumble_block)));
		polished_brumble_stairs = registerBright("polished_brumble_stairs", new StairsBlock(() -> polished_brumble.func_176223_P(), AbstractBlock.Properties.func_200950_a(polished_brumble)));
		polished_brumble_brick_stairs = registerBright("polished_brumble_brick_stairs", new StairsBlock(() -> polished_brumble_bricks.func_176223_P(), AbstractBlock.Properties.func_200950_a(polished_brumble_bricks)));
		taratite_stairs = registerBright("taratite_stairs", new StairsBlock(() -> taratite.func_176223_P(), AbstractBlock.Properties.func_200950_a(taratite)));
		polished_taratite_stairs = registerBright("polished_taratite_stairs", new StairsBlock(() -> polished_taratite.func_176223_P(), AbstractBlock.Properties.func_200950_a(polished_taratite)));
		rimestone_stairs = registerBright("rimestone_stairs", new StairsBlock(() -> rimestone.func_176223_P(), AbstractBlock.Properties.func_200950_a(rimestone)));
		polished_rimestone_stairs = registerBright("polished_rimestone_stairs", new StairsBlock(() -> polished_rimestone.func_176223_P(), AbstractBlock.Properties.func_200950_a(polished_rimestone)));
		
		lunar_stone_stairs = registerDawn("lunar_stone_stairs", new StairsBlock(() -> lunar_stone.func_176223_P(), AbstractBlock.Properties.func_200950_a(lunar_stone)));
		lunar_stonebrick_stairs = registerDawn("lunar_stonebrick_stairs", new StairsBlock(() -> lunar_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(lunar_stonebrick)));
		mossy_lunar_stonebrick_stairs = registerDawn("mossy_lunar_stonebrick_stairs", new StairsBlock(() -> mossy_lunar_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(mossy_lunar_stonebrick)));
		cracked_lunar_stonebrick_stairs = registerDawn("cracked_lunar_stonebrick_stairs", new StairsBlock(() -> cracked_lunar_stonebrick.func_176223_P(), AbstractBlock.Properties.func_200950_a(cracked_lunar_stonebrick)));
		lunar_cobblestone_stairs = registerDawn("lunar_cobblestone_stairs", new StairsBlock(() -> lunar_cobblestone.func_176223_P(), AbstractBlock.Properties.func_200950_a(lunar_cobblestone)));
		mossy_lunar_cobblestone_stairs = registerDawn("mossy_lunar_cobblestone_stairs", new StairsBlock(() -> mossy_lunar_cobblestone.func_176223_P(), AbstractBlock.Properties.func_200950_a(mossy_lunar_cobblestone)));
		crystal_sandstone_stairs = registerDawn("crystal_sandstone_stairs", new StairsBlock(() -> crystal_sandstone.func_176223_P(), AbstractBlock.Properties.func_200950_a(crystal_sandstone)));
		smooth_crystal_sandstone_stairs = registerDawn("smooth_crystal_sandstone_stairs", new StairsBlock(() -> smooth_crystal_sandstone.func_176223_P(), AbstractBlock.Properties.func_200950_a(smooth_crystal_sandstone)));
		
		umber_stairs = registerDawn("umber_stairs", new StairsBlock(() -> umber.func_176223_P(), AbstractBlock.Properties.func_200950_a(umber)));
		polished_umber_stairs = registerDawn("polished_umber_stairs", new StairsBlock(() -> polished_umber.func_176223_P(), AbstractBlock.Properties.func_200950_a(polished_umber)));
		// The cinderstone stairs use LitStairsBlock and copy the lit cinderstone blocks.
		cinderstone_stairs = registerDawn("cinderstone_stairs", new LitStairsBlock(() -> cinderstone.func_176223_P(), AbstractBlock.Properties.func_200950_a(cinderstone)));
		polished_cinderstone_stairs = registerDawn("polished_cinderstone_stairs", new LitStairsBlock(() -> polished_cinderstone.func_176223_P(), AbstractBlock.Properties.func_200950_a(polished_cinderstone)));
		
		// potted plants
		
		potted_baneful_mushroom = registerBlock("potted_baneful_mushroom", new SkyBanefulPotBlock(() -> baneful_mushroom.delegate.get(), AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.0F)));
		// The three special pots build their own properties from a material with 0.0F. The snowcap
		// and brewberry pots add func_200944_c.
		potted_snowcap_mushroom = registerBlock("potted_snowcap_mushroom", new SkySnowcapPotBlock(() -> snowcap_mushroom.delegate.get(), AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.0F).func_200944_c()));
		potted_brewberry_bush = registerBlock("potted_brewberry_bush", new SkyBrewberryBushPotBlock(() -> brewberry_bush.delegate.get(), AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.0F).func_200944_c()));
		
		// Flower and sapling pots use the single-argument SkyFlowerPotBlock. Each plant's delegate
		// is read only inside its supplier.
		potted_camellia = registerBlock("potted_camellia", new SkyFlowerPotBlock(() -> camellia.delegate.get()));
		potted_snowbloom = registerBlock("potted_snowbloom", new SkyFlowerPotBlock(() -> snowbloom.delegate.get()));
		potted_briskbloom = registerBlock("potted_briskbloom", new SkyFlowerPotBlock(() -> briskbloom.delegate.get()));
		potted_blush_blossom = registerBlock("potted_blush_blossom", new SkyFlowerPotBlock(() -> blush_blossom.delegate.get()));
		potted_polar_posy = registerBlock("potted_polar_posy", new SkyFlowerPotBlock(() -> polar_posy.delegate.get()));
		potted_chillweed = registerBlock("potted_chillweed", new SkyFlowerPotBlock(() -> chillweed.delegate.get()));
		potted_brittlebush = registerBlock("potted_brittlebush", new SkyFlowerPotBlock(() -> brittlebush.delegate.get()));
		potted_frose = registerBlock("potted_frose", new SkyFlowerPotBlock(() -> frose.delegate.get()));
		potted_midday_bayhop = registerBlock("potted_midday_bayhop", new SkyFlowerPotBlock(() -> midday_bayhop.delegate.get()));
		
		potted_moonlit_bloom = registerBlock("potted_moonlit_bloom", new SkyFlowerPotBlock(() -> moonlit_bloom.delegate.get()));
		potted_crystal_flower = registerBlock("potted_crystal_flower", new SkyFlowerPotBlock(() -> crystal_flower.delegate.get()));
		potted_blaze_bud = registerBlock("potted_blaze_bud", new SkyFlowerPotBlock(() -> blaze_bud.delegate.get()));
		potted_flare_floret = registerBlock("potted_flare_floret", new SkyFlowerPotBlock(() -> flare_floret.delegate.get()));
		potted_nightcress = registerBlock("potted_nightcress", new SkyFlowerPotBlock(() -> nightcress.delegate.get()));
		potted_muckweed = registerBlock("potted_muckweed", new SkyFlowerPotBlock(() -> muckweed.delegate.get()));
		potted_lucentroot = registerBlock("potted_lucentroot", new SkyFlowerPotBlock(() -> lucentroot.delegate.get()));

		potted_bluebright_sapling = registerBlock("potted_bluebright_sapling", new SkyFlowerPotBlock(() -> bluebright_sapling.delegate.get()));
		potted_starlit_sapling = registerBlock("potted_starlit_sapling", new SkyFlowerPotBlock(() -> starlit_sapling.delegate.get()));
		potted_frostbright_sapling = registerBlock("potted_frostbright_sapling", new SkyFlowerPotBlock(() -> frostbright_sapling.delegate.get()));
		potted_lunar_sapling = registerBlock("potted_lunar_sapling", new SkyFlowerPotBlock(() -> lunar_sapling.delegate.get()));
		potted_dusk_sapling = registerBlock("potted_dusk_sapling", new SkyFlowerPotBlock(() -> dusk_sapling.delegate.get()));
		potted_maple_sapling = registerBlock("potted_maple_sapling", new SkyFlowerPotBlock(() -> maple_sapling.delegate.get()));
		potted_cherry_sapling = registerBlock("potted_cherry_sapling", new SkyFlowerPotBlock(() -> cherry_sapling.delegate.get()));
		potted_crescent_fruit_sapling = registerBlock("potted_crescent_fruit_sapling", new SkyFlowerPotBlock(() -> crescent_fruit_sapling.delegate.get()));
		
		// utility

		star_emitter = register("star_emitter", new StarEmitterBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(2.5F).func_200947_a(SoundType.field_185852_e)));
		// The trough, tool box and three tables share an identical wooden chain with an axe tool
		// and 2.5F, each built as a new instance.
		trough = register("trough", new TroughBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).harvestTool(ToolType.AXE).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a)));
		tool_box = register("tool_box", new ToolBoxBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).harvestTool(ToolType.AXE).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a)));
		// The item properties set the plain group and func_200917_a(1), so this block is keyed in
		// blockItemPropertiesMap rather than blockItemMap.
		bag_of_spoils = registerItemProperties("bag_of_spoils", new BagOfSpoilsBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.4F).func_200947_a(SoundType.field_185854_g)), new Item.Properties().func_200916_a(SkiesItemGroups.BLOCKS).func_200917_a(1));
		
		// The summoning, alchemy and food prep tables go to the plain item group.
		summoning_table = register("summoning_table", new SummoningTableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).harvestTool(ToolType.AXE).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a)));
		alchemy_table = register("alchemy_table", new AlchemyTableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).harvestTool(ToolType.AXE).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a)));
		food_prep_table = register("food_prep_table", new FoodPrepTableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).harvestTool(ToolType.AXE).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a)));
		
		// crops

		winter_leaves = registerBlock("winter_leaves", new SkyCropBlock(() -> SkiesItems.winter_leaf_seeds, 10));
		// Crops go straight to registerBlock, with no item entry. Each takes a supplier of its
		// item from SkiesItems and an integer: 10, 14, 13 and 8 for the single crops.
		fiery_beans = registerBlock("fiery_beans", new SkyCropBlock(() -> SkiesItems.fiery_bean_seeds, 14));
		solnuts = registerBlock("solnuts", new SkyCropBlock(() -> SkiesItems.solnut, 13));
		cryo_roots = registerBlock("cryo_roots", new SkyCropBlock(() -> SkiesItems.cryo_root, 8));
		// The double crops both pass 16 alongside their seed supplier.
		scalefruits = registerBlock("scalefruits", new SkyDoubleCropBlock(() -> SkiesItems.scalefruit_seeds, 16));
		pine_fruits = registerBlock("pine_fruits", new SkyDoubleCropBlock(() -> SkiesItems.pine_fruit_seeds, 16));
		
		// emissives
		
		SkiesEmissives.initBlocks();

		// later names
		comet_log = cherry_log;
		comet_wood = cherry_wood;
		stripped_comet_log = stripped_cherry_log;
		stripped_comet_wood = stripped_cherry_wood;
		comet_planks = cherry_planks;
		comet_stairs = cherry_stairs;
		comet_slab = cherry_slab;
		comet_fence = cherry_fence;
		comet_fence_gate = cherry_fence_gate;
		comet_door = cherry_door;
		comet_trapdoor = cherry_trapdoor;
		comet_pressure_plate = cherry_pressure_plate;
		comet_button = cherry_button;
		comet_ladder = cherry_ladder;
		comet_bookshelf = cherry_bookshelf;
		comet_chest = cherry_chest;
		comet_sign = cherry_sign;
		comet_wall_sign = cherry_wall_sign;
		comet_crafting_table = cherry_crafting_table;
		comet_leaves = cherry_leaves;
		comet_sapling = cherry_sapling;
		potted_comet_sapling = potted_cherry_sapling;
		short_comet_grass = cherry_grass;
		turquoise_comet_grass_block = turquoise_cherry_grass_block;
		lunar_comet_grass_block = lunar_cherry_grass_block;
		short_turquoise_grass = turquoise_grass;
		short_lunar_grass = lunar_grass;
		vitreous_moonstone = raw_moonstone;
	}

	/**
	 * Records the block's item group first and then registers it. The block therefore appears in
	 * blockItemMap even if SkiesRegistry.register fails afterwards.
	 */
	public static <B extends Block> B register(String key, B block, ItemGroup itemGroup)
	{
		blockItemMap.put(block, itemGroup);
		// Returns whatever registerBlock returns, which is the same block instance.
		return registerBlock(key, block);
	}
	
	/**
	 * Like register with a group, but stores a full Item.Properties in blockItemPropertiesMap and
	 * leaves blockItemMap untouched.
	 */
	public static <B extends Block> B registerItemProperties(String key, B block, Item.Properties itemProperties)
	{
		blockItemPropertiesMap.put(block, itemProperties);
		return registerBlock(key, block);
	}

	/**
	 * The only path to the registry. It adds no map entry of its own, so blocks passed here
	 * directly get no item-map record.
	 */
	public static <B extends Block> B registerBlock(String key, B block)
	{
		// Depends on iBlockRegistry having been set by init. The key is passed as given.
		SkiesRegistry.register(iBlockRegistry, key, block);
		// Returning the argument lets every caller assign the result with its concrete type B.
		return block;
	}

	/**
	 * Registers under the mod's general SkiesItemGroups.BLOCKS group.
	 */
	public static <B extends Block> B register(String key, B block)
	{
		return register(key, block, SkiesItemGroups.BLOCKS);
	}

	/**
	 * Registers under SkiesItemGroups.BRIGHT_BLOCKS.
	 */
	public static <B extends Block> B registerBright(String key, B block)
	{
		return register(key, block, SkiesItemGroups.BRIGHT_BLOCKS);
	}

	/**
	 * Registers under SkiesItemGroups.DAWN_BLOCKS.
	 */
	public static <B extends Block> B registerDawn(String key,  B block)
	{
		return register(key, block, SkiesItemGroups.DAWN_BLOCKS);
	}

	/**
	 * Records the dungeon type instead of an item group, then registers. These blocks never enter
	 * blockItemMap.
	 */
	public static <B extends Block> B registerDungeon(String key, B block, SkiesDungeonType dungeonType)
	{
		dungeonBlockItemMap.put(block, dungeonType);
		return registerBlock(key, block);
	}
	
	/**
	 * Returns a new instance on every call, so callers can chain harvestLevel or per-state
	 * settings without affecting other ores.
	 */
	public static AbstractBlock.Properties getOreProperties()
	{
		// Stone material, func_200948_a(3.0F, 3.0F), func_235861_h_ and a pickaxe harvest tool.
		return AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).func_235861_h_().harvestTool(ToolType.PICKAXE);
	}

	/**
	 * Returns a new instance per call. spider_nest relies on this to append its own value without
	 * touching the dungeon stones.
	 */
	public static AbstractBlock.Properties getDungeonStoneProperties()
	{
		// Stone material, 5.0F through func_200943_b, func_235861_h_ and a pickaxe tool.
		return AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(5.0F).func_235861_h_().harvestTool(ToolType.PICKAXE);
	}

	/**
	 * Returns a new instance per call for the gem storage blocks, each of which then sets its own
	 * sound.
	 */
	public static AbstractBlock.Properties getOreBlockProperties()
	{
		// Same as getOreProperties except the second value passed to func_200948_a is 6.0F instead
		// of 3.0F.
		return AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 6.0F).func_235861_h_().harvestTool(ToolType.PICKAXE);
	}

}
