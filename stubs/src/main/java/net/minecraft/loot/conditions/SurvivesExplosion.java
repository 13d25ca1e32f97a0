// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.loot.LootContext;

public class SurvivesExplosion implements ILootCondition
{
	private static final SurvivesExplosion INSTANCE = new SurvivesExplosion();

	// Always where there was no explosion; with one, with chance 1 / its radius.
	@Override
	public boolean test(LootContext context)
	{
		Float radius = context.func_216031_c(net.minecraft.loot.LootParameters.field_216290_j);
		return radius == null || context.func_216032_b().nextFloat() <= 1.0F / radius;
	}

	public static ILootCondition.IBuilder func_215968_b()
	{
		return () -> INSTANCE;
	}
}
