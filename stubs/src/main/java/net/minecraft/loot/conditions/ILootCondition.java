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
			return () -> this.func_216294_b().negate()::test;
		}

		default ILootCondition.IBuilder func_216297_a(ILootCondition.IBuilder other)
		{
			return () -> this.func_216294_b().or(other.func_216294_b())::test;
		}
	}
}
