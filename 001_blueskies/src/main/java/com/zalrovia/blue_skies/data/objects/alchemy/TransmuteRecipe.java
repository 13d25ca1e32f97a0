/*
 * Describes a recipe where any item in a pool can turn into any other item of the same pool. The
 * pool is the union of an explicit item set and, when present, a list of item tags whose contents
 * are read on every getResults call. matches needs an empty second stack and a first item in the
 * pool. getResults for a pair removes both input items, so an item never maps to itself. JSON and
 * NBT store the item names and, when the tag list is not null, the tag names.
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
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.tags.ITag;
import net.minecraft.tags.TagCollectionManager;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.ImmutableTriple;

public class TransmuteRecipe extends AlchemyRecipe
{

	private final Set<Item> items;
	/**
	 * Null only when built through the items-only constructor, which is how the registered
	 * prototype is made. fromJson and fromNbt always supply a list, possibly empty.
	 */
	@Nullable
	private final List<ITag<Item>> itemTags;

	private static final String ITEMS_KEY = "items";
	private static final String TAGS_KEY = "tags";

	public TransmuteRecipe(Set<Item> items, List<ITag<Item>> itemTags, boolean shouldOverride)
	{
		super(shouldOverride, BlueSkies.locate("transmute"));
		this.items = items;
		this.itemTags = itemTags;
	}

	public TransmuteRecipe(Set<Item> items, boolean shouldOverride)
	{
		this(items, null, shouldOverride);
	}

	public TransmuteRecipe(List<ITag<Item>> itemTags, boolean shouldOverride)
	{
		this(new HashSet<>(), itemTags, shouldOverride);
	}

	@Override
	public void addResults(Set<Item> items)
	{
		this.items.addAll(items);
	}

	@Override
	public Set<Item> getResults(ItemStack inputA, ItemStack inputB)
	{
		// getResults returns a new set, so removing the inputs leaves the recipe unchanged. For
		// pool {A, B, C} and input A this gives {B, C}.
		Set<Item> results = this.getResults();
		results.remove(inputA.func_77973_b());
		results.remove(inputB.func_77973_b());
		return results;
	}

	@Override
	public Set<Item> getResults()
	{
		Set<Item> results = new HashSet<>(this.items);
		if (this.itemTags != null)
			this.itemTags.forEach(tag -> results.addAll(tag.func_230236_b_()));
		return results;
	}

	@Override
	public List<ImmutableTriple<ItemStack, ItemStack, ItemStack>> getAllCombinations()
	{
		List<ImmutableTriple<ItemStack, ItemStack, ItemStack>> data = new ArrayList<>();
		// Each pool item is paired with every other pool item, all with an empty second stack. A
		// pool of n items therefore gives n*(n-1) triples, for example 6 for three items.
		for (Item input : this.getResults())
			for (Item output : this.getResults(new ItemStack(input), ItemStack.field_190927_a))
				data.add(ImmutableTriple.of(new ItemStack(input), ItemStack.field_190927_a, new ItemStack(output)));
		return data;
	}

	@Override
	public boolean matches(ItemStack itemA, ItemStack itemB)
	{
		return itemB.func_190926_b() && this.getResults().contains(itemA.func_77973_b());
	}

	@Override
	public TransmuteRecipe fromJson(JsonObject json)
	{
		boolean shouldOverride = JSONUtils.func_151209_a(json, OVERRIDE_KEY, false);
		Set<Item> items = new HashSet<>();
		// The items array is read as required. Unknown item names are skipped without a warning,
		// unlike missing tags below.
		JSONUtils.func_151214_t(json, ITEMS_KEY).forEach(j -> {
			ResourceLocation name = new ResourceLocation(j.getAsString());
			if (ForgeRegistries.ITEMS.containsKey(name))
				items.add(ForgeRegistries.ITEMS.getValue(name));
		});
		List<ITag<Item>> tags = new ArrayList<>();
		// The tags array is optional and defaults to empty, so a recipe parsed from JSON always
		// has a non-null tag list.
		JSONUtils.func_151213_a(json, TAGS_KEY, new JsonArray()).forEach(j -> {
			ResourceLocation name = new ResourceLocation(j.getAsString());
			ITag<Item> tag = TagCollectionManager.func_242178_a().func_241836_b().func_199910_a(name);
			if (tag != null)
				tags.add(tag);
			else
				SkiesDataManager.LOGGER.warn("The tag {} was not found.", name.toString());
		});
		return new TransmuteRecipe(items, tags, shouldOverride);
	}

	@Override
	public JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		json.addProperty(TYPE_KEY, this.type.toString());
		json.addProperty(OVERRIDE_KEY, this.shouldOverride);

		JsonArray itemNames = new JsonArray();
		// Items and tags are sorted by name, so serializing the same recipe twice gives the same
		// JSON whatever the set order.
		this.items.stream().sorted((a, b) -> a.getRegistryName().compareTo(b.getRegistryName())).forEach(i -> itemNames.add(i.getRegistryName().toString()));
		json.add(ITEMS_KEY, itemNames);

		if (this.itemTags != null)
		{
			JsonArray tagNames = new JsonArray();
			Function<ITag<Item>, String> getName = t -> TagCollectionManager.func_242178_a().func_241836_b().func_232975_b_(t).toString();
			this.itemTags.stream().sorted((a, b) -> getName.apply(a).compareTo(getName.apply(b))).forEach(t -> tagNames.add(getName.apply(t)));
			json.add(TAGS_KEY, tagNames);
		}
		return json;
	}

	@Override
	public TransmuteRecipe fromNbt(CompoundNBT nbt)
	{
		boolean shouldOverride = nbt.func_74767_n(OVERRIDE_KEY);
		Set<Item> items = new HashSet<>();
		nbt.func_150295_c(ITEMS_KEY, 8).forEach(inbt -> items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(inbt.func_150285_a_()))));
		List<ITag<Item>> tags = new ArrayList<>();
		// Tags are read only if the key exists. Names that no longer resolve to a tag are dropped
		// without logging.
		if (nbt.func_74764_b(TAGS_KEY))
			nbt.func_150295_c(TAGS_KEY, 8).forEach(inbt -> {
				ITag<Item> tag = TagCollectionManager.func_242178_a().func_241836_b().func_199910_a(new ResourceLocation(inbt.func_150285_a_()));
				if (tag != null)
					tags.add(tag);
			});

		return new TransmuteRecipe(items, tags, shouldOverride);
	}

	@Override
	public CompoundNBT toNbt(AlchemyRecipe recipe)
	{
		if (recipe instanceof TransmuteRecipe)
		{
			TransmuteRecipe transmuteRecipe = (TransmuteRecipe) recipe;
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74778_a(TYPE_KEY, recipe.type.toString());
			nbt.func_74757_a(OVERRIDE_KEY, recipe.shouldOverride);

			ListNBT items = new ListNBT();
			transmuteRecipe.items.forEach(i -> items.add(StringNBT.func_229705_a_(i.getRegistryName().toString())));
			nbt.func_218657_a(ITEMS_KEY, items);

			// A null tag list writes no tags key, and fromNbt reads that back as an empty list.
			if (transmuteRecipe.itemTags != null)
			{
				ListNBT tags = new ListNBT();
				transmuteRecipe.itemTags.forEach(t -> tags.add(StringNBT.func_229705_a_(TagCollectionManager.func_242178_a().func_241836_b().func_232975_b_(t).toString())));
				nbt.func_218657_a(TAGS_KEY, tags);
			}
			return nbt;
		}
		throw new IllegalArgumentException("The recipe passed was not an instanceof " + this.getClass().toString());
	}
}
