// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties
{
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

	public static void func_239418_a_(Item item, ResourceLocation location, IItemPropertyGetter getter)
	{
		PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(location, getter);
	}
}
