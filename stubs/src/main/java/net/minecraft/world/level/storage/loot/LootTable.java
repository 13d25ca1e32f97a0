// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;

public class LootTable
{
	public static final LootTable EMPTY = new LootTable();

	public ObjectArrayList<ItemStack> getRandomItems(LootParams params)
	{
		return new ObjectArrayList<>();
	}
}
