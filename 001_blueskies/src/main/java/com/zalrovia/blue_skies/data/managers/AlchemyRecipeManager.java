/*
 * Keeps alchemy recipes loaded from JSON, stored by id, and copies them to and from NBT so they
 * can be synced. Recipes that share an id across packs are merged. Parsing in both formats first
 * gets a type object from the data. That object's fromJson or fromNbt then builds the actual
 * recipe.
 */
package com.zalrovia.blue_skies.data.managers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.objects.alchemy.AlchemyRecipe;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;

public class AlchemyRecipeManager extends SkiesSyncedDataManager<ResourceLocation, AlchemyRecipe, AlchemyRecipeManager>
{
	public AlchemyRecipeManager()
	{
		super(AlchemyRecipe.getDirectory());
		// Makes apply read the file under each id from every pack rather than just one, so
		// registerData sees every copy and can merge their results.
		this.hasOverrides = true;
	}

	public List<AlchemyRecipe> getMatching(ItemStack itemA, ItemStack itemB)
	{
		// Tries both argument orders, so the two input stacks may come in either slot; returns
		// every matching recipe, or an empty list when none match.
		return this.getData().values().stream().filter(recipe ->
		{
			if (recipe.matches(itemA, itemB))
				return true;

			if (recipe.matches(itemB, itemA))
				return true;

			return false;
		}).collect(Collectors.toList());
	}

	/**
	 * For items of the newer class: the recipes matching one of each item, in either order.
	 */
	public List<AlchemyRecipe> getMatching(net.minecraft.world.item.Item itemA, net.minecraft.world.item.Item itemB)
	{
		return this.getMatching(AlchemyRecipe.stackOf(itemA), AlchemyRecipe.stackOf(itemB));
	}

	@Override
	protected void registerData(Map<ResourceLocation, AlchemyRecipe> activeData, ResourceLocation key, AlchemyRecipe value)
	{
		// A repeated id without shouldOverride adds its results to the recipe object already
		// stored; a new id or an overriding one replaces the entry outright.
		if (activeData.containsKey(key) && !value.shouldOverride)
			activeData.get(key).addResults(value.getResults());
		else
			activeData.put(key, value);
	}

	@Override
	public AlchemyRecipeManager newInstance()
	{
		return new AlchemyRecipeManager();
	}

	@Override
	public Pair<CompoundNBT, CompoundNBT> entryToNbt(ResourceLocation key, AlchemyRecipe value)
	{
		CompoundNBT keyNbt = new CompoundNBT();
		keyNbt.func_74778_a("name", key.toString());
		CompoundNBT valueNbt = value.toNbt(value);
		return Pair.of(keyNbt, valueNbt);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Pair<ResourceLocation, AlchemyRecipe> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt)
	{
		// The parsed object only selects the recipe type; its fromNbt produces the recipe that is
		// returned.
		AlchemyRecipe methodHolder = AlchemyRecipe.Types.parse(valueNbt);
		AlchemyRecipe recipe = methodHolder.fromNbt(valueNbt);

		return (Pair) Pair.of(new ResourceLocation(keyNbt.func_74779_i("name")), recipe);
	}

	@Override
	protected Pair<ResourceLocation, AlchemyRecipe> parseJson(JsonObject json, ResourceLocation name) throws RegistryObjectNotFoundException
	{
		AlchemyRecipe methodHolder = AlchemyRecipe.Types.parse(json);
		AlchemyRecipe recipe = methodHolder.fromJson(json);

		return Pair.of(name, recipe);
	}

}
