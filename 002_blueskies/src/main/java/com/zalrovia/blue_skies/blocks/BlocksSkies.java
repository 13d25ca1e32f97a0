/*
 * Creates every block of the mod, keeps each one in a public static field, and registers it with a
 * matching item in the two Forge registries that were handed in beforehand. Both setBlockRegistry
 * and setItemRegistry must run before initialization; if either was not called, initialization
 * returns without building anything. initialization passes each new block to one of several helper
 * methods. The helpers differ only in the creative tab they set, the item class they pair with the
 * block, whether they add the block to BlueSkiesBlockList, and whether they hand it to the proxy
 * as a colored block. Many blocks are built from blocks created earlier in the same run, so the
 * order of the steps matters.
 */
package com.zalrovia.blue_skies.blocks;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyBluebrightChest;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyFrostbrightChest;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyLadder;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyMapleChest;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyUnbreakable;
import com.zalrovia.blue_skies.blocks.natural.crops.BlockSkyBeetroot;
import com.zalrovia.blue_skies.blocks.natural.crops.BlockSkyCarrot;
import com.zalrovia.blue_skies.blocks.natural.crops.BlockSkyCrops;
import com.zalrovia.blue_skies.blocks.natural.crops.BlockSkyDoubleCrop;
import com.zalrovia.blue_skies.blocks.natural.crops.BlockSkyPotato;
import com.zalrovia.blue_skies.blocks.natural.crops.BlockSkyStem;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyBookshelf;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyButtonStone;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyButtonWood;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyCherryChest;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyCobblestone;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyDoor;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyDuskChest;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyFence;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyFenceGate;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyGlass;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyLever;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyLunarChest;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyPane;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyPlanks;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyPressurePlate;
import com.zalrovia.blue_skies.blocks.construction.BlockSkySandStone;
import com.zalrovia.blue_skies.blocks.construction.BlockSkySlab;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyStairs;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyStarlitChest;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyStoneBrick;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyTrapdoor;
import com.zalrovia.blue_skies.blocks.construction.BlockSkyWall;
import com.zalrovia.blue_skies.blocks.dungeon.BlockSkyDungeon;
import com.zalrovia.blue_skies.blocks.dungeon.BlockSkyKeystone;
import com.zalrovia.blue_skies.blocks.dungeon.BlockSkyStarFlare;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyFire;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyDecayingSpike;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyLamp;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyMoonstone;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyMoonstoneSpike;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyOreBlock;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyPie;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyUpsidedownFire;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyWallMoonstone;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyWorkbench;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyBanefulMushroom;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyBerryBush;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyDirt;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyFarmland;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyFlower;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyFruit;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyFruitLeaves;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyGrass;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyLeaves;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyLilyPad;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyLog;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyOre;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyRoot;
import com.zalrovia.blue_skies.blocks.natural.BlockSkySand;
import com.zalrovia.blue_skies.blocks.natural.BlockSkySapling;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyStone;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyTallGrass;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyTallMushroom;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyVine;
import com.zalrovia.blue_skies.blocks.util.IColoredBlock;
import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;
import com.zalrovia.blue_skies.items.itemBlocks.ItemSkyLilyPad;
import com.zalrovia.blue_skies.items.util.ItemSkyDoor;
import com.zalrovia.blue_skies.items.util.ItemSkySlab;
import com.zalrovia.blue_skies.items.util.ItemSubtype;
import com.zalrovia.blue_skies.variables.VariableConstants;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * All members are static. Every block field stays null until initialization has run with both
 * registries set, so code that reads these fields must run after that call.
 */
public class BlocksSkies
{
	/**
	 * The turquoise set is registered through registerBright and shows in the everbright tab. The
	 * exception is turquoise_farmland, which goes through registerNoTab and appears in no creative
	 * tab.
	 */
	public static Block turquoise_grass, turquoise_tallgrass, turquoise_dirt, coarse_turquoise_dirt, turquoise_stone, turquoise_cobblestone, turquoise_stonebrick, mossy_turquoise_cobblestone, mossy_turquoise_stonebrick, cracked_turquoise_stonebrick, turquoise_farmland;
	
	/**
	 * This set mirrors the turquoise set name for name. It goes through registerDawn and lands in
	 * the everdawn tab, and lunar_farmland again sits in no tab.
	 */
	public static Block lunar_grass, lunar_tallgrass, lunar_dirt, coarse_lunar_dirt, lunar_stone, lunar_cobblestone, lunar_stonebrick, mossy_lunar_cobblestone, mossy_lunar_stonebrick, cracked_lunar_stonebrick, lunar_farmland;
	
	/**
	 * Cherry blocks go through register and land in TAB_BLOCKS, while the other woods take the
	 * everbright or everdawn tab. nectarine_leaves and nectarine_fruit use the fruit classes
	 * rather than the plain leaves class, and igneous_root is placed in TAB_MISC.
	 */
	public static Block bluebright_leaves, bluebright_log, bluebright_planks, lunar_leaves, lunar_log, lunar_planks, igneous_root, nectarine_leaves, nectarine_fruit, cherry_leaves, cherry_log, cherry_planks, starlit_leaves, starlit_log, starlit_planks, dusk_leaves, dusk_log, dusk_planks;
	public static Block bluebright_sapling, starlit_sapling, lunar_sapling, dusk_sapling, cherry_sapling, nectarine_sapling;
	
	/**
	 * chilled_lily_pad is the only block here registered with its own item class, ItemSkyLilyPad,
	 * through registerItemBlock. For that reason it never enters BlueSkiesBlockList.
	 */
	public static Block hot_pink_flower, moonlit_flower, snowbloom, crystal_flower, dusk_vine, bluebright_vine, raspberry_bush, chilled_lily_pad;
	
	public static Block snowcap_mushroom, baneful_mushroom;
	
	/**
	 * Each everbright ore gets a pickaxe harvest level right after the ores are built. Only
	 * charoite and moonstone also receive a func_149715_a call with their own float value.
	 */
	public static Block everbright_charoite_ore, everbright_moonstone_ore, everbright_diopside_ore, everbright_pyrope_ore, everbright_turquoise_ore, everbright_emerald_ore, falsite_ore, ventium_ore;
	
	/**
	 * Mirrors the everbright ores with the same harvest levels. It has no falsite or ventium entry
	 * and adds horizonite_ore, which needs harvest level 1.
	 */
	public static Block everdawn_charoite_ore, everdawn_moonstone_ore, everdawn_diopside_ore, everdawn_pyrope_ore, everdawn_turquoise_ore, everdawn_emerald_ore, horizonite_ore;
	
	/**
	 * Five of these are BlockSkyOreBlock instances. moonstone_block is a BlockSkyMoonstone
	 * instead, and all six go through register into TAB_BLOCKS.
	 */
	public static Block charoite_block, moonstone_block, diopside_block, pyrope_block, turquoise_block, horizonite_block;
	
	public static Block bluebright_crafting_table, lunar_crafting_table, cherry_crafting_table, starlit_crafting_table, dusk_crafting_table;
	
	public static Block bluebright_bookshelf, lunar_bookshelf, cherry_bookshelf, starlit_bookshelf, dusk_bookshelf;
	
	public static Block bluebright_table, lunar_table, cherry_table, starlit_table, dusk_table;
	
	/**
	 * Each wood type has its own chest class; cherry is registered through register, while the
	 * others use the dimension tabs.
	 */
	public static Block bluebright_chest, lunar_chest, cherry_chest, starlit_chest, dusk_chest;
	
	/**
	 * dungeon_block is registered through registerMeta with an ItemSubtype item. Ten of its
	 * variants, fetched with func_176203_a(0) through func_176203_a(9), become the base of the
	 * dungeon stairs and walls.
	 */
	public static Block dungeon_block, dungeon_barrier;
	
	public static Block everbright_cherry_grass, everdawn_cherry_grass, cherry_tallgrass;
	
	public static Block crystal_sand, midnight_sand;
	
	/**
	 * Both fields use BlockSkyMoonstoneSpike, one built with true and one with false. Only
	 * moonstone_spike_block appears in a creative tab; hidden_spike goes through registerNoTab.
	 */
	public static Block moonstone_spike_block, hidden_spike;
	
	public static Block crystal_glass, crystal_glass_pane, midnight_glass, midnight_glass_pane;

	public static Block cherry_pie;
	
	/**
	 * The four fire blocks go through registerNoTab and so sit in no creative tab. moonstone and
	 * moonstone_lantern use register and land in TAB_BLOCKS.
	 */
	public static Block moonstone, moonstone_lantern, star_flare, blue_fire, black_fire, upsidedown_blue_fire, upsidedown_black_fire, decaying_spike;

	/**
	 * Doors are paired with ItemSkyDoor through registerItemBlock, so they are kept out of
	 * BlueSkiesBlockList and never reach the proxy's colored-block hook.
	 */
	public static Block bluebright_door, starlit_door, lunar_door, dusk_door, cherry_door;

	/**
	 * Every slab is paired with an ItemSkySlab item through registerSlab, which takes its creative
	 * tab as a parameter instead of fixing one.
	 */
	public static Block bluebright_slab, lunar_slab, cherry_slab, starlit_slab, dusk_slab, turquoise_cobblestone_slab, lunar_cobblestone_slab, mossy_turquoise_cobblestone_slab, mossy_lunar_cobblestone_slab, turquoise_stonebrick_slab, lunar_stonebrick_slab, mossy_turquoise_stonebrick_slab, mossy_lunar_stonebrick_slab, cracked_turquoise_stonebrick_slab, cracked_lunar_stonebrick_slab;
	
	public static Block turquoise_cobblestone_wall, lunar_cobblestone_wall, mossy_turquoise_cobblestone_wall, mossy_lunar_cobblestone_wall, turquoise_stonebrick_wall, lunar_stonebrick_wall, mossy_turquoise_stonebrick_wall, mossy_lunar_stonebrick_wall, cracked_turquoise_stonebrick_wall, cracked_lunar_stonebrick_wall;
	
	/**
	 * Dungeon walls alternate plain and glowing variants. The glowing ones are built from the
	 * odd-numbered dungeon_block variants and also get func_149715_a(1.0F).
	 */
	public static Block poison_wall, silver_wall, nature_wall, life_wall, aquatic_wall, glowing_poison_wall, glowing_silver_wall, glowing_nature_wall, glowing_life_wall, glowing_aquatic_wall;
	
	public static Block bluebright_stairs, lunar_stairs, cherry_stairs, starlit_stairs, dusk_stairs, turquoise_cobblestone_stairs, lunar_cobblestone_stairs, turquoise_stonebrick_stairs, lunar_stonebrick_stairs, mossy_turquoise_stonebrick_stairs, mossy_lunar_stonebrick_stairs, cracked_turquoise_stonebrick_stairs, cracked_lunar_stonebrick_stairs, crystal_sandstone, chiseled_crystal_sandstone, smooth_crystal_sandstone, crystal_sandstone_slab, crystal_sandstone_stairs, midnight_sandstone, chiseled_midnight_sandstone, smooth_midnight_sandstone, midnight_sandstone_slab, midnight_sandstone_stairs, mossy_turquoise_cobblestone_stairs, mossy_lunar_cobblestone_stairs;

	public static Block bluebright_fence, lunar_fence, cherry_fence, starlit_fence, dusk_fence;

	public static Block bluebright_fence_gate, lunar_fence_gate, cherry_fence_gate, starlit_fence_gate, dusk_fence_gate;

	public static Block bluebright_trapdoor, lunar_trapdoor, cherry_trapdoor, starlit_trapdoor, dusk_trapdoor;

	/**
	 * Stone plates use Sensitivity.MOBS, wooden plates use EVERYTHING, and
	 * moonstone_pressure_plate alone uses PLAYER.
	 */
	public static Block bluebright_pressure_plate, lunar_pressure_plate, cherry_pressure_plate, starlit_pressure_plate, dusk_pressure_plate, turquoise_stone_pressure_plate, lunar_stone_pressure_plate, moonstone_pressure_plate;

	public static Block bluebright_button, lunar_button, cherry_button, starlit_button, dusk_button, turquoise_stone_button, lunar_stone_button;

	public static Block turquoise_lever, lunar_lever;

	public static Block poison_slab, silver_slab, nature_slab, life_slab, aquatic_slab;

	public static Block glowing_poison_slab, glowing_silver_slab, glowing_nature_slab, glowing_life_slab, glowing_aquatic_slab;

	public static Block poison_stairs, silver_stairs, nature_stairs, life_stairs, aquatic_stairs;

	public static Block glowing_poison_stairs, glowing_silver_stairs, glowing_nature_stairs, glowing_life_stairs, glowing_aquatic_stairs;

	/**
	 * keystone goes through registerMeta, like dungeon_block. It therefore gets no creative tab
	 * from this class and is not added to BlueSkiesBlockList.
	 */
	public static Block keystone;
	
	/**
	 * Each portal is constructed with the stonebrick block of its own set, so both are built only
	 * after those bricks exist.
	 */
	public static Block everdawn_portal, everbright_portal;

	// The frostbright and maple woods, the ladders and the crops that the later 1.12 classes use.
	public static Block frostbright_log, frostbright_leaves, frostbright_sapling, frostbright_planks, frostbright_door, frostbright_chest, frostbright_crafting_table, frostbright_bookshelf, frostbright_fence, frostbright_fence_gate, frostbright_trapdoor, frostbright_pressure_plate, frostbright_button, frostbright_slab, frostbright_stairs, frostbright_vine, frostbright_ladder;
	/**
	 * The maple and frostbright fields are not assigned one by one. They are copied from local
	 * variables at the end of each pass of the loop near the end of initialization.
	 */
	public static Block maple_log, maple_leaves, maple_sapling, maple_planks, maple_door, maple_chest, maple_crafting_table, maple_bookshelf, maple_fence, maple_fence_gate, maple_trapdoor, maple_pressure_plate, maple_button, maple_slab, maple_stairs, maple_vine, maple_ladder;
	/**
	 * Apart from these extras, the cherry ladder is the only ladder registered through register
	 * and placed in TAB_BLOCKS.
	 */
	public static Block bluebright_ladder, starlit_ladder, lunar_ladder, dusk_ladder, cherry_ladder, starlit_vine, blaze_bud, protection_broadstone;
	/**
	 * Every crop field is registered through registerNoTab. Both stems receive a vanilla block
	 * from the Blocks class in their constructor.
	 */
	public static Block wheat, carrots, potatoes, beetroots, pumpkin_stem, melon_stem, tomatoes;

	/**
	 * Public and mutable, this list is appended to by register, registerBright, registerDawn,
	 * registerDungeon, registerSlab, registerTab and registerNoTab. It leaves out blocks made
	 * through registerMeta and registerItemBlock, such as keystone, dungeon_block, the doors and
	 * chilled_lily_pad.
	 */
	public static ArrayList<Block> BlueSkiesBlockList = Lists.<Block>newArrayList();

	/**
	 * Both registries are null until their setters run. Every helper dereferences them directly,
	 * so calling a helper before the setters throws a NullPointerException.
	 */
	private static IForgeRegistry<Block> iBlockRegistry;
	private static IForgeRegistry<Item> iItemRegistry;

	/**
	 * Builds, registers and stores every block in one pass. The only precondition is that both
	 * registries are set. Later statements read earlier fields: walls, stairs, portals and dungeon
	 * pieces use blocks assigned above them. Moving such a statement above the assignment it reads
	 * would pass null or call a method on null.
	 */
	public static void initialization()
	{
		// Without both registries there is nowhere to register anything, so the method leaves
		// every field null instead of failing halfway through.
		if (iBlockRegistry == null || iItemRegistry == null)
			return;
		
		turquoise_tallgrass = registerBright("turquoise_tallgrass", new BlockSkyTallGrass());
		turquoise_grass = registerBright("turquoise_grass", new BlockSkyGrass());
		turquoise_dirt = registerBright("turquoise_dirt", new BlockSkyDirt());
		coarse_turquoise_dirt = registerBright("coarse_turquoise_dirt", new BlockSkyDirt());
		// Farmland gets an item like every other block, but registerNoTab clears its creative tab
		// so it does not show in the tabs.
		turquoise_farmland = registerNoTab("turquoise_farmland", new BlockSkyFarmland());
		turquoise_stone = registerBright("turquoise_stone", new BlockSkyStone());
		turquoise_cobblestone = registerBright("turquoise_cobblestone", new BlockSkyCobblestone());
		mossy_turquoise_cobblestone = registerBright("mossy_turquoise_cobblestone", new BlockSkyCobblestone());
		
		bluebright_vine = registerBright("bluebright_vine", new BlockSkyVine());
		bluebright_leaves = registerBright("bluebright_leaves", new BlockSkyLeaves());
		bluebright_log = registerBright("bluebright_log", new BlockSkyLog());
		bluebright_planks = registerBright("bluebright_planks", new BlockSkyPlanks());
		turquoise_stonebrick = registerBright("turquoise_stonebrick", new BlockSkyStoneBrick());
		mossy_turquoise_stonebrick = registerBright("mossy_turquoise_stonebrick", new BlockSkyStoneBrick());
		cracked_turquoise_stonebrick = registerBright("cracked_turquoise_stonebrick", new BlockSkyStoneBrick());
		
		hot_pink_flower = registerBright("hot_pink_flower", new BlockSkyFlower());
		snowbloom = registerBright("snowbloom", new BlockSkyFlower());
		bluebright_sapling = registerBright("bluebright_sapling", new BlockSkySapling());
		starlit_sapling = registerBright("starlit_sapling", new BlockSkySapling());
		raspberry_bush = registerBright("raspberry_bush", new BlockSkyBerryBush());
		// registerItemBlock creates the item by reflection from ItemSkyLilyPad.class, which needs
		// a public constructor that takes a single Block.
		chilled_lily_pad = registerItemBlock("chilled_lily_pad", new BlockSkyLilyPad(), ItemSkyLilyPad.class, SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		snowcap_mushroom = registerBright("snowcap_mushroom", new BlockSkyTallMushroom());
		starlit_leaves = registerBright("starlit_leaves", new BlockSkyLeaves());
		starlit_log = registerBright("starlit_log", new BlockSkyLog());
		starlit_planks = registerBright("starlit_planks", new BlockSkyPlanks());
		
		bluebright_crafting_table = registerBright("bluebright_crafting_table", new BlockSkyWorkbench());
		starlit_crafting_table = registerBright("starlit_crafting_table", new BlockSkyWorkbench());
		bluebright_chest = registerBright("bluebright_chest", new BlockSkyBluebrightChest());
		starlit_chest = registerBright("starlit_chest", new BlockSkyStarlitChest());
		midnight_sand = registerBright("midnight_sand", new BlockSkySand());
		midnight_sandstone = registerBright("midnight_sandstone", new BlockSkySandStone());
		chiseled_midnight_sandstone = registerBright("chiseled_midnight_sandstone", new BlockSkySandStone());
		smooth_midnight_sandstone = registerBright("smooth_midnight_sandstone", new BlockSkySandStone());
		
		everbright_diopside_ore = registerBright("everbright_diopside_ore", new BlockSkyOre());
		everbright_pyrope_ore = registerBright("everbright_pyrope_ore", new BlockSkyOre());
		everbright_turquoise_ore = registerBright("everbright_turquoise_ore", new BlockSkyOre());
		// The value returned by func_149715_a is what gets registered and stored, so the chained
		// call must return the block itself. Charoite passes 0.2F and moonstone passes 0.5F; the
		// other ores skip the call.
		everbright_charoite_ore = registerBright("everbright_charoite_ore", new BlockSkyOre().func_149715_a(0.2F));
		everbright_moonstone_ore = registerBright("everbright_moonstone_ore", new BlockSkyOre().func_149715_a(0.5F));
		everbright_emerald_ore = registerBright("everbright_emerald_ore", new BlockSkyOre());
		falsite_ore = registerBright("falsite_ore", new BlockSkyOre());
		ventium_ore = registerBright("ventium_ore", new BlockSkyOre());
		
		// Forge's setHarvestLevel takes a tool class and a minimum level. For example, pyrope at 1
		// needs a pickaxe of level 1 or above, and diopside at 2 needs level 2 or above. These
		// calls read the fields assigned above, so they must stay after them.
		turquoise_dirt.setHarvestLevel("shovel", 0);
		everbright_moonstone_ore.setHarvestLevel("pickaxe", 0);
		everbright_pyrope_ore.setHarvestLevel("pickaxe", 1);
		everbright_turquoise_ore.setHarvestLevel("pickaxe", 2);
		everbright_diopside_ore.setHarvestLevel("pickaxe", 2);
		everbright_charoite_ore.setHarvestLevel("pickaxe", 2);
		everbright_emerald_ore.setHarvestLevel("pickaxe", 2);
		falsite_ore.setHarvestLevel("pickaxe", 1);
		ventium_ore.setHarvestLevel("pickaxe", 1);
		
		// The everdawn section repeats the everbright one block for block, with registerDawn
		// picking the everdawn tab.
		lunar_grass = registerDawn("lunar_grass", new BlockSkyGrass());
		lunar_dirt = registerDawn("lunar_dirt", new BlockSkyDirt());
		coarse_lunar_dirt = registerDawn("coarse_lunar_dirt", new BlockSkyDirt());
		lunar_farmland = registerNoTab("lunar_farmland", new BlockSkyFarmland());
		lunar_stone = registerDawn("lunar_stone", new BlockSkyStone());
		lunar_cobblestone = registerDawn("lunar_cobblestone", new BlockSkyCobblestone());
		mossy_lunar_cobblestone = registerDawn("mossy_lunar_cobblestone", new BlockSkyCobblestone());
		
		lunar_leaves = registerDawn("lunar_leaves", new BlockSkyLeaves());
		lunar_log = registerDawn("lunar_log", new BlockSkyLog());
		lunar_planks = registerDawn("lunar_planks", new BlockSkyPlanks());
		lunar_stonebrick = registerDawn("lunar_stonebrick", new BlockSkyStoneBrick());
		mossy_lunar_stonebrick = registerDawn("mossy_lunar_stonebrick", new BlockSkyStoneBrick());
		cracked_lunar_stonebrick = registerDawn("cracked_lunar_stonebrick", new BlockSkyStoneBrick());
		
		moonlit_flower = registerDawn("moonlit_flower", new BlockSkyFlower());
		crystal_flower = registerDawn("crystal_flower", new BlockSkyFlower());
		lunar_sapling = registerDawn("lunar_sapling", new BlockSkySapling());
		dusk_sapling = registerDawn("dusk_sapling", new BlockSkySapling());
		baneful_mushroom = registerDawn("baneful_mushroom", new BlockSkyBanefulMushroom());
		dusk_vine = registerDawn("dusk_vine", new BlockSkyVine());
		dusk_leaves = registerDawn("dusk_leaves", new BlockSkyLeaves());
		dusk_log = registerDawn("dusk_log", new BlockSkyLog());
		dusk_planks = registerDawn("dusk_planks", new BlockSkyPlanks());
		
		lunar_crafting_table = registerDawn("lunar_crafting_table", new BlockSkyWorkbench());
		dusk_crafting_table = registerDawn("dusk_crafting_table", new BlockSkyWorkbench());
		lunar_chest = registerDawn("lunar_chest", new BlockSkyLunarChest());
		dusk_chest = registerDawn("dusk_chest", new BlockSkyDuskChest());
		crystal_sand = registerDawn("crystal_sand", new BlockSkySand());
		// The true argument marks the spike that players get in the tab. The false one at the next
		// step is registered without a tab.
		moonstone_spike_block = registerDawn("moonstone_spike_block", new BlockSkyMoonstoneSpike(true));
		hidden_spike = registerNoTab("hidden_spike", new BlockSkyMoonstoneSpike(false));
		crystal_sandstone = registerDawn("crystal_sandstone", new BlockSkySandStone());
		chiseled_crystal_sandstone = registerDawn("chiseled_crystal_sandstone", new BlockSkySandStone());
		smooth_crystal_sandstone = registerDawn("smooth_crystal_sandstone", new BlockSkySandStone());
		decaying_spike = registerDawn("decaying_spike", new BlockSkyDecayingSpike());
		
		everdawn_diopside_ore = registerDawn("everdawn_diopside_ore", new BlockSkyOre());
		everdawn_pyrope_ore = registerDawn("everdawn_pyrope_ore", new BlockSkyOre());
		everdawn_turquoise_ore = registerDawn("everdawn_turquoise_ore", new BlockSkyOre());
		everdawn_charoite_ore = registerDawn("everdawn_charoite_ore", new BlockSkyOre().func_149715_a(0.2F));
		everdawn_moonstone_ore = registerDawn("everdawn_moonstone_ore", new BlockSkyOre().func_149715_a(0.5F));
		everdawn_emerald_ore = registerDawn("everdawn_emerald_ore", new BlockSkyOre());
		horizonite_ore = registerDawn("horizonite_ore", new BlockSkyOre());
		
		// These harvest levels match the everbright ones exactly, so a change on one side usually
		// needs the same change on the other.
		lunar_dirt.setHarvestLevel("shovel", 0);
		everdawn_moonstone_ore.setHarvestLevel("pickaxe", 0);
		everdawn_pyrope_ore.setHarvestLevel("pickaxe", 1);
		everdawn_turquoise_ore.setHarvestLevel("pickaxe", 2);
		everdawn_diopside_ore.setHarvestLevel("pickaxe", 2);
		everdawn_charoite_ore.setHarvestLevel("pickaxe", 2);
		everdawn_emerald_ore.setHarvestLevel("pickaxe", 2);
		horizonite_ore.setHarvestLevel("pickaxe", 1);
		
		// cherry_tallgrass goes through register and takes TAB_BLOCKS. The two cherry grass blocks
		// differ only in which helper they use, and that choice decides their dimension tab.
		cherry_tallgrass = register("cherry_tallgrass", new BlockSkyTallGrass());
		everbright_cherry_grass = registerBright("everbright_cherry_grass", new BlockSkyGrass());
		everdawn_cherry_grass = registerDawn("everdawn_cherry_grass", new BlockSkyGrass());
		cherry_leaves = register("cherry_leaves", new BlockSkyLeaves());
		cherry_log = register("cherry_log", new BlockSkyLog());
		cherry_planks = register("cherry_planks", new BlockSkyPlanks());
		cherry_sapling = register("cherry_sapling", new BlockSkySapling());
		cherry_crafting_table = register("cherry_crafting_table", new BlockSkyWorkbench());
		cherry_chest = register("cherry_chest", new BlockSkyCherryChest());
		cherry_pie = register("cherry_pie", new BlockSkyPie());
		// Nectarine is an everdawn-only wood. Its leaves and fruit use BlockSkyFruitLeaves and
		// BlockSkyFruit, and there are no nectarine planks or log here.
		nectarine_sapling = registerDawn("nectarine_sapling", new BlockSkySapling());
		nectarine_leaves = registerDawn("nectarine_leaves", new BlockSkyFruitLeaves());
		nectarine_fruit = registerDawn("nectarine_fruit", new BlockSkyFruit());
		
		// Misc
		igneous_root = register("igneous_root", new BlockSkyRoot(), SkiesTabs.TAB_MISC);
		
		// Ore blocks
		charoite_block = register("charoite_block", new BlockSkyOreBlock());
		// Ore blocks go through register, not a dimension helper, so all of them land in
		// TAB_BLOCKS whichever dimension their ore comes from.
		diopside_block = register("diopside_block", new BlockSkyOreBlock());
		pyrope_block = register("pyrope_block", new BlockSkyOreBlock());
		turquoise_block = register("turquoise_block", new BlockSkyOreBlock());
		horizonite_block = register("horizonite_block", new BlockSkyOreBlock());
		moonstone_block = register("moonstone_block", new BlockSkyMoonstone());
		
		// Misc
		moonstone = register("moonstone", new BlockSkyWallMoonstone());
		// BlockSkyLamp and BlockSkyStarFlare get TAB_BLOCKS as well, while the fires below are
		// kept out of every tab.
		moonstone_lantern = register("moonstone_lantern", new BlockSkyLamp());
		star_flare = register("star_flare", new BlockSkyStarFlare());
		blue_fire = registerNoTab("blue_fire", new BlockSkyFire());
		black_fire = registerNoTab("black_fire", new BlockSkyFire());
		// The upside-down fires use their own class, BlockSkyUpsidedownFire, but share
		// registerNoTab with the plain fires.
		upsidedown_blue_fire = registerNoTab("upsidedown_blue_fire", new BlockSkyUpsidedownFire());
		upsidedown_black_fire = registerNoTab("upsidedown_black_fire", new BlockSkyUpsidedownFire());
		// Both glass blocks are built with false. Crystal glass and its pane take the everdawn
		// tab, midnight glass and its pane the everbright tab.
		crystal_glass = registerDawn("crystal_glass", new BlockSkyGlass(false));
		crystal_glass_pane = registerDawn("crystal_glass_pane", new BlockSkyPane());
		midnight_glass = registerBright("midnight_glass", new BlockSkyGlass(false));
		midnight_glass_pane = registerBright("midnight_glass_pane", new BlockSkyPane());
		
		//Portals
		everbright_portal = register("everbright_portal", new BlockSkyPortal(turquoise_stonebrick));
		// lunar_stonebrick is assigned much earlier in this method. The portal would receive null
		// if this line moved above that assignment.
		everdawn_portal = register("everdawn_portal", new BlockSkyPortal(lunar_stonebrick));
		
		// Doors
		bluebright_door = registerItemBlock("bluebright_door", new BlockSkyDoor(), ItemSkyDoor.class, SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		// Door tabs are passed in explicitly because registerItemBlock sets no tab of its own. The
		// cherry door uses TAB_BLOCKS, like the other cherry pieces.
		lunar_door = registerItemBlock("lunar_door", new BlockSkyDoor(), ItemSkyDoor.class, SkiesTabs.TAB_EVERDAWN_BLOCKS);
		cherry_door = registerItemBlock("cherry_door", new BlockSkyDoor(), ItemSkyDoor.class, SkiesTabs.TAB_BLOCKS);
		starlit_door = registerItemBlock("starlit_door", new BlockSkyDoor(), ItemSkyDoor.class, SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		dusk_door = registerItemBlock("dusk_door", new BlockSkyDoor(), ItemSkyDoor.class, SkiesTabs.TAB_EVERDAWN_BLOCKS);
		
		// Shelves
		bluebright_bookshelf = registerBright("bluebright_bookshelf", new BlockSkyBookshelf());
		// Bookshelves follow the wood's tab rule: bluebright and starlit go to everbright, lunar
		// and dusk to everdawn, and cherry to the common tab.
		lunar_bookshelf = registerDawn("lunar_bookshelf", new BlockSkyBookshelf());
		cherry_bookshelf = register("cherry_bookshelf", new BlockSkyBookshelf());
		starlit_bookshelf = registerBright("starlit_bookshelf", new BlockSkyBookshelf());
		dusk_bookshelf = registerDawn("dusk_bookshelf", new BlockSkyBookshelf());
		
		// Fences
		bluebright_fence = registerBright("bluebright_fence", new BlockSkyFence());
		// The same tab rule as the bookshelves applies to fences, fence gates, trapdoors and
		// buttons below.
		lunar_fence = registerDawn("lunar_fence", new BlockSkyFence());
		cherry_fence = register("cherry_fence", new BlockSkyFence());
		starlit_fence = registerBright("starlit_fence", new BlockSkyFence());
		dusk_fence = registerDawn("dusk_fence", new BlockSkyFence());
		
		// Fence Gates
		bluebright_fence_gate = registerBright("bluebright_fence_gate", new BlockSkyFenceGate());
		lunar_fence_gate = registerDawn("lunar_fence_gate", new BlockSkyFenceGate());
		cherry_fence_gate = register("cherry_fence_gate", new BlockSkyFenceGate());
		starlit_fence_gate = registerBright("starlit_fence_gate", new BlockSkyFenceGate());
		dusk_fence_gate = registerDawn("dusk_fence_gate", new BlockSkyFenceGate());
		
		// Trapdoors
		bluebright_trapdoor = registerBright("bluebright_trapdoor", new BlockSkyTrapdoor(Material.field_151575_d));
		// Every wooden trapdoor is built with the same Material field; the constructor takes no
		// other setting.
		lunar_trapdoor = registerDawn("lunar_trapdoor", new BlockSkyTrapdoor(Material.field_151575_d));
		cherry_trapdoor = register("cherry_trapdoor", new BlockSkyTrapdoor(Material.field_151575_d));
		starlit_trapdoor = registerBright("starlit_trapdoor", new BlockSkyTrapdoor(Material.field_151575_d));
		dusk_trapdoor = registerDawn("dusk_trapdoor", new BlockSkyTrapdoor(Material.field_151575_d));
		
		// Plates
		turquoise_stone_pressure_plate = registerBright("turquoise_stone_pressure_plate", new BlockSkyPressurePlate(Material.field_151576_e, BlockSkyPressurePlate.Sensitivity.MOBS));
		// Stone plates take Material.field_151576_e with MOBS. Wooden plates take
		// Material.field_151575_d with EVERYTHING.
		bluebright_pressure_plate = registerBright("bluebright_pressure_plate", new BlockSkyPressurePlate(Material.field_151575_d, BlockSkyPressurePlate.Sensitivity.EVERYTHING));
		starlit_pressure_plate = registerBright("starlit_pressure_plate", new BlockSkyPressurePlate(Material.field_151575_d, BlockSkyPressurePlate.Sensitivity.EVERYTHING));
		lunar_stone_pressure_plate = registerDawn("lunar_stone_pressure_plate", new BlockSkyPressurePlate(Material.field_151576_e, BlockSkyPressurePlate.Sensitivity.MOBS));
		lunar_pressure_plate = registerDawn("lunar_pressure_plate", new BlockSkyPressurePlate(Material.field_151575_d, BlockSkyPressurePlate.Sensitivity.EVERYTHING));
		dusk_pressure_plate = registerDawn("dusk_pressure_plate", new BlockSkyPressurePlate(Material.field_151575_d, BlockSkyPressurePlate.Sensitivity.EVERYTHING));
		cherry_pressure_plate = register("cherry_pressure_plate", new BlockSkyPressurePlate(Material.field_151575_d, BlockSkyPressurePlate.Sensitivity.EVERYTHING));
		// This is the only plate with PLAYER sensitivity. It goes through register and so sits in
		// TAB_BLOCKS, not a dimension tab.
		moonstone_pressure_plate = register("moonstone_pressure_plate", new BlockSkyPressurePlate(Material.field_151576_e, BlockSkyPressurePlate.Sensitivity.PLAYER));
		
		// Buttons
		turquoise_stone_button = registerBright("turquoise_stone_button", new BlockSkyButtonStone());
		// Stone and wooden buttons use separate classes, BlockSkyButtonStone and
		// BlockSkyButtonWood, while sharing the dimension helpers.
		bluebright_button = registerBright("bluebright_button", new BlockSkyButtonWood());
		starlit_button = registerBright("starlit_button", new BlockSkyButtonWood());
		lunar_stone_button = registerDawn("lunar_stone_button", new BlockSkyButtonStone());
		lunar_button = registerDawn("lunar_button", new BlockSkyButtonWood());
		dusk_button = registerDawn("dusk_button", new BlockSkyButtonWood());
		cherry_button = register("cherry_button", new BlockSkyButtonWood());
		
		// Levers
		turquoise_lever = register("turquoise_lever", new BlockSkyLever());
		// Both levers go through register and land in TAB_BLOCKS, even though their names follow
		// the turquoise and lunar sets.
		lunar_lever = register("lunar_lever", new BlockSkyLever());
		
		// Dungeon
		keystone = registerMeta("keystone", new BlockSkyKeystone());
		// dungeon_block must be registered before the dungeon stairs and walls, because they call
		// func_176203_a on it while being constructed.
		dungeon_block = registerMeta("dungeon_block", new BlockSkyDungeon());
		
		// Dungeon Blocks
		poison_slab = registerSlab("poison_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_DUNGEON);
		// Each dungeon slab gets func_149711_c(2.0F) and func_149752_b(5.0F). The glowing twin
		// adds func_149715_a(1.0F), and all of them take TAB_DUNGEON through registerSlab.
		glowing_poison_slab = registerSlab("glowing_poison_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F).func_149715_a(1.0F), SkiesTabs.TAB_DUNGEON);
		silver_slab = registerSlab("silver_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_DUNGEON);
		glowing_silver_slab = registerSlab("glowing_silver_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F).func_149715_a(1.0F), SkiesTabs.TAB_DUNGEON);
		nature_slab = registerSlab("nature_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_DUNGEON);
		glowing_nature_slab = registerSlab("glowing_nature_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F).func_149715_a(1.0F), SkiesTabs.TAB_DUNGEON);
		life_slab = registerSlab("life_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_DUNGEON);
		glowing_life_slab = registerSlab("glowing_life_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F).func_149715_a(1.0F), SkiesTabs.TAB_DUNGEON);
		aquatic_slab = registerSlab("aquatic_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_DUNGEON);
		glowing_aquatic_slab = registerSlab("glowing_aquatic_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F).func_149715_a(1.0F), SkiesTabs.TAB_DUNGEON);
		
		// Variant indexes run 0 to 9 in pairs: even indexes build the plain stairs and odd ones
		// the glowing stairs. For example, silver uses 2 and glowing silver uses 3. Renumbering
		// the dungeon_block variants would shift every stair and wall that uses them.
		poison_stairs = registerDungeon("poison_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(0)));
		glowing_poison_stairs = registerDungeon("glowing_poison_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(1)).func_149715_a(1.0F));
		silver_stairs = registerDungeon("silver_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(2)));
		glowing_silver_stairs = registerDungeon("glowing_silver_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(3)).func_149715_a(1.0F));
		nature_stairs = registerDungeon("nature_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(4)));
		glowing_nature_stairs = registerDungeon("glowing_nature_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(5)).func_149715_a(1.0F));
		life_stairs = registerDungeon("life_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(6)));
		glowing_life_stairs = registerDungeon("glowing_life_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(7)).func_149715_a(1.0F));
		aquatic_stairs = registerDungeon("aquatic_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(8)));
		glowing_aquatic_stairs = registerDungeon("glowing_aquatic_stairs", new BlockSkyStairs(dungeon_block.func_176203_a(9)).func_149715_a(1.0F));

		// Slabs
		bluebright_slab = registerSlab("bluebright_slab", new BlockSkySlab(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		// Wooden slabs use Material.field_151575_d with the same 2.0F and 5.0F chain as the stone
		// slabs. Their tab follows the wood's dimension.
		lunar_slab = registerSlab("lunar_slab", new BlockSkySlab(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		cherry_slab = registerSlab("cherry_slab", new BlockSkySlab(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_BLOCKS);
		starlit_slab = registerSlab("starlit_slab", new BlockSkySlab(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		dusk_slab = registerSlab("dusk_slab", new BlockSkySlab(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		turquoise_cobblestone_slab = registerSlab("turquoise_cobblestone_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		lunar_cobblestone_slab = registerSlab("lunar_cobblestone_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		mossy_turquoise_cobblestone_slab = registerSlab("mossy_turquoise_cobblestone_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		mossy_lunar_cobblestone_slab = registerSlab("mossy_lunar_cobblestone_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		turquoise_stonebrick_slab = registerSlab("turquoise_stonebrick_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		lunar_stonebrick_slab = registerSlab("lunar_stonebrick_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		mossy_turquoise_stonebrick_slab = registerSlab("mossy_turquoise_stonebrick_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		mossy_lunar_stonebrick_slab = registerSlab("mossy_lunar_stonebrick_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		cracked_turquoise_stonebrick_slab = registerSlab("cracked_turquoise_stonebrick_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		cracked_lunar_stonebrick_slab = registerSlab("cracked_lunar_stonebrick_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(5.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		// The two sandstone slabs use 1.0F and 2.0F in the chain instead of 2.0F and 5.0F.
		midnight_sandstone_slab = registerSlab("midnight_sandstone_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(1.0F).func_149752_b(2.0F), SkiesTabs.TAB_EVERBRIGHT_BLOCKS);
		crystal_sandstone_slab = registerSlab("crystal_sandstone_slab", new BlockSkySlab(Material.field_151576_e).func_149711_c(1.0F).func_149752_b(2.0F), SkiesTabs.TAB_EVERDAWN_BLOCKS);
		
		// Walls
		turquoise_cobblestone_wall = registerBright("turquoise_cobblestone_wall", new BlockSkyWall(turquoise_cobblestone.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		// Each wall is built from func_176223_P() of its source block, so every source block must
		// already be assigned. For example, lunar_cobblestone is set earlier in the lunar section.
		lunar_cobblestone_wall = registerDawn("lunar_cobblestone_wall", new BlockSkyWall(lunar_cobblestone.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		mossy_turquoise_cobblestone_wall = registerBright("mossy_turquoise_cobblestone_wall", new BlockSkyWall(mossy_turquoise_cobblestone.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		mossy_lunar_cobblestone_wall = registerDawn("mossy_lunar_cobblestone_wall", new BlockSkyWall(mossy_lunar_cobblestone.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		turquoise_stonebrick_wall = registerBright("turquoise_stonebrick_wall", new BlockSkyWall(turquoise_stonebrick.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		lunar_stonebrick_wall = registerDawn("lunar_stonebrick_wall", new BlockSkyWall(lunar_stonebrick.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		mossy_turquoise_stonebrick_wall = registerBright("mossy_turquoise_stonebrick_wall", new BlockSkyWall(mossy_turquoise_stonebrick.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		mossy_lunar_stonebrick_wall = registerDawn("mossy_lunar_stonebrick_wall", new BlockSkyWall(mossy_lunar_stonebrick.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		cracked_turquoise_stonebrick_wall = registerBright("cracked_turquoise_stonebrick_wall", new BlockSkyWall(cracked_turquoise_stonebrick.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		cracked_lunar_stonebrick_wall = registerDawn("cracked_lunar_stonebrick_wall", new BlockSkyWall(cracked_lunar_stonebrick.func_176223_P()).func_149711_c(2.0F).func_149752_b(5.0F));
		
		// Dungeon Walls
		poison_wall = registerDungeon("poison_wall", new BlockSkyWall(dungeon_block.func_176203_a(0)));
		// Dungeon walls use the same variant numbering as the dungeon stairs, from poison at 0 to
		// glowing aquatic at 9. They go through registerDungeon into TAB_DUNGEON.
		glowing_poison_wall = registerDungeon("glowing_poison_wall", new BlockSkyWall(dungeon_block.func_176203_a(1)).func_149715_a(1.0F));
		silver_wall = registerDungeon("silver_wall", new BlockSkyWall(dungeon_block.func_176203_a(2)));
		glowing_silver_wall = registerDungeon("glowing_silver_wall", new BlockSkyWall(dungeon_block.func_176203_a(3)).func_149715_a(1.0F));
		nature_wall = registerDungeon("nature_wall", new BlockSkyWall(dungeon_block.func_176203_a(4)));
		glowing_nature_wall = registerDungeon("glowing_nature_wall", new BlockSkyWall(dungeon_block.func_176203_a(5)).func_149715_a(1.0F));
		life_wall = registerDungeon("life_wall", new BlockSkyWall(dungeon_block.func_176203_a(6)));
		glowing_life_wall = registerDungeon("glowing_life_wall", new BlockSkyWall(dungeon_block.func_176203_a(7)).func_149715_a(1.0F));
		aquatic_wall = registerDungeon("aquatic_wall", new BlockSkyWall(dungeon_block.func_176203_a(8)));
		glowing_aquatic_wall = registerDungeon("glowing_aquatic_wall", new BlockSkyWall(dungeon_block.func_176203_a(9)).func_149715_a(1.0F));
		
		// Stairs
		bluebright_stairs = registerBright("bluebright_stairs", new BlockSkyStairs(bluebright_planks.func_176223_P()));
		// Wooden stairs take func_176223_P() of their planks, and stone stairs take it from their
		// stone block, so each source must be registered above.
		lunar_stairs = registerDawn("lunar_stairs", new BlockSkyStairs(lunar_planks.func_176223_P()));
		cherry_stairs = register("cherry_stairs", new BlockSkyStairs(cherry_planks.func_176223_P()));
		starlit_stairs = registerBright("starlit_stairs", new BlockSkyStairs(starlit_planks.func_176223_P()));
		dusk_stairs = registerDawn("dusk_stairs", new BlockSkyStairs(dusk_planks.func_176223_P()));
		turquoise_stonebrick_stairs = registerBright("turquoise_stonebrick_stairs", new BlockSkyStairs(turquoise_stonebrick.func_176223_P()));
		lunar_stonebrick_stairs = registerDawn("lunar_stonebrick_stairs", new BlockSkyStairs(lunar_stonebrick.func_176223_P()));
		mossy_turquoise_stonebrick_stairs = registerBright("mossy_turquoise_stonebrick_stairs", new BlockSkyStairs(mossy_turquoise_stonebrick.func_176223_P()));
		mossy_lunar_stonebrick_stairs = registerDawn("mossy_lunar_stonebrick_stairs", new BlockSkyStairs(mossy_lunar_stonebrick.func_176223_P()));
		cracked_turquoise_stonebrick_stairs = registerBright("cracked_turquoise_stonebrick_stairs", new BlockSkyStairs(cracked_turquoise_stonebrick.func_176223_P()));
		cracked_lunar_stonebrick_stairs = registerDawn("cracked_lunar_stonebrick_stairs", new BlockSkyStairs(cracked_lunar_stonebrick.func_176223_P()));
		turquoise_cobblestone_stairs = registerBright("turquoise_cobblestone_stairs", new BlockSkyStairs(turquoise_cobblestone.func_176223_P()));
		lunar_cobblestone_stairs = registerDawn("lunar_cobblestone_stairs", new BlockSkyStairs(lunar_cobblestone.func_176223_P()));
		mossy_turquoise_cobblestone_stairs = registerBright("mossy_turquoise_cobblestone_stairs", new BlockSkyStairs(mossy_turquoise_cobblestone.func_176223_P()));
		mossy_lunar_cobblestone_stairs = registerDawn("mossy_lunar_cobblestone_stairs", new BlockSkyStairs(mossy_lunar_cobblestone.func_176223_P()));
		// The sandstone stairs depend on crystal_sandstone and midnight_sandstone, which are
		// assigned in the dimension sections near the top.
		crystal_sandstone_stairs = registerDawn("crystal_sandstone_stairs", new BlockSkyStairs(crystal_sandstone.func_176223_P()));
		midnight_sandstone_stairs = registerBright("midnight_sandstone_stairs", new BlockSkyStairs(midnight_sandstone.func_176223_P()));

		// One loop builds the same seventeen blocks for both woods. The first pass, frostbright,
		// goes to everbright; the second, maple, goes to everdawn.
		for (String wood : new String[] {"frostbright", "maple"})
		{
			// Only the exact string "frostbright" counts as bright, so any other name added to the
			// array would be treated as an everdawn wood.
			boolean bright = wood.equals("frostbright");
			// Each ternary only picks the helper, and with it the tab. Both branches build the
			// same class with the name made from the wood prefix, for example "maple_log".
			Block log = bright ? registerBright(wood + "_log", new BlockSkyLog()) : registerDawn(wood + "_log", new BlockSkyLog());
			Block leaves = bright ? registerBright(wood + "_leaves", new BlockSkyLeaves()) : registerDawn(wood + "_leaves", new BlockSkyLeaves());
			Block sapling = bright ? registerBright(wood + "_sapling", new BlockSkySapling()) : registerDawn(wood + "_sapling", new BlockSkySapling());
			Block planks = bright ? registerBright(wood + "_planks", new BlockSkyPlanks()) : registerDawn(wood + "_planks", new BlockSkyPlanks());
			// Doors and slabs pass their tab directly. Their helpers take a tab argument instead
			// of choosing one themselves.
			Block door = registerItemBlock(wood + "_door", new BlockSkyDoor(), ItemSkyDoor.class, bright ? SkiesTabs.TAB_EVERBRIGHT_BLOCKS : SkiesTabs.TAB_EVERDAWN_BLOCKS);
			// The chest is the one piece whose class differs between the two woods:
			// BlockSkyFrostbrightChest on the bright pass and BlockSkyMapleChest on the other.
			Block chest = bright ? registerBright(wood + "_chest", new BlockSkyFrostbrightChest()) : registerDawn(wood + "_chest", new BlockSkyMapleChest());
			Block table = bright ? registerBright(wood + "_crafting_table", new BlockSkyWorkbench()) : registerDawn(wood + "_crafting_table", new BlockSkyWorkbench());
			Block bookshelf = bright ? registerBright(wood + "_bookshelf", new BlockSkyBookshelf()) : registerDawn(wood + "_bookshelf", new BlockSkyBookshelf());
			Block fence = bright ? registerBright(wood + "_fence", new BlockSkyFence()) : registerDawn(wood + "_fence", new BlockSkyFence());
			Block gate = bright ? registerBright(wood + "_fence_gate", new BlockSkyFenceGate()) : registerDawn(wood + "_fence_gate", new BlockSkyFenceGate());
			Block trapdoor = bright ? registerBright(wood + "_trapdoor", new BlockSkyTrapdoor(Material.field_151575_d)) : registerDawn(wood + "_trapdoor", new BlockSkyTrapdoor(Material.field_151575_d));
			Block plate = bright ? registerBright(wood + "_pressure_plate", new BlockSkyPressurePlate(Material.field_151575_d, BlockSkyPressurePlate.Sensitivity.EVERYTHING)) : registerDawn(wood + "_pressure_plate", new BlockSkyPressurePlate(Material.field_151575_d, BlockSkyPressurePlate.Sensitivity.EVERYTHING));
			Block button = bright ? registerBright(wood + "_button", new BlockSkyButtonWood()) : registerDawn(wood + "_button", new BlockSkyButtonWood());
			Block slab = registerSlab(wood + "_slab", new BlockSkySlab(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F), bright ? SkiesTabs.TAB_EVERBRIGHT_BLOCKS : SkiesTabs.TAB_EVERDAWN_BLOCKS);
			// The stairs read the planks created earlier in the same pass, so the planks step must
			// stay above this one.
			Block stairs = bright ? registerBright(wood + "_stairs", new BlockSkyStairs(planks.func_176223_P())) : registerDawn(wood + "_stairs", new BlockSkyStairs(planks.func_176223_P()));
			Block vine = bright ? registerBright(wood + "_vine", new BlockSkyVine()) : registerDawn(wood + "_vine", new BlockSkyVine());
			Block ladder = bright ? registerBright(wood + "_ladder", new BlockSkyLadder()) : registerDawn(wood + "_ladder", new BlockSkyLadder());
			// The local variables are copied into the static fields only after all seventeen
			// blocks exist. If a helper throws part way through, none of that wood's fields are
			// set.
			if (bright)
			{
				frostbright_log = log; frostbright_leaves = leaves; frostbright_sapling = sapling; frostbright_planks = planks; frostbright_door = door; frostbright_chest = chest; frostbright_crafting_table = table; frostbright_bookshelf = bookshelf; frostbright_fence = fence; frostbright_fence_gate = gate; frostbright_trapdoor = trapdoor; frostbright_pressure_plate = plate; frostbright_button = button; frostbright_slab = slab; frostbright_stairs = stairs; frostbright_vine = vine; frostbright_ladder = ladder;
			}
			else
			{
				maple_log = log; maple_leaves = leaves; maple_sapling = sapling; maple_planks = planks; maple_door = door; maple_chest = chest; maple_crafting_table = table; maple_bookshelf = bookshelf; maple_fence = fence; maple_fence_gate = gate; maple_trapdoor = trapdoor; maple_pressure_plate = plate; maple_button = button; maple_slab = slab; maple_stairs = stairs; maple_vine = vine; maple_ladder = ladder;
			}
		}
		// The ladders of the older woods are registered after the loop using the usual tab rule,
		// with cherry going through register.
		bluebright_ladder = registerBright("bluebright_ladder", new BlockSkyLadder());
		starlit_ladder = registerBright("starlit_ladder", new BlockSkyLadder());
		lunar_ladder = registerDawn("lunar_ladder", new BlockSkyLadder());
		dusk_ladder = registerDawn("dusk_ladder", new BlockSkyLadder());
		cherry_ladder = register("cherry_ladder", new BlockSkyLadder());
		starlit_vine = registerBright("starlit_vine", new BlockSkyVine());
		// blaze_bud reuses BlockSkyFlower and goes to the everdawn tab.
		blaze_bud = registerDawn("blaze_bud", new BlockSkyFlower());
		// This block goes through registerDungeon into TAB_DUNGEON, and its class is
		// BlockSkyUnbreakable.
		protection_broadstone = registerDungeon("protection_broadstone", new BlockSkyUnbreakable());
		// The crops grow on the mod's farmland, so like the farmland they sit in no creative tab.
		wheat = registerNoTab("wheat", new BlockSkyCrops());
		carrots = registerNoTab("carrots", new BlockSkyCarrot());
		potatoes = registerNoTab("potatoes", new BlockSkyPotato());
		beetroots = registerNoTab("beetroots", new BlockSkyBeetroot());
		// The two stems use the same class and differ only in the vanilla block from Blocks given
		// to the constructor.
		pumpkin_stem = registerNoTab("pumpkin_stem", new BlockSkyStem(Blocks.field_150423_aK));
		melon_stem = registerNoTab("melon_stem", new BlockSkyStem(Blocks.field_150440_ba));
		// Tomatoes use BlockSkyDoubleCrop, unlike the other crops, and like them are registered
		// without a tab.
		tomatoes = registerNoTab("tomatoes", new BlockSkyDoubleCrop());
	}
	
	public static void setItemRegistry(IForgeRegistry<Item> list)
	{
		// Must be called before initialization. Until then every helper that reaches the item
		// registry fails, and initialization itself returns at once.
		iItemRegistry = list;
	}

	public static void setBlockRegistry(IForgeRegistry<Block> list)
	{
		// Must also be called before initialization. Only the pair of setters together lets the
		// guard at the top of initialization pass.
		iBlockRegistry = list;
	}
	
	public static Block register(String name, Block block)
	{
		// Wraps the block in a plain ItemBlock and delegates to the three-argument register, which
		// places it in TAB_BLOCKS.
		return register(name, block, new ItemBlock(block));
	}

	public static Block register(String name, Block block, CreativeTabs tab)
	{
		// Sends the block to registerTab instead of register, so the caller's tab is used in place
		// of TAB_BLOCKS.
		return registerTab(name, block, new ItemBlock(block), tab);
	}
	
	public static Block registerNoTab(String name, Block block)
	{
		// Builds a plain ItemBlock; the three-argument registerNoTab then registers the pair and
		// clears the creative tab.
		return registerNoTab(name, block, new ItemBlock(block));
	}
	
	public static Block registerBright(String name, Block block)
	{
		// Builds a plain ItemBlock; the three-argument version adds the everbright tab and the
		// colored-block hook.
		return registerBright(name, block, new ItemBlock(block));
	}
	
	public static Block registerDawn(String name, Block block)
	{
		// Same as registerBright, except that the three-argument version sets the everdawn tab.
		return registerDawn(name, block, new ItemBlock(block));
	}

	public static Block registerDungeon(String name, Block block)
	{
		// Delegates with a plain ItemBlock so the block lands in TAB_DUNGEON and, if colored,
		// reaches the proxy.
		return registerDungeon(name, block, new ItemBlock(block));
	}

	public static Block registerSlab(String name, Block block, CreativeTabs tab)
	{
		// Pairs the block with an ItemSkySlab instead of a plain ItemBlock. This is the only
		// difference from registerTab apart from the item.
		return registerSlab(name, block, new ItemSkySlab(block), tab);
	}

	/**
	 * The base helper. It names the block, gives the block and its item the same registry name,
	 * registers both, adds the block to BlueSkiesBlockList and sets TAB_BLOCKS. It does no
	 * colored-block check, so a colored block registered here never reaches the proxy.
	 */
	public static Block register(String name, Block block, ItemBlock item)
	{
		block.func_149663_c(name);
		// The registry name is set before the register calls, because Forge registries key each
		// entry by that name. The block and the item share one location, built by
		// VariableConstants.locate.
		block.setRegistryName(VariableConstants.locate(name));
		item.setRegistryName(VariableConstants.locate(name));
		// The block is registered before its item, and in the same call. The item was built around
		// the block earlier in the overload that created it.
		iBlockRegistry.register(block);
		iItemRegistry.register(item);
		// The block is added to the list only after both registries accept it, so a failing
		// register call leaves the list unchanged.
		BlueSkiesBlockList.add(block);
		// Setting the tab last has no effect on registration. Tab choice is the only thing that
		// separates this helper from registerBright, registerDawn and registerDungeon apart from
		// the proxy check.
		block.func_149647_a(SkiesTabs.TAB_BLOCKS);
		return block;
	}
	
	/**
	 * Same steps as the base register, but it sets TAB_EVERBRIGHT_BLOCKS and then offers the block
	 * to the proxy if it is colored.
	 */
	public static Block registerBright(String name, Block block, ItemBlock item)
	{
		block.func_149663_c(name);
		block.setRegistryName(VariableConstants.locate(name));
		item.setRegistryName(VariableConstants.locate(name));
		iBlockRegistry.register(block);
		iItemRegistry.register(item);
		BlueSkiesBlockList.add(block);
		block.func_149647_a(SkiesTabs.TAB_EVERBRIGHT_BLOCKS);

		// Only blocks that implement IColoredBlock reach the proxy, and only through this helper,
		// registerDawn and registerDungeon. registerSlab, registerTab, registerNoTab, registerMeta
		// and registerItemBlock never make that call.
		if (block instanceof IColoredBlock)
			BlueSkies.proxy.registerSidedBlock(block);

		return block;
	}
	
	/**
	 * Same steps as registerBright, but with the everdawn tab.
	 */
	public static Block registerDawn(String name, Block block, ItemBlock item)
	{
		block.func_149663_c(name);
		block.setRegistryName(VariableConstants.locate(name));
		item.setRegistryName(VariableConstants.locate(name));
		VariableConstants.locate(name);
		iBlockRegistry.register(block);
		iItemRegistry.register(item);
		BlueSkiesBlockList.add(block);
		block.func_149647_a(SkiesTabs.TAB_EVERDAWN_BLOCKS);

		if (block instanceof IColoredBlock)
			BlueSkies.proxy.registerSidedBlock(block);

		return block;
	}
	
	/**
	 * Same steps as registerBright, but with TAB_DUNGEON. It keeps the colored-block hook that
	 * registerSlab leaves out.
	 */
	public static Block registerDungeon(String name, Block block, ItemBlock item)
	{
		block.func_149663_c(name);
		block.setRegistryName(VariableConstants.locate(name));
		item.setRegistryName(VariableConstants.locate(name));
		iBlockRegistry.register(block);
		iItemRegistry.register(item);
		BlueSkiesBlockList.add(block);
		block.func_149647_a(SkiesTabs.TAB_DUNGEON);

		if (block instanceof IColoredBlock)
			BlueSkies.proxy.registerSidedBlock(block);

		return block;
	}
	
	/**
	 * Registers a slab with whatever item the caller supplies and the tab passed in. It adds the
	 * block to BlueSkiesBlockList but does not check for IColoredBlock.
	 */
	public static Block registerSlab(String name, Block block, ItemBlock item, CreativeTabs tab)
	{
		block.func_149663_c(name);
		block.setRegistryName(VariableConstants.locate(name));
		item.setRegistryName(VariableConstants.locate(name));
		iBlockRegistry.register(block);
		iItemRegistry.register(item);
		BlueSkiesBlockList.add(block);
		block.func_149647_a(tab);

		return block;
	}
	
	/**
	 * Identical to the base register except that the caller supplies the tab. It has no
	 * colored-block check either.
	 */
	public static Block registerTab(String name, Block block, ItemBlock item, CreativeTabs tab)
	{
		block.func_149663_c(name);
		block.setRegistryName(VariableConstants.locate(name));
		item.setRegistryName(VariableConstants.locate(name));
		iBlockRegistry.register(block);
		iItemRegistry.register(item);
		BlueSkiesBlockList.add(block);
		block.func_149647_a(tab);
		return block;
	}
	
	/**
	 * Used for blocks with subtypes, each paired with an ItemSubtype item. It does not call
	 * func_149663_c, sets no creative tab, and does not add the block to BlueSkiesBlockList.
	 */
	public static Block registerMeta(String name, Block block)
	{
		// Works because Forge's setRegistryName returns the entry itself, so the named block can
		// be passed straight to register.
		iBlockRegistry.register(block.setRegistryName(VariableConstants.locate(name)));
		iItemRegistry.register(new ItemSubtype(block).setRegistryName(VariableConstants.locate(name)));
		return block;
	}
	
	/**
	 * Builds the item by reflection from any Item subclass that has a public constructor taking
	 * exactly one Block, such as ItemSkyDoor or ItemSkyLilyPad. It sets the given tab and
	 * registers both objects, but does not add the block to BlueSkiesBlockList or check for
	 * IColoredBlock.
	 */
	private static Block registerItemBlock(String unlocalizedName, Block block, Class<? extends Item> itemClass, CreativeTabs creativeTab)
	{
		Item itemBlock = null;

		try
		{
			// getConstructor finds only a public constructor whose single parameter type is Block
			// itself. A constructor declared with a Block subclass as its parameter would not
			// match.
			itemBlock = itemClass.getConstructor(Block.class).newInstance(block);	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Here the tab is set before naming and registration. In the other helpers it comes last,
		// but the outcome is the same.
		block.func_149647_a(creativeTab);
		block.func_149663_c(unlocalizedName);
		block.setRegistryName(VariableConstants.locate(unlocalizedName));
		itemBlock.setRegistryName(VariableConstants.locate(unlocalizedName));
		iBlockRegistry.register(block);
		iItemRegistry.register(itemBlock);

		return block;
	}
	
	/**
	 * Registers the block and item under the shared name like the other helpers and adds the block
	 * to BlueSkiesBlockList. It also clears the block's creative tab, so the block can still be
	 * obtained as an item but is listed in no tab.
	 */
	public static Block registerNoTab(String name, Block block, ItemBlock item)
	{
		block.func_149663_c(name);
		block.setRegistryName(VariableConstants.locate(name));
		item.setRegistryName(VariableConstants.locate(name));
		iBlockRegistry.register(block);
		iItemRegistry.register(item);
		// The call with null clears any tab the block's own constructor may have set, which is
		// what keeps farmland, fires, hidden_spike and crops out of the tabs.
		block.func_149647_a(null);
		BlueSkiesBlockList.add(block);
		return block;
	}
}
