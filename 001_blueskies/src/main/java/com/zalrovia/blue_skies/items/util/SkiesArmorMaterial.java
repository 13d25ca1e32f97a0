/*
 * Defines the armor materials, each with a durability factor, protection per slot, enchantability,
 * equip sound, toughness, repair ingredient and a falsite flag that
 * IFalsiteItem.isFalsiteCompatible reads. Slot-dependent values come from arrays indexed by the
 * slot's func_188454_b, so both arrays need four entries in the same slot order.
 */
package com.zalrovia.blue_skies.items.util;

import com.google.common.collect.Streams;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;

import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.Tags;

public enum SkiesArmorMaterial implements IArmorMaterial
{
	/**
	 * The arguments are name, durability factor, protection per slot index, enchantability, equip
	 * sound, toughness, repair supplier and falsite flag. Every entry here enables falsite.
	 */
	PYROPE("pyrope", 15, new int[] { 1, 4, 5, 2 }, 12, SoundEvents.field_187725_r, 0.0F, () -> Ingredient.func_199805_a(SkiesItemTags.PYROPE), true),
	AQUITE("aquite", 15, new int[] { 2, 5, 6, 2 }, 9, SoundEvents.field_187725_r, 0.0F, () -> Ingredient.func_199805_a(SkiesItemTags.AQUITE), true),
	HORIZONITE("horizonite", 15, new int[] { 1, 4, 5, 2 }, 12, SoundEvents.field_187722_q, 0.0F, () -> Ingredient.func_199805_a(SkiesItemTags.HORIZONITE), true),

	DIOPSIDE("diopside", 36, new int[] { 2, 5, 7, 2 }, 9, SoundEvents.field_187716_o, 4.5F, () -> Ingredient.func_199805_a(SkiesItemTags.DIOPSIDE), true),
	CHAROITE("charoite", 33, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187716_o, 2.0F, () -> Ingredient.func_199805_a(SkiesItemTags.CHAROITE), true),
	SHADOW("shadow", 35, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187716_o, 3.0F,
			() -> Ingredient.func_209357_a(Streams.concat(Stream.of(new Ingredient.TagList(SkiesItemTags.CHAROITE)), Stream.of(new Ingredient.TagList(Tags.Items.GEMS_DIAMOND)))), true);

	private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };
	private final String name;
	private final int maxDamageFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;
	private final SoundEvent soundEvent;
	private final float toughness;
	private final boolean compatWithFalsite;
	private final LazyValue<Ingredient> repairMaterial;

	private SkiesArmorMaterial(String nameIn, int maxDamage, int[] damageReductionArray, int enchantability, SoundEvent equipSound, float toughness, Supplier<Ingredient> repairMaterial, boolean compatWithFalsite)
	{
		this.name = BlueSkies.find(nameIn);
		this.maxDamageFactor = maxDamage;
		this.damageReductionAmountArray = damageReductionArray;
		this.enchantability = enchantability;
		this.soundEvent = equipSound;
		this.toughness = toughness;
		// LazyValue runs the supplier on the first func_200898_c call and reuses the result, so
		// the tags are not read while the enum is being built.
		this.repairMaterial = new LazyValue<>(repairMaterial);
		this.compatWithFalsite = compatWithFalsite;
	}

	@Override
	public int func_200896_a(EquipmentSlotType slotIn)
	{
		// Durability is the per-slot base times the factor: DIOPSIDE at slot index 2 gives 16 * 36
		// = 576.
		return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slotIn)
	{
		return this.damageReductionAmountArray[slotIn.func_188454_b()];
	}

	@Override
	public int func_200900_a()
	{
		return this.enchantability;
	}

	@Override
	public SoundEvent func_200899_b()
	{
		return this.soundEvent;
	}

	@Override
	public Ingredient func_200898_c()
	{
		return this.repairMaterial.func_179281_c();
	}

	@OnlyIn(Dist.CLIENT)
	public String func_200897_d()
	{
		return this.name;
	}

	@Override
	public float func_200901_e()
	{
		return this.toughness;
	}

	public boolean isCompatWithFalsite()
	{
		return this.compatWithFalsite;
	}

	@Override
	public float func_230304_f_()
	{
		// Returns 0 for every material, whatever its other stats are.
		return 0.0F;
	}

}
