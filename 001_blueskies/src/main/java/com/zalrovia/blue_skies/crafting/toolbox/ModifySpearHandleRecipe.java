/*
 * Toolbox recipe that turns a spear into the spear that matches the stick given as modifier,
 * keeping the input's tag data. A bidirectional map pairs each spear with its stick. matches
 * checks the input against the map's keys and the modifier against its values, and getResult finds
 * the output spear through the inverse map. It then clamps damage and falsite uses so the
 * carried-over data fits the new spear.
 */
package com.zalrovia.blue_skies.crafting.toolbox;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Util;

public class ModifySpearHandleRecipe extends ToolboxRecipe
{
	/**
	 * Because this is a BiMap each stick maps back to exactly one spear, which getResult relies
	 * on; putting a stick already bound to another spear would throw.
	 */
	private static BiMap<Item, Item> spearStickRegistry = Util.func_200696_a(HashBiMap.create(), map ->
	{
		map.put(SkiesItems.bluebright_spear, SkiesItems.bluebright_stick);
		map.put(SkiesItems.starlit_spear, SkiesItems.starlit_stick);
		map.put(SkiesItems.frostbright_spear, SkiesItems.frostbright_stick);
		map.put(SkiesItems.lunar_spear, SkiesItems.lunar_stick);
		map.put(SkiesItems.dusk_spear, SkiesItems.dusk_stick);
		map.put(SkiesItems.maple_spear, SkiesItems.maple_stick);
		map.put(SkiesItems.cherry_spear, SkiesItems.cherry_stick);
	});

	@Override
	public boolean matches(ItemStack inputItem, ItemStack modifierItem)
	{
		// Any listed spear with any listed stick matches, including a spear with its own stick.
		return spearStickRegistry.containsKey(inputItem.func_77973_b()) && spearStickRegistry.containsValue(modifierItem.func_77973_b());
	}

	@Override
	public ItemStack getResult(ItemStack inputItem, ItemStack modifierItem)
	{
		// The output is chosen by the stick alone, e.g. a maple spear with a cherry stick yields a
		// cherry spear.
		ItemStack output = new ItemStack(spearStickRegistry.inverse().get(modifierItem.func_77973_b()));
		// The input's whole tag is copied onto the new stack.
		output.func_77982_d(inputItem.func_77978_p() == null ? null : inputItem.func_77978_p().func_74737_b());

		// Capped at one below max damage so the new spear never comes out broken, e.g. max 250
		// with damage 260 becomes 249.
		if (output.func_77952_i() >= output.func_77958_k() - 1)
			output.func_196085_b(output.func_77958_k() - 1);

		// Falsite uses carried over from the old spear are cut down to the new spear's maximum.
		if (output.func_77973_b() instanceof IFalsiteItem && IFalsiteItem.getFalsiteUses(output) > IFalsiteItem.getMaxFalsiteUses(output))
			IFalsiteItem.setFalsiteUses(output, IFalsiteItem.getMaxFalsiteUses(output));

		return output;
	}
}
