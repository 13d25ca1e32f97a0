// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import java.util.Random;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;

/**
 * A loot table as its data file holds it: the 1.16 table read back from the file, rolled by the
 * 1.16 roll (each pool, entry and function with its conditions, entries by weight), which the
 * later roll hands its parameters, luck and a random of the level's.
 */
public class LootTable extends net.minecraft.loot.LootTable
{
	public static final LootTable EMPTY = new LootTable(net.minecraft.loot.LootTable.field_186464_a);

	LootTable(net.minecraft.loot.LootTable read)
	{
		super(read);
	}

	public ObjectArrayList<ItemStack> getRandomItems(LootParams params)
	{
		net.minecraft.loot.LootContext.Builder context = new net.minecraft.loot.LootContext.Builder(params.getLevel() instanceof net.minecraft.world.server.ServerWorld world ? world : null).func_216023_a(new Random(params.getLevel().random.nextLong())).func_186469_a(params.getLuck());
		params.forEach(context::func_216015_a);
		return new ObjectArrayList<>(this.func_216113_a(context.func_216022_a(null)));
	}
}
