// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

// No loot tables are loaded here, so every name finds an empty table.
public class LootTableManager
{
	public LootTable func_186521_a(ResourceLocation name)
	{
		return new LootTable();
	}
}
