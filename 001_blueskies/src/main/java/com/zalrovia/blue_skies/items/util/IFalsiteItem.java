/*
 * Gives items a pool of extra falsite uses, stored as an int under FALSITE_KEY in the stack's tag,
 * that soaks up damage before normal durability does. The damageItem hook sends damage through
 * damageItemFalsite only when isFalsiteCompatible finds a SkiesItemTier or SkiesArmorMaterial
 * flagged as compatible; every other item takes the full amount. While uses remain, the durability
 * bar is always shown, in a fixed colour, and its fill is measured against the pool rather than
 * normal damage.
 */
package com.zalrovia.blue_skies.items.util;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.extensions.IForgeItem;

public interface IFalsiteItem extends IForgeItem
{
	public static final String FALSITE_KEY = "Falsite";

	/**
	 * Spends the pool first and returns what is left for normal durability. With 10 uses and an
	 * amount of 3, 7 uses are stored and 0 is returned. With 2 uses and an amount of 5, the pool
	 * drops to 0, onBroken runs and 3 is returned. An empty pool returns the amount unchanged.
	 */
	default <T extends LivingEntity> int damageItemFalsite(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
	{
		int dmg = amount;
		int falsiteUses = getFalsiteUses(stack);

		if (falsiteUses > 0)
		{
			falsiteUses = falsiteUses - amount;
			setFalsiteUses(stack, falsiteUses);

			if (falsiteUses <= 0)
			{
				onBroken.accept(entity);
				dmg = Math.abs(falsiteUses);
			}
			else
				dmg = 0;
		}

		return dmg;
	}

	public static ItemStack applyFalsite(ItemStack stack)
	{
		stack.func_196082_o().func_74768_a(IFalsiteItem.FALSITE_KEY, IFalsiteItem.getMaxFalsiteUses(stack));
		return stack;
	}

	public static int getMaxFalsiteUses(ItemStack stack)
	{
		// Takes a fifth of func_77958_k, floored, but never less than 30: 1561 gives 312, and 100
		// gives 20, which is raised to 30.
		return Math.max(Math.floorDiv(stack.func_77958_k(), 5), 30);
	}

	public static void setFalsiteUses(ItemStack stack, int value)
	{
		// Negative values are stored as 0, so an overdrawn pool reads as empty.
		stack.func_196082_o().func_74768_a(IFalsiteItem.FALSITE_KEY, Math.max(value, 0));
	}

	public static int getFalsiteUses(ItemStack stack)
	{
		// A stack with no tag reports 0 uses, so hasUses is false for it.
		CompoundNBT theItem = stack.func_77978_p();
		if (theItem != null)
			return theItem.func_74762_e(IFalsiteItem.FALSITE_KEY);

		return 0;
	}

	public static boolean hasUses(ItemStack stack)
	{
		return getFalsiteUses(stack) > 0;
	}

	default boolean isFalsiteCompatible(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof TieredItem)
		{
			IItemTier tier = ((TieredItem) stack.func_77973_b()).func_200891_e();

			if (tier instanceof SkiesItemTier)
				return ((SkiesItemTier) tier).isCompatWithFalsite();

			return false;
		}
		else if (stack.func_77973_b() instanceof ArmorItem)
		{
			IArmorMaterial material = ((ArmorItem) stack.func_77973_b()).func_200880_d();

			if (material instanceof SkiesArmorMaterial)
				return ((SkiesArmorMaterial) material).isCompatWithFalsite();

			return false;
		}

		return false;
	}

	@Override
	default <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
	{
		return isFalsiteCompatible(stack) ? damageItemFalsite(stack, amount, entity, onBroken) : amount;
	}

	@Override
	default int getRGBDurabilityForDisplay(ItemStack stack)
	{
		return hasUses(stack) ? MathHelper.func_181758_c(0.5F, 1.0F, 1.0F) : MathHelper.func_181758_c(Math.max(0.0F, (float) (1.0 - getDurabilityForDisplay(stack))) / 3.0F, 1.0F, 1.0F);
	}

	@Override
	default boolean showDurabilityBar(ItemStack stack)
	{
		return hasUses(stack) ? true : stack.func_77951_h();
	}

	@Override
	default double getDurabilityForDisplay(ItemStack stack)
	{
		// Gives the spent share of the pool: 78 of 312 uses left gives 234/312 = 0.75. The normal
		// damage ratio is used only once the pool is empty.
		double falsiteDur = (double) (getMaxFalsiteUses(stack) - getFalsiteUses(stack)) / getMaxFalsiteUses(stack);
		double normalDur = (double) stack.func_77952_i() / stack.func_77958_k();
		return hasUses(stack) ? falsiteDur : normalDur;
	}
}
