/*
 * Holds one freezing recipe (input item, fuel amount, output item and count) and writes it as a
 * JSON object for the directory named by getDirectory; an output equal to Items.field_190931_a
 * means the recipe has no output.
 */
package com.zalrovia.blue_skies.data.objects;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class FreezingRecipe implements IToJson<FreezingRecipe>
{
	final public Item inputItem;
	final public int fuelAmount;
	final public Item outputItem;
	final public int count;

	public FreezingRecipe(Item inputItem, int fuelAmount, Item outputItem, int outputCount)
	{
		this.inputItem = inputItem;
		this.fuelAmount = fuelAmount;
		this.outputItem = outputItem;
		this.count = outputCount;
	}

	public ItemStack getOutput()
	{
		// The count is ignored when there is no output.
		if (this.outputItem != Items.field_190931_a)
			return new ItemStack(this.outputItem, this.count);
		else
			return ItemStack.field_190927_a;
	}

	@Override
	public JsonObject toJson()
	{
		JsonObject objOut = new JsonObject();

		objOut.addProperty("input", this.inputItem.getRegistryName().toString());
		objOut.addProperty("fuel_amount", this.fuelAmount);

		// With no output the "output" and "count" keys are both omitted, so count is never written
		// on its own.
		if (this.outputItem != Items.field_190931_a)
		{
			objOut.addProperty("output", this.outputItem.getRegistryName().toString());
			objOut.addProperty("count", this.count);
		}

		return objOut;
	}

	public static String getDirectory()
	{
		return "snowcap_oven_freezing_recipes";
	}

}
