/*
 * Food item whose eaten hook, on the server only, checks which ItemsSkies instance this is.
 * pink_raspberry adds a potion effect lasting 40 ticks at amplifier 2, and black_raspberry removes
 * two MobEffects. Any other instance adds nothing.
 */
package com.zalrovia.blue_skies.items.food;

import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemSkyRaspberry extends ItemFood
{
	
	public ItemSkyRaspberry(int amount, boolean isWolfFood)
    {
        super(amount, isWolfFood);
    }

    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        if (!worldIn.field_72995_K)
        {
        	// These are separate identity checks, so an item equal to neither field gets no
        	// effect.
        	if(this == ItemsSkies.pink_raspberry)
        	{
        		player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 40, 2));
        	}
        	
        	if(this == ItemsSkies.black_raspberry)
        	{
        		player.func_184589_d(MobEffects.field_82731_v);
        		player.func_184589_d(MobEffects.field_76436_u);
        	}
        }
    }
}
