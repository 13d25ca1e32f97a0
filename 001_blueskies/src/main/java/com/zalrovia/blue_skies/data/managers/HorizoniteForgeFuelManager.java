/*
 * Loads forge fuel values from JSON, keyed by item, and encodes them as NBT pairs for syncing. A
 * later file naming the same item replaces the earlier one, because registerData is not
 * overridden.
 */
package com.zalrovia.blue_skies.data.managers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.objects.HorizoniteForgeFuel;
import com.mojang.datafixers.util.Pair;

import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class HorizoniteForgeFuelManager extends SkiesSyncedDataManager<Item, HorizoniteForgeFuel, HorizoniteForgeFuelManager>
{
	public HorizoniteForgeFuelManager()
	{
		super(HorizoniteForgeFuel.getDirectory());
	}

	@Override
	protected Pair<Item, HorizoniteForgeFuel> parseJson(JsonObject json, ResourceLocation name) throws RegistryObjectNotFoundException
	{
		// A missing or unknown item throws RegistryObjectNotFoundException, and apply then skips
		// this file.
		Item item = parseItem(json, "item");
		float fuelAmount = JSONUtils.func_151217_k(json, "fuel_amount");

		return Pair.of(item, new HorizoniteForgeFuel(item, fuelAmount));
	}

	@Override
	public HorizoniteForgeFuelManager newInstance()
	{
		return new HorizoniteForgeFuelManager();
	}

	@Override
	public Pair<CompoundNBT, CompoundNBT> entryToNbt(Item key, HorizoniteForgeFuel value)
	{
		CompoundNBT keyNbt = new CompoundNBT();
		// The numbered tag names written here are read back under the same names in entryFromNbt,
		// so both methods must change together.
		keyNbt.func_74778_a("0", key.getRegistryName().toString());
		CompoundNBT valueNbt = new CompoundNBT();
		this.putItem(valueNbt, "0", value.item);
		valueNbt.func_74776_a("1", value.fuelAmount);
		return Pair.of(keyNbt, valueNbt);
	}

	@Override
	public Pair<Item, HorizoniteForgeFuel> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt)
	{
		Item key = this.getItem(keyNbt, "0");
		Item item = this.getItem(valueNbt, "0");

		float fuelAmount = valueNbt.func_74760_g("1");
		// The key and the stored item are decoded separately, though entryToNbt writes the same
		// item into both.
		return Pair.of(key, new HorizoniteForgeFuel(item, fuelAmount));
	}

}
