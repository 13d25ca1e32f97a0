/*
 * Registers the set_arc_rarity loot function type when the class loads, wrapping SetArcRarity's
 * serializer in a LootFunctionType so loot tables can refer to it by that name. init is empty and
 * only forces the class load that runs the registration.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.loot_functions.SetArcRarity;

import net.minecraft.loot.ILootSerializer;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.registry.Registry;

public class SkiesLootFunctions
{
	public static final LootFunctionType SET_ARC_RARITY = register("set_arc_rarity", new SetArcRarity.Serializer());

	public static void init()
	{
	}

	private static LootFunctionType register(String key, ILootSerializer<? extends ILootFunction> serializer)
	{
		return Registry.func_218322_a(Registry.field_239694_aZ_, BlueSkies.locate(key), new LootFunctionType(serializer));
	}

}
