// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

public class LootPool
{
	private final List<LootEntry> entries;
	private final List<ILootCondition> conditions;
	private final List<ILootFunction> functions;
	private final IRandomRange rolls;

	private LootPool(List<LootEntry> entries, List<ILootCondition> conditions, List<ILootFunction> functions, IRandomRange rolls)
	{
		this.entries = entries;
		this.conditions = conditions;
		this.functions = functions;
		this.rolls = rolls;
	}

	public static LootPool.Builder func_216096_a()
	{
		return new LootPool.Builder();
	}

	public void func_216091_a(Consumer<ItemStack> consumer, LootContext context)
	{
		for (ILootCondition condition : this.conditions)
			if (!condition.test(context))
				return;
		if (this.entries.isEmpty())
			return;
		int count = this.rolls.func_186511_a(context.func_216032_b());
		for (int i = 0; i < count; ++i)
			this.entries.get(context.func_216032_b().nextInt(this.entries.size())).generate(stack ->
			{
				ItemStack result = stack;
				for (ILootFunction function : this.functions)
					result = function.apply(result, context);
				consumer.accept(result);
			}, context);
	}

	public static class Builder implements ILootFunctionConsumer<Builder>, ILootConditionConsumer<Builder>
	{
		private final List<LootEntry> entries = new ArrayList<>();
		private final List<ILootCondition> conditions = new ArrayList<>();
		private final List<ILootFunction> functions = new ArrayList<>();
		private IRandomRange rolls = new ConstantRange(1);

		public Builder func_216046_a(IRandomRange rolls)
		{
			this.rolls = rolls;
			return this;
		}

		public Builder func_216045_a(LootEntry.Builder<?> entry)
		{
			this.entries.add(entry.func_216081_b());
			return this;
		}

		@Override
		public Builder func_212840_b_(ILootCondition.IBuilder condition)
		{
			this.conditions.add(condition.func_216294_b());
			return this;
		}

		@Override
		public Builder func_212841_b_(LootFunction.IBuilder function)
		{
			this.functions.add(function.func_216052_b());
			return this;
		}

		public LootPool func_216044_b()
		{
			return new LootPool(this.entries, this.conditions, this.functions, this.rolls);
		}
	}
}
