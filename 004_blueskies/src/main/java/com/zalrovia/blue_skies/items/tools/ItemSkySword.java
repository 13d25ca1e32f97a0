/*
 * Base sword that passes its material up and gives every instance SkiesTabs.TAB_COMBAT. It uses
 * identity checks against ItemsSkies fields to vary rarity, tooltip and hit behaviour per
 * instance. The sword classes in the abilities package extend it and override some of these
 * methods.
 */
package com.zalrovia.blue_skies.items.tools;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;
import com.zalrovia.blue_skies.items.ItemsSkies;
import com.zalrovia.blue_skies.variables.SkiesRankings;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSkySword extends ItemSword
{
	
	public ItemSkySword(Item.ToolMaterial material) 
	{
		super(material);
		func_77637_a(SkiesTabs.TAB_COMBAT);
	}
	
	public EnumRarity func_77613_e(ItemStack stack)
    {
		// infused_arc_sword and different_sword report EPIC, mudkipz_sword reports
		// ItemsSkies.FANTASTIC, and every other sword reports COMMON.
		if(this == ItemsSkies.infused_arc_sword || this == ItemsSkies.different_sword)
		{
			return EnumRarity.EPIC;
		}
		
		if(this == ItemsSkies.mudkipz_sword)
		{
			return ItemsSkies.FANTASTIC;
		}
		
        return EnumRarity.COMMON;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag)
    {
		// Only mudkipz_sword adds lines, and both literal strings go through I18n as keys; other
		// swords add none.
		if(this == ItemsSkies.mudkipz_sword)
		{
			lore.add(String.format(TextFormatting.GOLD + I18n.func_135052_a("Testing Item") + ""));
			lore.add(String.format(TextFormatting.ITALIC + I18n.func_135052_a("Experience the Mudkipz inside.") + ""));
		}
    }
    
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
    	// For mudkipz_sword hit by a player, the inherited hit logic runs only if
    	// SkiesRankings.isHighRankedPlayer accepts the func_110124_au value or func_184812_l_
    	// holds; otherwise false is returned without calling super. Non-player attackers and other
    	// swords always go straight to super.
    	if(this == ItemsSkies.mudkipz_sword && attacker instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer)attacker;
    		
    		if(attacker instanceof EntityPlayer && (SkiesRankings.isHighRankedPlayer(attacker.func_110124_au()) || player.func_184812_l_()))
        	{
    			return super.func_77644_a(stack, target, attacker);
        	}
    		else
    		{
    			return false;
    		}
    	}
    	
        return super.func_77644_a(stack, target, attacker);
    }
}
