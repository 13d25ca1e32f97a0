/*
 * Tags item stacks with one of three rarities, kept as the enum id under "Rarity" in the stack's
 * tag, and reads the value back for tooltips and creative tab listings. SkiesRarity ids double as
 * array positions. WeightedSkiesRarity pairs a rarity with a weight for WeightedRandom picks.
 */
package com.zalrovia.blue_skies.items.util;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.chat.Component;
import net.minecraft.util.NonNullList;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.item.CreativeModeTab;

public interface IRarityItem
{
	default void setRarityTag(ItemStack stack, SkiesRarity rarity)
	{
		CompoundNBT nbt = stack.func_196082_o();
		nbt.func_74768_a("Rarity", rarity.id);
	}

	default SkiesRarity getRarityTag(ItemStack stack)
	{
		// Reads the value through the same func_196082_o call that setRarityTag writes with. Any
		// id outside 0 to 2 comes back as COMMON.
		CompoundNBT nbt = stack.func_196082_o();
		return SkiesRarity.getFromId(nbt.func_74762_e("Rarity"));
	}

	default <T extends Item & IRarityItem> void fillItemCategoryWithRarity(ItemGroup group, NonNullList<ItemStack> stacks, T item)
	{
		// Adds one stack per rarity in declaration order, so each item is listed three times.
		for (SkiesRarity rarity : SkiesRarity.values())
		{
			ItemStack stack = new ItemStack(item);
			((IRarityItem) item).setRarityTag(stack, rarity);
			stacks.add(stack);
		}
	}

	/**
	 * The same tag as setRarityTag, written through the newer stack's own tag.
	 */
	default void setRarityTag(net.minecraft.world.item.ItemStack stack, SkiesRarity rarity)
	{
		stack.getOrCreateTag().putInt("Rarity", rarity.id);
	}

	default SkiesRarity getRarityTag(net.minecraft.world.item.ItemStack stack)
	{
		return SkiesRarity.getFromId(stack.getOrCreateTag().getInt("Rarity"));
	}

	/**
	 * Creative tab form of fillItemCategoryWithRarity: one stack per rarity, each handed to the tab
	 * with the given visibility.
	 */
	default <T extends Item & IRarityItem> void fillItemCategoryWithRarity(CreativeModeTab.Output output, T item, CreativeModeTab.TabVisibility visibility)
	{
		for (SkiesRarity rarity : SkiesRarity.values())
		{
			net.minecraft.world.item.ItemStack stack = new net.minecraft.world.item.ItemStack(item);
			((IRarityItem) item).setRarityTag(stack, rarity);
			output.accept(stack, visibility);
		}
	}

	default void addRarityText(net.minecraft.world.item.ItemStack stack, List<Component> lore)
	{
		Component rarityLabel = Component.translatable("gui.blue_skies.item.rarity").withStyle(ChatFormatting.LIGHT_PURPLE);
		Component itemRarity = Component.translatable(String.format("gui.blue_skies.item.rarity.%s", this.getRarityTag(stack).getId()));

		lore.add(Component.translatable("%s: %s", rarityLabel, itemRarity));
	}

	default void addRarityText(ItemStack stack, List<ITextComponent> lore)
	{
		ITextComponent rarityLabel = new TranslationTextComponent("gui.blue_skies.item.rarity").func_240699_a_(TextFormatting.LIGHT_PURPLE);
		// The key ends in the numeric id, not the name: RARE gives gui.blue_skies.item.rarity.2.
		ITextComponent itemRarity = new TranslationTextComponent(String.format("gui.blue_skies.item.rarity.%s", this.getRarityTag(stack).getId()));

		lore.add(new TranslationTextComponent("%s: %s", rarityLabel, itemRarity));
	}

	public static enum SkiesRarity
	{
		/**
		 * Each id must equal the constant's position, because getFromId indexes values() with it.
		 */
		COMMON(0, "common"), UNCOMMON(1, "uncommon"), RARE(2, "rare");

		private final int id;
		private final String name;

		private SkiesRarity(int id, String name)
		{
			this.id = id;
			this.name = name;
		}

		public int getId()
		{
			return this.id;
		}

		@Override
		public String toString()
		{
			return this.name;
		}

		public static SkiesRarity getFromId(int id)
		{
			if (id >= 0 && id < values().length)
				return values()[id];

			return COMMON;
		}
	}

	public static class WeightedSkiesRarity extends WeightedRandom.Item
	{
		private final SkiesRarity rarity;

		public WeightedSkiesRarity(int itemWeightIn, SkiesRarity rarity)
		{
			super(itemWeightIn);
			this.rarity = rarity;
		}

		public SkiesRarity getRarity()
		{
			return this.rarity;
		}
	}
}
