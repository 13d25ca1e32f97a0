/*
 * Loot function that sets an arc item's level from a fixed rarity, with a chance of moving it one
 * step, and returns any other item unchanged. In loot table JSON the rarity is stored as its
 * numeric id: Serializer writes it and reads it back through SkiesRarity.getFromId. setRarity
 * wraps the constructor in a builder so loot tables built in code can attach the function with
 * conditions.
 */
package com.zalrovia.blue_skies.data.loot_functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.zalrovia.blue_skies.items.util.IRarityItem;
import com.zalrovia.blue_skies.registries.SkiesLootFunctions;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;

public class SetArcRarity extends LootFunction
{
	private final IRarityItem.SkiesRarity bagRarity;

	private SetArcRarity(ILootCondition[] condition, IRarityItem.SkiesRarity bagRarity)
	{
		super(condition);
		this.bagRarity = bagRarity;
	}

	@Override
	public LootFunctionType func_230425_b_()
	{
		return SkiesLootFunctions.SET_ARC_RARITY;
	}

	@Override
	public ItemStack func_215859_a(ItemStack stack, LootContext context)
	{
		if (stack.func_77973_b() instanceof IArcItem)
		{
			IArcItem arc = (IArcItem) stack.func_77973_b();
			// The rarity id is used directly as the starting level.
			int level = this.bagRarity.getId();

			// Roughly a third of the time the level shifts, usually downwards
			if (context.func_216032_b().nextFloat() < 0.3333F)
				if (context.func_216032_b().nextFloat() < 0.6666F)
					--level;
				else
					++level;

			// The level handed over can be one below or one above the rarity id.
			arc.setLevel(stack, level);
		}

		return stack;
	}

	public static LootFunction.Builder<?> setRarity(IRarityItem.SkiesRarity bagRarity)
	{
		// The builder supplies the conditions gathered on it when it creates the function.
		return func_215860_a((condition) ->
		{
			return new SetArcRarity(condition, bagRarity);
		});
	}

	public static class Serializer extends LootFunction.Serializer<SetArcRarity>
	{
		@Override
		public void func_230424_a_(JsonObject json, SetArcRarity function, JsonSerializationContext context)
		{
			super.func_230424_a_(json, function, context);
			// The rarity is written as its integer id under the rarity key, the same key
			// func_186530_b reads.
			json.addProperty("rarity", function.bagRarity.getId());
		}

		@Override
		public SetArcRarity func_186530_b(JsonObject json, JsonDeserializationContext context, ILootCondition[] condition)
		{
			// Reads rarity as an integer and maps it back through getFromId.
			IRarityItem.SkiesRarity rarity = IRarityItem.SkiesRarity.getFromId(JSONUtils.func_151203_m(json, "rarity"));
			return new SetArcRarity(condition, rarity);
		}
	}
}
