// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemTagsProvider extends TagsProvider<Item>
{
	private final BlockTagsProvider blockTags;

	public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, ExistingFileHelper existingFileHelper)
	{
		super(generator, modId, existingFileHelper, "items");
		this.blockTags = blockTags;
	}

	@Override
	protected void func_200432_c()
	{
	}

	protected void func_240521_a_(ITag.INamedTag<Block> blockTag, ITag.INamedTag<Item> itemTag)
	{
		TagsProvider.Builder<Item> items = this.func_240522_a_(itemTag);
		// Blocks become items here and a missing block tag copies nothing; the game copies raw
		// ids, creating absent tags.
		TagsProvider.Builder<Block> blocks = this.blockTags.field_200434_b.get(blockTag.func_230234_a_());
		if (blocks != null)
			blocks.entries.forEach(entry -> items.entries.add(entry instanceof Block block ? Item.func_150898_a(block) : entry));
	}

	@Override
	public String func_200397_b()
	{
		return "Item Tags";
	}
}
