/*
 * Sword on the ItemsSkies.DIFFERENT material whose hit handler replaces the inherited one
 * entirely. It gives the target a potion effect for 40 ticks at amplifier 3, calls func_77972_a(1,
 * attacker) on the stack and returns true. Because super is never called, neither ItemSkySword's
 * mudkipz check nor ItemSword's hit logic runs. The tooltip adds two localized lines.
 */
package com.zalrovia.blue_skies.items.tools.abilities;

import com.zalrovia.blue_skies.items.ItemsSkies;
import com.zalrovia.blue_skies.items.tools.ItemSkySword;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSkyDifferentSword extends ItemSkySword
{
	
	public ItemSkyDifferentSword()
	{
		super(ItemsSkies.DIFFERENT);
	}
	
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
    	// The effect goes on the target, not the attacker; 40 ticks is two seconds at 20 ticks per
    	// second.
    	target.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 40, 3));
    	stack.func_77972_a(1, attacker);
        return true;
    }
    
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag)
    {
		lore.add(String.format("%s", TextFormatting.GOLD + I18n.func_135052_a("gui.item.ability") + TextFormatting.WHITE + ": " + I18n.func_135052_a("gui.item.ability.powerful") + ""));
		lore.add(String.format("%s", TextFormatting.AQUA + I18n.func_135052_a("gui.item.con") + TextFormatting.WHITE + ": " + I18n.func_135052_a("gui.item.con.regen") + ""));
	}
}
