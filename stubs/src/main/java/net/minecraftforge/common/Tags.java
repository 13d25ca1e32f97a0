// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.TagRegistry;
import net.minecraft.util.ResourceLocation;

public class Tags
{
	// The block tags that the data packs' block tags fill.
	public static class Blocks
	{
		public static final IOptionalNamedTag<Block> CHESTS_WOODEN = BlockTags.createOptional(new ResourceLocation("forge", "chests/wooden"));
		public static final IOptionalNamedTag<Block> COBBLESTONE = BlockTags.createOptional(new ResourceLocation("forge", "cobblestone"));
		public static final IOptionalNamedTag<Block> DIRT = BlockTags.createOptional(new ResourceLocation("forge", "dirt"));
		public static final IOptionalNamedTag<Block> FENCES_WOODEN = BlockTags.createOptional(new ResourceLocation("forge", "fences/wooden"));
		public static final IOptionalNamedTag<Block> FENCE_GATES_WOODEN = BlockTags.createOptional(new ResourceLocation("forge", "fence_gates/wooden"));
		public static final IOptionalNamedTag<Block> ORES = BlockTags.createOptional(new ResourceLocation("forge", "ores"));
		public static final IOptionalNamedTag<Block> ORES_EMERALD = BlockTags.createOptional(new ResourceLocation("forge", "ores/emerald"));
		public static final IOptionalNamedTag<Block> SAND = BlockTags.createOptional(new ResourceLocation("forge", "sand"));
		public static final IOptionalNamedTag<Block> SANDSTONE = BlockTags.createOptional(new ResourceLocation("forge", "sandstone"));
		public static final IOptionalNamedTag<Block> STAINED_GLASS = BlockTags.createOptional(new ResourceLocation("forge", "stained_glass"));
		public static final IOptionalNamedTag<Block> STAINED_GLASS_PANES = BlockTags.createOptional(new ResourceLocation("forge", "stained_glass_panes"));
		public static final IOptionalNamedTag<Block> STONE = BlockTags.createOptional(new ResourceLocation("forge", "stone"));
		public static final IOptionalNamedTag<Block> STORAGE_BLOCKS = BlockTags.createOptional(new ResourceLocation("forge", "storage_blocks"));
	}

	public static class Items
	{
		public static final IOptionalNamedTag<Item> BOOKSHELVES = new OptionalNamedTag<>(new ResourceLocation("forge", "bookshelves"));
		public static final IOptionalNamedTag<Item> CHESTS = new OptionalNamedTag<>(new ResourceLocation("forge", "chests"));
		public static final IOptionalNamedTag<Item> CHESTS_WOODEN = new OptionalNamedTag<>(new ResourceLocation("forge", "chests/wooden"));
		public static final IOptionalNamedTag<Item> COBBLESTONE = new OptionalNamedTag<>(new ResourceLocation("forge", "cobblestone"));
		public static final IOptionalNamedTag<Item> CROPS = new OptionalNamedTag<>(new ResourceLocation("forge", "crops"));
		public static final IOptionalNamedTag<Item> DYES = new OptionalNamedTag<>(new ResourceLocation("forge", "dyes"));
		public static final IOptionalNamedTag<Item> GEMS = new OptionalNamedTag<>(new ResourceLocation("forge", "gems"));
		public static final IOptionalNamedTag<Item> GEMS_DIAMOND = new OptionalNamedTag<>(new ResourceLocation("forge", "gems/diamond"));
		public static final IOptionalNamedTag<Item> GLASS_COLORLESS = new OptionalNamedTag<>(new ResourceLocation("forge", "glass/colorless"));
		public static final IOptionalNamedTag<Item> GLASS_PANES_COLORLESS = new OptionalNamedTag<>(new ResourceLocation("forge", "glass_panes/colorless"));
		public static final IOptionalNamedTag<Item> INGOTS = new OptionalNamedTag<>(new ResourceLocation("forge", "ingots"));
		public static final IOptionalNamedTag<Item> ORES = new OptionalNamedTag<>(new ResourceLocation("forge", "ores"));
		public static final IOptionalNamedTag<Item> ORES_EMERALD = new OptionalNamedTag<>(new ResourceLocation("forge", "ores/emerald"));
		public static final IOptionalNamedTag<Item> RODS_WOODEN = new OptionalNamedTag<>(new ResourceLocation("forge", "rods/wooden"));
		public static final IOptionalNamedTag<Item> SAND = new OptionalNamedTag<>(new ResourceLocation("forge", "sand"));
		public static final IOptionalNamedTag<Item> SANDSTONE = new OptionalNamedTag<>(new ResourceLocation("forge", "sandstone"));
		public static final IOptionalNamedTag<Item> SEEDS = new OptionalNamedTag<>(new ResourceLocation("forge", "seeds"));
		public static final IOptionalNamedTag<Item> STAINED_GLASS = new OptionalNamedTag<>(new ResourceLocation("forge", "stained_glass"));
		public static final IOptionalNamedTag<Item> STAINED_GLASS_PANES = new OptionalNamedTag<>(new ResourceLocation("forge", "stained_glass_panes"));
		public static final IOptionalNamedTag<Item> STONE = new OptionalNamedTag<>(new ResourceLocation("forge", "stone"));
		public static final IOptionalNamedTag<Item> STORAGE_BLOCKS = new OptionalNamedTag<>(new ResourceLocation("forge", "storage_blocks"));
		public static final IOptionalNamedTag<Item> STRING = new OptionalNamedTag<>(new ResourceLocation("forge", "string"));
	}

	/**
	 * A tag that may be missing from the data packs; then it is empty.
	 */
	public interface IOptionalNamedTag<T> extends ITag.INamedTag<T>
	{
		boolean isDefaulted();
	}

	public static class OptionalNamedTag<T> extends TagRegistry.NamedTag<T> implements IOptionalNamedTag<T>
	{
		public OptionalNamedTag(ResourceLocation name)
		{
			super(name);
		}

		@Override
		public boolean isDefaulted()
		{
			return this.func_230236_b_().isEmpty();
		}
	}
}
