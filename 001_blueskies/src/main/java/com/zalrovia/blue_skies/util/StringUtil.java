/*
 * Builds display strings and translation components using the blue_skies key namespace.
 */
package com.zalrovia.blue_skies.util;

import java.util.Locale;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StringUtil
{
	/**
	 * The tooltip line of the boss spawn eggs, the key gui.blue_skies.tooltip.boss_egg in gray.
	 */
	public static final net.minecraft.network.chat.Component BOSS_EGG = net.minecraft.network.chat.Component.translatable("gui.blue_skies.tooltip.boss_egg").withStyle(net.minecraft.ChatFormatting.GRAY);

	@OnlyIn(Dist.CLIENT)
	public static String getAbilityText(String abilityText)
	{
		// Client only: the translated ability label in gold, then a white ": ", then the
		// translated text.
		return String.format("%s", TextFormatting.GOLD + I18n.func_135052_a("gui.blue_skies.item.ability") + TextFormatting.WHITE + ": " + I18n.func_135052_a(abilityText));
	}

	@OnlyIn(Dist.CLIENT)
	public static String getConText(String conText)
	{
		return String.format("%s", TextFormatting.AQUA + I18n.func_135052_a("gui.blue_skies.item.con") + TextFormatting.WHITE + ": " + I18n.func_135052_a(conText));
	}

	public static String toLower(String str)
	{
		// Lower-cases with a fixed English locale so the result does not depend on the system
		// locale.
		return str.toLowerCase(Locale.ENGLISH);
	}

	public static ITextComponent getContainerKey(String blockName)
	{
		return new TranslationTextComponent("container.blue_skies." + blockName);
	}

	public static ITextComponent getBasicKey(String prefix, String key)
	{
		// Joins as prefix.blue_skies.key, e.g. prefix "gui" and key "x" give "gui.blue_skies.x".
		return new TranslationTextComponent(prefix + "." + "blue_skies" + "." + key);
	}

	/**
	 * Reads a colour written in hexadecimal, with or without a leading '#', e.g. "#ff8000" gives
	 * 0xff8000.
	 */
	public static int parseHex(String hex)
	{
		return Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
	}
}
