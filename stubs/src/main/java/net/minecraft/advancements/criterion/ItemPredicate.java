// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.item.ItemStack;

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
		return (this.tag == null || this.tag.func_230236_b_().contains(stack.getItem())) && (this.items == null || this.items.contains(stack.getItem()));
	}

	public JsonElement func_200319_a()
	{
		return this == field_192495_a ? JsonNull.INSTANCE : new JsonObject();
	}

	public static ItemPredicate func_192492_a(@Nullable JsonElement json)
	{
		return field_192495_a;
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
