// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;

public abstract class LootEntry
{
	protected final ILootCondition[] field_216144_d;

	protected LootEntry(ILootCondition[] conditions)
	{
		this.field_216144_d = conditions;
	}

	// Whether all the entry's conditions hold, so that it may be picked.
	public boolean testConditions(LootContext context)
	{
		for (ILootCondition condition : this.field_216144_d)
			if (!condition.test(context))
				return false;
		return true;
	}

	// The entry's weight in its pool's pick at the given luck.
	public abstract int weight(float luck);

	// What the picked entry gives.
	public abstract void generate(Consumer<ItemStack> consumer, LootContext context);

	public abstract static class Builder<T extends LootEntry.Builder<T>> implements ILootConditionConsumer<T>
	{
		private final List<ILootCondition> conditions = new ArrayList<>();

		protected abstract T func_212845_d_();

		@Override
		public T func_212840_b_(ILootCondition.IBuilder condition)
		{
			this.conditions.add(condition.func_216294_b());
			return this.func_212845_d_();
		}

		protected ILootCondition[] func_216079_f()
		{
			return this.conditions.toArray(new ILootCondition[0]);
		}

		public abstract LootEntry func_216081_b();
	}
}
