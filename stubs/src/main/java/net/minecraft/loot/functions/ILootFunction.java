// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.functions;

import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunctionType;

public interface ILootFunction extends BiFunction<ItemStack, LootContext, ItemStack>
{
	LootFunctionType func_230425_b_();
}
