/*
 * Scales a tool's attack speed, durability and projectile damage, and picks its handle colour,
 * using the handle type found in BlueSkiesData.TOOL_HANDLE_TYPES. The handle is either passed in
 * as an Item or read from the string stored under "Stick" in the stack's tag, which setStickType
 * writes from the handle's name.
 */
package com.zalrovia.blue_skies.items.util;

import com.zalrovia.blue_skies.data.BlueSkiesData;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ToolUtils
{
	public static float getAttackSpeed(float attackSpeed, ItemStack stack)
	{
		return attackSpeed * BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(new ResourceLocation(stack.func_196082_o().func_74779_i("Stick"))).getAttackSpeedModifier();
	}

	public static float getAttackSpeed(float attackSpeed, Item stick)
	{
		return attackSpeed * BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(stick).getAttackSpeedModifier();
	}

	public static int getMaxDurability(IItemTier tier, ItemStack stack)
	{
		// Rounds the scaled value to the nearest int: 250 max uses with a 1.5 modifier give 375.
		return Math.round(tier.func_200926_a() * BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(new ResourceLocation(stack.func_196082_o().func_74779_i("Stick"))).getDurabilityModifier());
	}

	public static int getMaxDurability(int baseDurability, Item stick)
	{
		return Math.round(baseDurability * BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(stick).getDurabilityModifier());
	}

	public static int getHandleColor(ItemStack stack)
	{
		return BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(new ResourceLocation(stack.func_196082_o().func_74779_i("Stick"))).getColor();
	}

	public static int getHandleColor(net.minecraft.world.item.ItemStack stack)
	{
		return BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(new ResourceLocation(stack.getOrCreateTag().getString("Stick"))).getColor();
	}

	public static float getProjectileDamage(float damage, Item stick)
	{
		return damage * BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(stick).getProjectileDamageModifier();
	}

	public static ItemStack setStickType(ItemStack stack, Item stick)
	{
		stack.func_196082_o().func_74778_a("Stick", BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(stick).getName());
		return stack;
	}

	/**
	 * The same "Stick" tag as above, written through the newer stack's own tag.
	 */
	public static net.minecraft.world.item.ItemStack setStickType(net.minecraft.world.item.ItemStack stack, net.minecraft.world.item.Item stick)
	{
		// Every stick with handle data is one of the mod's registered items, so the cast holds.
		stack.getOrCreateTag().putString("Stick", BlueSkiesData.TOOL_HANDLE_TYPES.getHandle((Item) stick).getName());
		return stack;
	}
}
