// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagCollectionManager;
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

	// The item tags that the data packs' item tags fill.
	public static class Items
	{
		public static final IOptionalNamedTag<Item> BOOKSHELVES = ItemTags.createOptional(new ResourceLocation("forge", "bookshelves"));
		public static final IOptionalNamedTag<Item> CHESTS = ItemTags.createOptional(new ResourceLocation("forge", "chests"));
		// Forge's own data nests its wooden chests in its chests.
		static
		{
			TagCollectionManager.func_242178_a().func_241836_b().own(CHESTS.func_230234_a_(), "#" + new ResourceLocation("forge", "chests/wooden"));
		}

		public static final IOptionalNamedTag<Item> CHESTS_WOODEN = ItemTags.createOptional(new ResourceLocation("forge", "chests/wooden"));
		public static final IOptionalNamedTag<Item> COBBLESTONE = ItemTags.createOptional(new ResourceLocation("forge", "cobblestone"));
		public static final IOptionalNamedTag<Item> CROPS = ItemTags.createOptional(new ResourceLocation("forge", "crops"));
		public static final IOptionalNamedTag<Item> DYES = ItemTags.createOptional(new ResourceLocation("forge", "dyes"));
		public static final IOptionalNamedTag<Item> GEMS = ItemTags.createOptional(new ResourceLocation("forge", "gems"));
		public static final IOptionalNamedTag<Item> GEMS_DIAMOND = ItemTags.createOptional(new ResourceLocation("forge", "gems/diamond"));
		public static final IOptionalNamedTag<Item> GLASS_COLORLESS = ItemTags.createOptional(new ResourceLocation("forge", "glass/colorless"));
		public static final IOptionalNamedTag<Item> GLASS_PANES_COLORLESS = ItemTags.createOptional(new ResourceLocation("forge", "glass_panes/colorless"));
		public static final IOptionalNamedTag<Item> INGOTS = ItemTags.createOptional(new ResourceLocation("forge", "ingots"));
		public static final IOptionalNamedTag<Item> ORES = ItemTags.createOptional(new ResourceLocation("forge", "ores"));
		public static final IOptionalNamedTag<Item> ORES_EMERALD = ItemTags.createOptional(new ResourceLocation("forge", "ores/emerald"));
		public static final IOptionalNamedTag<Item> RODS_WOODEN = ItemTags.createOptional(new ResourceLocation("forge", "rods/wooden"));
		public static final IOptionalNamedTag<Item> SAND = ItemTags.createOptional(new ResourceLocation("forge", "sand"));
		public static final IOptionalNamedTag<Item> SANDSTONE = ItemTags.createOptional(new ResourceLocation("forge", "sandstone"));
		public static final IOptionalNamedTag<Item> SEEDS = ItemTags.createOptional(new ResourceLocation("forge", "seeds"));
		public static final IOptionalNamedTag<Item> STAINED_GLASS = ItemTags.createOptional(new ResourceLocation("forge", "stained_glass"));
		public static final IOptionalNamedTag<Item> STAINED_GLASS_PANES = ItemTags.createOptional(new ResourceLocation("forge", "stained_glass_panes"));
		public static final IOptionalNamedTag<Item> STONE = ItemTags.createOptional(new ResourceLocation("forge", "stone"));
		public static final IOptionalNamedTag<Item> STORAGE_BLOCKS = ItemTags.createOptional(new ResourceLocation("forge", "storage_blocks"));
		public static final IOptionalNamedTag<Item> STRING = ItemTags.createOptional(new ResourceLocation("forge", "string"));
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
			// An empty tag counts as defaulted here, so a tag the data packs define with no
			// entries also answers true; Forge answers true only when the loaded tags lacked this
			// name and its defaults were used.
			return this.func_230236_b_().isEmpty();
		}
	}
}
