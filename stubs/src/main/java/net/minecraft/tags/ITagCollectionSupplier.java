// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class ITagCollectionSupplier
{
	private final ITagCollection<Block> blockTags = new ITagCollection<>();
	private final ITagCollection<Item> itemTags = new ITagCollection<>();

	public ITagCollection<Item> func_241836_b()
	{
		return this.itemTags;
	}
}
