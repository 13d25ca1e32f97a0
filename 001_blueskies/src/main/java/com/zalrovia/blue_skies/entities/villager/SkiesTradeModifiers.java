/*
 * Rewrites the trade offers a villager already has, swapping vanilla items for this mod's items
 * according to the villager's profession and whether it stands in the Everbright or the Everdawn
 * dimension. Villagers elsewhere, or whose type is not in SKIES_TYPES, are left as they are. Each
 * offer goes through a chain of replace calls; each call checks the offer's first cost, second
 * cost and result against one vanilla item and, on a match, installs the new stack with the old
 * count and, for results, the old enchantments. Tool replacements get a stick type that also
 * depends on the dimension.
 */
package com.zalrovia.blue_skies.entities.villager;

import com.zalrovia.blue_skies.items.util.FoodPrepUtils;
import com.zalrovia.blue_skies.items.util.ToolUtils;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesVillagers;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class SkiesTradeModifiers
{
	/**
	 * Offers whose items match none of the pairs listed for the profession keep their vanilla
	 * contents; professions without a branch are not changed at all.
	 */
	public static void replaceOffers(Villager villager)
	{
		boolean everbright = villager.level().dimension() == SkiesDimensions.everbrightKey();
		boolean everdawn = villager.level().dimension() == SkiesDimensions.everdawnKey();
		if ((!everbright && !everdawn) || !SkiesVillagers.SKIES_TYPES.contains(villager.getVillagerData().getType()))
			return;
		// stick is used for weaponsmith tools and strongStick for toolsmith tools; each dimension
		// has its own pair.
		Item stick = everbright ? SkiesItems.bluebright_stick : SkiesItems.lunar_stick;
		Item strongStick = everbright ? SkiesItems.frostbright_stick : SkiesItems.maple_stick;
		VillagerProfession prof = villager.getVillagerData().getProfession();

		// The lambda runs once per offer, so every new ItemStack built below is a fresh stack for
		// that offer.
		villager.getOffers().forEach(offer ->
		{
			// A replace call touches only slots holding its old item, so an offer that matches
			// none of a branch's pairs passes through unchanged.
			if (prof == VillagerProfession.FARMER)
			{
				replace(offer, Items.WHEAT, everbright ? SkiesItems.pine_fruit : SkiesItems.scalefruit);
				replace(offer, Items.POTATO, SkiesItems.winter_leaves);
				replace(offer, Items.CARROT, SkiesItems.fiery_beans);
				replace(offer, Items.BEETROOT, SkiesItems.solnut);
				replace(offer, Items.BREAD, SkiesItems.cryo_root);
				replace(offer, Items.MELON, everbright ? SkiesItems.brewberry : SkiesItems.crescent_fruit);
				replace(offer, Items.CAKE, SkiesBlocks.comet_berry_pie);
			}
			else if (prof == VillagerProfession.FISHERMAN)
			{
				// Everbright and Everdawn fishermen swap a different set of fish, and only
				// Everdawn replaces plain and cooked cod.
				if (everbright)
				{
					replace(offer, Items.SALMON, SkiesItems.municipal_monkfish);
					replace(offer, Items.COOKED_SALMON, SkiesItems.cooked_municipal_monkfish);
					replace(offer, Items.TROPICAL_FISH, SkiesItems.grittle_flatfish);
					replace(offer, Items.COD_BUCKET, SkiesItems.ventium_municipal_monkfish_bucket);
				}
				else
				{
					replace(offer, Items.COD, SkiesItems.charscale_moki);
					replace(offer, Items.COOKED_COD, SkiesItems.cooked_charscale_moki);
					replace(offer, Items.COD_BUCKET, SkiesItems.ventium_charscale_moki_bucket);
					replace(offer, Items.SALMON, SkiesItems.horizofin_tunid);
					replace(offer, Items.COOKED_SALMON, SkiesItems.cooked_horizofin_tunid);
				}
			}
			else if (prof == VillagerProfession.CARTOGRAPHER)
			{
				replace(offer, Blocks.GLASS_PANE, everbright ? SkiesBlocks.midnight_glass_pane : SkiesBlocks.crystal_glass_pane);
			}
			else if (prof == VillagerProfession.LIBRARIAN)
			{
				replace(offer, Blocks.BOOKSHELF, everbright ? SkiesBlocks.bluebright_bookshelf : SkiesBlocks.lunar_bookshelf);
			}
			else if (prof == VillagerProfession.FLETCHER)
			{
				replace(offer, Items.STICK, everbright ? SkiesItems.bluebright_stick : SkiesItems.lunar_stick);
			}
			else if (prof == VillagerProfession.MASON)
			{
				replace(offer, Items.BRICK, everbright ? SkiesBlocks.turquoise_stonebrick : SkiesBlocks.lunar_stonebrick);
				replace(offer, Items.GRANITE, everbright ? SkiesBlocks.taratite : SkiesBlocks.umber);
				replace(offer, Items.POLISHED_GRANITE, everbright ? SkiesBlocks.polished_taratite : SkiesBlocks.polished_umber);
				replace(offer, Items.DIORITE, everbright ? SkiesBlocks.rimestone : SkiesBlocks.cinderstone);
				replace(offer, Items.POLISHED_DIORITE, everbright ? SkiesBlocks.polished_taratite : SkiesBlocks.polished_cinderstone);
				replace(offer, Items.ANDESITE, SkiesBlocks.brumble);
				replace(offer, Items.POLISHED_ANDESITE, SkiesBlocks.polished_brumble);
				replace(offer, Items.STONE, everbright ? SkiesBlocks.turquoise_stone : SkiesBlocks.lunar_stone);
				replace(offer, Items.CHISELED_STONE_BRICKS, everbright ? SkiesBlocks.chiseled_turquoise_stonebrick : SkiesBlocks.chiseled_lunar_stonebrick);
			}
			else if (prof == VillagerProfession.BUTCHER)
			{
				replace(offer, Items.CHICKEN, SkiesItems.monitor_tail);
				replace(offer, Items.PORKCHOP, SkiesItems.venison);
				replace(offer, Items.RABBIT, SkiesItems.grittle_flatfish);

				// Four ingredient lists for the prepared food that stands in for rabbit stew; one
				// list is picked at random with the villager's own random source.
				List<List<ItemLike>> recipes = List.of(
						List.of(SkiesItems.brewberry, SkiesBlocks.midday_bayhop, SkiesBlocks.midday_bayhop, SkiesItems.cooked_municipal_monkfish, SkiesItems.cooked_grittle_flatfish),
						List.of(SkiesItems.brewberry, SkiesBlocks.camellia, SkiesBlocks.camellia, SkiesItems.winter_leaves, SkiesItems.comet_berries),
						List.of(SkiesItems.brewberry, SkiesBlocks.blaze_bud, SkiesBlocks.blaze_bud, SkiesBlocks.blaze_bud, SkiesItems.fiery_beans),
						List.of(SkiesItems.cooked_monitor_tail, SkiesItems.cooked_carabeef, SkiesItems.cooked_venison, SkiesItems.cooked_municipal_monkfish, Items.COOKED_MUTTON));

				// The random pick is made again for each of the butcher's offers, even those
				// without stew. Passing 2 as the cost modifier raises the first cost of an offer
				// that sells stew by 2, for example 1 emerald becomes 3.
				replace(offer, Items.RABBIT_STEW, FoodPrepUtils.createFoodFromItems((List) Util.getRandom(recipes, villager.getRandom())), 2);
				replace(offer, Items.COOKED_CHICKEN, SkiesItems.cooked_monitor_tail);
				replace(offer, Items.COOKED_PORKCHOP, SkiesItems.cooked_venison);
				replace(offer, Items.BEEF, SkiesItems.carabeef);
				replace(offer, Items.SWEET_BERRIES, SkiesItems.brewberry);
			}
			else if (prof == VillagerProfession.SHEPHERD)
			{
				replace(offer, Items.SHEARS, SkiesItems.ventium_shears);
			}
			else if (prof == VillagerProfession.ARMORER)
			{
				// Armorer, weaponsmith and toolsmith share the same coal substitute for the
				// current dimension.
				replace(offer, Items.COAL, everbright ? SkiesBlocks.snowcap_mushroom : SkiesBlocks.sunstone_crystal);
				replace(offer, Items.IRON_INGOT, everbright ? SkiesItems.ventium_ingot : SkiesItems.horizonite_ingot);
				replace(offer, Items.DIAMOND, SkiesItems.diopside_gem);
				replace(offer, Items.LAVA_BUCKET, SkiesItems.ventium_lava_bucket);
				replace(offer, Items.IRON_HELMET, SkiesItems.aquite_helmet);
				replace(offer, Items.IRON_CHESTPLATE, SkiesItems.aquite_chestplate);
				replace(offer, Items.IRON_LEGGINGS, SkiesItems.aquite_leggings);
				replace(offer, Items.IRON_BOOTS, SkiesItems.aquite_boots);
				replace(offer, Items.SHIELD, SkiesItems.moonstone_shield);
				replace(offer, Items.DIAMOND_HELMET, SkiesItems.diopside_helmet);
				replace(offer, Items.DIAMOND_CHESTPLATE, SkiesItems.diopside_chestplate);
				replace(offer, Items.DIAMOND_LEGGINGS, SkiesItems.diopside_leggings);
				replace(offer, Items.DIAMOND_BOOTS, SkiesItems.diopside_boots);
			}
			else if (prof == VillagerProfession.WEAPONSMITH)
			{
				replace(offer, Items.COAL, everbright ? SkiesBlocks.snowcap_mushroom : SkiesBlocks.sunstone_crystal);
				replace(offer, Items.IRON_INGOT, SkiesItems.aquite);
				replace(offer, Items.DIAMOND, SkiesItems.charoite);
				// Each weapon is built as a new stack and given the Everbright or Everdawn stick
				// type before it replaces the vanilla result.
				replace(offer, Items.IRON_SWORD, ToolUtils.setStickType(new ItemStack(SkiesItems.aquite_sword), stick));
				replace(offer, Items.IRON_AXE, ToolUtils.setStickType(new ItemStack(SkiesItems.aquite_axe), stick));
				replace(offer, Items.DIAMOND_SWORD, ToolUtils.setStickType(new ItemStack(SkiesItems.charoite_sword), stick));
				replace(offer, Items.DIAMOND_AXE, ToolUtils.setStickType(new ItemStack(SkiesItems.charoite_axe), stick));
			}
			else if (prof == VillagerProfession.TOOLSMITH)
			{
				replace(offer, Items.COAL, everbright ? SkiesBlocks.snowcap_mushroom : SkiesBlocks.sunstone_crystal);
				replace(offer, Items.IRON_INGOT, SkiesItems.aquite);
				replace(offer, Items.DIAMOND, SkiesItems.diopside_gem);
				// Stone tools take both their material and their strongStick from the dimension.
				replace(offer, Items.STONE_SWORD, ToolUtils.setStickType(new ItemStack(everbright ? SkiesItems.turquoise_stone_sword : SkiesItems.lunar_stone_sword), strongStick));
				replace(offer, Items.STONE_PICKAXE, ToolUtils.setStickType(new ItemStack(everbright ? SkiesItems.turquoise_stone_pickaxe : SkiesItems.lunar_stone_pickaxe), strongStick));
				replace(offer, Items.STONE_AXE, ToolUtils.setStickType(new ItemStack(everbright ? SkiesItems.turquoise_stone_axe : SkiesItems.lunar_stone_axe), strongStick));
				replace(offer, Items.STONE_SHOVEL, ToolUtils.setStickType(new ItemStack(everbright ? SkiesItems.turquoise_stone_shovel : SkiesItems.lunar_stone_shovel), strongStick));
				replace(offer, Items.STONE_HOE, ToolUtils.setStickType(new ItemStack(everbright ? SkiesItems.turquoise_stone_hoe : SkiesItems.lunar_stone_hoe), strongStick));

				// Iron and diamond tools map to the same aquite and diopside items in both
				// dimensions and differ only by strongStick.
				replace(offer, Items.IRON_AXE, ToolUtils.setStickType(new ItemStack(SkiesItems.aquite_axe), strongStick));
				replace(offer, Items.IRON_SHOVEL, ToolUtils.setStickType(new ItemStack(SkiesItems.aquite_shovel), strongStick));
				replace(offer, Items.IRON_PICKAXE, ToolUtils.setStickType(new ItemStack(SkiesItems.aquite_pickaxe), strongStick));
				replace(offer, Items.DIAMOND_HOE, ToolUtils.setStickType(new ItemStack(SkiesItems.diopside_hoe), strongStick));
				replace(offer, Items.DIAMOND_AXE, ToolUtils.setStickType(new ItemStack(SkiesItems.diopside_axe), strongStick));
				replace(offer, Items.DIAMOND_SHOVEL, ToolUtils.setStickType(new ItemStack(SkiesItems.diopside_shovel), strongStick));
				replace(offer, Items.DIAMOND_PICKAXE, ToolUtils.setStickType(new ItemStack(SkiesItems.diopside_pickaxe), strongStick));
			}
		});
	}

	private static void replace(MerchantOffer offer, ItemLike oldItem, ItemLike newItem)
	{
		// Wraps the new item in a single stack with no cost change; the counts are copied over by
		// the four-argument form.
		replace(offer, oldItem.asItem(), new ItemStack(newItem), 0);
	}

	private static void replace(MerchantOffer offer, ItemLike oldItem, ItemLike newItem, int aCostMod)
	{
		// Same wrapping, but passes the cost modifier on for offers that need a price change.
		replace(offer, oldItem.asItem(), new ItemStack(newItem), aCostMod);
	}

	private static void replace(MerchantOffer offer, ItemLike oldItem, ItemStack newItem)
	{
		// For stacks that already carry data, such as tools with a stick type set, with no cost
		// change.
		replace(offer, oldItem.asItem(), newItem, 0);
	}

	/**
	 * Checks the three trade slots one after another against the old item; the same newItem stack
	 * goes into every slot that matches.
	 */
	private static void replace(MerchantOffer offer, ItemLike oldItem, ItemStack newItem, int aCostMod)
	{
		ItemStack costA = offer.getCostA();
		if (!costA.isEmpty())
		{
			// When the first cost is the old item, it becomes the new item with the count raised
			// by aCostMod, so 3 old items with a modifier of 2 become 5 new ones; when only the
			// result is the old item and the modifier is positive, the existing first cost grows
			// by the modifier instead.
			if (costA.getItem() == oldItem.asItem())
			{
				newItem.setCount(costA.getCount() + aCostMod);
				offer.baseCostA = newItem;
			} else if (aCostMod > 0 && offer.getResult().getItem() == oldItem.asItem())
				offer.baseCostA.setCount(costA.getCount() + aCostMod);
		}

		ItemStack costB = offer.getCostB();
		// The second cost keeps its original count, and the cost modifier never applies to it.
		if (!costB.isEmpty() && costB.getItem() == oldItem.asItem())
		{
			newItem.setCount(costB.getCount());
			offer.costB = newItem;
		}

		ItemStack result = offer.getResult();
		// The result keeps its count, and each enchantment on the old result is applied to the new
		// stack with its level, so an enchanted iron chestplate becomes an equally enchanted
		// aquite chestplate.
		if (!result.isEmpty() && result.getItem() == oldItem.asItem())
		{
			newItem.setCount(result.getCount());
			EnchantmentHelper.getEnchantments(result).forEach(newItem::enchant);
			offer.result = newItem;
		}
	}
}
