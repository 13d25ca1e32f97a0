/*
 * Generates every Blue Skies loot table at data-generation time: block drops, entity drops,
 * structure chests, boss loot bags and hero-of-the-village gifts. getTables hands the data
 * generator five suppliers. Each supplier builds a generator object that receives a BiConsumer and
 * gives it one LootTable.Builder per location. validate then passes every finished table to one
 * shared ValidationTracker. The generators share no mutable state with each other. They all build
 * through the default helpers of the LootPoolUtil interface and write to the public
 * ResourceLocation constants declared at the top of the class.
 */
package com.zalrovia.blue_skies.data.providers;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.construction.BagOfSpoilsBlock;
import com.zalrovia.blue_skies.blocks.misc.SkyWebbingBlock;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.blocks.natural.BrewberryBushBlock;
import com.zalrovia.blue_skies.blocks.natural.LargeLilyPadBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyCropBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyDoubleCropBlock;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.loot_functions.SetArcRarity;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.items.util.IRarityItem;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.world.general_features.structures.villages.SkiesVillageBiomes;
import com.zalrovia.blue_skies.world.general_features.structures.villages.SkiesVillageProfessions;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.criterion.EnchantmentPredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.LootTableProvider;
import net.minecraft.data.loot.BlockLootTables;
import net.minecraft.data.loot.EntityLootTables;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootEntry;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.LootTables;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.StandaloneLootEntry;
import net.minecraft.loot.TableLootEntry;
import net.minecraft.loot.TagLootEntry;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.EntityHasProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.conditions.KilledByPlayer;
import net.minecraft.loot.conditions.MatchTool;
import net.minecraft.loot.conditions.RandomChance;
import net.minecraft.loot.conditions.TableBonus;
import net.minecraft.loot.functions.ApplyBonus;
import net.minecraft.loot.functions.CopyBlockState;
import net.minecraft.loot.functions.CopyNbt;
import net.minecraft.loot.functions.EnchantRandomly;
import net.minecraft.loot.functions.EnchantWithLevels;
import net.minecraft.loot.functions.LootingEnchantBonus;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.loot.functions.SetDamage;
import net.minecraft.loot.functions.SetNBT;
import net.minecraft.loot.functions.Smelt;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Potions;
import net.minecraft.state.Property;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A LootTableProvider whose only work is to list the generators, validate their output and name
 * itself. All table content lives in the five nested generator classes.
 */
public class SkiesLootProv extends LootTableProvider
{
	/**
	 * Bunker chest locations, both filled by ChestLoot.bunker. They use the same four-to-nine-roll
	 * layout, with different items and enchantment bands.
	 */
	public static final ResourceLocation BUNKER = BlueSkies.locate("chests/bunker/common");
	public static final ResourceLocation BUNKER_RARE = BlueSkies.locate("chests/bunker/rare");

	/**
	 * Blinding dungeon chest locations. BLINDING_LIBRARY_KEY embeds BLINDING_LIBRARY through a
	 * TableLootEntry, so that location must keep producing a table as long as the key chest refers
	 * to it.
	 */
	public static final ResourceLocation BLINDING_STUDY = BlueSkies.locate("chests/blinding_dungeon/study_chest");
	public static final ResourceLocation BLINDING_LIBRARY = BlueSkies.locate("chests/blinding_dungeon/library_chest");
	public static final ResourceLocation BLINDING_LIBRARY_KEY = BlueSkies.locate("chests/blinding_dungeon/library_chest_key");
	public static final ResourceLocation BLINDING_PRISON_EVERBRIGHT = BlueSkies.locate("chests/blinding_dungeon/prison_chest_everbright");
	public static final ResourceLocation BLINDING_PRISON_EVERDAWN = BlueSkies.locate("chests/blinding_dungeon/prison_chest_everdawn");

	/**
	 * Nature dungeon chests. The _KEY variant adds a key pool and always rolls the mid-tier pool;
	 * the plain chest rolls its tiers only by chance.
	 */
	public static final ResourceLocation NATURE_CHEST = BlueSkies.locate("chests/nature_dungeon/chest");
	public static final ResourceLocation NATURE_CHEST_KEY = BlueSkies.locate("chests/nature_dungeon/chest_key");

	/**
	 * Poison dungeon chests, built by poisonDungeon in the same four-tier plus key layout as the
	 * nature dungeon.
	 */
	public static final ResourceLocation POISON_CHEST = BlueSkies.locate("chests/poison_dungeon/chest");
	public static final ResourceLocation POISON_CHEST_KEY = BlueSkies.locate("chests/poison_dungeon/chest_key");

	/**
	 * One chest location per SkiesVillageBiomes constant, with the path segment taken from each
	 * constant's toString. The lambda fills the new EnumMap and the filled map is stored.
	 * ChestLoot.village looks up six constants by name; any other constant still gets a location
	 * here but no table is written for it.
	 */
	public static final EnumMap<SkiesVillageBiomes, ResourceLocation> VILLAGE_BIOME_CHESTS = Util.func_200696_a(new EnumMap<>(SkiesVillageBiomes.class), map ->
	{
		for (SkiesVillageBiomes name : SkiesVillageBiomes.values())
			map.put(name, BlueSkies.locate("chests/village/" + name.toString()));
	});

	/**
	 * Same enum keys as the everdawn map but under the everbright folder. ChestLoot.village pairs
	 * this map with the flag true, so every ternary in the profession tables picks its first item
	 * for these locations.
	 */
	public static final EnumMap<SkiesVillageProfessions, ResourceLocation> VILLAGE_EVERBRIGHT_PROFESSIONS = Util.func_200696_a(new EnumMap<>(SkiesVillageProfessions.class), map ->
	{
		for (SkiesVillageProfessions name : SkiesVillageProfessions.values())
			map.put(name, BlueSkies.locate("chests/village/profession/everbright/" + name.toString()));
	});

	/**
	 * Everdawn counterpart of the map above. It is paired with the flag false, so the profession
	 * tables written here take the second branch of each ternary.
	 */
	public static final EnumMap<SkiesVillageProfessions, ResourceLocation> VILLAGE_EVERDAWN_PROFESSIONS = Util.func_200696_a(new EnumMap<>(SkiesVillageProfessions.class), map ->
	{
		for (SkiesVillageProfessions name : SkiesVillageProfessions.values())
			map.put(name, BlueSkies.locate("chests/village/profession/everdawn/" + name.toString()));
	});

	/**
	 * Cave spawner chests, one per dimension. Both are built from a shared set of entry builders
	 * plus dimension-specific ones.
	 */
	public static final ResourceLocation EVERBRIGHT_CAVE_SPAWNER = BlueSkies.locate("chests/cave_spawner/chest_everbright");
	public static final ResourceLocation EVERDAWN_CAVE_SPAWNER = BlueSkies.locate("chests/cave_spawner/chest_everdawn");

	/**
	 * Hero-of-the-village gift tables. GiftLoot writes them under their own LootParameterSets
	 * value, separate from the chest and bag set.
	 */
	public static final ResourceLocation STARGAZER_GIFTS = BlueSkies.locate("gameplay/hero_of_the_village/stargazer_gift");
	public static final ResourceLocation WRANGLER_GIFTS = BlueSkies.locate("gameplay/hero_of_the_village/wrangler_gift");
	public static final ResourceLocation SHOVELER_GIFTS = BlueSkies.locate("gameplay/hero_of_the_village/shoveler_gift");
	public static final ResourceLocation SUMMONER_GIFTS = BlueSkies.locate("gameplay/hero_of_the_village/summoner_gift");
	public static final ResourceLocation ALCHEMIST_GIFTS = BlueSkies.locate("gameplay/hero_of_the_village/alchemist_gift");

	/**
	 * Three bag tables per boss, one per SkiesRarity tier. LootBagLoot.makeBagTable builds each
	 * from that boss's common, uncommon and rare pool suppliers.
	 */
	public static final ResourceLocation SUMMONER_BAG_COMMON = BlueSkies.locate("loot_bags/summoner/common");
	public static final ResourceLocation SUMMONER_BAG_UNCOMMON = BlueSkies.locate("loot_bags/summoner/uncommon");
	public static final ResourceLocation SUMMONER_BAG_RARE = BlueSkies.locate("loot_bags/summoner/rare");

	public static final ResourceLocation ALCHEMIST_BAG_COMMON = BlueSkies.locate("loot_bags/alchemist/common");
	public static final ResourceLocation ALCHEMIST_BAG_UNCOMMON = BlueSkies.locate("loot_bags/alchemist/uncommon");
	public static final ResourceLocation ALCHEMIST_BAG_RARE = BlueSkies.locate("loot_bags/alchemist/rare");

	public static final ResourceLocation STARLIT_CRUSHER_BAG_COMMON = BlueSkies.locate("loot_bags/starlit_crusher/common");
	public static final ResourceLocation STARLIT_CRUSHER_BAG_UNCOMMON = BlueSkies.locate("loot_bags/starlit_crusher/uncommon");
	public static final ResourceLocation STARLIT_CRUSHER_BAG_RARE = BlueSkies.locate("loot_bags/starlit_crusher/rare");

	public static final ResourceLocation ARACHNARCH_BAG_COMMON = BlueSkies.locate("loot_bags/arachnarch/common");
	public static final ResourceLocation ARACHNARCH_BAG_UNCOMMON = BlueSkies.locate("loot_bags/arachnarch/uncommon");
	public static final ResourceLocation ARACHNARCH_BAG_RARE = BlueSkies.locate("loot_bags/arachnarch/rare");

	public SkiesLootProv(DataGenerator dataGeneratorIn)
	{
		super(dataGeneratorIn);
	}

	/**
	 * Each Pair couples a supplier of a generator with the LootParameterSets value its tables are
	 * checked against. Each supplier builds a fresh generator when it is called. ChestLoot,
	 * BlockLoot and EntityLoot are inner classes, so they are created through lambdas that capture
	 * this provider. LootBagLoot and GiftLoot are static nested classes and use constructor
	 * references. Chest and bag tables share one parameter set.
	 */
	@Override
	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables()
	{
		return ImmutableList.of(
				Pair.of(() -> new BlockLoot(), LootParameterSets.field_216267_h),
				Pair.of(() -> new EntityLoot(), LootParameterSets.field_216263_d),
				Pair.of(() -> new ChestLoot(), LootParameterSets.field_216261_b),
				Pair.of(LootBagLoot::new, LootParameterSets.field_216261_b),
				Pair.of(GiftLoot::new, LootParameterSets.field_216264_e));
	}

	@Override
	protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker)
	{
		// Every generated table, keyed by its location, goes through
		// LootTableManager.func_227508_a_ with the single tracker passed in. No table is skipped
		// and nothing else is checked here.
		map.forEach((location, table) -> LootTableManager.func_227508_a_(validationtracker, location, table));
	}

	@Override
	public String func_200397_b()
	{
		// Fixed label for this provider; no other code in this class uses it.
		return "Blue Skies Loot Tables";
	}

	/**
	 * Writes all structure chest tables. Each group method only calls consumer.accept with its own
	 * locations, so the order of the calls in accept only decides the order in which tables reach
	 * the consumer.
	 */
	private class ChestLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>, LootPoolUtil
	{

		@Override
		public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			village(consumer);
			bunker(consumer);
			caveSpawner(consumer);

			blindingDungeon(consumer);
			natureDungeon(consumer);
			poisonDungeon(consumer);
		}

		/**
		 * Writes six biome chests, then the whole set of profession chests twice: once into the
		 * everbright folder and once into the everdawn folder. A boolean flag swaps
		 * dimension-specific items.
		 */
		private void village(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			// Each biome table is a single pool rolled 3 to 8 times, so a chest gets between three
			// and eight draws. The first three entries are the same in every biome; the last three
			// carry the biome's food, plant and block. For example,
			// basicEntry(SkiesItems.brewberry, 1, 7) attaches a SetCount so each brewberry stack
			// holds 1 to 7.
			consumer.accept(VILLAGE_BIOME_CHESTS.get(SkiesVillageBiomes.CALMING_SKIES), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151122_aG).func_216086_a(1),
					basicEntry(SkiesItems.pyrope_gem, 1, 2).func_216086_a(2),
					basicEntry(SkiesItems.brewberry, 1, 7).func_216086_a(5), basicEntry(SkiesBlocks.polar_posy, 1, 2).func_216086_a(5), basicEntry(SkiesBlocks.bluebright_sapling, 1, 2).func_216086_a(5)
			)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

			consumer.accept(VILLAGE_BIOME_CHESTS.get(SkiesVillageBiomes.BRIGHTLANDS), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151122_aG).func_216086_a(1),
					basicEntry(SkiesItems.pyrope_gem, 1, 2).func_216086_a(2),
					basicEntry(SkiesItems.pine_fruit, 1, 7).func_216086_a(5), basicEntry(Items.field_151126_ay, 1, 2).func_216086_a(3), basicEntry(SkiesBlocks.starlit_sapling, 1, 2).func_216086_a(5)
			)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

			// SLUSHLANDS differs from the others in its second shared entry, Items.field_151009_A,
			// in place of the Items.field_151122_aG the other biomes use.
			consumer.accept(VILLAGE_BIOME_CHESTS.get(SkiesVillageBiomes.SLUSHLANDS), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151009_A).func_216086_a(1),
					basicEntry(SkiesItems.pyrope_gem, 1, 2).func_216086_a(2),
					basicEntry(SkiesItems.cooked_carabeef, 1, 6).func_216086_a(4), basicEntry(SkiesBlocks.snowcap_pinhead, 1, 2).func_216086_a(5), basicEntry(SkiesBlocks.snowcap_mushroom_block, 1, 2).func_216086_a(3)
			)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

			consumer.accept(VILLAGE_BIOME_CHESTS.get(SkiesVillageBiomes.SHADED_WOODLANDS), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151122_aG).func_216086_a(1),
					basicEntry(SkiesItems.pyrope_gem, 1, 2).func_216086_a(2),
					basicEntry(SkiesItems.crescent_fruit, 1, 7).func_216086_a(5), basicEntry(SkiesBlocks.baneful_mushroom, 1, 2).func_216086_a(5), basicEntry(SkiesBlocks.dusk_sapling, 1, 2).func_216086_a(5)
			)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

			consumer.accept(VILLAGE_BIOME_CHESTS.get(SkiesVillageBiomes.SUNSET_MAPLE_FOREST), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151122_aG).func_216086_a(1),
					basicEntry(SkiesItems.pyrope_gem, 1, 2).func_216086_a(2),
					basicEntry(SkiesItems.cooked_monitor_tail, 1, 7).func_216086_a(5), basicEntry(SkiesBlocks.blaze_bud, 1, 2).func_216086_a(5), basicEntry(SkiesBlocks.maple_sapling, 1, 2).func_216086_a(5)
			)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

			// The last entry here is a planks block rather than a sapling or mushroom block, with
			// 1 to 2 per stack like the other biome blocks.
			consumer.accept(VILLAGE_BIOME_CHESTS.get(SkiesVillageBiomes.CRYSTAL_DUNES), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151122_aG).func_216086_a(1),
					basicEntry(SkiesItems.pyrope_gem, 1, 2).func_216086_a(2),
					basicEntry(SkiesItems.scalefruit, 1, 6).func_216086_a(4), basicEntry(SkiesBlocks.crystal_flower, 1, 2).func_216086_a(5), basicEntry(SkiesBlocks.crystallized_planks, 1, 2).func_216086_a(3)
			)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

			// Runs the profession tables once with everbright true against
			// VILLAGE_EVERBRIGHT_PROFESSIONS and once with false against
			// VILLAGE_EVERDAWN_PROFESSIONS. Every ternary below picks its first item in the first
			// pass and its second item in the second pass. Entries without a ternary come out the
			// same in both folders.
			for (Pair<Boolean, EnumMap<SkiesVillageProfessions, ResourceLocation>> pair : Arrays.asList(Pair.of(true, VILLAGE_EVERBRIGHT_PROFESSIONS), Pair.of(false, VILLAGE_EVERDAWN_PROFESSIONS)))
			{
				boolean everbright = pair.getFirst();
				EnumMap<SkiesVillageProfessions, ResourceLocation> map = pair.getSecond();

				// LIBRARY has no ternary, so both folders get an identical table: one pool rolled
				// 3 to 8 times.
				consumer.accept(map.get(SkiesVillageProfessions.LIBRARY), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
						basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151122_aG).func_216086_a(4), basicEntry(Items.field_151121_aF, 1, 4).func_216086_a(5),
						basicEntry(Items.field_151008_G).func_216086_a(2), basicEntry(Items.field_222086_lz).func_216086_a(2)
				)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

				// TANNERY and the other tables written with raw LootTable and LootPool builders
				// have the same shape as tableOf(poolOf(...)), with SetCount added by hand per
				// entry. Here the pool rolls 1 to 5 times, fewer than the 3 to 8 of the
				// helper-built tables.
				consumer.accept(map.get(SkiesVillageProfessions.TANNERY), LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
						.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151116_aA).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
						.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151027_R).func_216086_a(2)).func_216045_a(ItemLootEntry.func_216168_a(Items.field_151021_T).func_216086_a(2))
						.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151024_Q).func_216086_a(2))
						.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
						.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151026_S).func_216086_a(2)).func_216045_a(ItemLootEntry.func_216168_a(Items.field_151141_av).func_216086_a(1))
						.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))));

				// The hoe entry carries setStick, which writes a "Stick" string tag naming the
				// handle variant: starlit_stick in the everbright pass and dusk_stick in the
				// everdawn pass. The seed entry swaps between winter leaf and fiery bean seeds.
				consumer.accept(map.get(SkiesVillageProfessions.FARM), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
						basicEntry(Items.field_151166_bC, 1, 3).func_216086_a(1), basicEntry(everbright ? SkiesItems.winter_leaf_seeds : SkiesItems.fiery_bean_seeds).func_216086_a(6), basicEntry(Items.field_196106_bc, 1, 4).func_216086_a(4), basicEntry(everbright ? SkiesItems.bluebright_hoe : SkiesItems.lunar_hoe).func_212841_b_(setStick(everbright ? SkiesItems.starlit_stick : SkiesItems.dusk_stick)).func_216086_a(1)
				)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

				// Five block entries, each with its own SetCount range, then shears and an
				// emerald-style single entry. The final food entry is pine_fruit in the everbright
				// pass but Items.field_151015_O in the everdawn pass, at 1 to 6 per stack.
				consumer.accept(map.get(SkiesVillageProfessions.SHEPHERD), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
								.func_216045_a(ItemLootEntry.func_216168_a(Blocks.field_196556_aL).func_216086_a(6).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 8))))
								.func_216045_a(ItemLootEntry.func_216168_a(Blocks.field_196602_ba).func_216086_a(3).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Blocks.field_196563_aS).func_216086_a(2).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Blocks.field_196568_aX).func_216086_a(2).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Blocks.field_196564_aT).func_216086_a(2).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.ventium_shears).func_216086_a(1))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : Items.field_151015_O).func_216086_a(6).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 6))))));

				// Both fish entries change species with the flag, and the seed entry matches the
				// one FARM uses. The two folders therefore differ in three of the eight entries.
				consumer.accept(map.get(SkiesVillageProfessions.FISHER), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.municipal_monkfish : SkiesItems.horizofin_tunid).func_216086_a(2).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.grittle_flatfish : SkiesItems.charscale_moki).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.ventium_water_bucket).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_222100_pG).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.winter_leaf_seeds : SkiesItems.fiery_bean_seeds).func_216086_a(3).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_196155_l).func_216086_a(2).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))));

				// Four entries swap with the flag: meat, two fruits, and venison against
				// Items.field_196087_aX. The single Items.field_151166_bC entry and the
				// Items.field_196155_l entry are shared by both folders.
				consumer.accept(map.get(SkiesVillageProfessions.BUTCHER), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.carabeef : SkiesItems.monitor_tail).func_216086_a(6).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit).func_216086_a(6).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.brewberry : SkiesItems.crescent_fruit).func_216086_a(6).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.venison : Items.field_196087_aX).func_216086_a(6).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_196155_l).func_216086_a(3).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))));

				// Only the fruit entry changes with the flag. The gem, the helmet and the
				// Items.field_151166_bC entry are common to both folders.
				consumer.accept(map.get(SkiesVillageProfessions.ARMORER), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_gem).func_216086_a(2).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.brewberry : SkiesItems.crescent_fruit).func_216086_a(4).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_helmet).func_216086_a(1)).func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1))));

				// The fruit and the stick swap with the flag. The three Items entries are shared,
				// and each carries its own SetCount where one is set.
				consumer.accept(map.get(SkiesVillageProfessions.CARTOGRAPHER), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151148_bJ).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3)))) // maps
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151121_aF).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5)))) // paper
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151111_aL).func_216086_a(5))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.bluebright_stick : SkiesItems.lunar_stick).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 2))))));

				// Only the stick entry follows the flag. It gives 1 to 3 bluebright or lunar
				// sticks per stack.
				consumer.accept(map.get(SkiesVillageProfessions.FLETCHER), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1)).func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_216086_a(3).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151008_G).func_216086_a(8).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151145_ak).func_216086_a(8).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.bluebright_stick : SkiesItems.lunar_stick).func_216086_a(7).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))));

				// Rolls 3 to 8, like TOOLSMITH and TEMPLE. The axe and sword both get setStick
				// with a starlit or dusk handle. The ingot, fruit and sapling entries swap with
				// the flag, and the last entry gives Items.field_151141_av in the everbright
				// folder.
				consumer.accept(map.get(SkiesVillageProfessions.WEAPONSMITH), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3, 8))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.diopside_gem).func_216086_a(3).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_gem).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.falsite_ingot : SkiesItems.horizonite_ingot).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.brewberry : SkiesItems.crescent_fruit).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_axe).func_212841_b_(setStick(everbright ? SkiesItems.starlit_stick : SkiesItems.dusk_stick)).func_216086_a(5))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_sword).func_212841_b_(setStick(everbright ? SkiesItems.starlit_stick : SkiesItems.dusk_stick)).func_216086_a(5))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_chestplate).func_216086_a(5)).func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_helmet).func_216086_a(5))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_leggings).func_216086_a(5)).func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_boots).func_216086_a(5))
								.func_216045_a(ItemLootEntry.func_216168_a(Blocks.field_150343_Z).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(3, 7))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesBlocks.starlit_sapling : SkiesBlocks.dusk_sapling).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(3, 7))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? Items.field_151141_av : SkiesItems.camel_saddle).func_216086_a(3)))); // camel saddle

				// Tools
				consumer.accept(map.get(SkiesVillageProfessions.TOOLSMITH), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3, 8))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.diopside_gem).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_gem).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.falsite_ingot : SkiesItems.horizonite_ingot).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_pickaxe).func_212841_b_(setStick(everbright ? SkiesItems.frostbright_stick : SkiesItems.maple_stick)).func_216086_a(5))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_196155_l).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.frostbright_stick : SkiesItems.maple_stick).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.aquite_shovel).func_212841_b_(setStick(everbright ? SkiesItems.frostbright_stick : SkiesItems.maple_stick)).func_216086_a(5))));

				// Stone, stonebrick, one Items entry and the raw block all swap with the flag:
				// turquoise and taratite in the everbright pass, lunar and umber in the everdawn
				// pass.
				consumer.accept(map.get(SkiesVillageProfessions.MASON), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5)).func_216045_a(ItemLootEntry.func_216168_a(Items.field_151119_aD).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_222087_nH).func_216086_a(1))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesBlocks.turquoise_stone : SkiesBlocks.lunar_stone).func_216086_a(2))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesBlocks.turquoise_stonebrick : SkiesBlocks.lunar_stonebrick).func_216086_a(2))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit).func_216086_a(4).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? Items.field_222069_lA : Items.field_222078_li).func_216086_a(1))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesBlocks.taratite : SkiesBlocks.umber).func_216086_a(1))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1))));

				// There is no ternary on the ingots here: both folders get falsite_ingot and
				// ventium_ingot. Only the fruit entry follows the flag.
				consumer.accept(map.get(SkiesVillageProfessions.TEMPLE), LootTable.func_216119_b()
						.func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3, 8))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151137_ax).func_216086_a(2).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit).func_216086_a(7).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.soul_fragment).func_216086_a(7).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.ventium_ingot).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.falsite_ingot).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
								.func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))));

				// STARGAZER has no ternary at all, so the everbright and everdawn copies of this
				// table are identical.
				consumer.accept(map.get(SkiesVillageProfessions.STARGAZER), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
						basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(SkiesBlocks.star_flare, 1, 2).func_216086_a(2),
						basicEntry(Items.field_151122_aG).func_216086_a(4), basicEntry(Items.field_151121_aF, 1, 4).func_216086_a(6), basicEntry(Blocks.field_150359_w, 1, 2).func_216086_a(4), basicEntry(SkiesItems.falsite_ingot).func_216086_a(1)
				)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

				// The animal drop (azulfo_horn or fox_pelt) and the fruit follow the flag. The
				// fruit entry is the only one here with a count range, 1 to 2.
				consumer.accept(map.get(SkiesVillageProfessions.WRANGLER), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
						basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(Items.field_151058_ca).func_216086_a(3), basicEntry(everbright ? SkiesItems.azulfo_horn : SkiesItems.fox_pelt).func_216086_a(4),
						basicEntry(everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit, 1, 2).func_216086_a(6), basicEntry(Items.field_196155_l).func_216086_a(3)
				)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

				// The shovel's handle tag and the loose stick entry both switch between
				// frostbright_stick and maple_stick, so a chest never mixes handle variants.
				consumer.accept(map.get(SkiesVillageProfessions.SHOVELER), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
						basicEntry(Items.field_151166_bC, 1, 4).func_216086_a(1), basicEntry(SkiesItems.aquite_shovel).func_212841_b_(setStick(everbright ? SkiesItems.frostbright_stick : SkiesItems.maple_stick)).func_216086_a(2),
						basicEntry(SkiesItems.falsite_ingot).func_216086_a(1), basicEntry(everbright ? SkiesItems.frostbright_stick : SkiesItems.maple_stick, 1, 2).func_216086_a(4),
						basicEntry(Items.field_151126_ay, 1, 2).func_216086_a(6)
				)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));

				// In the everdawn pass the ternary also yields fox_pelt, so that table lists
				// fox_pelt in two separate entries. In the everbright pass azulfo_horn and
				// fox_pelt each appear once. The Items.field_151166_bC entry starts at 2 rather
				// than 1 here.
				consumer.accept(map.get(SkiesVillageProfessions.NIGHTWATCHER), tableOf(ImmutableList.of(poolOf(ImmutableList.of(
						basicEntry(Items.field_151166_bC, 2, 5).func_216086_a(1), basicEntry(everbright ? SkiesItems.azulfo_horn : SkiesItems.fox_pelt).func_216086_a(3), basicEntry(SkiesItems.fox_pelt).func_216086_a(2), basicEntry(Items.field_151007_F, 1, 3).func_216086_a(4),
						basicEntry(Items.field_196155_l, 1, 2).func_216086_a(3)
				)).func_216046_a(RandomValueRange.func_215837_a(3, 8)))));
			}
		}

		/**
		 * Each entry builder is made once and added to exactly one pool. The common and rare
		 * tables share no builders.
		 */
		private void bunker(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			StandaloneLootEntry.Builder<?> cabbageSeeds = basicEntry(SkiesItems.winter_leaf_seeds);
			StandaloneLootEntry.Builder<?> cryoRoot = basicEntry(SkiesItems.cryo_root, 1, 2);
			// EnchantWithLevels gets a level range of 7 to 12 here, while the rare table's book
			// uses 10 to 15. The step up in bunker tier raises the enchantment band, not the item.
			StandaloneLootEntry.Builder<?> enchantedBook = basicEntry(Items.field_151122_aG).func_212841_b_(EnchantWithLevels.func_215895_a(RandomValueRange.func_215837_a(7, 12)));
			// Three to five per stack, set through basicEntry's SetCount.
			StandaloneLootEntry.Builder<?> string = basicEntry(Items.field_151007_F, 3, 5);

			// poolOf adds the four entries in list order, and the pool rolls 4 to 9 times.
			consumer.accept(BUNKER, tableOf(poolOf(ImmutableList.of(
					cabbageSeeds, cryoRoot, enchantedBook, string
			)).func_216046_a(RandomValueRange.func_215837_a(4, 9))));

			StandaloneLootEntry.Builder<?> falsite = basicEntry(SkiesItems.falsite_ingot);
			// Gives SkiesItems.aquite_gem at 1 to 3 per stack, whatever the local name suggests.
			StandaloneLootEntry.Builder<?> turquoiseGem = basicEntry(SkiesItems.aquite_gem, 1, 3);
			StandaloneLootEntry.Builder<?> pyropeChestplate = basicEntry(SkiesItems.pyrope_chestplate);
			// Items.field_221898_fg at 1 to 4 per stack.
			StandaloneLootEntry.Builder<?> packedIce = basicEntry(Items.field_221898_fg, 1, 4);
			StandaloneLootEntry.Builder<?> enchantedBookRare = basicEntry(Items.field_151122_aG).func_212841_b_(EnchantWithLevels.func_215895_a(RandomValueRange.func_215837_a(10, 15)));

			// Same 4 to 9 rolls as BUNKER, over five entries instead of four.
			consumer.accept(BUNKER_RARE, tableOf(poolOf(ImmutableList.of(
					falsite, turquoiseGem, pyropeChestplate, packedIce, enchantedBookRare
			)).func_216046_a(RandomValueRange.func_215837_a(4, 9))));
		}

		/**
		 * The two cave spawner chests share five entry builders: aquite, enchantedBook, string,
		 * nameTag and saddle. Each chest then adds its own. An edit to a shared builder shows up
		 * in both chests.
		 */
		private void caveSpawner(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			StandaloneLootEntry.Builder<?> aquite = basicEntry(SkiesItems.aquite_gem, 1, 2);
			// Enchantment levels 3 to 6, the lowest band in this class's chests.
			StandaloneLootEntry.Builder<?> enchantedBook = basicEntry(Items.field_151122_aG).func_212841_b_(EnchantWithLevels.func_215895_a(RandomValueRange.func_215837_a(3, 6)));
			StandaloneLootEntry.Builder<?> string = basicEntry(Items.field_151007_F, 3, 5);
			StandaloneLootEntry.Builder<?> nameTag = basicEntry(Items.field_151057_cb);
			// A count range starting at 0 means a draw that lands here can leave no item.
			StandaloneLootEntry.Builder<?> saddle = basicEntry(Items.field_151141_av, 0, 1);

			StandaloneLootEntry.Builder<?> ventium = basicEntry(SkiesItems.ventium_ingot);
			// setStick then setDamage. The pickaxe gets a frostbright handle tag and a SetDamage
			// fraction of 0.45 to 0.90, from setDamage(45, 90).
			StandaloneLootEntry.Builder<?> pyropePickaxeFrostbright = basicEntry(SkiesItems.pyrope_pickaxe).func_212841_b_(setStick(SkiesItems.frostbright_stick)).func_212841_b_(setDamage(45, 90));
			StandaloneLootEntry.Builder<?> ice = basicEntry(Blocks.field_150403_cj, 2, 3);
			StandaloneLootEntry.Builder<?> pinhead = basicEntry(SkiesBlocks.snowcap_pinhead, 3, 5);
			StandaloneLootEntry.Builder<?> cryoRoot = basicEntry(SkiesItems.cryo_root, 2, 3);
			// Ten entries rolled 4 to 9 times. Ice, pinhead and cryo root are everbright-only.
			consumer.accept(EVERBRIGHT_CAVE_SPAWNER, tableOf(poolOf(ImmutableList.of(
					ventium, aquite, pyropePickaxeFrostbright, string, ice, pinhead, cryoRoot, enchantedBook, nameTag, saddle
			)).func_216046_a(RandomValueRange.func_215837_a(4, 9))));

			StandaloneLootEntry.Builder<?> horizonite = basicEntry(SkiesItems.horizonite_ingot);
			// Same damage band as the everbright pickaxe, but with a maple handle tag.
			StandaloneLootEntry.Builder<?> pyropePickaxeMaple = basicEntry(SkiesItems.pyrope_pickaxe).func_212841_b_(setStick(SkiesItems.maple_stick)).func_212841_b_(setDamage(45, 90));
			StandaloneLootEntry.Builder<?> webbing = basicEntry(SkiesBlocks.spider_webbing, 2, 3);
			StandaloneLootEntry.Builder<?> scalefruitSeeds = basicEntry(SkiesItems.scalefruit_seeds, 3, 5);
			// Nine entries. The everdawn chest has no ice, pinhead or cryo root and adds webbing
			// and scalefruit seeds instead.
			consumer.accept(EVERDAWN_CAVE_SPAWNER, tableOf(poolOf(ImmutableList.of(
					horizonite, aquite, pyropePickaxeMaple, string, webbing, scalefruitSeeds, enchantedBook, nameTag, saddle
			)).func_216046_a(RandomValueRange.func_215837_a(4, 9))));
		}

		/**
		 * Five tables. blindingKey is one pool builder object that goes into four of them, so
		 * changing it changes the study, library-key and both prison chests together.
		 */
		private void blindingDungeon(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			// basicPool gives one entry with no count function and no roll range. The key pool
			// yields the key on each of the builder's default rolls.
			LootPool.Builder blindingKey = basicPool(SkiesItems.blinding_key);
			// Three gem entries at 1 to 3 per stack. The pool keeps poolOf's default roll count.
			LootPool.Builder gems = poolOf(ImmutableList.of(
					basicEntry(SkiesItems.pyrope_gem, 1, 3).func_216086_a(7), basicEntry(SkiesItems.aquite_gem, 1, 3).func_216086_a(5), basicEntry(SkiesItems.diopside_gem, 1, 3)
			));

			// The study chest is the key plus one gem pool.
			consumer.accept(BLINDING_STUDY, tableOf(ImmutableList.of(blindingKey, gems)));

			// Rolls 5 to 11 over two entries; paper comes 1 to 3 per stack.
			LootPool.Builder paper = poolOf(ImmutableList.of(
					basicEntry(Items.field_151121_aF, 1, 3).func_216086_a(2), basicEntry(Items.field_151122_aG).func_216086_a(3)
			)).func_216046_a(RandomValueRange.func_215837_a(5, 11));

			// The EnchantWithLevels function (levels 10 to 16) is attached to the pool rather than
			// the entry, so it acts on whatever that pool yields. With 0 to 2 rolls, a library
			// chest can hold no book at all.
			LootPool.Builder book = basicPool(Items.field_151122_aG).func_212841_b_(EnchantWithLevels.func_215895_a(RandomValueRange.func_215837_a(10, 16))).func_216046_a(RandomValueRange.func_215837_a(0, 2));
			// The plain library chest has no key pool; only BLINDING_LIBRARY_KEY adds one.
			consumer.accept(BLINDING_LIBRARY, tableOf(ImmutableList.of(paper, book)));

			// A single TableLootEntry pointing at BLINDING_LIBRARY. Each roll of this pool
			// produces one full evaluation of the library table, paper and book pools included.
			LootPool.Builder libraryChest = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(BLINDING_LIBRARY));
			// The key chest is the key pool plus the embedded library table, so it carries
			// everything a plain library chest would.
			consumer.accept(BLINDING_LIBRARY_KEY, tableOf(ImmutableList.of(blindingKey, libraryChest)));

			// Bread or an axe. setDamage(83, 92) gives a damage fraction of 0.83 to 0.92, and the
			// axe has a bluebright handle tag.
			LootPool.Builder brightBreadAndAxe = poolOf(ImmutableList.of(
					basicEntry(Items.field_151025_P, 1, 2).func_216086_a(3), basicEntry(SkiesItems.aquite_axe).func_212841_b_(setStick(SkiesItems.bluebright_stick)).func_212841_b_(setDamage(83, 92))
			));
			consumer.accept(BLINDING_PRISON_EVERBRIGHT, tableOf(ImmutableList.of(blindingKey, brightBreadAndAxe)));

			// The everdawn prison axe uses a lunar handle and a slightly narrower band, 0.84 to
			// 0.91.
			LootPool.Builder dawnBreadAndAxe = poolOf(ImmutableList.of(
					basicEntry(Items.field_151025_P, 1, 2).func_216086_a(3), basicEntry(SkiesItems.aquite_axe).func_212841_b_(setStick(SkiesItems.lunar_stick)).func_212841_b_(setDamage(84, 91))
			));
			consumer.accept(BLINDING_PRISON_EVERDAWN, tableOf(ImmutableList.of(blindingKey, dawnBreadAndAxe)));
		}

		/**
		 * Four pools, each rolled only if its RandomChance passes: 1 (always), 0.4, 0.1 and 0.05.
		 * The chances are checked separately per pool, so one chest can pass several. For example,
		 * the 0.1 and 0.05 pools both pass together with probability 0.1 × 0.05 = 0.005.
		 */
		private void natureDungeon(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			// In the third pool the book has a count of 0 to 2 with enchant(15, 20), so a draw on
			// it can yield nothing. The axe and spear carry fixed damage bands of 0.85–0.90 and
			// 0.80–0.85.
			consumer.accept(NATURE_CHEST, tableOf(ImmutableList.of(

					poolOf(ImmutableList.of(
							basicEntry(SkiesBlocks.starlit_sapling, 2, 4), basicEntry(SkiesBlocks.blush_blossom, 1, 2), basicEntry(SkiesBlocks.nature_stone, 2, 4), basicEntry(SkiesBlocks.glowing_nature_stone, 1, 2), basicEntry(SkiesItems.brewberry, 1, 2)
					)).func_216046_a(RandomValueRange.func_215837_a(5, 7)).func_212840_b_(RandomChance.func_216004_a(1)),

					poolOf(ImmutableList.of(
							basicEntry(SkiesItems.black_brewberry, 1, 2), basicEntry(SkiesItems.pink_brewberry, 0, 1), basicEntry(SkiesItems.pyrope_gem, 1, 2), basicEntry(SkiesItems.aquite_gem, 1, 2)
					)).func_216046_a(RandomValueRange.func_215837_a(2, 4)).func_212840_b_(RandomChance.func_216004_a(0.4F)),

					poolOf(ImmutableList.of(
							basicEntry(SkiesItems.diopside_gem), basicEntry(SkiesItems.aquite_axe, 1, 1).func_212841_b_(setStick(SkiesItems.starlit_stick)).func_212841_b_(setDamage(85, 90)), basicEntry(SkiesItems.starlit_spear, 1, 1).func_212841_b_(setDamage(80, 85)), basicEntry(Items.field_151122_aG, 0, 2).func_212841_b_(enchant(15, 20))
					)).func_216046_a(RandomValueRange.func_215837_a(1, 2)).func_212840_b_(RandomChance.func_216004_a(0.1F)),

					poolOf(ImmutableList.of( // master loot
							basicEntry(SkiesItems.starlit_spear).func_212841_b_(enchant(15, 20)).func_212841_b_(setDamage(80, 85)), basicEntry(Items.field_151141_av), basicEntry(SkiesItems.charoite)
					)).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.05F))
			)));

			// Key chest: the key pool plus the same mid-tier entries as the 0.4 pool above, but
			// with no chance condition, so they are always rolled 2 to 4 times.
			consumer.accept(NATURE_CHEST_KEY, tableOf(ImmutableList.of(
					basicPool(SkiesItems.nature_key),
					poolOf(ImmutableList.of(
							basicEntry(SkiesItems.black_brewberry, 1, 2), basicEntry(SkiesItems.pink_brewberry, 0, 1), basicEntry(SkiesItems.pyrope_gem, 1, 2), basicEntry(SkiesItems.aquite_gem, 1, 2)
					)).func_216046_a(RandomValueRange.func_215837_a(2, 4))
			)));
		}

		/**
		 * Same four-tier layout and chances as natureDungeon, with spider and moonstone items in
		 * place of plants.
		 */
		private void poisonDungeon(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			// The master-loot sword gets a maple handle tag, EnchantRandomly limited to
			// Enchantments.field_180312_n through enchant(Enchantment...), and a damage fraction
			// of 0.25 to 0.55. The shield in the third tier uses 0.65 to 0.80.
			consumer.accept(POISON_CHEST, tableOf(ImmutableList.of(

					poolOf(ImmutableList.of(
							basicEntry(Items.field_151007_F, 2, 3), basicEntry(SkiesBlocks.moonstone, 2, 5), basicEntry(SkiesBlocks.poison_stone, 2, 4), basicEntry(SkiesBlocks.glowing_poison_stone, 1, 2), basicEntry(SkiesItems.crescent_fruit, 1, 2)
					)).func_216046_a(RandomValueRange.func_215837_a(5, 7)).func_212840_b_(RandomChance.func_216004_a(1)),

					poolOf(ImmutableList.of(
							basicEntry(Items.field_151070_bp, 1, 2), basicEntry(SkiesBlocks.spider_webbing, 1, 2), basicEntry(SkiesItems.pyrope_gem, 1, 2), basicEntry(SkiesItems.aquite_gem, 1, 2)
					)).func_216046_a(RandomValueRange.func_215837_a(2, 4)).func_212840_b_(RandomChance.func_216004_a(0.4F)),

					poolOf(ImmutableList.of(
							basicEntry(SkiesItems.diopside_gem), basicEntry(SkiesItems.horizonite_ingot, 1, 1), basicEntry(SkiesItems.moonstone_shield, 1, 1).func_212841_b_(setDamage(65, 80)), basicEntry(Items.field_151122_aG, 0, 2).func_212841_b_(enchant(15, 20))
					)).func_216046_a(RandomValueRange.func_215837_a(1, 2)).func_212840_b_(RandomChance.func_216004_a(0.1F)),

					poolOf(ImmutableList.of( // master loot
							basicEntry(SkiesItems.aquite_sword).func_212841_b_(setStick(SkiesItems.maple_stick)).func_212841_b_(enchant(Enchantments.field_180312_n)).func_212841_b_(setDamage(25, 55)),
							basicEntry(SkiesItems.camel_saddle), basicEntry(SkiesItems.charoite)
					)).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.05F))
			)));

			// Poison key chest: the key pool plus the 2-to-4-roll mid tier with no chance
			// condition, mirroring NATURE_CHEST_KEY.
			consumer.accept(POISON_CHEST_KEY, tableOf(ImmutableList.of(
					basicPool(SkiesItems.poison_key),
					poolOf(ImmutableList.of(
							basicEntry(Items.field_151070_bp, 1, 2), basicEntry(SkiesBlocks.spider_webbing, 1, 2), basicEntry(SkiesItems.pyrope_gem, 1, 2), basicEntry(SkiesItems.aquite_gem, 1, 2)
					)).func_216046_a(RandomValueRange.func_215837_a(2, 4))
			)));
		}
	}

	/**
	 * Entity drop tables. addTables registers tables by entity type through func_218582_a, and by
	 * explicit location through func_218585_a for the coloured ram and the _packed variants.
	 * Several pool builders are reused across entities, so editing one changes every table that
	 * was given it.
	 */
	private class EntityLoot extends EntityLootTables implements LootPoolUtil
	{

		@Override
		protected void addTables()
		{
			// These types get a table with no pools: a table exists at their location, but it
			// yields nothing.
			this.func_218582_a(SkiesEntityTypes.GATEKEEPER, LootTable.func_216119_b());

			this.func_218582_a(SkiesEntityTypes.SUMMONER, LootTable.func_216119_b());
			this.func_218582_a(SkiesEntityTypes.ALCHEMIST, LootTable.func_216119_b());
			this.func_218582_a(SkiesEntityTypes.ARACHNARCH, LootTable.func_216119_b());
			this.func_218582_a(SkiesEntityTypes.STARLIT_CRUSHER, LootTable.func_216119_b());

			// lootingPool(carabeef, 2, 4, 0, 1) gives 2 to 4 meat plus 0 to 1 more per looting
			// level. smeltItem applies Smelt only when the dying entity matches field_218586_a, so
			// the drop always appears and only its smelted state depends on that predicate.
			LootPool.Builder azulfoBeef = lootingPool(SkiesItems.carabeef, 2, 4, 0, 1).func_212841_b_(smeltItem(field_218586_a));
			// Zero to one horn, plus the looting bonus, and only when KilledByPlayer holds.
			LootPool.Builder auzlfoHorn = lootingPool(SkiesItems.azulfo_horn, 0, 1, 0, 1).func_212840_b_(KilledByPlayer.func_215994_b());
			// The two pools roll separately, so meat and horn are decided on their own.
			this.func_218582_a(SkiesEntityTypes.AZULFO, tableOf(ImmutableList.of(azulfoBeef, auzlfoHorn)));

			LootPool.Builder rawVenison = lootingPool(SkiesItems.venison, 1, 2, 0, 1).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.REINDEER, tableOf(rawVenison));

			LootPool.Builder mutton = lootingPool(Items.field_179561_bm, 1, 2, 0, 1).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.STARDUST_RAM, tableOf(mutton));
			// For every DyeColor a table is written at entities/<ram path>/<colour>, with the path
			// from entityName. The wool is looked up in ForgeRegistries.BLOCKS by the colour's
			// toString plus "_wool", with no namespace, so ResourceLocation's default namespace
			// applies. The result is cast to IItemProvider for ramLootTable.
			Arrays.asList(DyeColor.values()).forEach(c -> this.func_218585_a(BlueSkies.locate("entities/" + entityName(SkiesEntityTypes.STARDUST_RAM) + "/" + c), ramLootTable((IItemProvider) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(c + "_wool")))));

			// Star flare and soul fragment both require KilledByPlayer. soulFragment is later
			// reused unchanged for POLARGEIST.
			LootPool.Builder starFlare = lootingPool(SkiesBlocks.star_flare, 0, 2, 0, 1).func_212840_b_(KilledByPlayer.func_215994_b());
			LootPool.Builder soulFragment = lootingPool(SkiesItems.soul_fragment, 0, 2, 0, 1).func_212840_b_(KilledByPlayer.func_215994_b());
			this.func_218582_a(SkiesEntityTypes.FROST_SPIRIT, tableOf(ImmutableList.of(starFlare, soulFragment)));

			// ice and packedIce are each handed to two tables. The CRYNOCEROUS calls set a 1-to-2
			// roll range on these same builder objects after the armored spirit's tables have been
			// given them.
			LootPool.Builder ice = lootingPool(Items.field_221770_cu, 0, 2, 0, 1);
			LootPool.Builder packedIce = lootingPool(Items.field_221898_fg, 0, 2, 0, 1);
			this.func_218582_a(SkiesEntityTypes.ARMORED_FROST_SPIRIT, tableOf(ice));
			// The "_packed" tables are registered by location built from the registry path, not by
			// entity type. Any code that selects them has to use this exact path.
			this.func_218585_a(BlueSkies.locate("entities/" + entityName(SkiesEntityTypes.ARMORED_FROST_SPIRIT) + "_packed"), tableOf(packedIce));
			this.func_218582_a(SkiesEntityTypes.CRYNOCEROUS, tableOf(ice.func_216046_a(RandomValueRange.func_215837_a(1, 2))));
			this.func_218585_a(BlueSkies.locate("entities/" + entityName(SkiesEntityTypes.CRYNOCEROUS) + "_packed"), tableOf(packedIce.func_216046_a(RandomValueRange.func_215837_a(1, 2))));
			this.func_218582_a(SkiesEntityTypes.JELLY_DRIFTER, LootTable.func_216119_b());

			// One to two per drop, plus the looting bonus.
			LootPool.Builder feather = lootingPool(Items.field_151008_G, 1, 2, 0, 1);
			this.func_218582_a(SkiesEntityTypes.SNOW_OWL, tableOf(feather));

			// Reuses the frost spirit's soulFragment builder, including its KilledByPlayer
			// condition.
			this.func_218582_a(SkiesEntityTypes.POLARGEIST, tableOf(soulFragment));

			// Zero to one per drop, plus the looting bonus.
			LootPool.Builder glowstoneDust = lootingPool(Items.field_151114_aO, 0, 1, 0, 1);
			this.func_218582_a(SkiesEntityTypes.FIREFLY, tableOf(glowstoneDust));

			// bugGuts is one builder shared by NYCTOFLY, VENOM_SPIDER, EMBERBACK and
			// INFESTED_SWARMER.
			LootPool.Builder bugGuts = lootingPool(SkiesItems.bug_guts, 0, 2, 0, 1);
			// slimeBall is shared with SPEWTER.
			LootPool.Builder slimeBall = lootingPool(Items.field_151123_aH, 0, 1, 0, 1);
			this.func_218582_a(SkiesEntityTypes.NYCTOFLY, tableOf(ImmutableList.of(bugGuts, slimeBall)));

			LootPool.Builder string = lootingPool(Items.field_151007_F, 0, 2, 0, 1);
			// A count range starting below zero leaves room for draws that produce no item before
			// the looting bonus is added. The pool also needs KilledByPlayer.
			LootPool.Builder spiderEye = lootingPool(Items.field_151070_bp, -1, 1, 0, 1).func_212840_b_(KilledByPlayer.func_215994_b());
			this.func_218582_a(SkiesEntityTypes.VENOM_SPIDER, tableOf(ImmutableList.of(string, spiderEye, bugGuts)));

			LootPool.Builder fur = lootingPool(SkiesItems.fox_pelt, 1, 2, 0, 1);
			// Same below-zero lower bound as the spider eye, plus smeltItem, so the fish may be
			// absent and, when present, is smelted only when the predicate matches.
			LootPool.Builder salmon = lootingPool(Items.field_196087_aX, -1, 1, 0, 1).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.COSMIC_FOX, tableOf(ImmutableList.of(fur, salmon)));

			LootPool.Builder rawMoonstone = lootingPool(SkiesBlocks.raw_moonstone, 0, 2, 0, 1);
			// The bone needs a player kill and, like the other -1 lower bounds, may not drop.
			LootPool.Builder bone = lootingPool(Items.field_151103_aS, -1, 1, 0, 1).func_212840_b_(KilledByPlayer.func_215994_b());
			this.func_218582_a(SkiesEntityTypes.CRYSTAL_CAMEL, tableOf(ImmutableList.of(rawMoonstone, bone)));

			this.func_218582_a(SkiesEntityTypes.EMBERBACK, tableOf(bugGuts));

			// Counts 1 to 1 and looting 0 to 0: always exactly one tail, with no looting gain.
			LootPool.Builder monitorTail = lootingPool(SkiesItems.monitor_tail, 1, 1, 0, 0).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.SHADE_MONITOR, tableOf(monitorTail));

			this.func_218582_a(SkiesEntityTypes.SLIV, LootTable.func_216119_b());

			// Built by hand: one pool holding a TagLootEntry over SkiesItemTags.BLINDING_STONES.
			// SetCount 0 to 1 and LootingEnchantBonus 0 to 1 are attached to the pool, so they act
			// on whatever the tag entry yields.
			this.func_218582_a(SkiesEntityTypes.ARTIFICIAL_GOLEM, LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a().func_216045_a(TagLootEntry.func_216176_b(SkiesItemTags.BLINDING_STONES)).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(0, 1))).func_212841_b_(LootingEnchantBonus.func_215915_a(RandomValueRange.func_215837_a(0, 1)))));

			this.func_218582_a(SkiesEntityTypes.NESTED_SPIDER, LootTable.func_216119_b());

			// basicPool with counts 0 to 1 and no looting bonus. Each pool can come up empty on
			// its own.
			LootPool.Builder natureStone = basicPool(SkiesBlocks.nature_stone, 0, 1);
			LootPool.Builder starlitVines = basicPool(SkiesBlocks.starlit_vine, 0, 1);
			this.func_218582_a(SkiesEntityTypes.STONELET, tableOf(ImmutableList.of(natureStone, starlitVines)));

			this.func_218582_a(SkiesEntityTypes.SPEWTER, tableOf(slimeBall));

			LootPool.Builder pinhead = lootingPool(SkiesBlocks.snowcap_pinhead, 0, 2, 0, 1);
			this.func_218582_a(SkiesEntityTypes.SHRUMPTY, tableOf(pinhead));

			LootPool.Builder leather = lootingPool(Items.field_151116_aA, 0, 1, 0, 1);
			LootPool.Builder prowlerFish = lootingPool(SkiesItems.municipal_monkfish, 0, 1, 0, 1).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.DIOPHYDE_PROWLER, tableOf(ImmutableList.of(leather, prowlerFish)));

			this.func_218582_a(SkiesEntityTypes.WHISTLESHELL_CRAB, LootTable.func_216119_b());

			this.func_218582_a(SkiesEntityTypes.SUPPORTER_PET, LootTable.func_216119_b());

			// A separate builder from bugGuts with a lower upper bound of 1, so changes to bugGuts
			// do not reach CROGRE.
			LootPool.Builder crogreBugGuts = lootingPool(SkiesItems.bug_guts, 0, 1, 0, 1);
			this.func_218582_a(SkiesEntityTypes.CROGRE, tableOf(crogreBugGuts));

			// fishBoneMeal is one builder shared by four fish tables. Its RandomChance of 0.05
			// sits on the pool, so every fish has the same one-in-twenty chance of
			// Items.field_196106_bC.
			LootPool.Builder fishBoneMeal = basicPool(Items.field_196106_bc).func_212840_b_(RandomChance.func_216004_a(0.05F));
			// Exactly one fish with no looting gain, smelted only when the predicate matches.
			LootPool.Builder monkfish = lootingPool(SkiesItems.municipal_monkfish, 1, 1, 0, 0).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.MUNICIPAL_MONKFISH, tableOf(ImmutableList.of(monkfish, fishBoneMeal)));

			LootPool.Builder flatfish = lootingPool(SkiesItems.grittle_flatfish, 1, 1, 0, 0).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.GRITTLE_FLATFISH, tableOf(ImmutableList.of(flatfish, fishBoneMeal)));

			LootPool.Builder moki = lootingPool(SkiesItems.charscale_moki, 1, 1, 0, 0).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.CHARSCALE_MOKI, tableOf(ImmutableList.of(moki, fishBoneMeal)));

			this.func_218582_a(SkiesEntityTypes.INFESTED_SWARMER, tableOf(bugGuts));

			LootPool.Builder tunid = lootingPool(SkiesItems.horizofin_tunid, 1, 1, 0, 0).func_212841_b_(smeltItem(field_218586_a));
			this.func_218582_a(SkiesEntityTypes.HORIZOFIN_TUNID, tableOf(ImmutableList.of(tunid, fishBoneMeal)));

			this.func_218582_a(SkiesEntityTypes.SECLAM, LootTable.func_216119_b());
		}

		/**
		 * Two pools of exactly one roll. The first gives the given wool. The second gives a
		 * TableLootEntry pointing at the location returned by func_220348_g on STARDUST_RAM, so
		 * each coloured table yields its wool plus one full evaluation of that other table.
		 */
		private LootTable.Builder ramLootTable(IItemProvider wool)
		{
			return LootTable.func_216119_b()
					.func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_216045_a(ItemLootEntry.func_216168_a(wool)))
					.func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_216045_a(TableLootEntry.func_216171_a(SkiesEntityTypes.STARDUST_RAM.func_220348_g())));
		}

		/**
		 * basicPool(item, min, max) sets SetCount on the entry, and LootingEnchantBonus with range
		 * minLooting to maxLooting is attached to the pool. For example, lootingPool(venison, 1,
		 * 2, 0, 1) gives 1 to 2 venison plus 0 to 1 more per looting level.
		 */
		private LootPool.Builder lootingPool(IItemProvider item, int min, int max, int minLooting, int maxLooting)
		{
			return basicPool(item, min, max).func_212841_b_(LootingEnchantBonus.func_215915_a(RandomValueRange.func_215837_a(minLooting, maxLooting)));
		}

		private String entityName(EntityType<?> entity)
		{
			// The func_110623_a part of the registry name, used to build the entities/... paths
			// for the extra ram and _packed tables.
			return entity.getRegistryName().func_110623_a();
		}

		@Override
		protected Iterable<EntityType<?>> getKnownEntities()
		{
			// Keeps only entity types whose registry namespace contains "blue_skies", a substring
			// test unlike BlockLoot's equals. The stream is created once, when the method
			// reference is formed, so the returned Iterable can be iterated only a single time.
			return ForgeRegistries.ENTITIES.getValues().stream().filter(e -> e.getRegistryName().func_110624_b().contains("blue_skies"))::iterator;
		}
	}

	/**
	 * Block drop tables. addTables walks the same filtered stream that getKnownBlocks exposes and
	 * gives each block one table through an if/else chain. The first matching branch wins, so a
	 * block that fits both an identity check and a later instanceof check gets the earlier branch.
	 */
	private class BlockLoot extends BlockLootTables implements LootPoolUtil
	{

		/**
		 * MatchTool on the tool's Enchantments.field_185306_r level, bounded by
		 * MinMaxBounds.IntBound.func_211340_b(1).
		 */
		private final ILootCondition.IBuilder SILK_TOUCH = MatchTool.func_216012_a(ItemPredicate.Builder.func_200309_a().func_218003_a(new EnchantmentPredicate(Enchantments.field_185306_r, MinMaxBounds.IntBound.func_211340_b(1))));
		/**
		 * MatchTool on the tool being Items.field_151097_aZ.
		 */
		private final ILootCondition.IBuilder SHEARS = MatchTool.func_216012_a(ItemPredicate.Builder.func_200309_a().func_200308_a(Items.field_151097_aZ));
		/**
		 * SILK_TOUCH_OR_SHEARS combines the two conditions above, and NOT_SILK_TOUCH_OR_SHEARS is
		 * derived from that combination. leaves and leavesFruit put the latter on their stick and
		 * fruit pools. These are instance fields, so each BlockLoot builds its own.
		 */
		private final ILootCondition.IBuilder SILK_TOUCH_OR_SHEARS = SHEARS.func_216297_a(SILK_TOUCH);
		private final ILootCondition.IBuilder NOT_SILK_TOUCH_OR_SHEARS = SILK_TOUCH_OR_SHEARS.func_216298_a();

		/**
		 * TableBonus reads this array by the level of Enchantments.field_185308_t. Level 0 uses
		 * 0.05, and level 3 or higher uses the last value, 0.1.
		 */
		private float[] DEFAULT_SAPLING_DROP_RATES = new float[] {0.05F, 0.0625F, 0.083333336F, 0.1F};

		@Override
		protected void addTables()
		{
			// Blocks are matched by identity against SkiesBlocks first, then by class. A new block
			// type that fits none of the branches falls through to the func_218492_c default at
			// the end.
			this.blocks().forEach(block ->
			{
				if (block == SkiesBlocks.turquoise_grass)
				{
					// Short grass drops from the TURQUOISE_GRASS_DROPS tag through
					// droppingSeedTag, with a base chance of one in eight.
					droppingSeedTag(block, SkiesItemTags.TURQUOISE_GRASS_DROPS);
				}
				else if (block == SkiesBlocks.tall_turquoise_grass)
				{
					// Uses the same tag and the same 0.125 chance, but only from the half whose
					// DoublePlantBlock.field_176492_b value is LOWER, so the upper half adds no
					// roll. turquoise_grass, not the tall block, is the first argument to
					// func_218511_b here.
					this.func_218522_a(block, b -> func_218511_b(SkiesBlocks.turquoise_grass, this.func_218560_a(b, TagLootEntry.func_216176_b(SkiesItemTags.TURQUOISE_GRASS_DROPS)).func_212840_b_(BlockStateProperty.func_215985_a(b).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.LOWER))).func_212840_b_(RandomChance.func_216004_a(0.125F))));
				}
				else if (block == SkiesBlocks.lunar_grass)
				{
					droppingSeedTag(block, SkiesItemTags.LUNAR_GRASS_DROPS);
				}
				else if (block == SkiesBlocks.tall_lunar_grass)
				{
					this.func_218522_a(block, b -> func_218511_b(SkiesBlocks.lunar_grass, this.func_218560_a(b, TagLootEntry.func_216176_b(SkiesItemTags.LUNAR_GRASS_DROPS)).func_212840_b_(BlockStateProperty.func_215985_a(b).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.LOWER))).func_212840_b_(RandomChance.func_216004_a(0.125F))));
				}
				else if (block == SkiesBlocks.cherry_grass)
				{
					droppingSeedTag(block, SkiesItemTags.CHERRY_GRASS_DROPS);
				}
				else if (block == SkiesBlocks.turquoise_grass_block || block == SkiesBlocks.turquoise_cherry_grass_block)
				{
					// Both grass-block variants fall back to turquoise_dirt through silkOrElse.
					this.silkOrElse(block, SkiesBlocks.turquoise_dirt);
				}
				else if (block == SkiesBlocks.lunar_grass_block || block == SkiesBlocks.lunar_cherry_grass_block)
				{
					this.silkOrElse(block, SkiesBlocks.lunar_dirt);
				}
				else if (block == SkiesBlocks.turquoise_farmland)
				{
					// Farmland tables are built from the matching dirt block through
					// func_218493_a.
					this.func_218493_a(block, SkiesBlocks.turquoise_dirt);
				}
				else if (block == SkiesBlocks.lunar_farmland)
				{
					this.func_218493_a(block, SkiesBlocks.lunar_dirt);
				}
				else if (block == SkiesBlocks.turquoise_stone)
				{
					this.silkOrElse(block, SkiesBlocks.turquoise_cobblestone);
				}
				else if (block == SkiesBlocks.lunar_stone)
				{
					this.silkOrElse(block, SkiesBlocks.lunar_cobblestone);
				}
				else if (block instanceof VineBlock || block == SkiesBlocks.muckweed || block == SkiesBlocks.brittlebush || block == SkiesBlocks.chillweed || block == SkiesBlocks.sea_moss || block == SkiesBlocks.crystallized_grass)
				{
					// VineBlock instances and five named plants all use
					// BlockLootTables::func_218486_d.
					this.func_218522_a(block, BlockLootTables::func_218486_d);
				}
				else if (block == SkiesBlocks.bluebright_leaves)
				{
					// Each leaves block gets its own sapling and the stick of the same wood,
					// through leaves.
					this.func_218522_a(block, b -> leaves(b, SkiesBlocks.bluebright_sapling, SkiesItems.bluebright_stick));
				}
				else if (block == SkiesBlocks.starlit_leaves)
				{
					this.func_218522_a(block, b -> leaves(b, SkiesBlocks.starlit_sapling, SkiesItems.starlit_stick));
				}
				else if (block == SkiesBlocks.frostbright_leaves)
				{
					this.func_218522_a(block, b -> leaves(b, SkiesBlocks.frostbright_sapling, SkiesItems.frostbright_stick));
				}
				else if (block == SkiesBlocks.lunar_leaves)
				{
					this.func_218522_a(block, b -> leaves(b, SkiesBlocks.lunar_sapling, SkiesItems.lunar_stick));
				}
				else if (block == SkiesBlocks.dusk_leaves)
				{
					this.func_218522_a(block, b -> leaves(b, SkiesBlocks.dusk_sapling, SkiesItems.dusk_stick));
				}
				else if (block == SkiesBlocks.maple_leaves)
				{
					this.func_218522_a(block, b -> leaves(b, SkiesBlocks.maple_sapling, SkiesItems.maple_stick));
				}
				else if (block == SkiesBlocks.cherry_leaves)
				{
					// Cherry leaves add a third, fruit pool on top of the leaves table, through
					// leavesFruit.
					this.func_218522_a(block, b -> leavesFruit(b, SkiesBlocks.cherry_sapling, SkiesItems.cherry_stick, SkiesItems.cherry));
				}
				else if (block == SkiesBlocks.crescent_fruit_leaves)
				{
					// The table is built from SkiesBlocks.lunar_leaves rather than the lambda's
					// own block argument, with the crescent fruit sapling and a lunar stick.
					this.func_218522_a(block, b -> leaves(SkiesBlocks.lunar_leaves, SkiesBlocks.crescent_fruit_sapling, SkiesItems.lunar_stick));
				}
				else if (block == SkiesBlocks.snowcap_mushroom)
				{
					// Tied to the LOWER value of DoublePlantBlock.field_176492_b, the same state
					// test the tall grasses use.
					this.func_218522_a(block, b -> func_218562_a(b, DoublePlantBlock.field_176492_b, DoubleBlockHalf.LOWER));
				}
				else if (block == SkiesBlocks.snowcap_mushroom_block)
				{
					// The mushroom block gives 0 to 2 pinheads and the stem 0 to 1, both through
					// func_218530_a.
					this.func_218522_a(block, b -> func_218530_a(b, SkiesBlocks.snowcap_pinhead, RandomValueRange.func_215837_a(0, 2)));
				}
				else if (block == SkiesBlocks.snowcap_mushroom_stem)
				{
					this.func_218522_a(block, b -> func_218530_a(b, SkiesBlocks.snowcap_pinhead, RandomValueRange.func_215837_a(0, 1)));
				}
				else if (block == SkiesBlocks.brewberry_bush)
				{
					// Two pools. The first gives 1 to 2 brewberries only when the bush's MATURE
					// property is true. The second always returns the bush itself. Breaking a
					// mature bush therefore gives both.
					this.func_218522_a(block, b -> this.func_218552_a(b, LootTable.func_216119_b()
							.func_216040_a(LootPool.func_216096_a().func_212840_b_(BlockStateProperty.func_215985_a(SkiesBlocks.brewberry_bush).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227195_a_(BrewberryBushBlock.MATURE, true))).func_216045_a(ItemLootEntry.func_216168_a(SkiesItems.brewberry).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 2)))))
							.func_216040_a(LootPool.func_216096_a().func_216045_a(ItemLootEntry.func_216168_a(SkiesBlocks.brewberry_bush)))));
				}
				else if (block instanceof SkyWebbingBlock)
				{
					// Every SkyWebbingBlock uses func_218535_c with a string entry, whatever the
					// specific webbing block is.
					this.func_218522_a(block, b -> func_218535_c(b, this.func_218560_a(b, ItemLootEntry.func_216168_a(Items.field_151007_F))));
				}
				else if (block instanceof ChestBlock)
				{
					this.func_218522_a(block, BlockLootTables::func_218481_e);
				}
				else if (block instanceof SlabBlock)
				{
					this.func_218522_a(block, BlockLootTables::func_218513_d);
				}
				else if (block == SkiesBlocks.crystal_glass || block == SkiesBlocks.midnight_glass || block == SkiesBlocks.crystal_glass_pane || block == SkiesBlocks.midnight_glass_pane || block == SkiesBlocks.crystallized_leaves)
				{
					// The five glass-like blocks listed here share func_218466_b.
					this.func_218466_b(block);
				}
				else if (block == SkiesBlocks.everbright_moonstone_ore || block == SkiesBlocks.everdawn_moonstone_ore)
				{
					// One to three moonstone shards, with an ApplyBonus on
					// Enchantments.field_185308_t added after the SetCount.
					this.func_218522_a(block, b -> func_218519_a(b, this.func_218552_a(b, ItemLootEntry.func_216168_a(SkiesItems.moonstone_shard).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))).func_212841_b_(ApplyBonus.func_215871_b(Enchantments.field_185308_t)))));
				}
				else if (block == SkiesBlocks.everbright_pyrope_ore || block == SkiesBlocks.everdawn_pyrope_ore)
				{
					// Both dimension variants of each gem ore share one call, differing only in
					// the item given.
					this.func_218522_a(block, b -> func_218476_a(b, SkiesItems.pyrope_gem));
				}
				else if (block == SkiesBlocks.everbright_diopside_ore || block == SkiesBlocks.everdawn_diopside_ore)
				{
					this.func_218522_a(block, b -> func_218476_a(b, SkiesItems.diopside_gem));
				}
				else if (block == SkiesBlocks.everbright_emerald_ore || block == SkiesBlocks.everdawn_emerald_ore)
				{
					this.func_218522_a(block, b -> func_218476_a(b, Items.field_151166_bC));
				}
				else if (block == SkiesBlocks.decaying_spike)
				{
					// Some blocks outside the dirt family also use func_218493_a with a
					// replacement block: the spike drops lunar cobblestone, and crescent_fruit
					// drops the crescent fruit item.
					this.func_218493_a(block, SkiesBlocks.lunar_cobblestone);
				}
				else if (block == SkiesBlocks.crescent_fruit)
				{
					this.func_218493_a(block, SkiesItems.crescent_fruit);
				}
				else if (block == SkiesBlocks.cherry_pie)
				{
					this.func_218507_a(block, func_218482_a());
				}
				else if (block instanceof DoorBlock)
				{
					// Doors drop only from the half whose DoorBlock.field_176523_O value is LOWER.
					this.func_218522_a(block, b -> func_218562_a(b, DoorBlock.field_176523_O, DoubleBlockHalf.LOWER));
				}
				else if (ImmutableList.of(SkiesBlocks.bluebright_bookshelf, SkiesBlocks.starlit_bookshelf, SkiesBlocks.frostbright_bookshelf, SkiesBlocks.lunar_bookshelf, SkiesBlocks.dusk_bookshelf, SkiesBlocks.maple_bookshelf, SkiesBlocks.cherry_bookshelf).contains(block))
				{
					// Each bookshelf gives a constant 3 of Items.field_151122_aG. The list is
					// rebuilt for every block the chain tests.
					this.func_218522_a(block, b -> func_218530_a(b, Items.field_151122_aG, ConstantRange.func_215835_a(3)));
				}
				else if (block instanceof FlowerPotBlock)
				{
					func_218547_a(block);
				}
				else if (block instanceof SkyCropBlock)
				{
					// AGE must equal the value func_185526_g returns for this crop. The condition
					// is built once per crop block before the inner dispatch and shared by every
					// pool of that crop's table. A SkyCropBlock not named below gets no table from
					// this chain.
					ILootCondition.IBuilder growthCondition = BlockStateProperty.func_215985_a(block).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227192_a_(SkyCropBlock.AGE, ((SkyCropBlock) block).func_185526_g()));

					if (block == SkiesBlocks.solnuts)
					{
						// The single-item crop overload: the solnut is both the seed and the food.
						this.func_218522_a(block, b -> crop(growthCondition, b, SkiesItems.solnut));
					}
					else if (block == SkiesBlocks.cryo_roots)
					{
						this.func_218522_a(block, b -> crop(growthCondition, b, SkiesItems.cryo_root));
					}
					else if (block == SkiesBlocks.winter_leaves)
					{
						this.func_218522_a(block, b -> crop(growthCondition, b, SkiesItems.winter_leaves, SkiesItems.winter_leaf_seeds));
					}
					else if (block == SkiesBlocks.fiery_beans)
					{
						this.func_218522_a(block, b -> crop(growthCondition, b, SkiesItems.fiery_beans, SkiesItems.fiery_bean_seeds));
					}
					else if (block == SkiesBlocks.scalefruits)
					{
						// Scalefruits and pine fruits are two-block crops, so they take
						// doubleCrop, which splits the food by half.
						this.func_218522_a(block, b -> doubleCrop(growthCondition, b, SkiesItems.scalefruit, SkiesItems.scalefruit_seeds));
					}
					else if (block == SkiesBlocks.pine_fruits)
					{
						this.func_218522_a(block, b -> doubleCrop(growthCondition, b, SkiesItems.pine_fruit, SkiesItems.pine_fruit_seeds));
					}
				}
				else if (block == SkiesBlocks.spider_nest)
				{
					this.func_218493_a(block, SkiesBlocks.poison_stone);
				}
				else if (block == SkiesBlocks.moonlit_water_lily)
				{
					// Only the lily pad part whose CORNER is BOTTOM_L carries the drop, so a large
					// pad yields one item, not one per part.
					this.func_218522_a(block, b -> func_218562_a(b, LargeLilyPadBlock.CORNER, LargeLilyPadBlock.Corner.BOTTOM_L));
				}
				else if (block instanceof TrophyBlock)
				{
					this.func_218522_a(block, b -> trophy(b));
				}
				else if (block instanceof BagOfSpoilsBlock)
				{
					this.func_218522_a(block, b -> func_218544_f(b));
				}
				else
				{
					// The default for any block the chain does not match.
					this.func_218492_c(block);
				}
			});
		}

		@Override
		protected Iterable<Block> getKnownBlocks()
		{
			// blocks() runs once, when the method reference is made, so this Iterable supports a
			// single iteration. It matches addTables because both filter the registry the same
			// way.
			return blocks()::iterator;
		}

		private Stream<Block> blocks()
		{
			// Keeps blocks in the "blue_skies" namespace whose func_220068_i location is not
			// LootTables.field_186419_a. Blocks filtered out here are neither walked by addTables
			// nor listed by getKnownBlocks.
			return ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b.getRegistryName().func_110624_b().equals("blue_skies") && !b.func_220068_i().equals(LootTables.field_186419_a));
		}

		private void droppingSeedTag(Block block, ITag.INamedTag<Item> tag)
		{
			// A tag entry with RandomChance 0.125 and an ApplyBonus on Enchantments.field_185308_t
			// with argument 2. It is wrapped by func_218552_a, then by func_218511_b with the
			// block itself as the first argument.
			this.func_218507_a(block, this.func_218511_b(block, this.func_218552_a(block, TagLootEntry.func_216176_b(tag).func_212840_b_(RandomChance.func_216004_a(0.125F)).func_212841_b_(ApplyBonus.func_215865_a(Enchantments.field_185308_t, 2)))));
		}

		private void silkOrElse(Block withSilk, IItemProvider without)
		{
			// Registers func_218515_b for the block with the fallback item, for example
			// turquoise_stone with turquoise_cobblestone.
			this.func_218522_a(withSilk, b -> func_218515_b(b, without));
		}

		private LootTable.Builder leaves(Block block, IItemProvider sapling, IItemProvider stick)
		{
			// Starts from func_218535_c with a sapling entry chanced by
			// DEFAULT_SAPLING_DROP_RATES. It then adds one single-roll pool gated by
			// NOT_SILK_TOUCH_OR_SHEARS: 1 to 2 sticks, with TableBonus chances 0.02, 1/45 (about
			// 0.022), 0.025, 1/30 (about 0.033) and 0.1 by enchantment level. At level 0, sticks
			// come one time in fifty.
			return func_218535_c(block, this.func_218560_a(block, ItemLootEntry.func_216168_a(sapling)).func_212840_b_(TableBonus.func_215955_a(Enchantments.field_185308_t, DEFAULT_SAPLING_DROP_RATES))).func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(NOT_SILK_TOUCH_OR_SHEARS).func_216045_a(this.func_218552_a(block, ItemLootEntry.func_216168_a(stick).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 2)))).func_212840_b_(TableBonus.func_215955_a(Enchantments.field_185308_t, new float[] {0.02F, 1 / 45F, 0.025F, 1 / 30F, 0.1F}))));
		}

		private LootTable.Builder leavesFruit(Block block, IItemProvider sapling, IItemProvider stick, IItemProvider fruit)
		{
			// The fruit chance at level 0; each later array slot multiplies it.
			float baseChance = 0.05F;
			// These multipliers turn 0.05 into 0.0556, 0.0625, 0.0833 and 0.25 for levels 1 to 4.
			// The 1 / 0.9F is float division.
			float[] fortuneChances = new float[] {1 / 0.9F, 1.25F, 1.6666667F, 5.0F};
			// Adds a third single-roll pool to the full leaves table, gated by
			// NOT_SILK_TOUCH_OR_SHEARS and passed through func_218560_a. Sapling, stick and fruit
			// are each decided in their own pool.
			return leaves(block, sapling, stick).func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(NOT_SILK_TOUCH_OR_SHEARS).func_216045_a(this.func_218560_a(block, ItemLootEntry.func_216168_a(fruit)).func_212840_b_(TableBonus.func_215955_a(Enchantments.field_185308_t, new float[] {baseChance, baseChance * fortuneChances[0], baseChance * fortuneChances[1], baseChance * fortuneChances[2], baseChance * fortuneChances[3]}))));
		}

		private LootTable.Builder crop(ILootCondition.IBuilder growthCondition, Block block, IItemProvider food)
		{
			// Passes food twice, so both pools of the crop give the same item.
			return crop(growthCondition, block, food, food);
		}

		private LootTable.Builder crop(ILootCondition.IBuilder growthCondition, Block block, IItemProvider food, IItemProvider seed)
		{
			// The seed entry has no condition of its own; only its ApplyBonus is gated by
			// growthCondition. An unripe crop still gives one seed, and only a ripe crop gets the
			// bonus, with arguments 0.5714286 (4/7) and 3.
			LootPool.Builder seedPool = LootPool.func_216096_a().func_216045_a(ItemLootEntry.func_216168_a(seed).func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t, 0.5714286F, 3).func_212840_b_(growthCondition)));
			// The food pool is gated on the pool as a whole, so an unripe crop gives no food at
			// all. A ripe one gives one item plus an ApplyBonus with arguments 4/7 and 1.
			LootPool.Builder foodPool = LootPool.func_216096_a().func_212840_b_(growthCondition).func_216045_a(ItemLootEntry.func_216168_a(food).func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t, 0.5714286F, 1)));
			// Seed pool first, then food pool, with the whole table passed through func_218552_a.
			return this.func_218552_a(block, LootTable.func_216119_b().func_216040_a(seedPool).func_216040_a(foodPool));
		}

		private LootTable.Builder doubleCrop(ILootCondition.IBuilder growthCondition, Block block, IItemProvider food, IItemProvider seed)
		{
			// topHalf and lowerHalf test SkyDoubleCropBlock.HALF, so the broken half decides which
			// food pool can pass.
			ILootCondition.IBuilder topHalf = BlockStateProperty.func_215985_a(block).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227193_a_(SkyDoubleCropBlock.HALF, DoubleBlockHalf.UPPER));
			ILootCondition.IBuilder lowerHalf = BlockStateProperty.func_215985_a(block).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227193_a_(SkyDoubleCropBlock.HALF, DoubleBlockHalf.LOWER));

			// As in crop, the seed entry is not half-gated: breaking either half yields a seed,
			// and the bonus (0.2, 2) needs growth.
			LootPool.Builder seedPool = LootPool.func_216096_a().func_216045_a(ItemLootEntry.func_216168_a(seed).func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t, 0.2F, 2).func_212840_b_(growthCondition)));
			// A ripe top half gives one food with bonus arguments 0.4 and 1. A ripe lower half
			// uses 0.2 and 1 instead. Each half is scored by its own pool.
			LootPool.Builder topPool = LootPool.func_216096_a().func_212840_b_(growthCondition).func_212840_b_(topHalf).func_216045_a(ItemLootEntry.func_216168_a(food).func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t, 0.4F, 1)));
			LootPool.Builder lowerPool = LootPool.func_216096_a().func_212840_b_(growthCondition).func_212840_b_(lowerHalf).func_216045_a(ItemLootEntry.func_216168_a(food).func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t, 0.2F, 1)));
			return this.func_218552_a(block, LootTable.func_216119_b().func_216040_a(seedPool).func_216040_a(topPool).func_216040_a(lowerPool));
		}

		private LootTable.Builder trophy(Block block)
		{
			// A single pool with no conditions, so the trophy always drops itself. CopyBlockState
			// keeps TrophyBlock.TIER, and CopyNbt moves the block entity's "Label" into
			// "display.Name" on the item.
			return LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a().func_216045_a(ItemLootEntry.func_216168_a(block).func_212841_b_(CopyBlockState.func_227545_a_(block).func_227552_a_(TrophyBlock.TIER)).func_212841_b_(CopyNbt.func_215881_a(CopyNbt.Source.BLOCK_ENTITY).func_216056_a("Label", "display.Name"))));
		}
	}

	/**
	 * Boss loot bags. Each boss method defines three pool suppliers and writes three tables, one
	 * per rarity, all through makeBagTable.
	 */
	public static class LootBagLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>, LootPoolUtil
	{

		@Override
		public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			summoner(consumer);
			alchemist(consumer);
			starlitCrusher(consumer);
			arachnarch(consumer);
		}

		private void summoner(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			Item arc = SkiesItems.ethereal_arc;
			// Held as a Supplier rather than a builder. makeBagTable calls get once per table, so
			// each rarity's table receives fresh pool builders, and the rolls and chance set for
			// one rarity never land on another's builder.
			Supplier<LootPool.Builder> common = () -> poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 2), basicEntry(SkiesItems.soul_fragment, 1, 2), basicEntry(SkiesItems.moonstone_shard, 2, 4), basicEntry(SkiesItems.aquite_gem, 1, 2)
			));

			Supplier<LootPool.Builder> uncommon = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesBlocks.summoning_table), basicEntry(SkiesBlocks.star_flare, 1, 2), basicEntry(SkiesItems.blinding_rage), basicEntry(Items.field_151122_aG).func_212841_b_(enchant(15, 20))
			));

			// The book uses enchant(Enchantment...) with one enchantment, so EnchantRandomly can
			// only choose Enchantments.field_222194_I.
			Supplier<LootPool.Builder> rare = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesItems.summoning_tome), basicEntry(SkiesItems.falsite_ingot, 1, 4), basicEntry(Items.field_151122_aG).func_212841_b_(enchant(Enchantments.field_222194_I))
			));

			// soulbound_spear goes in as a guaranteed item and gets its own pool in every summoner
			// bag tier.
			consumer.accept(SUMMONER_BAG_COMMON, makeBagTable(IRarityItem.SkiesRarity.COMMON, arc, common, uncommon, rare, SkiesItems.soulbound_spear));
			consumer.accept(SUMMONER_BAG_UNCOMMON, makeBagTable(IRarityItem.SkiesRarity.UNCOMMON, arc, common, uncommon, rare, SkiesItems.soulbound_spear));
			consumer.accept(SUMMONER_BAG_RARE, makeBagTable(IRarityItem.SkiesRarity.RARE, arc, common, uncommon, rare, SkiesItems.soulbound_spear));
		}

		private void alchemist(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			Item arc = SkiesItems.dusk_arc;
			Supplier<LootPool.Builder> common = () -> poolOf(ImmutableList.of(
					basicEntry(Items.field_151166_bC, 1, 2), basicEntry(SkiesItems.ventium_ingot, 1, 2), basicEntry(SkiesItems.moonstone_shard, 2, 4), basicEntry(SkiesItems.aquite_gem, 1, 2)
			));

			Supplier<LootPool.Builder> uncommon = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesBlocks.alchemy_table), basicEntry(SkiesBlocks.star_flare, 1, 2), basicEntry(SkiesItems.blinding_rage), basicEntry(Items.field_151122_aG).func_212841_b_(enchant(15, 20))
			));

			Supplier<LootPool.Builder> rare = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesItems.alchemy_scroll), basicEntry(SkiesItems.horizonite_ingot, 1, 4), basicEntry(Items.field_151122_aG).func_212841_b_(enchant(Enchantments.field_185302_k, Enchantments.field_185303_l, Enchantments.field_180312_n))
			));

			// spike_shield is guaranteed in every alchemist bag tier.
			consumer.accept(ALCHEMIST_BAG_COMMON, makeBagTable(IRarityItem.SkiesRarity.COMMON, arc, common, uncommon, rare, SkiesItems.spike_shield));
			consumer.accept(ALCHEMIST_BAG_UNCOMMON, makeBagTable(IRarityItem.SkiesRarity.UNCOMMON, arc, common, uncommon, rare, SkiesItems.spike_shield));
			consumer.accept(ALCHEMIST_BAG_RARE, makeBagTable(IRarityItem.SkiesRarity.RARE, arc, common, uncommon, rare, SkiesItems.spike_shield));
		}

		private void starlitCrusher(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			Item arc = SkiesItems.nature_arc;
			Supplier<LootPool.Builder> common = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesBlocks.starlit_log, 5, 10), basicEntry(SkiesItems.winter_leaves, 2, 5), basicEntry(SkiesBlocks.cherry_sapling, 2, 4), basicEntry(SkiesItems.aquite_gem, 2, 4)
			));

			Supplier<LootPool.Builder> uncommon = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesItems.cryo_root, 1, 3), basicEntry(SkiesItems.falsite_ingot, 2, 5), basicEntry(SkiesItems.defying_starlight), basicEntry(Items.field_151122_aG).func_212841_b_(enchant(20, 28))
			));

			Supplier<LootPool.Builder> rare = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesItems.crushing_hammer), basicEntry(SkiesItems.diopside_gem, 2, 3), basicEntry(Items.field_151141_av)
			));

			// No guaranteed items here, so the varargs array is empty and makeBagTable adds no
			// extra pools.
			consumer.accept(STARLIT_CRUSHER_BAG_COMMON, makeBagTable(IRarityItem.SkiesRarity.COMMON, arc, common, uncommon, rare));
			consumer.accept(STARLIT_CRUSHER_BAG_UNCOMMON, makeBagTable(IRarityItem.SkiesRarity.UNCOMMON, arc, common, uncommon, rare));
			consumer.accept(STARLIT_CRUSHER_BAG_RARE, makeBagTable(IRarityItem.SkiesRarity.RARE, arc, common, uncommon, rare));
		}

		private void arachnarch(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			Item arc = SkiesItems.poison_arc;
			Supplier<LootPool.Builder> common = () -> poolOf(ImmutableList.of(
					basicEntry(Items.field_151007_F, 5, 10), basicEntry(SkiesBlocks.spider_webbing, 2, 5), basicEntry(Items.field_151070_bp, 2, 4), basicEntry(SkiesItems.aquite_gem, 2, 4)
			));

			// The Items.field_185155_bH entry gets a "Potion" string tag holding the registry name
			// of Potions.field_185218_A, written through setNbt.
			Supplier<LootPool.Builder> uncommon = () -> poolOf(ImmutableList.of(
					basicEntry(Items.field_185155_bH).func_212841_b_(setNbt(nbt -> nbt.func_74778_a("Potion", Potions.field_185218_A.getRegistryName().toString()))), basicEntry(SkiesItems.horizonite_ingot, 2, 3), basicEntry(SkiesItems.venomous_encounter), basicEntry(Items.field_151122_aG).func_212841_b_(enchant(20, 28))
			));

			Supplier<LootPool.Builder> rare = () -> poolOf(ImmutableList.of(
					basicEntry(SkiesItems.venom_sac), basicEntry(SkiesItems.diopside_gem, 2, 3), basicEntry(SkiesItems.different_sword)
			));

			consumer.accept(ARACHNARCH_BAG_COMMON, makeBagTable(IRarityItem.SkiesRarity.COMMON, arc, common, uncommon, rare));
			consumer.accept(ARACHNARCH_BAG_UNCOMMON, makeBagTable(IRarityItem.SkiesRarity.UNCOMMON, arc, common, uncommon, rare));
			consumer.accept(ARACHNARCH_BAG_RARE, makeBagTable(IRarityItem.SkiesRarity.RARE, arc, common, uncommon, rare));
		}

		/**
		 * Builds a bag table from a rarity tier. For UNCOMMON summoner, the pools are: the arc
		 * with its rarity set; soulbound_spear; common rolled 2 to 5 times; uncommon rolled 1 to 3
		 * times if a 0.85 chance passes; and rare on its default rolls if a 0.25 chance passes.
		 */
		private LootTable.Builder makeBagTable(IRarityItem.SkiesRarity rarity, Item arc, Supplier<LootPool.Builder> common, Supplier<LootPool.Builder> uncommon, Supplier<LootPool.Builder> rare, IItemProvider... guaranteedItems)
		{
			int minCommonRolls, maxCommonRolls, minUncommonRolls, maxUncommonRolls;
			float uncommonChance, rareChance;

			// default covers RARE and any other SkiesRarity constant. Only COMMON and UNCOMMON
			// have their own numbers.
			switch (rarity)
			{
			case COMMON:
				minCommonRolls = 3;
				maxCommonRolls = 6;
				minUncommonRolls = 0;
				maxUncommonRolls = 2;
				uncommonChance = 0.6F;
				// Zero here removes the rare pool entirely rather than adding a pool that never
				// passes.
				rareChance = 0F;
				break;
			case UNCOMMON:
				minCommonRolls = 2;
				maxCommonRolls = 5;
				minUncommonRolls = 1;
				maxUncommonRolls = 3;
				uncommonChance = 0.85F;
				rareChance = 0.25F;
				break;
			default:
				minCommonRolls = 1;
				maxCommonRolls = 4;
				minUncommonRolls = 1;
				maxUncommonRolls = 3;
				// A chance of 1 means the uncommon pool always rolls in a RARE bag.
				uncommonChance = 1F;
				rareChance = 0.5F;
				break;
			}

			List<LootPool.Builder> pools = new ArrayList<>();

			// The arc pool comes first. SetArcRarity.setRarity tags the arc with the bag's own
			// tier.
			pools.add(poolOf(ImmutableList.of(basicEntry(arc).func_212841_b_(SetArcRarity.setRarity(rarity)))));

			// One pool per guaranteed item, with no condition, so each one is present in every
			// tier.
			for (IItemProvider item : guaranteedItems)
				pools.add(basicPool(item));

			// With the current switch both guards always pass. Only the rareChance test below can
			// drop a pool, and it does so for COMMON.
			if (maxCommonRolls > 0)
				pools.add(common.get().func_216046_a(RandomValueRange.func_215837_a(minCommonRolls, maxCommonRolls)));

			if (maxUncommonRolls > 0)
				pools.add(uncommon.get().func_216046_a(RandomValueRange.func_215837_a(minUncommonRolls, maxUncommonRolls)).func_212840_b_(RandomChance.func_216004_a(uncommonChance)));

			if (rareChance > 0)
				pools.add(rare.get().func_212840_b_(RandomChance.func_216004_a(rareChance)));

			// Pools are added in order: arc, guaranteed items, common, uncommon, rare. tableOf
			// keeps that order.
			return tableOf(pools);
		}
	}

	/**
	 * Gift tables. Each is one pool with a constant single roll, so a gift is always exactly one
	 * of the listed entries.
	 */
	public static class GiftLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>, LootPoolUtil
	{
		@Override
		public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
		{
			consumer.accept(STARGAZER_GIFTS, tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(SkiesBlocks.star_flare, 1, 2).func_216086_a(3), basicEntry(Blocks.field_150359_w, 1, 2).func_216086_a(3), basicEntry(SkiesItems.falsite_ingot).func_216086_a(1)
			)).func_216046_a(ConstantRange.func_215835_a(1)))));

			consumer.accept(WRANGLER_GIFTS, tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(SkiesItems.brewberry, 3, 4).func_216086_a(2), basicEntry(SkiesItems.crescent_fruit, 2, 3).func_216086_a(2), basicEntry(SkiesItems.azulfo_horn, 1, 2).func_216086_a(2), basicEntry(SkiesItems.fox_pelt, 1, 2).func_216086_a(2), basicEntry(Items.field_151058_ca, 1, 3).func_216086_a(1)
			)).func_216046_a(ConstantRange.func_215835_a(1)))));

			// The shovel entry's handle is always bluebright, regardless of village dimension.
			consumer.accept(SHOVELER_GIFTS, tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151126_ay, 4, 6).func_216086_a(3), basicEntry(SkiesItems.falsite_ingot, 1, 2).func_216086_a(2), basicEntry(SkiesItems.aquite_shovel).func_212841_b_(setStick(SkiesItems.bluebright_stick)).func_216086_a(1)
			)).func_216046_a(ConstantRange.func_215835_a(1)))));

			consumer.accept(SUMMONER_GIFTS, tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(SkiesItems.soul_fragment, 2, 3).func_216086_a(3), basicEntry(Items.field_151122_aG).func_216086_a(2)
			)).func_216046_a(ConstantRange.func_215835_a(1)))));

			consumer.accept(ALCHEMIST_GIFTS, tableOf(ImmutableList.of(poolOf(ImmutableList.of(
					basicEntry(Items.field_151074_bl, 2, 4).func_216086_a(6), basicEntry(Items.field_151065_br, 1, 2).func_216086_a(4), basicEntry(Items.field_151043_k).func_216086_a(1)
			)).func_216046_a(ConstantRange.func_215835_a(1)))));

		}
	}

	/**
	 * Default helpers mixed into every generator here. The interface holds no state, so the
	 * callers alone decide when one builder ends up shared between tables.
	 */
	public interface LootPoolUtil
	{
		/**
		 * Adds the pools in list order. An empty list yields a table with no pools.
		 */
		default LootTable.Builder tableOf(List<LootPool.Builder> pools)
		{
			LootTable.Builder table = LootTable.func_216119_b();
			pools.forEach(pool -> table.func_216040_a(pool));
			return table;
		}

		default LootTable.Builder tableOf(LootPool.Builder pool)
		{
			return LootTable.func_216119_b().func_216040_a(pool);
		}

		/**
		 * One entry with a SetCount of min to max and no roll range, so the pool keeps the
		 * builder's default rolls.
		 */
		default LootPool.Builder basicPool(IItemProvider item, int min, int max)
		{
			return LootPool.func_216096_a().func_216045_a(basicEntry(item, min, max));
		}

		default LootPool.Builder basicPool(IItemProvider item)
		{
			return LootPool.func_216096_a().func_216045_a(basicEntry(item));
		}

		/**
		 * One plain entry per item, all without counts or extra functions, in list order.
		 */
		default LootPool.Builder randItemPool(List<IItemProvider> items)
		{
			return poolOf(items.stream().map(i -> basicEntry(i)).collect(Collectors.toList()));
		}

		/**
		 * Adds the entries without setting rolls. Callers chain the roll range afterwards, and an
		 * empty list gives a pool with no entries.
		 */
		default LootPool.Builder poolOf(List<LootEntry.Builder<?>> lootEntries)
		{
			LootPool.Builder pool = LootPool.func_216096_a();
			lootEntries.forEach(entry -> pool.func_216045_a(entry));
			return pool;
		}

		default StandaloneLootEntry.Builder<?> basicEntry(IItemProvider item, int min, int max)
		{
			// RandomValueRange from min to max feeds SetCount. For example, basicEntry(item, 3, 5)
			// yields stacks of 3, 4 or 5.
			return basicEntry(item).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(min, max)));
		}

		default StandaloneLootEntry.Builder<?> basicEntry(IItemProvider item)
		{
			return ItemLootEntry.func_216168_a(item);
		}

		default LootFunction.Builder<?> setStick(Item stick)
		{
			// Writes a "Stick" string tag naming the handle variant for the given stick, as found
			// through BlueSkiesData.TOOL_HANDLE_TYPES.
			return setNbt(nbt -> nbt.func_74778_a("Stick", BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(stick).getName()));
		}

		default LootFunction.Builder<?> setDamage(int min, int max)
		{
			// Takes whole percentages and divides by 100F, so setDamage(45, 90) becomes 0.45 to
			// 0.90. The float literal matters: 45 / 100 in integer division would be 0.
			return SetDamage.func_215931_a(RandomValueRange.func_215837_a(min / 100F, max / 100F));
		}

		default LootFunction.Builder<?> smeltItem(EntityPredicate.Builder predicate)
		{
			// The EntityHasProperty condition sits on the Smelt function, not on the pool. The
			// item always drops, and only the smelting depends on the THIS entity matching the
			// predicate.
			return Smelt.func_215953_b().func_212840_b_(EntityHasProperty.func_215999_a(LootContext.EntityTarget.THIS, predicate));
		}

		default LootFunction.Builder<?> enchant(int minLevel, int maxLevel)
		{
			// EnchantWithLevels over a level range, for example enchant(15, 20) for levels 15 to
			// 20, cast to the builder type the callers chain.
			return (LootFunction.Builder<?>) EnchantWithLevels.func_215895_a(RandomValueRange.func_215837_a(minLevel, maxLevel));
		}

		/**
		 * EnchantRandomly with each listed enchantment added in turn. Called with no arguments,
		 * nothing is added to the builder's list.
		 */
		default LootFunction.Builder<?> enchant(Enchantment... enchantments)
		{
			EnchantRandomly.Builder func = new EnchantRandomly.Builder();

			for (Enchantment enchantment : enchantments)
				func.func_237424_a_(enchantment);

			return (LootFunction.Builder<?>) func;
		}

		default LootFunction.Builder<?> setNbt(Consumer<CompoundNBT> nbt)
		{
			// Each call fills a new CompoundNBT through the consumer and wraps it in SetNBT, using
			// the same Util.func_200696_a pattern that builds the village EnumMaps.
			return SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt));
		}
	}
}
