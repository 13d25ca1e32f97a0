// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

/**
 * Picks entries by weight: an entry of weight 3 is three times as likely as one of weight 1.
 */
public class WeightedRandom
{
	public static int func_76272_a(List<? extends Item> items)
	{
		int total = 0;
		for (Item item : items)
			total += item.field_76292_a;
		return total;
	}

	/**
	 * The entry the given number, below the total weight, falls on; null past the end.
	 */
	public static <T extends Item> T func_180166_a(List<T> items, int weight)
	{
		for (T item : items)
		{
			weight -= item.field_76292_a;
			if (weight < 0)
				return item;
		}
		return null;
	}

	public static <T extends Item> T func_76271_a(Random random, List<T> items)
	{
		int total = func_76272_a(items);
		if (total <= 0)
			throw new IllegalArgumentException("The weights must add up to more than 0");
		return func_180166_a(items, random.nextInt(total));
	}

	public static class Item
	{
		protected final int field_76292_a;

		public Item(int weight)
		{
			this.field_76292_a = weight;
		}
	}
}
