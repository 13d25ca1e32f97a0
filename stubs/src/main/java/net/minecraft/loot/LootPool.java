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

	/**
	 * Where all its conditions hold, its rolls, each giving one entry picked by weight among those
	 * whose conditions hold, its stacks with the pool's functions applied.
	 */
	public void func_216091_a(Consumer<ItemStack> consumer, LootContext context)
	{
		for (ILootCondition condition : this.conditions)
			if (!condition.test(context))
				return;
		// No bonus rolls here; Minecraft adds bonus rolls scaled by luck to this count.
		int count = this.rolls.func_186511_a(context.func_216032_b());
		for (int i = 0; i < count; ++i)
		{
			List<LootEntry> open = new ArrayList<>();
			int total = 0;
			for (LootEntry entry : this.entries)
				if (entry.testConditions(context) && entry.weight(context.func_186491_f()) > 0)
				{
					open.add(entry);
					total += entry.weight(context.func_186491_f());
				}
			if (total == 0)
				continue;
			int pick = context.func_216032_b().nextInt(total);
			for (LootEntry entry : open)
			{
				pick -= entry.weight(context.func_186491_f());
				if (pick < 0)
				{
					entry.generate(stack -> consumer.accept(this.applied(stack, context)), context);
					break;
				}
			}
		}
	}

	private ItemStack applied(ItemStack stack, LootContext context)
	{
		for (ILootFunction function : this.functions)
			stack = function.apply(stack, context);
		return stack;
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
