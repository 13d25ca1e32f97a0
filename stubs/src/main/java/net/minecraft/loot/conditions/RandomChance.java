// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

public class RandomChance implements ILootCondition
{
	private final float chance;

	private RandomChance(float chance)
	{
		this.chance = chance;
	}

	@Override
	public boolean test(net.minecraft.loot.LootContext context)
	{
		return context.func_216032_b().nextFloat() < this.chance;
	}

	public static ILootCondition.IBuilder func_216004_a(float chance)
	{
		return () -> new RandomChance(chance);
	}
}
