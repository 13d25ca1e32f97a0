/*
 * Armor item that takes its slot, material and name at construction. It builds its texture path
 * from the stored name and marks a stack rare by the stack's name.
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
    	armorName = name;
    	// The same name passed to func_77655_b is kept in armorName for the texture path.
    	this.func_77655_b(name);
    	this.func_77637_a(SkiesTabs.TAB_COMBAT);
        this.isRepairable();
    }
 
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
    	// The layer depends on whether func_77658_a contains "leggings", not on the slot argument.
    	// For armorName "dusk_boots" this returns
    	// "blue_skies:textures/models/armor/dusk_boots_layer_1.png".
    	boolean leggings = this.func_77658_a().contains("leggings");
    	String type1 = leggings ? "layer_2" : "layer_1";
 
    	return "blue_skies:textures/models/armor/" + this.armorName + "_" + type1 + ".png";    	
    }
    
    public EnumRarity func_77613_e(ItemStack stack) 
    {
    	// Stacks whose func_77977_a contains "shadow" are RARE; all others are COMMON.
    	if(stack.func_77977_a().contains("shadow"))
    		return EnumRarity.RARE;
    	
    	return EnumRarity.COMMON;
    }
}
