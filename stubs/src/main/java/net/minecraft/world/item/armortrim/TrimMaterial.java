// Stand-in for Minecraft 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world.item.armortrim;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public record TrimMaterial(String assetName, Holder<Item> ingredient, float itemModelIndex, Map<ArmorMaterials, String> overrideArmorMaterials, Component description)
{
	public static TrimMaterial create(String assetName, Item ingredient, float itemModelIndex, Component description, Map<ArmorMaterials, String> overrideArmorMaterials)
	{
		// A direct holder, where the game wraps the item's registry entry.
		return new TrimMaterial(assetName, Holder.direct(ingredient), itemModelIndex, overrideArmorMaterials, description);
	}
}
