/*
 * Describes a recipe where one fixed input item combined with one fixed catylist item yields any
 * of a set of result items. matches compares items by identity, with the input in the first slot
 * and the catylist in the second, so swapped stacks do not match. getResults ignores the stacks
 * and returns a copy of the result set. getAllCombinations pairs the two fixed items with each
 * result. The JSON and NBT forms both store the type, the override flag, both item names and a
 * list of result names.
 */
package com.zalrovia.blue_skies.data.objects.alchemy;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.managers.SkiesDataManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.ImmutableTriple;

public class CatylistRecipe extends AlchemyRecipe
{
	private static final String INPUT_KEY = "input";
	private static final String CATYLIST_KEY = "catylist";
	private static final String RESULTS_KEY = "results";

	private final Item input;
	private final Item catylist;
	/**
	 * The constructor keeps the given set itself, so addResults also changes any set the caller
	 * still holds.
	 */
	private final Set<Item> results;

	public CatylistRecipe(Item input, Item catylist, Set<Item> results, boolean shouldOverride)
	{
		super(shouldOverride, BlueSkies.locate("catylist"));
		this.input = input;
		this.catylist = catylist;
		this.results = results;
	}

	public Item getInput()
	{
		return this.input;
	}

	public Item getCatylist()
	{
		return this.catylist;
	}

	@Override
	public void addResults(Set<Item> items)
	{
		this.results.addAll(items);

	}

	@Override
	public Set<Item> getResults(ItemStack inputA, ItemStack inputB)
	{
		// A fresh copy is returned on each call, so callers may modify it without touching the
		// recipe.
		return new HashSet<>(this.results);
	}

	@Override
	public Set<Item> getResults()
	{
		return new HashSet<>(this.results);
	}

	@Override
	public List<ImmutableTriple<ItemStack, ItemStack, ItemStack>> getAllCombinations()
	{
		// With input A, catylist B and results {X, Y}, this yields (A, B, X) and (A, B, Y) in the
		// set's iteration order. An empty result set yields an empty list.
		List<ImmutableTriple<ItemStack, ItemStack, ItemStack>> data = new ArrayList<>();
		for (Item output : this.results)
			data.add(ImmutableTriple.of(new ItemStack(this.input), new ItemStack(this.catylist), new ItemStack(output)));
		return data;
	}

	@Override
	public boolean matches(ItemStack itemA, ItemStack itemB)
	{
		return this.input == itemA.func_77973_b() && this.catylist == itemB.func_77973_b();
	}

	@Override
	public CatylistRecipe fromJson(JsonObject json) throws SkiesDataManager.RegistryObjectNotFoundException
	{
		boolean shouldOverride = JSONUtils.func_151209_a(json, OVERRIDE_KEY, false);
		// parseItem is declared to throw RegistryObjectNotFoundException, which aborts the whole
		// recipe. Unknown result names below are instead dropped silently.
		Item input = SkiesDataManager.parseItem(json, INPUT_KEY);
		Item catylist = SkiesDataManager.parseItem(json, CATYLIST_KEY);
		Set<Item> results = new HashSet<>();
		JSONUtils.func_151214_t(json, RESULTS_KEY).forEach(j -> {
			ResourceLocation name = new ResourceLocation(j.getAsString());
			if (ForgeRegistries.ITEMS.containsKey(name))
				results.add(ForgeRegistries.ITEMS.getValue(name));
		});
		return new CatylistRecipe(input, catylist, results, shouldOverride);
	}

	@Override
	public JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		json.addProperty(TYPE_KEY, this.type.toString());
		json.addProperty(OVERRIDE_KEY, this.shouldOverride);
		json.addProperty(INPUT_KEY, this.input.getRegistryName().toString());
		json.addProperty(CATYLIST_KEY, this.catylist.getRegistryName().toString());
		JsonArray results = new JsonArray();
		this.results.forEach(i -> results.add(i.getRegistryName().toString()));
		json.add(RESULTS_KEY, results);
		return json;
	}

	@Override
	public CatylistRecipe fromNbt(CompoundNBT nbt)
	{
		boolean shouldOverride = nbt.func_74767_n(OVERRIDE_KEY);
		Set<Item> results = new HashSet<>();
		Item input = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i(INPUT_KEY)));
		Item catylist = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i(CATYLIST_KEY)));
		// Unlike fromJson, result names here are looked up without a containsKey check.
		nbt.func_150295_c(RESULTS_KEY, 8).forEach(inbt -> results.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(inbt.func_150285_a_()))));
		return new CatylistRecipe(input, catylist, results, shouldOverride);
	}

	@Override
	public CompoundNBT toNbt(AlchemyRecipe recipe)
	{
		// The argument, not this, is written, and anything other than a CatylistRecipe is
		// rejected.
		if (recipe instanceof CatylistRecipe)
		{
			CatylistRecipe catylistRecipe = (CatylistRecipe) recipe;
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74778_a(TYPE_KEY, recipe.type.toString());
			nbt.func_74757_a(OVERRIDE_KEY, recipe.shouldOverride);
			nbt.func_74778_a(INPUT_KEY, catylistRecipe.input.getRegistryName().toString());
			nbt.func_74778_a(CATYLIST_KEY, catylistRecipe.catylist.getRegistryName().toString());
			ListNBT items = new ListNBT();
			catylistRecipe.results.forEach(i -> items.add(StringNBT.func_229705_a_(i.getRegistryName().toString())));

			nbt.func_218657_a(RESULTS_KEY, items);
			return nbt;
		}
		throw new IllegalArgumentException("The recipe passed was not an instanceof " + this.getClass().toString());
	}
}
