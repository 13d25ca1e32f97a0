// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack>
{
	public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());

	private final List<? extends IItemList> values;

	protected Ingredient(List<? extends IItemList> values)
	{
		this.values = values;
	}

	public ItemStack[] func_193365_a()
	{
		// Rebuilt on each call; Minecraft works the stacks out once and keeps them.
		List<ItemStack> stacks = new ArrayList<>();
		for (IItemList value : this.values)
			stacks.addAll(value.func_199799_a());
		return stacks.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(@Nullable ItemStack stack)
	{
		if (stack == null)
			return false;
		// With no values this matches nothing here, while Minecraft's empty ingredient matches an
		// empty stack.
		for (ItemStack match : this.func_193365_a())
			if (match.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** What the ingredient was made of: one value as an object, several as an array of them. */
	public JsonElement func_200304_c()
	{
		if (this.values.size() == 1)
			return this.values.get(0).func_200303_b();
		JsonArray array = new JsonArray();
		for (IItemList value : this.values)
			array.add(value.func_200303_b());
		return array;
	}

	public static Ingredient func_199804_a(IItemProvider... items)
	{
		List<IItemList> values = new ArrayList<>();
		for (IItemProvider item : items)
			values.add(new SingleItemList(new ItemStack(item)));
		return new Ingredient(values);
	}

	public static Ingredient func_199805_a(ITag<Item> tag)
	{
		List<IItemList> values = new ArrayList<>();
		values.add(new TagList(tag));
		return new Ingredient(values);
	}

	public static Ingredient func_209357_a(Stream<? extends IItemList> stream)
	{
		// Gives a new ingredient even when the stream is empty; Minecraft hands back the shared
		// empty one then.
		return new Ingredient(stream.collect(Collectors.toList()));
	}

	public interface IItemList
	{
		Collection<ItemStack> func_199799_a();

		JsonObject func_200303_b();
	}

	public static class SingleItemList implements IItemList
	{
		private final ItemStack stack;

		public SingleItemList(ItemStack stack)
		{
			this.stack = stack;
		}

		@Override
		public Collection<ItemStack> func_199799_a()
		{
			List<ItemStack> stacks = new ArrayList<>();
			stacks.add(this.stack);
			return stacks;
		}

		@Override
		public JsonObject func_200303_b()
		{
			JsonObject json = new JsonObject();
			json.addProperty("item", String.valueOf(this.stack.func_77973_b().getRegistryName()));
			return json;
		}
	}

	public static class TagList implements IItemList
	{
		private final ITag<Item> tag;

		public TagList(ITag<Item> tag)
		{
			this.tag = tag;
		}

		@Override
		public Collection<ItemStack> func_199799_a()
		{
			List<ItemStack> stacks = new ArrayList<>();
			for (Item item : this.tag.func_230236_b_())
				stacks.add(new ItemStack(item));
			return stacks;
		}

		@Override
		public JsonObject func_200303_b()
		{
			JsonObject json = new JsonObject();
			json.addProperty("tag", String.valueOf(this.tag instanceof ITag.INamedTag<Item> named ? named.func_230234_a_() : this.tag));
			return json;
		}
	}
}
