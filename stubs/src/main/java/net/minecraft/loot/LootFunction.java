// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

public abstract class LootFunction implements ILootFunction
{
	protected final ILootCondition[] field_186555_b;

	protected LootFunction(ILootCondition[] conditions)
	{
		this.field_186555_b = conditions;
	}

	@Override
	public final ItemStack apply(ItemStack stack, LootContext context)
	{
		for (ILootCondition condition : this.field_186555_b)
			if (!condition.test(context))
				return stack;
		return this.func_215859_a(stack, context);
	}

	protected abstract ItemStack func_215859_a(ItemStack stack, LootContext context);

	protected static LootFunction.Builder<?> func_215860_a(Function<ILootCondition[], ILootFunction> factory)
	{
		return new SimpleBuilder(factory);
	}

	public interface IBuilder
	{
		ILootFunction func_216052_b();
	}

	public abstract static class Builder<T extends LootFunction.Builder<T>> implements ILootConditionConsumer<T>, IBuilder
	{
		private final List<ILootCondition> conditions = new ArrayList<>();

		@Override
		public T func_212840_b_(ILootCondition.IBuilder condition)
		{
			this.conditions.add(condition.func_216294_b());
			return this.func_212826_d_();
		}

		protected abstract T func_212826_d_();

		protected ILootCondition[] func_216053_g()
		{
			return this.conditions.toArray(new ILootCondition[0]);
		}
	}

	static final class SimpleBuilder extends LootFunction.Builder<SimpleBuilder>
	{
		private final Function<ILootCondition[], ILootFunction> factory;

		SimpleBuilder(Function<ILootCondition[], ILootFunction> factory)
		{
			this.factory = factory;
		}

		@Override
		protected SimpleBuilder func_212826_d_()
		{
			return this;
		}

		@Override
		public ILootFunction func_216052_b()
		{
			return this.factory.apply(this.func_216053_g());
		}
	}

	public abstract static class Serializer<T extends LootFunction> implements ILootSerializer<T>
	{
		/**
		 * Writes nothing here; Minecraft writes the function's conditions under "conditions" when
		 * there are any.
		 */
		@Override
		public void func_230424_a_(JsonObject json, T function, JsonSerializationContext context)
		{
		}

		@Override
		public final T func_230423_a_(JsonObject json, JsonDeserializationContext context)
		{
			// Always passes no conditions here; Minecraft reads them from the JSON's "conditions"
			// array.
			return this.func_186530_b(json, context, new ILootCondition[0]);
		}

		public abstract T func_186530_b(JsonObject json, JsonDeserializationContext context, ILootCondition[] conditions);
	}
}
