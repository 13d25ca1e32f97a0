// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager
{
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable getLootTable(ResourceLocation id)
	{
		return this.tables.getOrDefault(id, LootTable.EMPTY);
	}
}
