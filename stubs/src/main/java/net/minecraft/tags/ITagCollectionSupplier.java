// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ITagCollectionSupplier
{
	private final ITagCollection<Block> blockTags = new ITagCollection<>("blocks", name -> ForgeRegistries.BLOCKS.getValue(name));
	private final ITagCollection<Item> itemTags = new ITagCollection<>("items", name -> ForgeRegistries.ITEMS.getValue(name));

	public ITagCollection<Block> func_241835_a()
	{
		return this.blockTags;
	}

	public ITagCollection<Item> func_241836_b()
	{
		return this.itemTags;
	}
}
