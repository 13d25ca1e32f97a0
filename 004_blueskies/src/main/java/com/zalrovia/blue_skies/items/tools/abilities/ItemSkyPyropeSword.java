/*
 * Sword on the ItemsSkies.PYROPE material whose only changes are a fixed main-hand modifier pair
 * and a one-line tooltip. getAttributeModifiers builds a new map on each call. It adds 3.5 and
 * -2.0 modifiers in MAINHAND and leaves the map empty for every other slot, so holding the sword
 * anywhere else gives no change.
 */
package com.zalrovia.blue_skies.items.tools.abilities;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zalrovia.blue_skies.items.ItemsSkies;
import com.zalrovia.blue_skies.items.tools.ItemSkySword;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSkyPyropeSword extends ItemSkySword
{

	public ItemSkyPyropeSword()
	{
		super(ItemsSkies.PYROPE);
	}
	
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) 
	{
		Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();
		if(slot == EntityEquipmentSlot.MAINHAND)
		{
			// Of the three swords with fixed pairs, this one has the smallest first value (3.5,
			// against 5.5 and 7.5) and the second value closest to zero (-2.0, against -2.4 and
			// -2.8).
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 3.5D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.0D, 0));
		}
		return multimap;
	}
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag)
    {
		lore.add(String.format("%s", TextFormatting.GOLD + I18n.func_135052_a("gui.item.ability") + TextFormatting.WHITE + ": " + I18n.func_135052_a("gui.item.ability.fastspeed") + ""));
	}
}
