/*
 * Armor item that joins the combat creative tab, builds its model texture path from its stored
 * armor name, and reports a rarity based on its registry name.
 */
package com.zalrovia.blue_skies.items.util;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemSkyArmor extends ItemArmor
{

	private String armorName;

	public ItemSkyArmor(EntityEquipmentSlot armorType, ArmorMaterial material, String name)
	{
		super(material, 0, armorType);
		this.armorName = name;
		this.func_77637_a(SkiesTabs.TAB_COMBAT);
		this.isRepairable();

	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
	{
		// Leggings are detected from the registry name, not from the slot argument. With armorName
		// "foo", a leggings item gives blue_skies:textures/models/armor/foo_layer_2.png and every
		// other piece gives foo_layer_1.png.
		boolean leggings = this.getRegistryName().toString().contains("leggings");
		String type1 = leggings ? "layer_2" : "layer_1";

		return "blue_skies:textures/models/armor/" + this.armorName + "_" + type1+ ".png";
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		// Any item whose registry name contains "shadow" is RARE; all others are COMMON.
		return stack.func_77973_b().getRegistryName().toString().contains("shadow") ? EnumRarity.RARE : EnumRarity.COMMON;
	}
}
