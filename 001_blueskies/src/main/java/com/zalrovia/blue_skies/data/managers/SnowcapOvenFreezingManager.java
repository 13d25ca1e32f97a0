/*
 * Loads snowcap oven freezing recipes keyed by their input item and syncs them as NBT. A later
 * recipe for the same input replaces the earlier one.
 */
package com.zalrovia.blue_skies.data.managers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.objects.FreezingRecipe;
import com.mojang.datafixers.util.Pair;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class SnowcapOvenFreezingManager extends SkiesSyncedDataManager<Item, FreezingRecipe, SnowcapOvenFreezingManager>
{
	public SnowcapOvenFreezingManager()
	{
		super(FreezingRecipe.getDirectory());
	}

	@Override
	public Pair<Item, FreezingRecipe> parseJson(JsonObject json, ResourceLocation name) throws RegistryObjectNotFoundException
	{
		Item inputItem = parseItem(json, "input");
		// The output is optional, with the given Items constant used when it is absent; count and
		// fuel_amount likewise fall back to 1 and 1600.
		Item outputItem = parseItem(json, "output", Items.field_190931_a);

		int count = JSONUtils.func_151208_a(json, "count", 1);

		int fuelAmount = JSONUtils.func_151208_a(json, "fuel_amount", 1600);

		return Pair.of(inputItem, new FreezingRecipe(inputItem, fuelAmount, outputItem, count));
	}

	@Override
	public SnowcapOvenFreezingManager newInstance()
	{
		return new SnowcapOvenFreezingManager();
	}

	@Override
	public Pair<CompoundNBT, CompoundNBT> entryToNbt(Item key, FreezingRecipe value)
	{
		// Tags '0' to '3' hold the input, fuel amount, output and count, in the order entryFromNbt
		// reads them back. The key is written separately, though it is the same input item.
		CompoundNBT keyNbt = new CompoundNBT();
		keyNbt.func_74778_a("0", key.getRegistryName().toString());
		CompoundNBT valueNbt = new CompoundNBT();
		this.putItem(valueNbt, "0", value.inputItem);
		valueNbt.func_74768_a("1", value.fuelAmount);
		this.putItem(valueNbt, "2", value.outputItem);
		valueNbt.func_74768_a("3", value.count);
		return Pair.of(keyNbt, valueNbt);
	}

	@Override
	public Pair<Item, FreezingRecipe> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt)
	{
		Item key = this.getItem(keyNbt, "0");
		Item inputItem = this.getItem(valueNbt, "0");
		int fuelAmount = valueNbt.func_74762_e("1");
		Item outputItem = this.getItem(valueNbt, "2");
		// The count is restored exactly as written under '3', with no fallback value on this path.
		int outputCount = valueNbt.func_74762_e("3");
		return Pair.of(key, new FreezingRecipe(inputItem, fuelAmount, outputItem, outputCount));
	}

}
