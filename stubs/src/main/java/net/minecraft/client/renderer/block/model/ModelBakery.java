// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.block.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery
{
	private static final Map<Item, ResourceLocation[]> VARIANTS = new HashMap<>();

	public static void registerItemVariants(Item item, ResourceLocation... names) { VARIANTS.put(item, names); }
}
