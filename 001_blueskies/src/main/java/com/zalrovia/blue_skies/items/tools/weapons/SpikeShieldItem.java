/*
 * A shield item that also works as a melee weapon. Hitting with it charges one unit to the stack.
 * In the main hand it adds a flat 5.0 modifier and a -2.8 modifier. At the enchanting table it
 * also accepts damage and knockback enchantments, and leaves every other case to the shield
 * parent.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zalrovia.blue_skies.items.tools.SkyShieldItem;

import net.minecraft.enchantment.DamageEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.KnockbackEnchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SpikeShieldItem extends SkyShieldItem
{
	public SpikeShieldItem(Item.Properties builder)
	{
		super(builder);

	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity user)
	{
		// The callback always names the main hand slot, even when the stack is in the off hand,
		// and the method returns true after every hit.
		stack.func_222118_a(1, user, player -> player.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		// A new map is built on each call, so every other slot gets an empty map and nothing from
		// the parent is merged in.
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", (double) 5.0D, AttributeModifier.Operation.ADDITION));
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Speed modifier", (double) -2.8F, AttributeModifier.Operation.ADDITION));
		}
		return multimap;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// Any subclass of these two enchantment types passes; everything else falls through to the
		// parent's rule.
		if (enchantment instanceof DamageEnchantment || enchantment instanceof KnockbackEnchantment)
			return true;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

}
