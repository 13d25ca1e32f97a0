// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.loot.LootContext;

public class KilledByPlayer implements ILootCondition
{
	private static final KilledByPlayer INSTANCE = new KilledByPlayer();

	// Holds where the roll has a player who last hurt the entity.
	@Override
	public boolean test(LootContext context)
	{
		return context.func_216031_c(net.minecraft.loot.LootParameters.field_216282_b) != null;
	}

	public static ILootCondition.IBuilder func_215994_b()
	{
		return () -> INSTANCE;
	}
}
