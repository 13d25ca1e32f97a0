// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.crafting.IngredientType;

public class Ingredient implements Predicate<ItemStack>
{
	private final List<? extends Value> values;

	protected Ingredient(Stream<? extends Value> values, Supplier<? extends IngredientType<?>> type)
	{
		this.values = values.collect(Collectors.toList());
	}

	public static Ingredient m_43929_(ItemLike... items)
	{
		return new Ingredient(Stream.of(items).map(item -> new ItemValue(new ItemStack(item))), () -> null);
	}

	public ItemStack[] getItems()
	{
		List<ItemStack> stacks = new ArrayList<>();
		for (Value value : this.values)
			stacks.addAll(value.getItems());
		return stacks.toArray(new ItemStack[0]);
	}

	/**
	 * An ingredient with no values matches nothing here, unlike the game's, where it matches an
	 * empty stack.
	 */
	@Override
	public boolean test(@Nullable ItemStack stack)
	{
		if (stack == null)
			return false;
		for (ItemStack match : this.getItems())
			if (match.getItem() == stack.getItem())
				return true;
		return false;
	}

	public interface Value
	{
		Collection<ItemStack> getItems();
	}

	public record ItemValue(ItemStack item) implements Value
	{
		@Override
		public Collection<ItemStack> getItems()
		{
			return List.of(this.item);
		}
	}
}
