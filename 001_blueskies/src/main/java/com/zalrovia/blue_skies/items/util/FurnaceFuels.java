/*
 * Looks up furnace burn times for the mod's items. A map built once at class load holds explicit
 * values, and getBurnTime falls back to rules for wood-tier tools and spears. It returns -1 when
 * no rule applies.
 */
package com.zalrovia.blue_skies.items.util;

import com.zalrovia.blue_skies.items.tools.weapons.SpearItem;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.ItemLike;

public class FurnaceFuels
{
	/**
	 * An anonymous HashMap subclass whose instance initializer fills the table. Its extra put
	 * takes any ItemLike and stores key.asItem(), so blocks are keyed by their item forms and
	 * lookups by Item work.
	 */
	private static final Map<Item, Integer> itemBurnTimes = new HashMap<Item, Integer>()
	{
		private static final long serialVersionUID = 4106468353841L;
		{
			// coalValue is used for the sunstone entries; derived entries include snowcap pinhead
			// 300 and stem 1600.
			int coalValue = 1600;
			int snowcapValue = 1200;

			put(SkiesBlocks.snowcap_mushroom, snowcapValue);
			put(SkiesBlocks.snowcap_pinhead, snowcapValue / 4);
			put(SkiesBlocks.snowcap_mushroom_block, snowcapValue);
			put(SkiesBlocks.snowcap_mushroom_stem, snowcapValue + 400);
			put(SkiesBlocks.blaze_bud, 200);

			// Horizonite entries are multiples of the ingot value: nugget 140, block 14000, raw
			// 1120.
			int horizoniteValue = 1400;

			put(SkiesItems.horizonite_ingot, horizoniteValue);
			put(SkiesItems.horizonite_nugget, horizoniteValue / 10);
			put(SkiesBlocks.horizonite_block, horizoniteValue * 10);
			put(SkiesItems.raw_horizonite, (int) (horizoniteValue * 0.8D));
			// The math is done in double before the cast: 1400*0.8*10 = 11200.
			put(SkiesBlocks.raw_horizonite_block, (int) (horizoniteValue * 0.8D * 10F));
			put(SkiesItems.horizonite_pickaxe, horizoniteValue * 3);
			put(SkiesItems.horizonite_axe, horizoniteValue * 3);
			put(SkiesItems.horizonite_shovel, horizoniteValue);
			put(SkiesItems.horizonite_hoe, horizoniteValue * 2);
			put(SkiesItems.horizonite_sword, horizoniteValue * 2);
			put(SkiesItems.horizonite_helmet, horizoniteValue * 5);
			put(SkiesItems.horizonite_chestplate, horizoniteValue * 8);
			put(SkiesItems.horizonite_leggings, horizoniteValue * 7);
			put(SkiesItems.horizonite_boots, horizoniteValue * 4);

			put(SkiesItems.ventium_lava_bucket, 20000);
			put(SkiesBlocks.sunstone_crystal, coalValue);
			put(SkiesBlocks.sunstone_block, coalValue * 10);

			putMultiple(100, SkiesItems.bluebright_stick, SkiesItems.starlit_stick, SkiesItems.frostbright_stick, SkiesItems.lunar_stick, SkiesItems.dusk_stick, SkiesItems.maple_stick, SkiesItems.comet_stick);
			putMultiple(300, SkiesBlocks.bluebright_fence_gate, SkiesBlocks.starlit_fence_gate, SkiesBlocks.frostbright_fence_gate, SkiesBlocks.lunar_fence_gate, SkiesBlocks.dusk_fence_gate, SkiesBlocks.maple_fence_gate, SkiesBlocks.comet_fence_gate, SkiesBlocks.bluebright_fence, SkiesBlocks.starlit_fence, SkiesBlocks.frostbright_fence, SkiesBlocks.lunar_fence, SkiesBlocks.dusk_fence, SkiesBlocks.maple_fence, SkiesBlocks.comet_fence, SkiesBlocks.bluebright_ladder, SkiesBlocks.starlit_ladder, SkiesBlocks.frostbright_ladder, SkiesBlocks.lunar_ladder, SkiesBlocks.dusk_ladder, SkiesBlocks.maple_ladder, SkiesBlocks.comet_ladder, SkiesBlocks.bluebright_crafting_table, SkiesBlocks.starlit_crafting_table, SkiesBlocks.frostbright_crafting_table, SkiesBlocks.lunar_crafting_table, SkiesBlocks.dusk_crafting_table, SkiesBlocks.maple_crafting_table, SkiesBlocks.comet_crafting_table, SkiesBlocks.bluebright_bookshelf, SkiesBlocks.starlit_bookshelf, SkiesBlocks.frostbright_bookshelf, SkiesBlocks.lunar_bookshelf, SkiesBlocks.dusk_bookshelf, SkiesBlocks.maple_bookshelf, SkiesBlocks.comet_bookshelf, SkiesBlocks.bluebright_chest, SkiesBlocks.starlit_chest, SkiesBlocks.frostbright_chest, SkiesBlocks.lunar_chest, SkiesBlocks.dusk_chest, SkiesBlocks.maple_chest, SkiesBlocks.comet_chest);
		}

		// Gives every listed provider the same burn time through the ItemLike put.
		private void putMultiple(Integer time, ItemLike... providers)
		{
			for (ItemLike prov : providers)
				this.put(prov, time);
		}

		public Integer put(ItemLike key, Integer value)
		{
			return super.put(key.asItem(), value);
		}
	};

	/**
	 * Explicit entries take priority. Otherwise tools of the two SkiesItemTier wood-like tiers or
	 * the vanilla wood tier burn for 200, and a spear burns twice as long as its stick. Example: a
	 * stick listed at 100 gives 200.
	 */
	public static int getBurnTime(Item item)
	{
		Integer burnTime = itemBurnTimes.get(item);

		if (burnTime != null)
			return burnTime;

		if (item instanceof TieredItem tieredItem)
		{
			Tier tier = tieredItem.getTier();
			if (tier == SkiesItemTier.WOOD || tier == SkiesItemTier.CHERRY || tier == Tiers.WOOD)
				return 200;
		}
		else if (item instanceof SpearItem spear)
		{
			// A spear whose stick has no entry falls through to -1.
			Integer spearBurnTime = itemBurnTimes.get(spear.getStick());
			if (spearBurnTime != null)
				return spearBurnTime * 2;
		}

		return -1;
	}
}
