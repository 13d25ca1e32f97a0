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
		// Where there was an explosion, each item kept with chance 1 / its radius.
		Float radius = context.func_216031_c(net.minecraft.loot.LootParameters.field_216290_j);
		if (radius == null)
			return stack;
		int kept = 0;
		for (int i = 0; i < stack.func_190916_E(); ++i)
			if (context.func_216032_b().nextFloat() <= 1.0F / radius)
				++kept;
		stack.func_190920_e(kept);
		return stack;
	}

	public static LootFunction.Builder<?> func_215863_b()
	{
		return func_215860_a(ExplosionDecay::new);
	}
}
