/*
 * Supplies the fuel item set for the forge's recipe book. It returns the keys of the
 * HORIZONITE_FORGE_FUEL data map when the map has entries, and otherwise a one-item set of
 * Items.field_190931_a, so the result is never empty.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.data.BlueSkiesData;

import java.util.Set;

import net.minecraft.client.gui.recipebook.FurnaceRecipeGui;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class HorizoniteForgeRecipeGui extends FurnaceRecipeGui
{
	@Override
	protected Set<Item> func_212958_h()
	{
		if (!BlueSkiesData.HORIZONITE_FORGE_FUEL.getData().isEmpty())
			return BlueSkiesData.HORIZONITE_FORGE_FUEL.getData().keySet();
		return ImmutableSet.of(Items.field_190931_a);
	}
}
