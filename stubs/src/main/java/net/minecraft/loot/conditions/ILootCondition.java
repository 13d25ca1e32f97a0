// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import java.util.function.Predicate;

import net.minecraft.loot.LootContext;

public interface ILootCondition extends Predicate<LootContext>
{
	@FunctionalInterface
	public interface IBuilder
	{
		ILootCondition func_216294_b();

		default ILootCondition.IBuilder func_216298_a()
		{
			return () -> new Inverted(this.func_216294_b());
		}

		default ILootCondition.IBuilder func_216297_a(ILootCondition.IBuilder other)
		{
			return () -> new Alternative(this.func_216294_b(), other.func_216294_b());
		}
	}

	/** Holds when its term does not, and is written with that term. */
	record Inverted(ILootCondition term) implements ILootCondition
	{
		@Override
		public boolean test(LootContext context)
		{
			return !this.term.test(context);
		}
	}

	/** Holds when either term does, and is written with both. */
	record Alternative(ILootCondition first, ILootCondition second) implements ILootCondition
	{
		@Override
		public boolean test(LootContext context)
		{
			return this.first.test(context) || this.second.test(context);
		}
	}
}
