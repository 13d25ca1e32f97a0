// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.functions;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

public class ApplyBonus extends LootFunction
{
	private final Enchantment enchantment;
	/** The values the factory was given, by name. */
	private final Map<String, Number> parameters;

	private ApplyBonus(ILootCondition[] conditions, Enchantment enchantment, Map<String, Number> parameters)
	{
		super(conditions);
		this.enchantment = enchantment;
		this.parameters = parameters;
	}

	@Override
	public LootFunctionType func_230425_b_()
	{
		return null;
	}

	@Override
	public ItemStack func_215859_a(ItemStack stack, LootContext context)
	{
		return stack;
	}

	public static LootFunction.Builder<?> func_215870_a(Enchantment enchantment, float probability, int extra)
	{
		Map<String, Number> parameters = new LinkedHashMap<>();
		parameters.put("probability", probability);
		parameters.put("extra", extra);
		return func_215860_a(conditions -> new ApplyBonus(conditions, enchantment, parameters));
	}

	public static LootFunction.Builder<?> func_215865_a(Enchantment enchantment, int multiplier)
	{
		return func_215860_a(conditions -> new ApplyBonus(conditions, enchantment, Map.of("multiplier", multiplier)));
	}

	public static LootFunction.Builder<?> func_215871_b(Enchantment enchantment)
	{
		return func_215860_a(conditions -> new ApplyBonus(conditions, enchantment, Map.of()));
	}
}
