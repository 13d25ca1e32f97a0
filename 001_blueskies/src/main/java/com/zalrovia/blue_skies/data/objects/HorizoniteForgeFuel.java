/*
 * Pairs an item with a float fuel amount and writes both as a JSON object, keyed by the item's
 * registry name, for the directory named by getDirectory.
 */
package com.zalrovia.blue_skies.data.objects;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;

public class HorizoniteForgeFuel implements IToJson<HorizoniteForgeFuel>
{
	public final Item item;
	public final float fuelAmount;

	public HorizoniteForgeFuel(Item item, float fuelAmount)
	{
		this.item = item;
		this.fuelAmount = fuelAmount;
	}

	@Override
	public JsonObject toJson()
	{
		JsonObject objOut = new JsonObject();
		objOut.addProperty("item", this.item.getRegistryName().toString());
		objOut.addProperty("fuel_amount", this.fuelAmount);
		return objOut;
	}

	public static String getDirectory()
	{
		return "horizonite_forge_fuels";
	}
}
