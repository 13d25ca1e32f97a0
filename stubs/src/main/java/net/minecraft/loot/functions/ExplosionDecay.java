// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.functions;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

public class ExplosionDecay extends LootFunction
{
	private ExplosionDecay(ILootCondition[] conditions)
	{
		super(conditions);
	}

	@Override
	public LootFunctionType func_230425_b_()
	{
		return null;
	}

	@Override
	protected ItemStack func_215859_a(ItemStack stack, LootContext context)
	{
		return stack;
	}

	public static LootFunction.Builder<?> func_215863_b()
	{
		return func_215860_a(ExplosionDecay::new);
	}
}
