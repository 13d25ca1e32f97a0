/*
 * Returns the items whose recipe-book entries count as oven fuel: the keys of the freezing data
 * map, or a set holding only Items.field_190931_a when the map is empty.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.data.BlueSkiesData;

import java.util.Set;

import net.minecraft.client.gui.recipebook.FurnaceRecipeGui;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class SnowcapOvenRecipeGui extends FurnaceRecipeGui
{
	@Override
	protected Set<Item> func_212958_h()
	{
		if (!BlueSkiesData.SNOWCAP_OVEN_FREEZING.getData().isEmpty())
			return BlueSkiesData.SNOWCAP_OVEN_FREEZING.getData().keySet();
		return ImmutableSet.of(Items.field_190931_a);
	}
}
