/*
 * Builds and registers every item of the mod during a Forge item-registration event, and keeps
 * each one in a public static field for other code to read. init first stores the event's registry
 * in iItemRegistry, because every later registration goes through register, or through
 * registerTool, which also appends to coloredTools. Partway through, registerBlockItems drains
 * three block-to-item maps held on SkiesBlocks, creates an item for each entry and empties each
 * map. Fields stay null until init runs, and several constructors read earlier fields or other
 * registries' values directly, so the order of the statements matters.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.items.BlackBrewberryItem;
import com.zalrovia.blue_skies.items.BlueJournalItem;
import com.zalrovia.blue_skies.items.BossLootBagItem;
import com.zalrovia.blue_skies.items.DisabledDiscItem;
import com.zalrovia.blue_skies.items.LargeLilyPadItem;
import com.zalrovia.blue_skies.items.LootBagItem;
import com.zalrovia.blue_skies.items.PreparedFoodItem;
import com.zalrovia.blue_skies.items.SkiesItemGroups;
import com.zalrovia.blue_skies.items.SkiesMusicDiscItem;
import com.zalrovia.blue_skies.items.SkyArmorItem;
import com.zalrovia.blue_skies.items.SkyPlantableBlockItem;
import com.zalrovia.blue_skies.items.arcs.AquaticArcItem;
import com.zalrovia.blue_skies.items.arcs.DuskArcItem;
import com.zalrovia.blue_skies.items.arcs.EtherealArcItem;
import com.zalrovia.blue_skies.items.arcs.LifeArcItem;
import com.zalrovia.blue_skies.items.arcs.NatureArcItem;
import com.zalrovia.blue_skies.items.arcs.PoisonArcItem;
import com.zalrovia.blue_skies.items.arcs.RunicArcItem;
import com.zalrovia.blue_skies.items.block.DungeonBlockItem;
import com.zalrovia.blue_skies.items.block.KeystoneBlockItem;
import com.zalrovia.blue_skies.items.buckets.VentiumBucketItem;
import com.zalrovia.blue_skies.items.buckets.VentiumFishBucketItem;
import com.zalrovia.blue_skies.items.buckets.VentiumMilkBucketItem;
import com.zalrovia.blue_skies.items.tools.AstrolabeItem;
import com.zalrovia.blue_skies.items.tools.SkyAxeItem;
import com.zalrovia.blue_skies.items.tools.SkyHoeItem;
import com.zalrovia.blue_skies.items.tools.SkyPickaxeItem;
import com.zalrovia.blue_skies.items.tools.SkyShieldItem;
import com.zalrovia.blue_skies.items.tools.SkyShovelItem;
import com.zalrovia.blue_skies.items.tools.ZealLighterItem;
import com.zalrovia.blue_skies.items.tools.weapons.AlchemyScrollItem;
import com.zalrovia.blue_skies.items.tools.weapons.CrushingHammerItem;
import com.zalrovia.blue_skies.items.tools.weapons.InfusedArcSwordItem;
import com.zalrovia.blue_skies.items.tools.weapons.SkySwordItem;
import com.zalrovia.blue_skies.items.tools.weapons.SpearItem;
import com.zalrovia.blue_skies.items.tools.weapons.SpikeShieldItem;
import com.zalrovia.blue_skies.items.tools.weapons.SummoningTomeItem;
import com.zalrovia.blue_skies.items.tools.weapons.VenomSacItem;
import com.zalrovia.blue_skies.items.util.ColoredNameItem;
import com.zalrovia.blue_skies.items.util.SkiesArmorMaterial;
import com.zalrovia.blue_skies.items.util.SkiesItemTier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.LilyPadItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.ShearsItem;
import net.minecraft.item.SignItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.TallBlockItem;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Holds only static state and static methods. Nothing here creates an instance; callers read the
 * fields after init has filled them.
 */
public class SkiesItems
{
	// The later names of cherry and aquite_gem (see SkiesMappingChanges): the same items.
	public static Item comet_berries, aquite;
	// The later names of the cherry wood items (see SkiesMappingChanges): the same items.
	public static Item comet_stick, comet_sword, comet_pickaxe, comet_axe, comet_shovel, comet_hoe, comet_spear, comet_door;
	// The smithing templates that apply the mod's armour trim patterns (see SkiesArmorTrims).
	public static Item banished_trim, thwarted_trim, regrowth_trim, toxic_trim;
	/**
	 * Plain Item-typed fields that init assigns. Each stays null until its register call runs, so
	 * code that reads them before the registry event sees null. Because the declared type is Item,
	 * code that needs a subclass's own members, such as those of SkySwordItem, must cast.
	 */
	public static Item cherry, crescent_fruit, brewberry, pink_brewberry, black_brewberry, pine_fruit, cryo_root, winter_leaves, scalefruit, fiery_beans, solnut,

	winter_leaf_seeds, fiery_bean_seeds, scalefruit_seeds, pine_fruit_seeds,

	carabeef, cooked_carabeef, monitor_tail, cooked_monitor_tail,

	azulfo_horn, fox_pelt, bug_guts, soul_fragment, pearl, venison, cooked_venison,

	grittle_flatfish, cooked_grittle_flatfish, municipal_monkfish, cooked_municipal_monkfish, charscale_moki, cooked_charscale_moki, horizofin_tunid, cooked_horizofin_tunid,

	bluebright_stick, starlit_stick, frostbright_stick, lunar_stick, dusk_stick, maple_stick, cherry_stick,

	diopside_gem, pyrope_gem, aquite_gem, charoite, moonstone_shard, falsite_ingot, ventium_ingot, horizonite_ingot, horizonite_nugget, raw_horizonite,

	bluebright_sword, bluebright_pickaxe, bluebright_axe, bluebright_shovel, bluebright_hoe, lunar_sword, lunar_pickaxe, lunar_axe, lunar_shovel, lunar_hoe, starlit_sword, starlit_pickaxe, starlit_axe, starlit_shovel, starlit_hoe, dusk_sword, dusk_pickaxe, dusk_axe, dusk_shovel, dusk_hoe, frostbright_sword, frostbright_pickaxe, frostbright_axe, frostbright_shovel, frostbright_hoe, maple_sword, maple_pickaxe, maple_axe, maple_shovel, maple_hoe, cherry_sword, cherry_pickaxe, cherry_axe, cherry_shovel, cherry_hoe, turquoise_stone_sword, turquoise_stone_pickaxe, turquoise_stone_axe, turquoise_stone_shovel, turquoise_stone_hoe, lunar_stone_sword, lunar_stone_pickaxe, lunar_stone_axe, lunar_stone_shovel, lunar_stone_hoe, diopside_sword, diopside_pickaxe, diopside_axe, diopside_shovel, diopside_hoe, pyrope_sword, pyrope_pickaxe, pyrope_axe, pyrope_shovel, pyrope_hoe, aquite_sword, aquite_pickaxe, aquite_axe, aquite_shovel, aquite_hoe, charoite_sword, charoite_pickaxe, charoite_axe, charoite_shovel, charoite_hoe, horizonite_sword, horizonite_pickaxe, horizonite_axe, horizonite_shovel, horizonite_hoe,

	bluebright_spear, starlit_spear, frostbright_spear, lunar_spear, dusk_spear, maple_spear, cherry_spear, moonstone_shield, soulbound_spear, spike_shield, different_sword, infused_arc_sword, summoning_tome, alchemy_scroll, crushing_hammer, venom_sac,

	diopside_helmet, diopside_chestplate, diopside_leggings, diopside_boots, pyrope_helmet, pyrope_chestplate, pyrope_leggings, pyrope_boots, aquite_helmet, aquite_chestplate, aquite_leggings, aquite_boots, shadow_helmet, shadow_chestplate, shadow_leggings, shadow_boots, charoite_helmet, charoite_chestplate, charoite_leggings, charoite_boots, horizonite_helmet, horizonite_chestplate, horizonite_leggings, horizonite_boots;

	/**
	 * Declared as PreparedFoodItem rather than Item so callers can reach that class's own members
	 * without a cast. register's generic return type is what lets the assignment compile.
	 */
	public static PreparedFoodItem prepared_food;

	/**
	 * Deprecated disc slots. Where init fills them, it uses DisabledDiscItem and passes null to
	 * func_200916_a. The playable discs in the next group use SkiesMusicDiscItem with
	 * SkiesItemGroups.MISC instead.
	 */
	@Deprecated
	public static Item welcome_to_the_sky, calm_waters, devine, soul, neon;

	/**
	 * A mixed group of three music discs, zeal_lighter, the ventium bucket family and shears,
	 * dungeon keys, debug_sword and multi_portal_item. All are typed Item, although init builds
	 * most of them from subclasses.
	 */
	public static Item blinding_rage, defying_starlight, venomous_encounter,

	zeal_lighter, ventium_bucket, ventium_water_bucket, ventium_lava_bucket, ventium_milk_bucket, ventium_drifter_bucket, ventium_grittle_flatfish_bucket, ventium_municipal_monkfish_bucket, ventium_charscale_moki_bucket, ventium_horizofin_tunid_bucket, ventium_shears,

	blinding_key, nature_key, poison_key, aquatic_key, life_key, debug_sword, multi_portal_item;

	/**
	 * Each arc field keeps its concrete class as the declared type, so arc-specific members are
	 * reachable without a cast. The int each one is built with is assigned in init, not in this
	 * declaration order.
	 */
	public static EtherealArcItem ethereal_arc;
	public static DuskArcItem dusk_arc;
	public static PoisonArcItem poison_arc;
	public static NatureArcItem nature_arc;
	public static AquaticArcItem aquatic_arc;
	public static LifeArcItem life_arc;
	public static RunicArcItem runic_arc;

	/**
	 * gatekeeper_spawn_egg is declared here rather than with the other eggs, but init registers it
	 * in the same block as they are.
	 */
	public static Item lost_page, blue_journal, camel_saddle, astrolabe, gatekeeper_spawn_egg;
	/**
	 * Declared as LootBagItem. The four boss bags are built as BossLootBagItem, so that class must
	 * extend LootBagItem for these assignments to compile.
	 */
	public static LootBagItem loot_bag, loot_bag_summoner, loot_bag_alchemist, loot_bag_starlit_crusher, loot_bag_arachnarch;

	/**
	 * Spawn eggs, all assigned at the very start of init. The registration order there differs
	 * from the order of these declarations.
	 */
	public static Item azulfo_spawn_egg, stardust_ram_spawn_egg, reindeer_spawn_egg, frost_spirit_spawn_egg, armored_frost_spirit_spawn_egg, crynocerous_spawn_egg, jelly_drifter_spawn_egg, snow_owl_spawn_egg, polargeist_spawn_egg, artificial_golem_spawn_egg, whistleshell_crab_spawn_egg, seclam_spawn_egg, shrumpty_spawn_egg, diophyde_prowler_spawn_egg, grittle_flatfish_spawn_egg, municipal_monkfish_spawn_egg, stonelet_spawn_egg, spewter_spawn_egg, summoner_spawn_egg, starlit_crusher_spawn_egg, nyctofly_spawn_egg, venom_spider_spawn_egg, firefly_spawn_egg, cosmic_fox_spawn_egg, crystal_camel_spawn_egg, emberback_spawn_egg, infested_swarmer_spawn_egg, shade_monitor_spawn_egg, sliv_spawn_egg, crogre_spawn_egg, charscale_moki_spawn_egg, horizofin_tunid_spawn_egg, nested_spider_spawn_egg, alchemist_spawn_egg, arachnarch_spawn_egg;

	/**
	 * Items that place blocks: doors, lily pads, warding_pearl and signs. init registers them
	 * after registerBlockItems, and each reads its block straight from a SkiesBlocks field at that
	 * moment.
	 */
	public static Item bluebright_door, starlit_door, frostbright_door, lunar_door, dusk_door, maple_door, cherry_door, crystallized_door, chilled_lily_pad, moonlit_water_lily, warding_pearl, bluebright_sign, starlit_sign, frostbright_sign, lunar_sign, dusk_sign, maple_sign, cherry_sign;

	/**
	 * Keystone items. In init, each is tied to one keystone block and one SkiesDungeonType.
	 */
	public static Item bright_blinding_keystone, dawn_blinding_keystone, nature_keystone, poison_keystone;

	/**
	 * Captured from the event at the top of init, then read by register and registerBlockItems. It
	 * stays null until init runs, so neither helper can be used before then. Nothing in this class
	 * reassigns it afterwards.
	 */
	private static IForgeRegistry<Item> iItemRegistry;
	/**
	 * Filled only by registerTool. It therefore holds the sword, pickaxe, axe, shovel and hoe
	 * sets, but not spears, shields, boss weapons or armour. Nothing here clears it, so a second
	 * run of init would append every tool again.
	 */
	public static List<Item> coloredTools = new ArrayList<>();

	/**
	 * Assigns every field above during the item registry event. Items that read another item field
	 * directly are placed after it. Values taken from SkiesEntityTypes, SkiesBlocks and SkiesFoods
	 * are read at construction time unless wrapped in a lambda, so those must already hold their
	 * final values when this event fires.
	 */
	public static void init(RegistryEvent.Register<Item> event)
	{
		// This must be the first step: register and registerBlockItems both forward this field,
		// and the spawn eggs immediately below already call register.
		iItemRegistry = event.getRegistry();

		// Each egg gives SpawnEggItem an entity type and the two colour ints it takes. The
		// SkiesEntityTypes constant is read right here, not through a supplier, so it must already
		// be set when init runs.
		azulfo_spawn_egg = register("azulfo_spawn_egg", new SpawnEggItem(SkiesEntityTypes.AZULFO, 0x2b3a47, 0x648391, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		stardust_ram_spawn_egg = register("stardust_ram_spawn_egg", new SpawnEggItem(SkiesEntityTypes.STARDUST_RAM, 0xffffff, 0x85faff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		reindeer_spawn_egg = register("reindeer_spawn_egg", new SpawnEggItem(SkiesEntityTypes.REINDEER, 0x6965f2, 0xffffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		jelly_drifter_spawn_egg = register("jelly_drifter_spawn_egg", new SpawnEggItem(SkiesEntityTypes.JELLY_DRIFTER, 0x8cdcd7, 0xc7ffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		snow_owl_spawn_egg = register("snow_owl_spawn_egg", new SpawnEggItem(SkiesEntityTypes.SNOW_OWL, 0xdaf1ff, 0x50a9c4, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		frost_spirit_spawn_egg = register("frost_spirit_spawn_egg", new SpawnEggItem(SkiesEntityTypes.FROST_SPIRIT, 0x3d5870, 0xcfe9ff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		armored_frost_spirit_spawn_egg = register("armored_frost_spirit_spawn_egg", new SpawnEggItem(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 0x90b7ff, 0xc8dcff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		crynocerous_spawn_egg = register("crynocerous_spawn_egg", new SpawnEggItem(SkiesEntityTypes.CRYNOCEROUS, 0x3d5870, 0xffffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		polargeist_spawn_egg = register("polargeist_spawn_egg", new SpawnEggItem(SkiesEntityTypes.POLARGEIST, 0xe8e8f7, 0x9ad0e2, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		whistleshell_crab_spawn_egg = register("whistleshell_crab_spawn_egg", new SpawnEggItem(SkiesEntityTypes.WHISTLESHELL_CRAB, 0x964f57, 0xe0cda8, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		seclam_spawn_egg = register("seclam_spawn_egg", new SpawnEggItem(SkiesEntityTypes.SECLAM, 0xc66169, 0xbc844b, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		shrumpty_spawn_egg = register("shrumpty_spawn_egg", new SpawnEggItem(SkiesEntityTypes.SHRUMPTY, 0x69b7da, 0xf9f2e5, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		diophyde_prowler_spawn_egg = register("diophyde_prowler_spawn_egg", new SpawnEggItem(SkiesEntityTypes.DIOPHYDE_PROWLER, 0xc1c9c3, 0x3e91b0, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		grittle_flatfish_spawn_egg = register("grittle_flatfish_spawn_egg", new SpawnEggItem(SkiesEntityTypes.GRITTLE_FLATFISH, 0x252a31, 0xa59652, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		municipal_monkfish_spawn_egg = register("municipal_monkfish_spawn_egg", new SpawnEggItem(SkiesEntityTypes.MUNICIPAL_MONKFISH, 0x2c8c99, 0x39b68c, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		artificial_golem_spawn_egg = register("artificial_golem_spawn_egg", new SpawnEggItem(SkiesEntityTypes.ARTIFICIAL_GOLEM, 0xbec7cc, 0x5f97ff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		stonelet_spawn_egg = register("stonelet_spawn_egg", new SpawnEggItem(SkiesEntityTypes.STONELET, 0x429c73, 0xffd200, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		spewter_spawn_egg = register("spewter_spawn_egg", new SpawnEggItem(SkiesEntityTypes.SPEWTER, 0x7f6afc, 0xf96dbe, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		firefly_spawn_egg = register("firefly_spawn_egg", new SpawnEggItem(SkiesEntityTypes.FIREFLY, 0x321610, 0xd1e000, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		cosmic_fox_spawn_egg = register("cosmic_fox_spawn_egg", new SpawnEggItem(SkiesEntityTypes.COSMIC_FOX, 0x9e57ed, 0xd4c0ea, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		crystal_camel_spawn_egg = register("crystal_camel_spawn_egg", new SpawnEggItem(SkiesEntityTypes.CRYSTAL_CAMEL, 0xffffff, 0xdeb2ff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		shade_monitor_spawn_egg = register("shade_monitor_spawn_egg", new SpawnEggItem(SkiesEntityTypes.SHADE_MONITOR, 0x63218b, 0xc093ef, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		sliv_spawn_egg = register("sliv_spawn_egg", new SpawnEggItem(SkiesEntityTypes.SLIV, 0xaf1558, 0x7811a1, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		crogre_spawn_egg = register("crogre_spawn_egg", new SpawnEggItem(SkiesEntityTypes.CROGRE, 0xb5b090, 0xa3bf5d, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		charscale_moki_spawn_egg = register("charscale_moki_spawn_egg", new SpawnEggItem(SkiesEntityTypes.CHARSCALE_MOKI, 0x682D18, 0xEABA72, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		horizofin_tunid_spawn_egg = register("horizofin_tunid_spawn_egg", new SpawnEggItem(SkiesEntityTypes.HORIZOFIN_TUNID, 0xefae4c, 0xe25866, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		nyctofly_spawn_egg = register("nyctofly_spawn_egg", new SpawnEggItem(SkiesEntityTypes.NYCTOFLY, 0x322540, 0x9dd6e0, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		venom_spider_spawn_egg = register("venom_spider_spawn_egg", new SpawnEggItem(SkiesEntityTypes.VENOM_SPIDER, 0x161d0f, 0x385b43, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		emberback_spawn_egg = register("emberback_spawn_egg", new SpawnEggItem(SkiesEntityTypes.EMBERBACK, 0x111c2f, 0xff8702, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		infested_swarmer_spawn_egg = register("infested_swarmer_spawn_egg", new SpawnEggItem(SkiesEntityTypes.INFESTED_SWARMER, 0x191b2b, 0x8cbace, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		nested_spider_spawn_egg = register("nested_spider_spawn_egg", new SpawnEggItem(SkiesEntityTypes.NESTED_SPIDER, 0x272752, 0x47aa57, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		// gatekeeper and the four boss eggs that follow are the only eggs that pass 0xffffff for
		// both colour ints. Every other egg passes two different values.
		gatekeeper_spawn_egg = register("gatekeeper_spawn_egg", new SpawnEggItem(SkiesEntityTypes.GATEKEEPER, 0xffffff, 0xffffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));

		// Boss eggs for SUMMONER, ALCHEMIST, STARLIT_CRUSHER and ARACHNARCH. The boss loot bags
		// further down reference these same four types, through suppliers.
		summoner_spawn_egg = register("summoner_spawn_egg", new SpawnEggItem(SkiesEntityTypes.SUMMONER, 0xffffff, 0xffffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		alchemist_spawn_egg = register("alchemist_spawn_egg", new SpawnEggItem(SkiesEntityTypes.ALCHEMIST, 0xffffff, 0xffffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		starlit_crusher_spawn_egg = register("starlit_crusher_spawn_egg", new SpawnEggItem(SkiesEntityTypes.STARLIT_CRUSHER, 0xffffff, 0xffffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		arachnarch_spawn_egg = register("arachnarch_spawn_egg", new SpawnEggItem(SkiesEntityTypes.ARACHNARCH, 0xffffff, 0xffffff, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));

		// Foods chain a SkiesFoods constant through func_221540_a after func_200916_a. Some
		// constants are shared by several items; see the fish further down.
		cherry = register("cherry", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.CHERRY)));
		comet_berries = cherry;
		winter_leaves = register("winter_leaves", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.WINTER_LEAVES)));
		fiery_beans = register("fiery_beans", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.FIERY_BEAN)));
		// solnut and cryo_root are SkyPlantableBlockItem and take both a SkiesBlocks crop block
		// and a SkiesFoods entry. The block field is read now, so SkiesBlocks.solnuts and
		// SkiesBlocks.cryo_roots must already be assigned.
		solnut = register("solnut", new SkyPlantableBlockItem(SkiesBlocks.solnuts, new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.SOLNUT)));
		cryo_root = register("cryo_root", new SkyPlantableBlockItem(SkiesBlocks.cryo_roots, new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.CRYO_ROOT)));
		scalefruit = register("scalefruit", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.SCALEFRUIT)));
		pine_fruit = register("pine_fruit", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.PINE_FRUIT)));
		crescent_fruit = register("crescent_fruit", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.CRESCENT_FRUIT)));
		brewberry = register("brewberry", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.BREWBERRY)));
		pink_brewberry = register("pink_brewberry", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.PINK_BREWBERRY)));
		// The only berry with its own class, BlackBrewberryItem. brewberry and pink_brewberry are
		// plain Item and differ only in their SkiesFoods constant.
		black_brewberry = register("black_brewberry", new BlackBrewberryItem(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.BLACK_BREWBERRY)));

		// Meat comes in raw and cooked pairs, each pointing at its own SkiesFoods constant, unlike
		// three of the fish below.
		carabeef = register("carabeef", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.CARABEEF)));
		cooked_carabeef = register("cooked_carabeef", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.COOKED_CARABEEF)));
		venison = register("venison", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.VENISON)));
		cooked_venison = register("cooked_venison", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.COOKED_VENISON)));
		monitor_tail = register("monitor_tail", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.MONTIOR_TAIL)));
		cooked_monitor_tail = register("cooked_monitor_tail", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.COOKED_MONTIOR_TAIL)));
		// Unlike the other foods, this passes no SkiesFoods constant and gets func_200917_a(1)
		// instead. Its typed field keeps PreparedFoodItem's own members reachable.
		prepared_food = register("prepared_food", new PreparedFoodItem(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_200917_a(1)));

		// grittle_flatfish has its own GRITTLE_FLATFISH and COOKED_GRITTLE_FLATFISH constants.
		grittle_flatfish = register("grittle_flatfish", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.GRITTLE_FLATFISH)));
		cooked_grittle_flatfish = register("cooked_grittle_flatfish", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.COOKED_GRITTLE_FLATFISH)));
		// municipal_monkfish, charscale_moki and horizofin_tunid all share SkiesFoods.FISH and
		// COOKED_FISH. Editing either constant therefore changes all three species at once.
		municipal_monkfish = register("municipal_monkfish", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.FISH)));
		cooked_municipal_monkfish = register("cooked_municipal_monkfish", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.COOKED_FISH)));

		charscale_moki = register("charscale_moki", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.FISH)));
		cooked_charscale_moki = register("cooked_charscale_moki", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.COOKED_FISH)));

		horizofin_tunid = register("horizofin_tunid", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.FISH)));
		cooked_horizofin_tunid = register("cooked_horizofin_tunid", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC).func_221540_a(SkiesFoods.COOKED_FISH)));

		// zeal_lighter passes 250 to func_200918_c, the same value the wood spears and the four
		// boss weapons use, and also sets func_200917_a(1).
		zeal_lighter = register("zeal_lighter", new ZealLighterItem(new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS).func_200917_a(1).func_200918_c(250)));

		// Keys are ColoredNameItem objects: a TextFormatting colour, 4 passed to func_200917_a and
		// SkiesItemGroups.DUNGEON. Blinding, nature and poison match the three SkiesDungeonType
		// values the keystones use.
		blinding_key = register("blinding_key", new ColoredNameItem(TextFormatting.GRAY, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON).func_200917_a(4)));
		nature_key = register("nature_key", new ColoredNameItem(TextFormatting.GREEN, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON).func_200917_a(4)));
		poison_key = register("poison_key", new ColoredNameItem(TextFormatting.LIGHT_PURPLE, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON).func_200917_a(4)));

		// One stick per wood. The spear suppliers further down return these fields, so a stick
		// must be registered before its spear's supplier is first called.
		bluebright_stick = register("bluebright_stick", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		starlit_stick = register("starlit_stick", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		frostbright_stick = register("frostbright_stick", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		lunar_stick = register("lunar_stick", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		dusk_stick = register("dusk_stick", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		maple_stick = register("maple_stick", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		cherry_stick = register("cherry_stick", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));

		// Gems and mob drops with no extra properties. pyrope, aquite, diopside and charoite share
		// their names with the tool tiers and armour materials below.
		moonstone_shard = register("moonstone_shard", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		pyrope_gem = register("pyrope_gem", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		aquite_gem = register("aquite_gem", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		aquite = aquite_gem;
		banished_trim = register("banished_armor_trim_smithing_template", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		thwarted_trim = register("thwarted_armor_trim_smithing_template", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		regrowth_trim = register("regrowth_armor_trim_smithing_template", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		toxic_trim = register("toxic_armor_trim_smithing_template", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		diopside_gem = register("diopside_gem", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		charoite = register("charoite", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		azulfo_horn = register("azulfo_horn", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		fox_pelt = register("fox_pelt", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		bug_guts = register("bug_guts", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		soul_fragment = register("soul_fragment", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		pearl = register("pearl", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));

		// Ingots. horizonite has matching tool and armour sets in this class, and ventium shares
		// its name with the bucket family and shears.
		falsite_ingot = register("falsite_ingot", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		ventium_ingot = register("ventium_ingot", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		horizonite_ingot = register("horizonite_ingot", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		horizonite_nugget = register("horizonite_nugget", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		raw_horizonite = register("raw_horizonite", new Item(new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));

		// Each arc constructor takes only an int, and the values run 0 to 6 in this registration
		// order. nature gets 2 and poison 3, although the fields are declared poison first, so
		// look up a number here rather than in the declarations.
		ethereal_arc = register("ethereal_arc", new EtherealArcItem(0));
		dusk_arc = register("dusk_arc", new DuskArcItem(1));
		nature_arc = register("nature_arc", new NatureArcItem(2));
		poison_arc = register("poison_arc", new PoisonArcItem(3));
		aquatic_arc = register("aquatic_arc", new AquaticArcItem(4));
		life_arc = register("life_arc", new LifeArcItem(5));
		runic_arc = register("runic_arc", new RunicArcItem(6));

		// BlueJournalItem, like the arcs, receives no Item.Properties from this class.
		blue_journal = register("blue_journal", new BlueJournalItem());
		// Uses vanilla ShearsItem with 238 passed to func_200918_c and the TOOLS group. No Skies
		// subclass is involved.
		ventium_shears = register("ventium_shears", new ShearsItem(new Item.Properties().func_200918_c(238).func_200916_a(SkiesItemGroups.TOOLS)));
		// The empty bucket must come before the filled ones. Each filled bucket passes this field
		// directly to func_200919_a, so moving this line later would hand them null. It also
		// passes 16, where the filled buckets pass 1, to func_200917_a.
		ventium_bucket = register("ventium_bucket", new VentiumBucketItem(() -> Fluids.field_204541_a, new Item.Properties().func_200917_a(16).func_200916_a(SkiesItemGroups.TOOLS)));
		// The fluid is wrapped in a lambda, so the Fluids field is read only when the bucket calls
		// the supplier, not while init runs.
		ventium_water_bucket = register("ventium_water_bucket", new VentiumBucketItem(() -> Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));
		ventium_lava_bucket = register("ventium_lava_bucket", new VentiumBucketItem(() -> Fluids.field_204547_b, new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));
		// The milk bucket takes no fluid supplier, only properties. It still passes ventium_bucket
		// to func_200919_a like the other filled buckets.
		ventium_milk_bucket = register("ventium_milk_bucket", new VentiumMilkBucketItem(new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));
		// Fish buckets pair an entity-type supplier with a fluid supplier. Both are lambdas, so
		// SkiesEntityTypes.JELLY_DRIFTER and the rest are read when the bucket calls them. Every
		// fish bucket uses Fluids.field_204546_a, the same fluid as ventium_water_bucket.
		ventium_drifter_bucket = register("ventium_drifter_bucket", new VentiumFishBucketItem(() -> SkiesEntityTypes.JELLY_DRIFTER, () -> Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));
		ventium_grittle_flatfish_bucket = register("ventium_grittle_flatfish_bucket", new VentiumFishBucketItem(() -> SkiesEntityTypes.GRITTLE_FLATFISH, () -> Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));
		ventium_municipal_monkfish_bucket = register("ventium_municipal_monkfish_bucket", new VentiumFishBucketItem(() -> SkiesEntityTypes.MUNICIPAL_MONKFISH, () -> Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));
		ventium_charscale_moki_bucket = register("ventium_charscale_moki_bucket", new VentiumFishBucketItem(() -> SkiesEntityTypes.CHARSCALE_MOKI, () -> Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));
		ventium_horizofin_tunid_bucket = register("ventium_horizofin_tunid_bucket", new VentiumFishBucketItem(() -> SkiesEntityTypes.HORIZOFIN_TUNID, () -> Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200919_a(ventium_bucket).func_200916_a(SkiesItemGroups.TOOLS)));

		// camel_saddle is a plain Item and astrolabe is an AstrolabeItem. Both pass 1 to
		// func_200917_a and sit in TOOLS.
		camel_saddle = register("camel_saddle", new Item(new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.TOOLS)));
		astrolabe = register("astrolabe", new AstrolabeItem(new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.TOOLS)));

		// The generic bag is LootBagItem. The boss bags below are BossLootBagItem and take a
		// supplier of the boss entity type as their last argument, so each SkiesEntityTypes value
		// is fetched only when the bag calls it.
		loot_bag = register("loot_bag", new LootBagItem(new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC)));
		loot_bag_summoner = register("loot_bag_summoner", new BossLootBagItem(new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC), () -> SkiesEntityTypes.SUMMONER));
		loot_bag_alchemist = register("loot_bag_alchemist", new BossLootBagItem(new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC), () -> SkiesEntityTypes.ALCHEMIST));
		loot_bag_starlit_crusher = register("loot_bag_starlit_crusher", new BossLootBagItem(new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC), () -> SkiesEntityTypes.STARLIT_CRUSHER));
		loot_bag_arachnarch = register("loot_bag_arachnarch", new BossLootBagItem(new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC), () -> SkiesEntityTypes.ARACHNARCH));

		// Built like the wood spears, but it passes 450 rather than 250 to func_200918_c. Its
		// supplier returns lunar_stick, the same stick lunar_spear uses. It goes through register,
		// not registerTool, so it stays out of coloredTools.
		soulbound_spear = register("soulbound_spear", new SpearItem(new Item.Properties().func_200918_c(450).func_200916_a(SkiesItemGroups.COMBAT), () -> lunar_stick));
		// spike_shield passes 850 to func_200918_c. moonstone_shield further down is a separate
		// class, SkyShieldItem, and passes 460.
		spike_shield = register("spike_shield", new SpikeShieldItem(new Item.Properties().func_200918_c(850).func_200916_a(SkiesItemGroups.COMBAT)));

		// summoning_tome, alchemy_scroll, crushing_hammer and venom_sac each have their own class
		// and pass 250 to func_200918_c. None of them goes through registerTool.
		summoning_tome = register("summoning_tome", new SummoningTomeItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT)));
		alchemy_scroll = register("alchemy_scroll", new AlchemyScrollItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT)));
		crushing_hammer = register("crushing_hammer", new CrushingHammerItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT)));
		venom_sac = register("venom_sac", new VenomSacItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT)));

		// Passes 4 and -2.4F, where the tier swords pass 3 and -2.4F. It uses
		// SkiesItemTier.INFUSED, RARE rarity and plain register, so coloredTools excludes it.
		infused_arc_sword = register("infused_arc_sword", new InfusedArcSwordItem(SkiesItemTier.INFUSED, 4, -2.4F, new Item.Properties().func_208103_a(Rarity.RARE).func_200916_a(SkiesItemGroups.COMBAT)));

		// A SkySwordItem on SkiesItemTier.DIFFERENT with the same 4 and -2.4F as
		// infused_arc_sword, but UNCOMMON rarity. It is also excluded from coloredTools.
		different_sword = register("different_sword", new SkySwordItem(SkiesItemTier.DIFFERENT, 4, -2.4F, new Item.Properties().func_208103_a(Rarity.UNCOMMON).func_200916_a(SkiesItemGroups.COMBAT)));

		// Unlike the items around it, this has no func_200916_a call. It passes 20 as its float,
		// where every other sword passes a negative value, and uses the DEVELOPER tier with EPIC
		// rarity.
		debug_sword = register("debug_sword", new SkySwordItem(SkiesItemTier.DEVELOPER, 3, 20, new Item.Properties().func_208103_a(Rarity.EPIC)));

		// Tier tool sets go through registerTool, so each item also lands in coloredTools in this
		// order. Swords go to COMBAT and the other four to TOOLS. The shared pattern is: sword 3
		// and -2.4F, pickaxe 1 and -2.8F, axe 6.0F and -3.2F, shovel 1.5F and -3.0F, hoe -3.0F.
		bluebright_sword = registerTool("bluebright_sword", new SkySwordItem(SkiesItemTier.WOOD, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		bluebright_pickaxe = registerTool("bluebright_pickaxe", new SkyPickaxeItem(SkiesItemTier.WOOD, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		bluebright_axe = registerTool("bluebright_axe", new SkyAxeItem(SkiesItemTier.WOOD, 6.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		bluebright_shovel = registerTool("bluebright_shovel", new SkyShovelItem(SkiesItemTier.WOOD, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		bluebright_hoe = registerTool("bluebright_hoe", new SkyHoeItem(SkiesItemTier.WOOD, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		// lunar, starlit, dusk, frostbright and maple reuse SkiesItemTier.WOOD and exactly the
		// bluebright numbers, so these sets differ only by registry name. Changing WOOD affects
		// all six sets.
		lunar_sword = registerTool("lunar_sword", new SkySwordItem(SkiesItemTier.WOOD, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		lunar_pickaxe = registerTool("lunar_pickaxe", new SkyPickaxeItem(SkiesItemTier.WOOD, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		lunar_axe = registerTool("lunar_axe", new SkyAxeItem(SkiesItemTier.WOOD, 6.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		lunar_shovel = registerTool("lunar_shovel", new SkyShovelItem(SkiesItemTier.WOOD, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		lunar_hoe = registerTool("lunar_hoe", new SkyHoeItem(SkiesItemTier.WOOD, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		starlit_sword = registerTool("starlit_sword", new SkySwordItem(SkiesItemTier.WOOD, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		starlit_pickaxe = registerTool("starlit_pickaxe", new SkyPickaxeItem(SkiesItemTier.WOOD, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		starlit_axe = registerTool("starlit_axe", new SkyAxeItem(SkiesItemTier.WOOD, 6.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		starlit_shovel = registerTool("starlit_shovel", new SkyShovelItem(SkiesItemTier.WOOD, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		starlit_hoe = registerTool("starlit_hoe", new SkyHoeItem(SkiesItemTier.WOOD, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		dusk_sword = registerTool("dusk_sword", new SkySwordItem(SkiesItemTier.WOOD, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		dusk_pickaxe = registerTool("dusk_pickaxe", new SkyPickaxeItem(SkiesItemTier.WOOD, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		dusk_axe = registerTool("dusk_axe", new SkyAxeItem(SkiesItemTier.WOOD, 6.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		dusk_shovel = registerTool("dusk_shovel", new SkyShovelItem(SkiesItemTier.WOOD, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		dusk_hoe = registerTool("dusk_hoe", new SkyHoeItem(SkiesItemTier.WOOD, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		frostbright_sword = registerTool("frostbright_sword", new SkySwordItem(SkiesItemTier.WOOD, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		frostbright_pickaxe = registerTool("frostbright_pickaxe", new SkyPickaxeItem(SkiesItemTier.WOOD, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		frostbright_axe = registerTool("frostbright_axe", new SkyAxeItem(SkiesItemTier.WOOD, 6.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		frostbright_shovel = registerTool("frostbright_shovel", new SkyShovelItem(SkiesItemTier.WOOD, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		frostbright_hoe = registerTool("frostbright_hoe", new SkyHoeItem(SkiesItemTier.WOOD, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		maple_sword = registerTool("maple_sword", new SkySwordItem(SkiesItemTier.WOOD, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		maple_pickaxe = registerTool("maple_pickaxe", new SkyPickaxeItem(SkiesItemTier.WOOD, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		maple_axe = registerTool("maple_axe", new SkyAxeItem(SkiesItemTier.WOOD, 6.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		maple_shovel = registerTool("maple_shovel", new SkyShovelItem(SkiesItemTier.WOOD, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		maple_hoe = registerTool("maple_hoe", new SkyHoeItem(SkiesItemTier.WOOD, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		// cherry is the only wood set with its own tier, SkiesItemTier.CHERRY. Its numbers still
		// match the WOOD sets.
		cherry_sword = registerTool("cherry_sword", new SkySwordItem(SkiesItemTier.CHERRY, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		cherry_pickaxe = registerTool("cherry_pickaxe", new SkyPickaxeItem(SkiesItemTier.CHERRY, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		cherry_axe = registerTool("cherry_axe", new SkyAxeItem(SkiesItemTier.CHERRY, 6.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		cherry_shovel = registerTool("cherry_shovel", new SkyShovelItem(SkiesItemTier.CHERRY, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		cherry_hoe = registerTool("cherry_hoe", new SkyHoeItem(SkiesItemTier.CHERRY, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// The stone sets keep the shared pattern except for the axe, 7.0F instead of 6.0F, and the
		// hoe, -2.0F instead of -3.0F.
		turquoise_stone_sword = registerTool("turquoise_stone_sword", new SkySwordItem(SkiesItemTier.TURQUOISE_STONE, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		turquoise_stone_pickaxe = registerTool("turquoise_stone_pickaxe", new SkyPickaxeItem(SkiesItemTier.TURQUOISE_STONE, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		turquoise_stone_axe = registerTool("turquoise_stone_axe", new SkyAxeItem(SkiesItemTier.TURQUOISE_STONE, 7.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		turquoise_stone_shovel = registerTool("turquoise_stone_shovel", new SkyShovelItem(SkiesItemTier.TURQUOISE_STONE, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		turquoise_stone_hoe = registerTool("turquoise_stone_hoe", new SkyHoeItem(SkiesItemTier.TURQUOISE_STONE, -2.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// lunar_stone repeats turquoise_stone's numbers exactly and differs only in
		// SkiesItemTier.LUNAR_STONE.
		lunar_stone_sword = registerTool("lunar_stone_sword", new SkySwordItem(SkiesItemTier.LUNAR_STONE, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		lunar_stone_pickaxe = registerTool("lunar_stone_pickaxe", new SkyPickaxeItem(SkiesItemTier.LUNAR_STONE, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		lunar_stone_axe = registerTool("lunar_stone_axe", new SkyAxeItem(SkiesItemTier.LUNAR_STONE, 7.0F, -3.2F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		lunar_stone_shovel = registerTool("lunar_stone_shovel", new SkyShovelItem(SkiesItemTier.LUNAR_STONE, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		lunar_stone_hoe = registerTool("lunar_stone_hoe", new SkyHoeItem(SkiesItemTier.LUNAR_STONE, -2.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// pyrope departs from the shared pattern in the sword float, -2.0F rather than -2.4F, and
		// the axe float, -3.0F rather than -3.2F. Its hoe stays at -3.0F.
		pyrope_sword = registerTool("pyrope_sword", new SkySwordItem(SkiesItemTier.PYROPE, 3, -2.0F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		pyrope_pickaxe = registerTool("pyrope_pickaxe", new SkyPickaxeItem(SkiesItemTier.PYROPE, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		pyrope_axe = registerTool("pyrope_axe", new SkyAxeItem(SkiesItemTier.PYROPE, 6.0F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		pyrope_shovel = registerTool("pyrope_shovel", new SkyShovelItem(SkiesItemTier.PYROPE, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		pyrope_hoe = registerTool("pyrope_hoe", new SkyHoeItem(SkiesItemTier.PYROPE, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// aquite changes only the axe float, to -3.1F, and the hoe, to -1.0F. Sword, pickaxe and
		// shovel keep the shared values.
		aquite_sword = registerTool("aquite_sword", new SkySwordItem(SkiesItemTier.AQUITE, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		aquite_pickaxe = registerTool("aquite_pickaxe", new SkyPickaxeItem(SkiesItemTier.AQUITE, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		aquite_axe = registerTool("aquite_axe", new SkyAxeItem(SkiesItemTier.AQUITE, 6.0F, -3.1F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		aquite_shovel = registerTool("aquite_shovel", new SkyShovelItem(SkiesItemTier.AQUITE, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		aquite_hoe = registerTool("aquite_hoe", new SkyHoeItem(SkiesItemTier.AQUITE, -1.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// diopside uses -2.8F for its sword float, the most negative of any tier sword here, -3.5F
		// for the axe and 0.0F for the hoe.
		diopside_sword = registerTool("diopside_sword", new SkySwordItem(SkiesItemTier.DIOPSIDE, 3, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		diopside_pickaxe = registerTool("diopside_pickaxe", new SkyPickaxeItem(SkiesItemTier.DIOPSIDE, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		diopside_axe = registerTool("diopside_axe", new SkyAxeItem(SkiesItemTier.DIOPSIDE, 6.0F, -3.5F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		diopside_shovel = registerTool("diopside_shovel", new SkyShovelItem(SkiesItemTier.DIOPSIDE, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		diopside_hoe = registerTool("diopside_hoe", new SkyHoeItem(SkiesItemTier.DIOPSIDE, 0.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// charoite has the only axe built with 5.0F. Its axe float is -3.0F and its hoe is 0.0F,
		// like diopside's.
		charoite_sword = registerTool("charoite_sword", new SkySwordItem(SkiesItemTier.CHAROITE, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		charoite_pickaxe = registerTool("charoite_pickaxe", new SkyPickaxeItem(SkiesItemTier.CHAROITE, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		charoite_axe = registerTool("charoite_axe", new SkyAxeItem(SkiesItemTier.CHAROITE, 5.0F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		charoite_shovel = registerTool("charoite_shovel", new SkyShovelItem(SkiesItemTier.CHAROITE, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		charoite_hoe = registerTool("charoite_hoe", new SkyHoeItem(SkiesItemTier.CHAROITE, 0.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// horizonite uses -3.0F for the axe float, as pyrope and charoite do, and -1.0F for the
		// hoe, as aquite does.
		horizonite_sword = registerTool("horizonite_sword", new SkySwordItem(SkiesItemTier.HORIZONITE, 3, -2.4F, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		horizonite_pickaxe = registerTool("horizonite_pickaxe", new SkyPickaxeItem(SkiesItemTier.HORIZONITE, 1, -2.8F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		horizonite_axe = registerTool("horizonite_axe", new SkyAxeItem(SkiesItemTier.HORIZONITE, 6.0F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		horizonite_shovel = registerTool("horizonite_shovel", new SkyShovelItem(SkiesItemTier.HORIZONITE, 1.5F, -3.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));
		horizonite_hoe = registerTool("horizonite_hoe", new SkyHoeItem(SkiesItemTier.HORIZONITE, -1.0F, new Item.Properties().func_200916_a(SkiesItemGroups.TOOLS)));

		// The wood spears use register, so coloredTools omits them. Each passes a lambda returning
		// its own stick field, and since the lambda reads the static field when called, it sees
		// the stick registered earlier in init. All seven pass 250 to func_200918_c.
		bluebright_spear = register("bluebright_spear", new SpearItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT), () -> bluebright_stick));
		starlit_spear = register("starlit_spear", new SpearItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT), () -> starlit_stick));
		frostbright_spear = register("frostbright_spear", new SpearItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT), () -> frostbright_stick));
		lunar_spear = register("lunar_spear", new SpearItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT), () -> lunar_stick));
		dusk_spear = register("dusk_spear", new SpearItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT), () -> dusk_stick));
		maple_spear = register("maple_spear", new SpearItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT), () -> maple_stick));
		cherry_spear = register("cherry_spear", new SpearItem(new Item.Properties().func_200918_c(250).func_200916_a(SkiesItemGroups.COMBAT), () -> cherry_stick));

		// A SkyShieldItem that passes 460 to func_200918_c. Of moonstone items, this class
		// otherwise holds only moonstone_shard.
		moonstone_shield = register("moonstone_shield", new SkyShieldItem(new Item.Properties().func_200918_c(460).func_200916_a(SkiesItemGroups.COMBAT)));

		// Each armour material gets SkyArmorItem once per EquipmentSlotType in the order HEAD,
		// CHEST, LEGS, FEET, all in COMBAT. Armour uses register, so coloredTools never holds it.
		pyrope_helmet = register("pyrope_helmet", new SkyArmorItem(SkiesArmorMaterial.PYROPE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		pyrope_chestplate = register("pyrope_chestplate", new SkyArmorItem(SkiesArmorMaterial.PYROPE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		pyrope_leggings = register("pyrope_leggings", new SkyArmorItem(SkiesArmorMaterial.PYROPE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		pyrope_boots = register("pyrope_boots", new SkyArmorItem(SkiesArmorMaterial.PYROPE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));

		aquite_helmet = register("aquite_helmet", new SkyArmorItem(SkiesArmorMaterial.AQUITE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		aquite_chestplate = register("aquite_chestplate", new SkyArmorItem(SkiesArmorMaterial.AQUITE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		aquite_leggings = register("aquite_leggings", new SkyArmorItem(SkiesArmorMaterial.AQUITE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		aquite_boots = register("aquite_boots", new SkyArmorItem(SkiesArmorMaterial.AQUITE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));

		diopside_helmet = register("diopside_helmet", new SkyArmorItem(SkiesArmorMaterial.DIOPSIDE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		diopside_chestplate = register("diopside_chestplate", new SkyArmorItem(SkiesArmorMaterial.DIOPSIDE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		diopside_leggings = register("diopside_leggings", new SkyArmorItem(SkiesArmorMaterial.DIOPSIDE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		diopside_boots = register("diopside_boots", new SkyArmorItem(SkiesArmorMaterial.DIOPSIDE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));

		charoite_helmet = register("charoite_helmet", new SkyArmorItem(SkiesArmorMaterial.CHAROITE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		charoite_chestplate = register("charoite_chestplate", new SkyArmorItem(SkiesArmorMaterial.CHAROITE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		charoite_leggings = register("charoite_leggings", new SkyArmorItem(SkiesArmorMaterial.CHAROITE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		charoite_boots = register("charoite_boots", new SkyArmorItem(SkiesArmorMaterial.CHAROITE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));

		horizonite_helmet = register("horizonite_helmet", new SkyArmorItem(SkiesArmorMaterial.HORIZONITE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		horizonite_chestplate = register("horizonite_chestplate", new SkyArmorItem(SkiesArmorMaterial.HORIZONITE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		horizonite_leggings = register("horizonite_leggings", new SkyArmorItem(SkiesArmorMaterial.HORIZONITE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));
		horizonite_boots = register("horizonite_boots", new SkyArmorItem(SkiesArmorMaterial.HORIZONITE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(SkiesItemGroups.COMBAT)));

		// shadow is the only armour set given func_208103_a(Rarity.RARE). This class has no shadow
		// gem, ingot or tool set.
		shadow_helmet = register("shadow_helmet", new SkyArmorItem(SkiesArmorMaterial.SHADOW, EquipmentSlotType.HEAD, new Item.Properties().func_208103_a(Rarity.RARE).func_200916_a(SkiesItemGroups.COMBAT)));
		shadow_chestplate = register("shadow_chestplate", new SkyArmorItem(SkiesArmorMaterial.SHADOW, EquipmentSlotType.CHEST, new Item.Properties().func_208103_a(Rarity.RARE).func_200916_a(SkiesItemGroups.COMBAT)));
		shadow_leggings = register("shadow_leggings", new SkyArmorItem(SkiesArmorMaterial.SHADOW, EquipmentSlotType.LEGS, new Item.Properties().func_208103_a(Rarity.RARE).func_200916_a(SkiesItemGroups.COMBAT)));
		shadow_boots = register("shadow_boots", new SkyArmorItem(SkiesArmorMaterial.SHADOW, EquipmentSlotType.FEET, new Item.Properties().func_208103_a(Rarity.RARE).func_200916_a(SkiesItemGroups.COMBAT)));

		// Deprecated discs pass null to func_200916_a where every other grouped item passes a
		// SkiesItemGroups value. They also pass 1 to func_200917_a and use EPIC rarity.
		welcome_to_the_sky = register("welcome_to_the_sky", new DisabledDiscItem(new Item.Properties().func_200917_a(1).func_200916_a(null).func_208103_a(Rarity.EPIC)));
		calm_waters = register("calm_waters", new DisabledDiscItem(new Item.Properties().func_200917_a(1).func_200916_a(null).func_208103_a(Rarity.EPIC)));
		devine = register("devine", new DisabledDiscItem(new Item.Properties().func_200917_a(1).func_200916_a(null).func_208103_a(Rarity.EPIC)));
		soul = register("soul", new DisabledDiscItem(new Item.Properties().func_200917_a(1).func_200916_a(null).func_208103_a(Rarity.EPIC)));

		// Playable discs are SkiesMusicDiscItem built from a SkiesSounds record and two strings,
		// with RARE rarity in the MISC group. Renaming a SkiesSounds record field means editing
		// the matching line here.
		blinding_rage = register("blinding_rage", new SkiesMusicDiscItem(SkiesSounds.RECORDS_BLINDING_RAGE, "Rowan Vale", "Blinding Rage", new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC).func_208103_a(Rarity.RARE)));
		defying_starlight = register("defying_starlight", new SkiesMusicDiscItem(SkiesSounds.RECORDS_DEFYING_STARLIGHT, "Rowan Vale", "Defying Starlight", new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC).func_208103_a(Rarity.RARE)));
		venomous_encounter = register("venomous_encounter", new SkiesMusicDiscItem(SkiesSounds.RECORDS_VENOMOUS_ENCOUNTER, "Rowan Vale", "Venomous Encounter", new Item.Properties().func_200917_a(1).func_200916_a(SkiesItemGroups.MISC).func_208103_a(Rarity.RARE)));

		// Seeds reuse SkyPlantableBlockItem like solnut and cryo_root, but take no food constant.
		// Each SkiesBlocks crop field is read now and must already hold its block.
		winter_leaf_seeds = register("winter_leaf_seeds", new SkyPlantableBlockItem(SkiesBlocks.winter_leaves, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		fiery_bean_seeds = register("fiery_bean_seeds", new SkyPlantableBlockItem(SkiesBlocks.fiery_beans, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		scalefruit_seeds = register("scalefruit_seeds", new SkyPlantableBlockItem(SkiesBlocks.scalefruits, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));
		pine_fruit_seeds = register("pine_fruit_seeds", new SkyPlantableBlockItem(SkiesBlocks.pine_fruits, new Item.Properties().func_200916_a(SkiesItemGroups.MISC)));

		// A plain Item with EPIC rarity that, like debug_sword, has no func_200916_a call.
		multi_portal_item = register("multi_portal_item", new Item(new Item.Properties().func_208103_a(Rarity.EPIC)));

		// Each keystone is a KeystoneBlockItem with its keystone block, the DUNGEON group and a
		// SkiesDungeonType. bright_blinding_keystone and dawn_blinding_keystone are different
		// blocks that share BLINDING.
		bright_blinding_keystone = register("bright_blinding_keystone", new KeystoneBlockItem(SkiesBlocks.bright_blinding_keystone, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON), SkiesDungeonType.BLINDING));
		dawn_blinding_keystone = register("dawn_blinding_keystone", new KeystoneBlockItem(SkiesBlocks.dawn_blinding_keystone, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON), SkiesDungeonType.BLINDING));
		nature_keystone = register("nature_keystone", new KeystoneBlockItem(SkiesBlocks.nature_keystone, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON), SkiesDungeonType.NATURE));
		poison_keystone = register("poison_keystone", new KeystoneBlockItem(SkiesBlocks.poison_keystone, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON), SkiesDungeonType.POISON));

		// Drains the SkiesBlocks item maps at this point. Anything added to those maps after this
		// call gets no item from this method, since each map is empty once the call returns.
		registerBlockItems();

		// Doors are vanilla TallBlockItem objects wrapping SkiesBlocks door blocks. Groups are
		// split: bluebright, starlit and frostbright go in BRIGHT_BLOCKS; lunar, dusk, maple and
		// crystallized in DAWN_BLOCKS; cherry in BLOCKS.
		bluebright_door = register("bluebright_door", new TallBlockItem(SkiesBlocks.bluebright_door, new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS)));
		starlit_door = register("starlit_door", new TallBlockItem(SkiesBlocks.starlit_door, new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS)));
		frostbright_door = register("frostbright_door", new TallBlockItem(SkiesBlocks.frostbright_door, new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS)));
		lunar_door = register("lunar_door", new TallBlockItem(SkiesBlocks.lunar_door, new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));
		dusk_door = register("dusk_door", new TallBlockItem(SkiesBlocks.dusk_door, new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));
		maple_door = register("maple_door", new TallBlockItem(SkiesBlocks.maple_door, new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));
		cherry_door = register("cherry_door", new TallBlockItem(SkiesBlocks.cherry_door, new Item.Properties().func_200916_a(SkiesItemGroups.BLOCKS)));
		comet_stick = cherry_stick;
		comet_sword = cherry_sword;
		comet_pickaxe = cherry_pickaxe;
		comet_axe = cherry_axe;
		comet_shovel = cherry_shovel;
		comet_hoe = cherry_hoe;
		comet_spear = cherry_spear;
		comet_door = cherry_door;
		crystallized_door = register("crystallized_door", new TallBlockItem(SkiesBlocks.crystallized_door, new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));

		// SignItem takes the properties first, then the standing sign block and the wall sign
		// block. Groups are split the same way as the doors.
		bluebright_sign = register("bluebright_sign", new SignItem(new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS), SkiesBlocks.bluebright_sign, SkiesBlocks.bluebright_wall_sign));
		starlit_sign = register("starlit_sign", new SignItem(new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS), SkiesBlocks.starlit_sign, SkiesBlocks.starlit_wall_sign));
		frostbright_sign = register("frostbright_sign", new SignItem(new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS), SkiesBlocks.frostbright_sign, SkiesBlocks.frostbright_wall_sign));
		lunar_sign = register("lunar_sign", new SignItem(new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS), SkiesBlocks.lunar_sign, SkiesBlocks.lunar_wall_sign));
		dusk_sign = register("dusk_sign", new SignItem(new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS), SkiesBlocks.dusk_sign, SkiesBlocks.dusk_wall_sign));
		maple_sign = register("maple_sign", new SignItem(new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS), SkiesBlocks.maple_sign, SkiesBlocks.maple_wall_sign));
		cherry_sign = register("cherry_sign", new SignItem(new Item.Properties().func_200916_a(SkiesItemGroups.BLOCKS), SkiesBlocks.cherry_sign, SkiesBlocks.cherry_wall_sign));

		// chilled_lily_pad uses vanilla LilyPadItem in BRIGHT_BLOCKS.
		chilled_lily_pad = register("chilled_lily_pad", new LilyPadItem(SkiesBlocks.chilled_lily_pad, new Item.Properties().func_200916_a(SkiesItemGroups.BRIGHT_BLOCKS)));
		// moonlit_water_lily uses the Skies LargeLilyPadItem instead and sits in DAWN_BLOCKS.
		moonlit_water_lily = register("moonlit_water_lily", new LargeLilyPadItem(SkiesBlocks.moonlit_water_lily, new Item.Properties().func_200916_a(SkiesItemGroups.DAWN_BLOCKS)));
		// WallOrFloorItem takes the floor block first and the wall block second, so warding_pearl
		// and wall_warding_pearl must keep this order.
		warding_pearl = register("warding_pearl", new WallOrFloorItem(SkiesBlocks.warding_pearl, SkiesBlocks.wall_warding_pearl, new Item.Properties().func_200916_a(SkiesItemGroups.BLOCKS)));
	}

	/**
	 * Turns the three pending maps on SkiesBlocks into items: BlockItems given only a group,
	 * BlockItems given ready-made properties, and DungeonBlockItems given a dungeon type. Each
	 * item registers under its block's own registry name, so block and item share one id. Each map
	 * is cleared once drained, so a repeat call with no new entries registers nothing.
	 */
	private static void registerBlockItems()
	{
		// Only the group is taken from this map; every item here gets fresh Item.Properties
		// carrying that group and nothing else.
		for (Map.Entry<Block, ItemGroup> entry : SkiesBlocks.blockItemMap.entrySet())
		{
			Block block = entry.getKey();
			// This bypasses register, so these items get no static field and never enter
			// coloredTools. The block must already carry its registry name when this line runs.
			SkiesRegistry.register(iItemRegistry, block.getRegistryName(), new BlockItem(block, new Item.Properties().func_200916_a(entry.getValue())));
		}
		// Clearing only after the loop leaves the entry set untouched while it is being iterated.
		SkiesBlocks.blockItemMap.clear();

		// These entries carry a complete Item.Properties that is used as given, so any group or
		// other setting must already be on it.
		for (Map.Entry<Block, Item.Properties> entry : SkiesBlocks.blockItemPropertiesMap.entrySet())
		{
			Block block = entry.getKey();
			SkiesRegistry.register(iItemRegistry, block.getRegistryName(), new BlockItem(block, entry.getValue()));
		}
		SkiesBlocks.blockItemPropertiesMap.clear();

		// Dungeon blocks always get SkiesItemGroups.DUNGEON. The map value is only the
		// SkiesDungeonType handed to DungeonBlockItem.
		for (Map.Entry<Block, SkiesDungeonType> entry : SkiesBlocks.dungeonBlockItemMap.entrySet())
		{
			Block block = entry.getKey();
			SkiesRegistry.register(iItemRegistry, block.getRegistryName(), new DungeonBlockItem(block, new Item.Properties().func_200916_a(SkiesItemGroups.DUNGEON), entry.getValue()));
		}
		// Emptied once its items exist, like the other two maps.
		SkiesBlocks.dungeonBlockItemMap.clear();
	}

	/**
	 * Records the item in coloredTools, then registers it and returns it with its own type. The
	 * list follows the call order in init, so bluebright_sword is its first entry and
	 * horizonite_hoe its last.
	 */
	private static <T extends Item> T registerTool(String name, T item)
	{
		coloredTools.add(item);
		return register(name, item);
	}

	/**
	 * Hands the item to SkiesRegistry under the given name using the captured registry, then
	 * returns the same instance. Returning the same instance lets init assign it straight to a
	 * field. The type parameter lets fields such as ethereal_arc keep their subclass type without
	 * a cast.
	 */
	private static <T extends Item> T register(String name, T item)
	{
		// Relies on iItemRegistry having been set by init. The name is passed on unchanged, with
		// no prefix added here.
		SkiesRegistry.register(iItemRegistry, name, item);
		return item;
	}
}
