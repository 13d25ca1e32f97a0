package com.zalrovia.blue_skies.items.util;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Item whose display name is shown in one fixed colour.
 */
public class ColoredNameItem extends Item
{
	private final ChatFormatting color;

	public ColoredNameItem(ChatFormatting color, Item.Properties properties)
	{
		super(properties);
		this.color = color;
	}

	@Override
	public Component getName(ItemStack stack)
	{
		// Wrapping in a new component colours the name without restyling the one super returns.
		return Component.empty().append(super.getName(stack)).withStyle(this.color);
	}
}
