/*
 * Defines the tool tiers, each with a harvest level, max uses, efficiency, attack damage,
 * enchantability and a lazily built repair ingredient. Each tier also carries two flags: falsite
 * compatibility, which IFalsiteItem.isFalsiteCompatible reads, and handle compatibility.
 */
package com.zalrovia.blue_skies.items.util;

import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.LazyValue;

public enum SkiesItemTier implements IItemTier
{
	/**
	 * The arguments are harvest level, max uses, efficiency, attack damage, enchantability, repair
	 * supplier, falsite flag and handle flag. WOOD through TURQUOISE_STONE take no falsite.
	 * INFUSED and DIFFERENT take falsite but not handles. DEVELOPER takes neither and has 1 max
	 * use. These last three tiers repair with Ingredient.field_193370_a.
	 */
	WOOD(0, 59, 2.0F, 0.0F, 15, () -> Ingredient.func_199805_a(ItemTags.field_199905_b), false, true), CHERRY(1, 100, 3.0F, 0.5F, 15, () -> Ingredient.func_199804_a(SkiesBlocks.cherry_planks), false, true), LUNAR_STONE(1, 131, 4.0F, 1.0F, 5, () -> Ingredient.func_199804_a(SkiesBlocks.lunar_cobblestone), false, true), TURQUOISE_STONE(1, 131, 4.0F, 1.0F, 5, () -> Ingredient.func_199804_a(SkiesBlocks.turquoise_cobblestone), false, true), PYROPE(1, 200, 11.0F, 1.5F, 10, () -> Ingredient.func_199805_a(SkiesItemTags.PYROPE), true, true), AQUITE(2, 270, 6.0F, 2.0F, 32, () -> Ingredient.func_199805_a(SkiesItemTags.AQUITE), true, true), DIOPSIDE(3, 1661, 6.0F, 5.0F, 14, () -> Ingredient.func_199805_a(SkiesItemTags.DIOPSIDE), true, true), CHAROITE(3, 1561, 8.0F, 3.0F, 10, () -> Ingredient.func_199805_a(SkiesItemTags.CHAROITE), true, true), HORIZONITE(3, 250, 8.0F, 2.0F, 10, () -> Ingredient.func_199805_a(SkiesItemTags.HORIZONITE), true, true), INFUSED(3, 900, 8.0F, 4.0F, 0, () -> Ingredient.field_193370_a, true, false), DIFFERENT(3, 1000, 8.0F, 6.0F, 0, () -> Ingredient.field_193370_a, true, false), DEVELOPER(10, 1, 10.0F, 100.0F, 999, () -> Ingredient.field_193370_a, false, false);

	private final int harvestLevel, maxUses, enchantability;
	private final float efficiency, attackDamage;
	private final boolean compatWithFalsite;
	private final boolean compatWithHandle;
	private final LazyValue<Ingredient> repairMaterial;

	private SkiesItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialIn, boolean compatWithFalsite, boolean compatWithHandle)
	{
		this.harvestLevel = harvestLevelIn;
		this.maxUses = maxUsesIn;
		this.efficiency = efficiencyIn;
		this.attackDamage = attackDamageIn;
		this.enchantability = enchantabilityIn;
		// The supplier runs only on the first func_200924_f call, and its result is reused after
		// that, so blocks and tags are not read while the enum is being built.
		this.repairMaterial = new LazyValue<>(repairMaterialIn);
		this.compatWithFalsite = compatWithFalsite;
		this.compatWithHandle = compatWithHandle;
	}

	@Override
	public int func_200926_a()
	{
		return this.maxUses;
	}

	@Override
	public float func_200928_b()
	{
		return this.efficiency;
	}

	@Override
	public float func_200929_c()
	{
		return this.attackDamage;
	}

	@Override
	public int func_200925_d()
	{
		return this.harvestLevel;
	}

	@Override
	public int func_200927_e()
	{
		return this.enchantability;
	}

	@Override
	public Ingredient func_200924_f()
	{
		return this.repairMaterial.func_179281_c();
	}

	public boolean isCompatWithFalsite()
	{
		return this.compatWithFalsite;
	}

	/**
	 * Only INFUSED, DIFFERENT and DEVELOPER have this set to false.
	 */
	public boolean isCompatWithHandle()
	{
		return this.compatWithHandle;
	}
}
