/*
 * An armor item that only adds the IFalsiteItem interface to ArmorItem; material, slot and
 * properties go straight to the parent.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.items.util.IFalsiteItem;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

public class SkyArmorItem extends ArmorItem implements IFalsiteItem
{
	public SkyArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder)
	{
		super(materialIn, slot, builder);
	}
}
