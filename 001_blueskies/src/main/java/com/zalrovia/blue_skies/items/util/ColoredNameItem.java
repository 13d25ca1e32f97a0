/*
 * An item whose display name is its usual name, shown in a text formatting fixed when the item is
 * constructed.
 */
package com.zalrovia.blue_skies.items.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class ColoredNameItem extends Item
{
	private final TextFormatting color;

	public ColoredNameItem(TextFormatting color, Item.Properties properties)
	{
		super(properties);
		this.color = color;
	}

	@Override
	public ITextComponent func_200295_i(ItemStack stack)
	{
		// The inherited name is placed inside an empty text component, and the stored formatting
		// is applied to that wrapper, so the name takes the color.
		return new StringTextComponent("").func_230529_a_(super.func_200295_i(stack)).func_240699_a_(this.color);
	}
}
