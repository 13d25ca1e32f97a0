/*
 * Holds the place of a retired music disc, so worlds that still have one keep the item. It plays
 * nothing and is in no creative tab; its tooltip says that it has been disabled.
 */
package com.zalrovia.blue_skies.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DisabledDiscItem extends Item
{
	public DisabledDiscItem(Item.Properties properties)
	{
		super(properties);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> lore, ITooltipFlag flag)
	{
		lore.add(new TranslationTextComponent("gui.blue_skies.item.disabled_disc").func_240699_a_(TextFormatting.GRAY));
	}
}
