/*
 * Defines the villager trade tables for this mod's professions, and the ITrade types that turn
 * each entry into a MerchantOffer when a trader's offers are generated. The tables are built once,
 * during class initialization. Builders or constructors produce trade objects, which are grouped
 * by keys 1 to 5 into ImmutableMaps and then copied into fastutil int maps. When offers are
 * generated, each trade reads the trader's world. The simple trades may refuse by dimension, the
 * map trade looks up a structure, and the tool and stick trades pick sticks from the current
 * dimension's list. Static fields initialize in source order, so any constant used by a later
 * table must stay above it.
 */
package com.zalrovia.blue_skies.entities.villager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.items.util.ToolUtils;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesStructures;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.FilledMapItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.MapData;
import net.minecraft.world.storage.MapDecoration;

/**
 * Holds only static tables, shared constants and nested trade types; it has no instance state.
 */
public class SkiesVillagerTrades
{
	/**
	 * Handle sticks used in the Everbright dimension. The tool and stick trades draw one uniformly
	 * at random, so with four entries each has a one-in-four chance. The list is only read, never
	 * modified, and is shared by every trade. cherry_stick is the one entry that also appears in
	 * the Everdawn list.
	 */
	private static final List<Item> EVERBRIGHT_STICKS = Lists.newArrayList(SkiesItems.bluebright_stick, SkiesItems.starlit_stick, SkiesItems.frostbright_stick, SkiesItems.cherry_stick);
	private static final List<Item> EVERDAWN_STICKS = Lists.newArrayList(SkiesItems.lunar_stick, SkiesItems.dusk_stick, SkiesItems.maple_stick, SkiesItems.cherry_stick);
	/**
	 * Declared before the offer tables because static fields initialize top to bottom. The tables
	 * and both builders' defaults read this field during initialization, and they would see null
	 * if it were moved below them.
	 */
	private static final Item EMERALD = Items.field_151166_bC;

	/**
	 * Copies the given level-to-trades map into a new Int2ObjectOpenHashMap keyed by primitive
	 * ints, the shape VillagerTrades uses for its per-level tables. The result is a separate,
	 * mutable map, not a view of the ImmutableMap passed in.
	 */
	public static Int2ObjectMap<VillagerTrades.ITrade[]> getAsIntMap(ImmutableMap<Integer, VillagerTrades.ITrade[]> tradeList)
	{
		return new Int2ObjectOpenHashMap<>(tradeList);
	}

	/**
	 * Stargazer trades by level. Each key may appear only once, because ImmutableMap.of throws on
	 * duplicate keys, which would fail class initialization. Values left unset fall back to
	 * builder defaults, so the level 1 star_flare trade gets 10 uses and 3 experience. The level 3
	 * map trade costs 7 emeralds plus one extra item, allows 12 uses, gives 20 experience and
	 * marks the bunker with a target point.
	 */
	public static final Int2ObjectMap<VillagerTrades.ITrade[]> STARGAZER_OFFERS = getAsIntMap(ImmutableMap.<Integer, VillagerTrades.ITrade[]>of(1, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesItems.falsite_ingot, 4).secondItem(SkiesItems.moonstone_shard, 1).result(Items.field_151113_aN, 1).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesBlocks.star_flare, 32).result(SkiesVillagerTrades.EMERALD, 1).maxUses(10).build() }, 2, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesItems.ventium_ingot, 4).secondItem(SkiesItems.moonstone_shard, 1).result(Items.field_151111_aL, 1).givenXP(10).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(Blocks.field_150359_w, 16).result(SkiesVillagerTrades.EMERALD, 1).maxUses(10).givenXP(7).build() }, 3, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(Items.field_151042_j, 5).result(SkiesVillagerTrades.EMERALD, 1).givenXP(15).build(), new SkiesVillagerTrades.EmeraldForMapTrade(7, SkiesStructures.BUNKER.getStructure(), MapDecoration.Type.TARGET_POINT, 12, 20) }, 4, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesBlocks.moonstone, 6).secondItem(Blocks.field_150411_aY, 8).result(SkiesBlocks.moonstone_lantern, 3).maxUses(15).givenXP(25).build() }, 5, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 10).result(SkiesItems.astrolabe, 1).givenXP(30).build() }));

	/**
	 * Wrangler trades, mixing selling (emeralds for food and goods) with buying (azulfo horns or
	 * another item for one emerald). Where maxUses is not set, the builder default of 12 applies.
	 */
	public static final Int2ObjectMap<VillagerTrades.ITrade[]> WRANGLER_OFFERS = getAsIntMap(ImmutableMap.<Integer, VillagerTrades.ITrade[]>of(1, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(SkiesItems.cooked_charscale_moki, 4).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_151058_ca, 4).build() }, 2, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesVillagerTrades.EMERALD, 1).secondItem(Items.field_151116_aA, 4).result(Items.field_151141_av, 1).maxUses(15).givenXP(10).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.azulfo_horn, 16).result(SkiesVillagerTrades.EMERALD, 1).maxUses(10).givenXP(7).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(SkiesItems.cooked_monitor_tail, 3).build() }, 3, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 2).result(SkiesItems.cooked_grittle_flatfish, 6).maxUses(10).givenXP(15).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 2).result(Items.field_179557_bn, 8).maxUses(10).givenXP(13).build() }, 4, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesItems.cherry, 6).secondItem(SkiesVillagerTrades.EMERALD, 1).result(SkiesBlocks.cherry_pie, 1).givenXP(20).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(Items.field_151007_F, 26).result(SkiesVillagerTrades.EMERALD, 1).maxUses(10).givenXP(16).build() }, 5, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 2).result(SkiesItems.cooked_carabeef, 4).maxUses(10).givenXP(25).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 2).result(SkiesItems.cooked_venison, 4).maxUses(10).givenXP(25).build() }));

	/**
	 * Shoveler trades, which sell falsite-treated shovels for emeralds plus a material. Levels 1
	 * and 2 use the five-argument ToolWithFalsiteTrade, which passes enchant level 0, so those
	 * shovels are never enchanted. Levels 3 to 5 pass 5, 12 and 17. StickForFalsiteTrade(1, 5, 10)
	 * takes 32 dimension sticks for one falsite ingot, with 5 uses and 10 experience.
	 */
	public static final Int2ObjectMap<VillagerTrades.ITrade[]> SHOVELER_OFFERS = getAsIntMap(ImmutableMap.<Integer, VillagerTrades.ITrade[]>of(1, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.ToolWithFalsiteTrade(1, SkiesItems.pyrope_gem, SkiesItems.pyrope_shovel, 5, 7), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.falsite_ingot, 8).result(EMERALD, 1).maxUses(8).givenXP(8).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.falsite_ingot, 4).result(Blocks.field_196604_cC, 16).givenXP(5).build() }, 2, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.ToolWithFalsiteTrade(2, SkiesItems.aquite_gem, SkiesItems.aquite_shovel, 5, 10), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesItems.falsite_ingot, 3).secondItem(SkiesItems.aquite_gem, 5).result(EMERALD, 1).givenXP(10).build() }, 3, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.ToolWithFalsiteTrade(3, SkiesItems.horizonite_ingot, SkiesItems.horizonite_shovel, 15, 15, 5), new SkiesVillagerTrades.StickForFalsiteTrade(1, 5, 10) }, 4, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.ToolWithFalsiteTrade(5, SkiesItems.diopside_gem, SkiesItems.diopside_shovel, 5, 20, 12) }, 5, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.ToolWithFalsiteTrade(10, SkiesItems.charoite, SkiesItems.charoite_shovel, 5, 25, 17) }));

	/**
	 * Nightwatcher trades. All of them sell for emeralds, and the experience they give rises by
	 * level from the default 3 up to 25.
	 */
	public static final Int2ObjectMap<VillagerTrades.ITrade[]> NIGHTWATCHER_OFFERS = getAsIntMap(ImmutableMap.<Integer, VillagerTrades.ITrade[]>of(1, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_151007_F, 16).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_151014_N, 32).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_151025_P, 8).givenXP(5).build() }, 2, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(SkiesItems.cooked_charscale_moki, 6).givenXP(10).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_196102_ba, 6).givenXP(10).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(SkiesItems.cooked_horizofin_tunid, 6).givenXP(10).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(SkiesItems.cooked_municipal_monkfish, 6).givenXP(10).build() }, 3, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 3).result(SkiesItems.aquite_helmet, 1).givenXP(15).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 5).result(SkiesItems.aquite_chestplate, 1).givenXP(15).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 4).result(SkiesItems.aquite_leggings, 1).givenXP(15).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 3).result(SkiesItems.aquite_boots, 1).givenXP(15).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(SkiesItems.aquite_gem, 6).givenXP(15).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 4).result(Items.field_151148_bJ, 1).givenXP(15).build() }, 4, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 10).result(Items.field_151057_cb, 1).givenXP(20).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 6).result(Items.field_151141_av, 1).givenXP(20).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_151043_k, 6).givenXP(20).build() }, 5, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 8).result(SkiesBlocks.bag_of_spoils, 1).givenXP(25).build() }));

	/**
	 * Summoner trades. Most entries buy mob drops for one emerald, while the level 5 entry takes
	 * one summoning_tome and pays out six emeralds.
	 */
	public static final Int2ObjectMap<VillagerTrades.ITrade[]> SUMMONER_OFFERS = getAsIntMap(ImmutableMap.<Integer, VillagerTrades.ITrade[]>of(1, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_151122_aG, 8).givenXP(5).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.bug_guts, 32).result(SkiesVillagerTrades.EMERALD, 1).build() }, 2, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(SkiesItems.pearl, 3).givenXP(13).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.soul_fragment, 22).result(SkiesVillagerTrades.EMERALD, 1).givenXP(10).build() }, 3, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(Items.field_151070_bp, 26).result(SkiesVillagerTrades.EMERALD, 1).givenXP(15).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(Items.field_151078_bh, 46).result(SkiesVillagerTrades.EMERALD, 1).givenXP(15).build() }, 4, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(Items.field_179556_br, 6).result(SkiesVillagerTrades.EMERALD, 1).givenXP(25).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.fox_pelt, 22).result(SkiesVillagerTrades.EMERALD, 1).givenXP(20).build() }, 5, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.summoning_tome, 1).result(SkiesVillagerTrades.EMERALD, 6).givenXP(25).build() }));

	/**
	 * Alchemist trades. The two level 1 sandstone trades undo each other: one emerald turns 16
	 * midnight sandstone into 16 crystal sandstone, or the reverse. Several level 2 and 4 trades
	 * take a ventium_water_bucket as their second input.
	 */
	public static final Int2ObjectMap<VillagerTrades.ITrade[]> ALCHEMIST_OFFERS = getAsIntMap(ImmutableMap.<Integer, VillagerTrades.ITrade[]>of(1, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesVillagerTrades.EMERALD, 1).secondItem(Items.field_151064_bs, 3).result(Items.field_151123_aH, 3).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(Items.field_151043_k, 8).result(SkiesVillagerTrades.EMERALD, 1).givenXP(5).maxUses(5).build(), new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesVillagerTrades.EMERALD, 1).result(Items.field_151072_bj, 3).givenXP(5).build(), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesVillagerTrades.EMERALD, 1).secondItem(SkiesBlocks.midnight_sandstone, 16).result(SkiesBlocks.crystal_sandstone, 16).build(), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesVillagerTrades.EMERALD, 1).secondItem(SkiesBlocks.crystal_sandstone, 16).result(SkiesBlocks.midnight_sandstone, 16).build() }, 2, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesBlocks.lunar_sapling, 1).secondItem(SkiesItems.crescent_fruit, 3).result(SkiesBlocks.crescent_fruit_sapling, 1).givenXP(10).build(), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesBlocks.lunar_dirt, 6).secondItem(SkiesItems.ventium_water_bucket, 1).result(SkiesBlocks.lunar_mud, 6).givenXP(5).build(), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesItems.camel_saddle, 1).secondItem(EMERALD, 1).result(Items.field_151141_av, 1).givenXP(10).build(), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesItems.horizonite_ingot, 3).secondItem(SkiesItems.ventium_water_bucket, 1).result(Items.field_151042_j, 3).givenXP(10).maxUses(15).build() }, 3, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(Items.field_151133_ar, 1).result(SkiesItems.ventium_bucket, 1).maxUses(3).givenXP(10).build(), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesBlocks.lunar_planks, 16).secondItem(SkiesBlocks.moonstone_crystal, 4).result(SkiesBlocks.crystallized_planks, 16).givenXP(17).build() }, 4, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesBlocks.lunar_grass, 12).secondItem(SkiesItems.moonstone_shard, 6).result(SkiesBlocks.crystallized_grass, 12).givenXP(15).build(), new SkiesVillagerTrades.DoubleTrade.Builder().firstItem(SkiesVillagerTrades.EMERALD, 15).secondItem(SkiesItems.ventium_water_bucket, 1).result(SkiesItems.ventium_lava_bucket, 1).givenXP(15).build() }, 5, new VillagerTrades.ITrade[] { new SkiesVillagerTrades.SingleTrade.Builder().item(SkiesItems.alchemy_scroll, 1).result(SkiesVillagerTrades.EMERALD, 6).givenXP(25).build() }));

	/**
	 * Standalone map trades that are not placed in any table here. Each costs 8 or 12 emeralds
	 * plus one extra item, marks its dungeon with a red X, allows 15 uses and gives 5 experience.
	 * Each structure is fetched when this class initializes.
	 */
	public static final VillagerTrades.ITrade EVERBRIGHT_BLINDING_DUNGEON_OFFER = new EmeraldForMapTrade(8, SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure(), MapDecoration.Type.RED_X, 15, 5);
	public static final VillagerTrades.ITrade EVERDAWN_BLINDING_DUNGEON_OFFER = new EmeraldForMapTrade(8, SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure(), MapDecoration.Type.RED_X, 15, 5);
	public static final VillagerTrades.ITrade NATURE_DUNGEON_OFFER = new EmeraldForMapTrade(12, SkiesStructures.NATURE_DUNGEON.getStructure(), MapDecoration.Type.RED_X, 15, 5);
	public static final VillagerTrades.ITrade POISON_DUNGEON_OFFER = new EmeraldForMapTrade(12, SkiesStructures.POISON_DUNGEON.getStructure(), MapDecoration.Type.RED_X, 15, 5);

	/**
	 * The cartographer's map trades: each gives the map of the dungeon of its kind that lies in the
	 * trader's dimension, the blinding dungeon or the boss dungeon of the dimension's own (nature in
	 * everbright, poison in everdawn). Outside both dimensions no offer is made.
	 */
	public static final VillagerTrades.ITrade BLINDING_DUNGEON_OFFER = new DimensionTrade(EVERBRIGHT_BLINDING_DUNGEON_OFFER, EVERDAWN_BLINDING_DUNGEON_OFFER);
	public static final VillagerTrades.ITrade POPULATION_DUNGEON_OFFER = new DimensionTrade(NATURE_DUNGEON_OFFER, POISON_DUNGEON_OFFER);

	/**
	 * Trade with two input stacks and one output, optionally limited to one dimension. Counts are
	 * stored apart from the stacks, and every call builds fresh stacks from them, so no two offers
	 * share an ItemStack instance.
	 */
	public static class DoubleTrade implements VillagerTrades.ITrade
	{
		private final ItemStack itemGiven1;
		private final int itemGiven1Count;
		private final ItemStack itemGiven2;
		private final int itemGiven2Count;
		private final ItemStack itemSold;
		private final int soldItemCount;
		private final int maxUses;
		private final int givenXP;
		/**
		 * Fixed at 0.05 for every instance, whereas the map, tool and stick trades use 0.2.
		 */
		private final float priceMultiplier;
		/**
		 * Location of the only dimension where this trade yields an offer; null allows every
		 * dimension.
		 */
		private final ResourceLocation allowedDim;

		/**
		 * Wraps each Item in an ItemStack only to carry its type; the real counts travel in the
		 * separate int arguments.
		 */
		public DoubleTrade(Item itemGiven1, int itemGiven1Count, Item itemGiven2, int itemGiven2Count, Item soldItem, int soldItemCount, int maxUsesIn, int givenXPIn, ResourceLocation allowedDim)
		{
			this(new ItemStack(itemGiven1), itemGiven1Count, new ItemStack(itemGiven2), itemGiven2Count, new ItemStack(soldItem), soldItemCount, maxUsesIn, givenXPIn, allowedDim);
		}

		public DoubleTrade(ItemStack itemGiven1In, int itemGiven1CountIn, ItemStack itemGiven2In, int itemGiven2CountIn, ItemStack itemSoldIn, int itemSoldCountIn, int maxUsesIn, int givenXPIn, ResourceLocation allowedDim)
		{
			this.itemGiven1 = itemGiven1In;
			this.itemGiven1Count = itemGiven1CountIn;
			this.itemGiven2 = itemGiven2In;
			this.itemGiven2Count = itemGiven2CountIn;
			this.itemSold = itemSoldIn;
			this.soldItemCount = itemSoldCountIn;
			this.maxUses = maxUsesIn;
			this.givenXP = givenXPIn;
			this.priceMultiplier = 0.05F;
			this.allowedDim = allowedDim;
		}

		/**
		 * Returns null when the dimension does not match, so the trade yields no offer for that
		 * trader. The Random is unused because the offer is fully fixed. For example, firstItem(A,
		 * 4), secondItem(B, 1) and result(C, 1) with no other setters give 4 A plus 1 B for 1 C,
		 * with 12 uses and 3 experience.
		 */
		public MerchantOffer func_221182_a(Entity entity, @SuppressWarnings("unused") Random rand)
		{
			// The null check comes first and short-circuits, so unrestricted trades never read the
			// trader's world. Otherwise, the location of the trader world's dimension key must
			// equal allowedDim exactly.
			if (this.allowedDim == null || entity.field_70170_p.func_234923_W_().func_240901_a_().equals(this.allowedDim))
				return new MerchantOffer(new ItemStack(this.itemGiven1.func_77973_b(), this.itemGiven1Count), new ItemStack(this.itemGiven2.func_77973_b(), this.itemGiven2Count), new ItemStack(this.itemSold.func_77973_b(), this.soldItemCount), this.maxUses, this.givenXP, this.priceMultiplier);
			else
				return null;
		}

		/**
		 * Mutable fluent builder: every setter returns the same builder. build can be called again
		 * and again, each time creating a new DoubleTrade from the current values.
		 */
		public static class Builder
		{
			/**
			 * These defaults apply only when the matching setter is never called. Every
			 * DoubleTrade in the tables here sets all three items.
			 */
			private Item itemGiven1 = Items.field_151015_O;
			private int itemGiven1Count = 1;
			private Item itemGiven2 = SkiesVillagerTrades.EMERALD;
			private int itemGiven2Count = 1;
			private Item itemSold = Items.field_151025_P;
			private int itemSoldCount = 1;
			private int maxUses = 12;
			private int givenXP = 3;
			private ResourceLocation allowedDim = null;

			/**
			 * Resolves the provider to its Item at call time, so blocks such as moonstone can be
			 * passed as well as items. Calling it again replaces both the earlier item and count.
			 */
			public SkiesVillagerTrades.DoubleTrade.Builder firstItem(IItemProvider i, int count)
			{
				this.itemGiven1 = i.func_199767_j();
				this.itemGiven1Count = count;
				return this;
			}
			public SkiesVillagerTrades.DoubleTrade.Builder secondItem(IItemProvider i, int count)
			{
				this.itemGiven2 = i.func_199767_j();
				this.itemGiven2Count = count;
				return this;
			}

			public SkiesVillagerTrades.DoubleTrade.Builder result(IItemProvider i, int count)
			{
				this.itemSold = i.func_199767_j();
				this.itemSoldCount = count;
				return this;
			}
			public SkiesVillagerTrades.DoubleTrade.Builder maxUses(int maxUses)
			{
				this.maxUses = maxUses;
				return this;
			}
			public SkiesVillagerTrades.DoubleTrade.Builder givenXP(int givenXp)
			{
				this.givenXP = givenXp;
				return this;
			}
			public SkiesVillagerTrades.DoubleTrade.Builder allowedDim(ResourceLocation dim)
			{
				this.allowedDim = dim;
				return this;
			}
			/**
			 * Passes plain Items, so the Item-based constructor does the wrapping into stacks.
			 */
			public SkiesVillagerTrades.DoubleTrade build()
			{
				return new SkiesVillagerTrades.DoubleTrade(this.itemGiven1, this.itemGiven1Count, this.itemGiven2, this.itemGiven2Count, this.itemSold, this.itemSoldCount, this.maxUses, this.givenXP, this.allowedDim);
			}
		}
	}

	/**
	 * DoubleTrade with fixed terms: one key sold per use, 4 uses, 1 experience, and no dimension
	 * limit.
	 */
	public static class KeyTrade extends DoubleTrade
	{
		public KeyTrade(Item itemGiven1, int itemGiven1Count, Item itemGiven2, int itemGiven2Count, Item key)
		{
			// The 1, 4, 1 and null fill the sold count, maxUses, givenXP and allowedDim slots of
			// the DoubleTrade constructor.
			super(itemGiven1, itemGiven1Count, itemGiven2, itemGiven2Count, key, 1, 4, 1, null);
		}
	}

	/**
	 * Single-input counterpart of DoubleTrade. It keeps the same dimension rule and the fixed 0.05
	 * price multiplier, and builds fresh stacks on every call.
	 */
	public static class SingleTrade implements VillagerTrades.ITrade
	{
		private final ItemStack itemGiven1;
		private final int itemGiven1Count;
		private final ItemStack itemSold;
		private final int soldItemCount;
		private final int maxUses;
		private final int givenXP;
		private final float priceMultiplier;
		private final ResourceLocation allowedDim;

		public SingleTrade(Item itemGiven1, int itemGiven1Count, Item soldItem, int soldItemCount, int maxUses, int givenXP, ResourceLocation allowedDim)
		{
			this(new ItemStack(itemGiven1), itemGiven1Count, new ItemStack(soldItem), soldItemCount, maxUses, givenXP, allowedDim);
		}

		public SingleTrade(ItemStack itemGiven1In, int itemGiven1CountIn, ItemStack itemSoldIn, int itemSoldCountIn, int maxUsesIn, int givenXPIn, ResourceLocation allowedDim)
		{
			this.itemGiven1 = itemGiven1In;
			this.itemGiven1Count = itemGiven1CountIn;
			this.itemSold = itemSoldIn;
			this.soldItemCount = itemSoldCountIn;
			this.maxUses = maxUsesIn;
			this.givenXP = givenXPIn;
			this.priceMultiplier = 0.05F;
			this.allowedDim = allowedDim;
		}

		/**
		 * Same flow as DoubleTrade's method without the second input, and returns null outside
		 * allowedDim. For example, item(falsite_ingot, 8).result(EMERALD, 1).maxUses(8).givenXP(8)
		 * yields 8 falsite ingots for 1 emerald, with 8 uses and 8 experience.
		 */
		public MerchantOffer func_221182_a(Entity entity, @SuppressWarnings("unused") Random rand)
		{
			if (this.allowedDim == null || entity.field_70170_p.func_234923_W_().func_240901_a_().equals(this.allowedDim))
				return new MerchantOffer(new ItemStack(this.itemGiven1.func_77973_b(), this.itemGiven1Count), new ItemStack(this.itemSold.func_77973_b(), this.soldItemCount), this.maxUses, this.givenXP, this.priceMultiplier);
			else
				return null;
		}

		/**
		 * By default the trader takes one emerald and gives one unit of the default result item,
		 * with 12 uses, 3 experience and no dimension limit. Each setter overwrites its values and
		 * returns this builder.
		 */
		public static class Builder
		{
			private Item itemGiven1 = SkiesVillagerTrades.EMERALD;
			private int itemGiven1Count = 1;
			private Item itemSold = Items.field_151025_P;
			private int itemSoldCount = 1;
			private int maxUses = 12;
			private int givenXP = 3;
			private ResourceLocation allowedDim = null;

			/**
			 * Sets what the trader receives. It accepts blocks as well as items because it
			 * resolves through IItemProvider.
			 */
			public SkiesVillagerTrades.SingleTrade.Builder item(IItemProvider i, int count)
			{
				this.itemGiven1 = i.func_199767_j();
				this.itemGiven1Count = count;
				return this;
			}

			/**
			 * Sets what the trader hands out, for example result(EMERALD, 6) for a trade where the
			 * trader buys.
			 */
			public SkiesVillagerTrades.SingleTrade.Builder result(IItemProvider i, int count)
			{
				this.itemSold = i.func_199767_j();
				this.itemSoldCount = count;
				return this;
			}
			public SkiesVillagerTrades.SingleTrade.Builder maxUses(int maxUses)
			{
				this.maxUses = maxUses;
				return this;
			}
			public SkiesVillagerTrades.SingleTrade.Builder givenXP(int givenXp)
			{
				this.givenXP = givenXp;
				return this;
			}

			public SkiesVillagerTrades.SingleTrade.Builder allowedDim(ResourceLocation dim)
			{
				this.allowedDim = dim;
				return this;
			}

			/**
			 * Each call returns a separate SingleTrade built from the builder's current state.
			 */
			public SkiesVillagerTrades.SingleTrade build()
			{
				return new SkiesVillagerTrades.SingleTrade(this.itemGiven1, this.itemGiven1Count, this.itemSold, this.itemSoldCount, this.maxUses, this.givenXP, this.allowedDim);
			}
		}
	}

	/**
	 * Hands the offer on to the trade of the trader's dimension.
	 */
	static class DimensionTrade implements VillagerTrades.ITrade
	{
		private final VillagerTrades.ITrade everbrightTrade;
		private final VillagerTrades.ITrade everdawnTrade;

		public DimensionTrade(VillagerTrades.ITrade everbrightTrade, VillagerTrades.ITrade everdawnTrade)
		{
			this.everbrightTrade = everbrightTrade;
			this.everdawnTrade = everdawnTrade;
		}

		@Nullable
		public MerchantOffer func_221182_a(Entity trader, Random rand)
		{
			if (trader.field_70170_p.func_234923_W_() == SkiesDimensions.everbrightKey())
				return this.everbrightTrade.func_221182_a(trader, rand);
			else if (trader.field_70170_p.func_234923_W_() == SkiesDimensions.everdawnKey())
				return this.everdawnTrade.func_221182_a(trader, rand);
			return null;
		}
	}

	/**
	 * Sells a filled map marking a position of one structure, found from the trader's position.
	 * The price is emeralds plus one extra item. It yields no offer when no position is found or
	 * the trader is not in a ServerWorld.
	 */
	static class EmeraldForMapTrade implements VillagerTrades.ITrade
	{
		/**
		 * Number of emeralds asked, which form the offer's first input.
		 */
		private final int count;
		private final Structure<?> structureName;
		private final MapDecoration.Type mapDecorationType;
		private final int maxUses;
		private final int xpValue;

		public EmeraldForMapTrade(int count, Structure<?> structureName, MapDecoration.Type mapDecorationType, int maxUses, int xpValue)
		{
			this.count = count;
			this.structureName = structureName;
			this.mapDecorationType = mapDecorationType;
			this.maxUses = maxUses;
			this.xpValue = xpValue;
		}
		@Nullable
		public MerchantOffer func_221182_a(Entity trader, Random rand)
		{
			// The structure lookup and map creation need a ServerWorld; on any other world the
			// trade returns null.
			if (!(trader.field_70170_p instanceof ServerWorld))
				return null;
			else
			{
				ServerWorld serverworld = (ServerWorld) trader.field_70170_p;
				// Looks up a position of the stored structure from the trader's block position,
				// passing 100 and true as the remaining arguments. A null result means none was
				// found, and no offer is made.
				BlockPos blockpos = serverworld.func_241117_a_(this.structureName, trader.func_233580_cy_(), 100, true);
				if (blockpos != null)
				{
					// Creates the map stack from two coordinates of the found position, with the
					// byte 2 and two true flags as further arguments.
					ItemStack itemstack = FilledMapItem.func_195952_a(serverworld, blockpos.func_177958_n(), blockpos.func_177952_p(), (byte) 2, true, true);
					FilledMapItem.func_226642_a_(serverworld, itemstack);
					// Adds a decoration with id "+" at the found position using the configured
					// type: RED_X for the dungeon offers, TARGET_POINT for the bunker.
					MapData.func_191094_a(itemstack, blockpos, "+", this.mapDecorationType);
					// The display name is a translation key built from the string returned by the
					// structure's func_143025_a. Lowercasing with Locale.ROOT keeps the key the
					// same whatever the system locale; a returned "Bunker" gives
					// "filled_map.bunker".
					itemstack.func_200302_a(new TranslationTextComponent("filled_map." + this.structureName.func_143025_a().toLowerCase(Locale.ROOT)));
					// Uses price multiplier 0.2, four times the 0.05 of the simple trades, with no
					// dimension check beyond the world type.
					return new MerchantOffer(new ItemStack(Items.field_151166_bC, this.count), new ItemStack(Items.field_151111_aL), itemstack, this.maxUses, this.xpValue, 0.2F);
				}
				else
					return null;
			}
		}
	}

	/**
	 * Sells the configured tool item. Before it is offered, the stack gets a stick matched to the
	 * dimension, the falsite treatment and, when the level is positive, a random enchantment. The
	 * price is emeralds plus one unit of the material.
	 */
	static class ToolWithFalsiteTrade implements VillagerTrades.ITrade
	{
		private final int count;
		private final Item toolMaterial;
		private final Item toolItem;
		private final int maxUses;
		private final int xpValue;
		/**
		 * Level handed to EnchantmentHelper; 0 or below skips enchanting entirely.
		 */
		private final int enchantLevel;

		public ToolWithFalsiteTrade(int emeraldCount, Item toolMaterial, Item toolItem, int maxUses, int xpValue, int enchantLevel)
		{
			this.count = emeraldCount;
			this.toolMaterial = toolMaterial;
			this.toolItem = toolItem;
			this.maxUses = maxUses;
			this.xpValue = xpValue;
			this.enchantLevel = enchantLevel;
		}
		/**
		 * Constructor for unenchanted tools; it stores 0 as the enchant level.
		 */
		public ToolWithFalsiteTrade(int emeraldCount, Item toolMaterial, Item toolItem, int maxUses, int xpValue)
		{
			this(emeraldCount, toolMaterial, toolItem, maxUses, xpValue, 0);
		}
		/**
		 * Builds a new tool stack on every call, so each generated offer gets its own random stick
		 * and enchantment.
		 */
		@Nullable
		public MerchantOffer func_221182_a(Entity trader, Random rand)
		{
			ItemStack itemstack = new ItemStack(this.toolItem);
			// The tool's handle is picked from the sticks of the trader's dimension
			List<Item> stickList = trader.field_70170_p.func_234923_W_().equals(SkiesDimensions.everbrightKey()) ? SkiesVillagerTrades.EVERBRIGHT_STICKS : trader.field_70170_p.func_234923_W_().equals(SkiesDimensions.everdawnKey()) ? SkiesVillagerTrades.EVERDAWN_STICKS : Lists.newArrayList(Items.field_151055_y);
			// Picks uniformly from the chosen list. None of the three lists is empty, so nextInt
			// never receives zero, and the one-element fallback always yields index 0.
			ToolUtils.setStickType(itemstack, stickList.get(rand.nextInt(stickList.size())));
			// Runs after the stick is set and before enchanting, so any enchantment is added to
			// the already treated stack.
			IFalsiteItem.applyFalsite(itemstack);
			// Diopside passes 12 and horizonite passes 5, while the level 1 and 2 shovels store 0
			// and skip this call.
			if (enchantLevel > 0)
				EnchantmentHelper.func_77504_a(rand, itemstack, this.enchantLevel, false);
			// The trader takes count emeralds plus a single unit of the material and sells the
			// tool stack built above.
			return new MerchantOffer(new ItemStack(Items.field_151166_bC, this.count), new ItemStack(this.toolMaterial), itemstack, this.maxUses, this.xpValue, 0.2F);
		}
	}

	/**
	 * The trader takes 32 sticks matched to the dimension and pays a set number of falsite ingots.
	 */
	static class StickForFalsiteTrade implements VillagerTrades.ITrade
	{
		private final int count;
		private final int maxUses;
		private final int xpValue;

		public StickForFalsiteTrade(int falsiteCount, int maxUses, int xpValue)
		{
			this.count = falsiteCount;
			this.maxUses = maxUses;
			this.xpValue = xpValue;
		}
		@Nullable
		public MerchantOffer func_221182_a(Entity trader, Random rand)
		{
			// Same stick choice as ToolWithFalsiteTrade, so the two must be changed together.
			// Dimensions other than Everbright and Everdawn get a new one-element list on each
			// call.
			List<Item> stickList = trader.field_70170_p.func_234923_W_().equals(SkiesDimensions.everbrightKey()) ? SkiesVillagerTrades.EVERBRIGHT_STICKS : trader.field_70170_p.func_234923_W_().equals(SkiesDimensions.everdawnKey()) ? SkiesVillagerTrades.EVERDAWN_STICKS : Lists.newArrayList(Items.field_151055_y);
			// The stick is drawn once per offer, so all 32 requested are one stick type. With the
			// Shoveler values (1, 5, 10), this asks 32 sticks for one falsite ingot, with 5 uses,
			// 10 experience and multiplier 0.2.
			return new MerchantOffer(new ItemStack(stickList.get(rand.nextInt(stickList.size())), 32), new ItemStack(SkiesItems.falsite_ingot, this.count), this.maxUses, this.xpValue, 0.2F);
		}
	}
}
