// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

/**
 * Both events keep handlers only in their own maps, while NeoForge registers them with the game's
 * block and item colors.
 */
public abstract class RegisterColorHandlersEvent extends Event
{
	public static class Block extends RegisterColorHandlersEvent
	{
		private final Map<net.minecraft.block.Block, BlockColor> colors = new LinkedHashMap<>();

		public void register(BlockColor blockColor, net.minecraft.block.Block... blocks)
		{
			for (net.minecraft.block.Block block : blocks)
				this.colors.put(block, blockColor);
		}

		public Map<net.minecraft.block.Block, BlockColor> getColors()
		{
			return this.colors;
		}
	}

	public static class Item extends RegisterColorHandlersEvent
	{
		private final Map<ItemLike, ItemColor> colors = new LinkedHashMap<>();

		public void register(ItemColor itemColor, ItemLike... items)
		{
			for (ItemLike item : items)
				this.colors.put(item, itemColor);
		}

		public Map<ItemLike, ItemColor> getColors()
		{
			return this.colors;
		}
	}
}
