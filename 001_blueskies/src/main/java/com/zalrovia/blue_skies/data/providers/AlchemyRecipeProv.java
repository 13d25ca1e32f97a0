/*
 * Builds the full set of alchemy recipes as a map from ResourceLocation to AlchemyRecipe, which
 * gatherData() returns to the SkiesDataProvider base set up with AlchemyRecipe.getDirectory().
 * TransmuteRecipe entries group items, tags or both into one interchangeable set. CatylistRecipe
 * entries pair an input item and a catalyst with a set of outputs. colored, coral and netherWood
 * build item names from a pattern, look each one up in the Forge item registry, and pass whatever
 * they find to the Set overload of transmute. Every helper keys its recipe by
 * BlueSkies.locate(name).
 */
package com.zalrovia.blue_skies.data.providers;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.data.objects.alchemy.AlchemyRecipe;
import com.zalrovia.blue_skies.data.objects.alchemy.CatylistRecipe;
import com.zalrovia.blue_skies.data.objects.alchemy.TransmuteRecipe;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.data.DataGenerator;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class AlchemyRecipeProv extends SkiesDataProvider<AlchemyRecipe>
{
	public AlchemyRecipeProv(DataGenerator generator)
	{
		super(generator, AlchemyRecipe.getDirectory());
	}
	
	@Override
	protected Map<ResourceLocation, AlchemyRecipe> gatherData()
	{
		// All helpers write into this one map, and Map.put replaces, so if two calls produce the
		// same key only the later recipe survives. HashMap keeps no order, so the order of calls
		// below matters only for such clashes.
		Map<ResourceLocation, AlchemyRecipe> registry = new HashMap<>();
		
		// Utility for transmuting items with the same forms
		transmute(registry, "banner", ItemTags.field_202901_n);
		// Tag-only groups go through the ITag overload, which copies the tag's elements into a
		// list.
		transmute(registry, "bed", ItemTags.field_219771_F);
        transmute(registry, "carpet", ItemTags.field_200035_e);
        // colored joins every DyeColor value to the name with an underscore and keeps only the
        // results found in the item registry.
        colored(registry, "concrete");
        colored(registry, "concrete_powder");
        transmute(registry, "dye", Tags.Items.DYES);
        colored(registry, "glazed_terracotta");
        transmute(registry, "stained_glass", Tags.Items.STAINED_GLASS);
        transmute(registry, "stained_glass_pane", Tags.Items.STAINED_GLASS_PANES);
        colored(registry, "terracotta");
        transmute(registry, "wool", ItemTags.field_199904_a);
        // coral fills the format with each of five coral kinds; for example "dead_%s_coral_fan"
        // with "tube" gives dead_tube_coral_fan, looked up under the default minecraft namespace.
        coral(registry, "coral_block", "%s_coral_block");
        coral(registry, "coral", "%s_coral");
        coral(registry, "coral_fan", "%s_coral_fan");
        coral(registry, "dead_coral_block", "dead_%s_coral_block");
        coral(registry, "dead_coral", "dead_%s_coral");
        coral(registry, "dead_coral_fan", "dead_%s_coral_fan");
        transmute(registry, "log", ItemTags.field_232912_o_);
        transmute(registry, "planks", ItemTags.field_199905_b);
        transmute(registry, "sapling", ItemTags.field_200037_g);
        // netherWood does the same with crimson and warped, so "stripped_%s_stem" becomes
        // stripped_crimson_stem and stripped_warped_stem.
        netherWood(registry, "stem", "%s_stem");
        netherWood(registry, "hyphae", "%s_hyphae");
        netherWood(registry, "stripped_stem", "stripped_%s_stem");
        netherWood(registry, "stripped_hyphae", "stripped_%s_hyphae");
		// Plain item and block lists use the varargs overload, which gathers them into a set, so a
		// repeated argument counts only once.
		transmute(registry, "iron", Items.field_151042_j, SkiesItems.ventium_ingot);
		transmute(registry, "dust", Items.field_151137_ax, Items.field_151114_aO);
		transmute(registry, "stone", Items.field_221574_b, Items.field_221575_c, Items.field_221579_g, Items.field_221577_e, SkiesBlocks.turquoise_stone, SkiesBlocks.lunar_stone, SkiesBlocks.taratite, SkiesBlocks.umber, SkiesBlocks.rimestone, SkiesBlocks.cinderstone);
		transmute(registry, "cobblestone", Items.field_221585_m, SkiesBlocks.turquoise_cobblestone, SkiesBlocks.lunar_cobblestone);
		transmute(registry, "nether_stone", Items.field_221691_cH, Items.field_234777_rA_);
		transmute(registry, "dirt", Items.field_221582_j, Items.field_221583_k, SkiesBlocks.turquoise_dirt, SkiesBlocks.coarse_turquoise_dirt, SkiesBlocks.lunar_dirt, SkiesBlocks.coarse_lunar_dirt);
		transmute(registry, "grass_block", Items.field_221581_i, SkiesBlocks.turquoise_grass_block, SkiesBlocks.lunar_grass_block, SkiesBlocks.turquoise_cherry_grass_block, SkiesBlocks.lunar_cherry_grass_block);
		transmute(registry, "grass", Items.field_221674_ay, SkiesBlocks.turquoise_grass, SkiesBlocks.lunar_grass, SkiesBlocks.cherry_grass);
		// A tag followed by items picks the mixed overload: the items go in as a set and the tag's
		// contents as a separate list.
		transmute(registry, "sand", Tags.Items.SAND, SkiesBlocks.midnight_sand, SkiesBlocks.crystal_sand);
		transmute(registry, "glass", Tags.Items.GLASS_COLORLESS, SkiesBlocks.midnight_glass, SkiesBlocks.crystal_glass);
		transmute(registry, "glass_pane", Tags.Items.GLASS_PANES_COLORLESS, SkiesBlocks.midnight_glass_pane, SkiesBlocks.crystal_glass_pane);
		transmute(registry, "soul_sand", Items.field_221693_cI, Items.field_234734_dm_);
		transmute(registry, "gourd", Items.field_221794_dg, Items.field_221687_cF);
		transmute(registry, "coal", ItemTags.field_219775_L);
		transmute(registry, "cobweb", Items.field_221672_ax, SkiesBlocks.spider_webbing);
		transmute(registry, "vine", SkiesItemTags.VINES, Items.field_221796_dh);
		transmute(registry, "nether_vine", Items.field_234718_bB_, Items.field_234719_bC_);
		transmute(registry, "lily_pad", Items.field_221816_dr, SkiesBlocks.chilled_lily_pad, SkiesBlocks.moonlit_water_lily);
		transmute(registry, "mushroom", Items.field_221694_bi, Items.field_221692_bh);
		transmute(registry, "brick", Items.field_151118_aC, Items.field_196154_dH);
		transmute(registry, "bricks", Items.field_221647_bL, Items.field_221818_ds);
		transmute(registry, "dripstone", SkiesBlocks.turquoise_dripstone, SkiesBlocks.lunar_dripstone);
		transmute(registry, "crystal", SkiesBlocks.moonstone_crystal, SkiesBlocks.sunstone_crystal);
		transmute(registry, "nether_fungus", Items.field_234722_bw_, Items.field_234723_bx_);
		transmute(registry, "nether_roots", Items.field_234724_by_, Items.field_234725_bz_, Items.field_234717_bA_);
		transmute(registry, "nylium", Items.field_234767_m_, Items.field_234768_n_);
		transmute(registry, "wart_block", Items.field_221960_gl, Items.field_234751_hk_);
		transmute(registry, "dungeon_stone", SkiesBlocks.blinding_stone, SkiesBlocks.nature_stone, SkiesBlocks.poison_stone);
		
		// Items which require a catalist in order to transmute
		catylist(registry, "horizonite_from_iron", Items.field_151042_j, Items.field_151072_bj, SkiesItems.horizonite_ingot);
		// catylist takes the input, then the catalyst, then any number of outputs. Each call here
		// passes one output; with none, the output set would be empty.
		catylist(registry, "falsite_from_iron", Items.field_151042_j, SkiesItems.soul_fragment, SkiesItems.falsite_ingot);
		catylist(registry, "netherrack_from_stone", Items.field_221574_b, Items.field_151075_bm, Items.field_221691_cH);
		catylist(registry, "end_stone_from_stone", Items.field_221574_b, Items.field_185161_cS, Items.field_221828_dx);
		catylist(registry, "grass_block_from_dirt", Items.field_221582_j, Items.field_196106_bc, Items.field_221581_i);
		catylist(registry, "turquoise_grass_block_from_dirt", SkiesBlocks.turquoise_dirt, Items.field_196106_bc, SkiesBlocks.turquoise_grass_block);
		catylist(registry, "lunar_grass_block_from_dirt", SkiesBlocks.lunar_dirt, Items.field_196106_bc, SkiesBlocks.lunar_grass_block);
		catylist(registry, "crimson_nylium_from_netherrack", Items.field_221691_cH, Items.field_234722_bw_, Items.field_234767_m_);
		catylist(registry, "warped_nylium_from_netherrack", Items.field_221691_cH, Items.field_234723_bx_, Items.field_234768_n_);
		catylist(registry, "lunar_mud_from_dirt", SkiesBlocks.lunar_dirt, Items.field_151123_aH, SkiesBlocks.lunar_mud);
		catylist(registry, "soul_sand_from_sand", Items.field_221548_A, SkiesItems.soul_fragment, Items.field_221693_cI);
		catylist(registry, "soul_soil_from_dirt", Items.field_221582_j, SkiesItems.soul_fragment, Items.field_234734_dm_);
		// Mod dungeon stone
		catylist(registry, "blinding_stone_from_ethereal_arc", SkiesBlocks.turquoise_stone, SkiesItems.ethereal_arc, SkiesBlocks.blinding_stone);
		// Two recipes may share an output as long as their names differ, because the map is keyed
		// by name; blinding stone is reachable from two inputs this way.
		catylist(registry, "blinding_stone_from_dusk_arc", SkiesBlocks.lunar_stone, SkiesItems.dusk_arc, SkiesBlocks.blinding_stone);
		catylist(registry, "nature_stone_from_arc", SkiesBlocks.turquoise_stone, SkiesItems.nature_arc, SkiesBlocks.nature_stone);
		catylist(registry, "poison_stone_from_arc", SkiesBlocks.lunar_stone, SkiesItems.poison_arc, SkiesBlocks.poison_stone);
		
		catylist(registry, "gold_lol", Items.field_234759_km_, Items.field_151068_bn, Items.field_151043_k);
		
		return registry;
	}
	
	private static void transmute(Map<ResourceLocation, AlchemyRecipe> registry, String name, Set<IItemProvider> items)
	{
		// Converts each provider through func_199767_j and collects the results into a set; an
		// empty set still puts a recipe into the map.
		registry.put(BlueSkies.locate(name), new TransmuteRecipe(items.stream().map(IItemProvider::func_199767_j).collect(Collectors.toSet()), false));
	}
	
	private static void transmute(Map<ResourceLocation, AlchemyRecipe> registry, String name, IItemProvider... items)
	{
		// Dedupes the varargs into a set and defers to the Set overload.
		transmute(registry, name, Arrays.stream(items).collect(Collectors.toSet()));
	}
	
	private static void transmute(Map<ResourceLocation, AlchemyRecipe> registry, String name, ITag<Item> tag)
	{
		// The tag's elements are copied into a list here, at the time the data is gathered.
		registry.put(BlueSkies.locate(name), new TransmuteRecipe(Lists.newArrayList(tag), false));
	}
	
	private static void transmute(Map<ResourceLocation, AlchemyRecipe> registry, String name, ITag<Item> tag, IItemProvider... items)
	{
		// Items and tag contents are passed as two separate arguments; nothing here merges or
		// dedupes between them.
		registry.put(BlueSkies.locate(name), new TransmuteRecipe(Arrays.stream(items).map(IItemProvider::func_199767_j).collect(Collectors.toSet()), Lists.newArrayList(tag), false));
	}
	
	private static void catylist(Map<ResourceLocation, AlchemyRecipe> registry, String name, IItemProvider input, IItemProvider catylist, IItemProvider... items)
	{
		// Input and catalyst are each converted once; the outputs are converted and collected into
		// a set.
		registry.put(BlueSkies.locate(name), new CatylistRecipe(input.func_199767_j(), catylist.func_199767_j(), Arrays.stream(items).map(IItemProvider::func_199767_j).collect(Collectors.toSet()), false));
	}
	
	private static void colored(Map<ResourceLocation, AlchemyRecipe> registry, String name)
	{
		Set<IItemProvider> items = new HashSet<>();
		for (DyeColor color : DyeColor.values())
		{
			// No namespace is given, so the name resolves under minecraft.
			ResourceLocation itemName = new ResourceLocation(color.func_176610_l() + "_" + name);
        	// A name missing from the registry is skipped after a warning instead of failing, so
        	// the group simply ends up smaller.
        	if (ForgeRegistries.ITEMS.containsKey(itemName))
        	{
        		items.add(ForgeRegistries.ITEMS.getValue(itemName));
        	}
        	else
        	{
        		LOGGER.warn("No item exists for {}", itemName.toString());
        	}
		}
		
		// Runs even if nothing was found, which registers a recipe with an empty set.
		transmute(registry, name, items);
	}
	
	private static void coral(Map<ResourceLocation, AlchemyRecipe> registry, String name, String format)
	{
		Set<IItemProvider> items = new HashSet<>();
		for (String coral : Arrays.asList("tube", "brain", "bubble", "fire", "horn"))
        {
        	// For example, format "%s_coral" with "brain" yields minecraft:brain_coral.
        	ResourceLocation itemName = new ResourceLocation(String.format(format, coral));
        	if (ForgeRegistries.ITEMS.containsKey(itemName))
        	{
        		items.add(ForgeRegistries.ITEMS.getValue(itemName));
        	}
        	else
        	{
        		LOGGER.warn("No item exists for {}", itemName.toString());
        	}
        }
		
		transmute(registry, name, items);
	}
	
	private static void netherWood(Map<ResourceLocation, AlchemyRecipe> registry, String name, String format)
	{
		Set<IItemProvider> items = new HashSet<>();
		for (String coral : Arrays.asList("crimson", "warped"))
        {
        	// Uses the same lookup and skip-with-warning pattern as coral, over the two nether
        	// wood kinds.
        	ResourceLocation itemName = new ResourceLocation(String.format(format, coral));
        	if (ForgeRegistries.ITEMS.containsKey(itemName))
        	{
        		items.add(ForgeRegistries.ITEMS.getValue(itemName));
        	}
        	else
        	{
        		LOGGER.warn("No item exists for {}", itemName.toString());
        	}
        }
		
		transmute(registry, name, items);
	}
}
