// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

public abstract class StandaloneLootEntry extends LootEntry
{
	protected final int field_216158_e;
	protected final int field_216159_f;
	protected final ILootFunction[] field_216160_g;

	protected StandaloneLootEntry(int weight, int quality, ILootCondition[] conditions, ILootFunction[] functions)
	{
		super(conditions);
		this.field_216158_e = weight;
		this.field_216159_f = quality;
		this.field_216160_g = functions;
	}

	// Its weight plus its quality times the luck (rounded down), at least 0.
	@Override
	public int weight(float luck)
	{
		return Math.max(0, (int) Math.floor(this.field_216158_e + this.field_216159_f * luck));
	}

	// What it gives, each stack with its functions applied in turn.
	@Override
	public void generate(Consumer<ItemStack> consumer, LootContext context)
	{
		this.func_216154_a(stack ->
		{
			ItemStack result = stack;
			for (ILootFunction function : this.field_216160_g)
				result = (ItemStack) function.apply(result, context);
			consumer.accept(result);
		}, context);
	}

	protected abstract void func_216154_a(Consumer<ItemStack> consumer, LootContext context);

	public abstract static class Builder<T extends StandaloneLootEntry.Builder<T>> extends LootEntry.Builder<T> implements ILootFunctionConsumer<T>
	{
		protected int field_216089_a = 1;
		/**
		 * The quality stays 0 because no method here sets it, so weight(luck) always gives the
		 * base weight and ignores luck. Minecraft's builder has a quality setter.
		 */
		protected int field_216090_b = 0;
		private final List<ILootFunction> functions = new ArrayList<>();

		@Override
		public T func_212841_b_(LootFunction.IBuilder function)
		{
			this.functions.add(function.func_216052_b());
			return this.func_212845_d_();
		}

		protected ILootFunction[] func_216084_a()
		{
			return this.functions.toArray(new ILootFunction[0]);
		}

		public T func_216086_a(int weight)
		{
			this.field_216089_a = weight;
			return this.func_212845_d_();
		}

	}

	@FunctionalInterface
	protected interface ILootEntryBuilder
	{
		StandaloneLootEntry build(int weight, int quality, ILootCondition[] conditions, ILootFunction[] functions);
	}

	public static class BuilderImpl extends StandaloneLootEntry.Builder<BuilderImpl>
	{
		private final ILootEntryBuilder factory;

		public BuilderImpl(ILootEntryBuilder factory)
		{
			this.factory = factory;
		}

		@Override
		protected BuilderImpl func_212845_d_()
		{
			return this;
		}

		@Override
		public LootEntry func_216081_b()
		{
			return this.factory.build(this.field_216089_a, this.field_216090_b, this.func_216079_f(), this.func_216084_a());
		}
	}

	protected static StandaloneLootEntry.Builder<?> func_216156_a(ILootEntryBuilder factory)
	{
		return new BuilderImpl(factory);
	}
}
