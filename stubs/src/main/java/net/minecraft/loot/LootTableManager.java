// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class LootTableManager
{
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation id)
	{
		return this.tables.getOrDefault(id, LootTable.field_186464_a);
	}

	public static void func_227508_a_(ValidationTracker tracker, ResourceLocation id, LootTable table)
	{
	}
}
