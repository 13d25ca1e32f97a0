// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.loot.LootContext;

public class SurvivesExplosion implements ILootCondition
{
	private static final SurvivesExplosion INSTANCE = new SurvivesExplosion();

	@Override
	public boolean test(LootContext context)
	{
		return true;
	}

	public static ILootCondition.IBuilder func_215968_b()
	{
		return () -> INSTANCE;
	}
}
