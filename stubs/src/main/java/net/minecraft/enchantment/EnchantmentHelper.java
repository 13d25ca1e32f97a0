// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
	// The level the stack holds the enchantment at, 0 where it does not.
	public static int func_77506_a(Enchantment enchantment, ItemStack stack)
	{
		return stack == null ? 0 : stack.getEnchantments().getOrDefault(enchantment, 0);
	}

	public static boolean func_190939_c(ItemStack stack)
	{
		return false;
	}

	public static float func_152377_a(ItemStack stack, CreatureAttribute attribute)
	{
		return 0.0F;
	}

	public static void func_151384_a(LivingEntity user, Entity attacker)
	{
	}

	public static void func_151385_b(LivingEntity user, Entity target)
	{
	}

	public static int func_203191_f(ItemStack stack)
	{
		return 0;
	}

	// Enchanting with that many levels (at least one): one random enchantment of the registry.
	public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure)
	{
		return level < 1 ? stack : enchantRandomly(random, stack, new java.util.ArrayList<>(net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.getValues()));
	}

	// One of the enchantments given, picked at random, on the stack at level 1 (no enchantment's highest level is known here; none where none is given).
	public static ItemStack enchantRandomly(Random random, ItemStack stack, java.util.List<Enchantment> enchantments)
	{
		if (!enchantments.isEmpty())
		{
			Enchantment enchantment = enchantments.get(random.nextInt(enchantments.size()));
			stack.enchant(enchantment, 1);
		}
		return stack;
	}
	public static float func_152377_a(ItemStack stack, net.minecraft.entity.EnumCreatureAttribute creatureAttribute) { return 0.0F; }
	public static int func_77501_a(net.minecraft.entity.EntityLivingBase player) { return 0; }
	public static int func_90036_a(net.minecraft.entity.EntityLivingBase player) { return 0; }
	public static float func_185293_e(net.minecraft.entity.EntityLivingBase entity) { return 0.0F; }
}
