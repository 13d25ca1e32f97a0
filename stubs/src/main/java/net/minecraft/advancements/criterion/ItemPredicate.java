// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.item.ItemStack;

/**
 * Keeps only tag, items and enchantments, without Minecraft's count, durability, potion and NBT
 * conditions; enchantments are neither written nor read back here, so a predicate read from JSON
 * matches any enchantments, while Minecraft's round-trips them.
 */
public class ItemPredicate
{
	public static final ItemPredicate field_192495_a = new ItemPredicate(null, null, new ArrayList<>());

	@Nullable
	private final ITag<Item> tag;
	@Nullable
	private final List<Item> items;
	private final List<EnchantmentPredicate> enchantments;

	private ItemPredicate(@Nullable ITag<Item> tag, @Nullable List<Item> items, List<EnchantmentPredicate> enchantments)
	{
		this.tag = tag;
		this.items = items;
		this.enchantments = enchantments;
	}

	public boolean func_192493_a(ItemStack stack)
	{
		if (this == field_192495_a)
			return true;
		if (this.tag != null && !this.tag.func_230236_b_().contains(stack.getItem()) || this.items != null && !this.items.contains(stack.getItem()))
			return false;
		for (EnchantmentPredicate enchantment : this.enchantments)
			if (!enchantment.func_192463_a(stack.getEnchantments()))
				return false;
		return true;
	}

	/** The items and tag it was given ("items", "tag"); the match-anything predicate as null. */
	public JsonElement func_200319_a()
	{
		if (this == field_192495_a)
			return JsonNull.INSTANCE;
		JsonObject json = new JsonObject();
		if (this.items != null)
		{
			JsonArray items = new JsonArray();
			this.items.forEach(item -> items.add(String.valueOf(item.getRegistryName())));
			json.add("items", items);
		}
		if (this.tag instanceof ITag.INamedTag<Item> named)
			json.addProperty("tag", named.func_230234_a_().toString());
		return json;
	}

	/** Reads what func_200319_a writes: a missing or null element matches anything. */
	public static ItemPredicate func_192492_a(@Nullable JsonElement json)
	{
		if (json == null || json.isJsonNull())
			return field_192495_a;
		JsonObject object = json.getAsJsonObject();
		List<Item> items = null;
		if (object.has("items"))
		{
			items = new ArrayList<>();
			for (JsonElement item : object.getAsJsonArray("items"))
				items.add((Item) ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.getAsString())));
		}
		return new ItemPredicate(object.has("tag") ? ItemTags.createOptional(new ResourceLocation(object.get("tag").getAsString())) : null, items, new ArrayList<>());
	}

	public static class Builder
	{
		private ITag<Item> tag;
		private List<Item> items;
		private final List<EnchantmentPredicate> enchantments = new ArrayList<>();

		public static Builder func_200309_a()
		{
			return new Builder();
		}

		public Builder func_200308_a(IItemProvider... items)
		{
			this.items = new ArrayList<>();
			for (IItemProvider item : items)
				this.items.add(item.func_199767_j());
			return this;
		}

		public Builder func_200307_a(ITag<Item> tag)
		{
			this.tag = tag;
			return this;
		}

		public Builder func_218003_a(EnchantmentPredicate enchantment)
		{
			this.enchantments.add(enchantment);
			return this;
		}

		public ItemPredicate func_200310_b()
		{
			return new ItemPredicate(this.tag, this.items, this.enchantments);
		}
	}
}
