/*
 * Colors a dungeon block item's name by its SkiesDungeonType. The superclass text is appended to
 * an empty StringTextComponent, and that wrapper gets the color picked by a switch on the stored
 * type.
 */
package com.zalrovia.blue_skies.items.block;

import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class DungeonBlockItem extends BlockItem
{
	private final SkiesDungeonType dungeonType;

	public DungeonBlockItem(Block blockIn, Item.Properties builder, SkiesDungeonType dungeonTypeIn)
	{
		super(blockIn, builder);
		this.dungeonType = dungeonTypeIn;
	}

	@Override
	public ITextComponent func_200295_i(ItemStack stack)
	{
		// The color is set on the empty wrapper, so the superclass component appended to it is not
		// itself changed.
		return new StringTextComponent("").func_230529_a_(super.func_200295_i(stack)).func_240699_a_(this.getColorFromType());
	}

	private TextFormatting getColorFromType()
	{
		switch (this.dungeonType)
		{
		// Any dungeon type without a case below falls back to white.
		default:
			return TextFormatting.WHITE;

		case BLINDING:
			return TextFormatting.GRAY;

		case NATURE:
			return TextFormatting.GREEN;

		case POISON:
			return TextFormatting.LIGHT_PURPLE;

		case AQUATIC:
			return TextFormatting.BLUE;

		case LIFE:
			return TextFormatting.RED;

		case RUNIC:
			return TextFormatting.GOLD;

		}
	}
}
