/*
 * Defines the common shape of alchemy recipes and a lookup of recipe types. Each recipe carries an
 * override flag and a type id. It can report results for a pair of stacks, list every input/output
 * triple, and convert to and from JSON and NBT. Types maps each type id to a prototype instance.
 * parse reads only the type key and returns that prototype, so callers must then call fromJson or
 * fromNbt on it to build the real recipe.
 */
package com.zalrovia.blue_skies.data.objects.alchemy;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.managers.SkiesDataManager;
import com.zalrovia.blue_skies.data.objects.IToJson;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.tuple.ImmutableTriple;

public abstract class AlchemyRecipe implements IToJson<AlchemyRecipe>
{
	protected static final String OVERRIDE_KEY = "override";
	protected static final String TYPE_KEY = "type";

	/**
	 * Subclasses read this from the override key in fromJson, and it defaults to false when the
	 * key is absent.
	 */
	public final boolean shouldOverride;
	public final ResourceLocation type;

	public AlchemyRecipe(boolean shouldOverride, ResourceLocation type)
	{
		this.shouldOverride = shouldOverride;
		this.type = type;
	}

	public abstract void addResults(Set<Item> items);

	public abstract Set<Item> getResults(ItemStack inputA, ItemStack inputB);

	public abstract Set<Item> getResults();

	/**
	 * For items of the newer class: the results for one of each item, as a list. An item not of
	 * the older class counts as an empty stack.
	 */
	public List<net.minecraft.world.item.Item> getResults(net.minecraft.world.item.Item inputA, net.minecraft.world.item.Item inputB)
	{
		return new java.util.ArrayList<>(this.getResults(stackOf(inputA), stackOf(inputB)));
	}

	/**
	 * One of the item as a stack of the older class, or the empty stack when the item is not of
	 * that class.
	 */
	public static ItemStack stackOf(net.minecraft.world.item.Item item)
	{
		return item instanceof Item ? new ItemStack((Item) item) : ItemStack.field_190927_a;
	}

	public abstract List<ImmutableTriple<ItemStack, ItemStack, ItemStack>> getAllCombinations();

	public abstract boolean matches(ItemStack itemA, ItemStack itemB);

	public abstract AlchemyRecipe fromJson(JsonObject json) throws SkiesDataManager.RegistryObjectNotFoundException;

	public abstract AlchemyRecipe fromNbt(CompoundNBT nbt);

	/**
	 * The recipe to write is passed in rather than taken from this, so a registered prototype can
	 * serialize any recipe of its own type. Subclasses reject other types with
	 * IllegalArgumentException.
	 */
	public abstract CompoundNBT toNbt(AlchemyRecipe recipe);

	public static String getDirectory()
	{
		return "alchemy_recipes";
	}

	public static class Types
	{
		/**
		 * Keyed by type id, so registering a second recipe with the same type replaces the first.
		 */
		private static final Map<ResourceLocation, AlchemyRecipe> REGISTRY = new HashMap<>();

		// Default instances of each recipe type, used to parse recipes of that type
		static
		{
			register(new TransmuteRecipe(new HashSet<>(), false));
			register(new CatylistRecipe(Items.field_190931_a, Items.field_190931_a, new HashSet<>(), false));
		}

		public static void register(AlchemyRecipe recipe)
		{
			REGISTRY.put(recipe.type, recipe);
		}

		public static AlchemyRecipe parse(JsonObject json)
		{
			ResourceLocation name = new ResourceLocation(JSONUtils.func_151200_h(json, TYPE_KEY));
			return get(name);
		}

		public static AlchemyRecipe parse(CompoundNBT nbt)
		{
			ResourceLocation name = new ResourceLocation(nbt.func_74779_i(TYPE_KEY));
			return get(name);
		}

		/**
		 * An unknown name is logged as fatal and then thrown as IllegalArgumentException, so a bad
		 * type stops that recipe instead of yielding null.
		 */
		public static AlchemyRecipe get(ResourceLocation name)
		{
			if (REGISTRY.containsKey(name))
				return REGISTRY.get(name);
			IllegalArgumentException e = new IllegalArgumentException(name.toString() + " is not a registered recipe type!");
			BlueSkies.LOGGER.fatal(e);
			throw e;
		}
	}
}
