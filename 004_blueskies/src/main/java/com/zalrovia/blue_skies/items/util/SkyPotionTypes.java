/*
 * Potion type whose static registerPotionTypes adds an "unluck" type carrying one effect that
 * lasts 6000 ticks, then calls func_177776_a on field_185176_a.
 */
package com.zalrovia.blue_skies.items.util;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;

public class SkyPotionTypes extends PotionType
{

	public SkyPotionTypes()
	{
		super(new PotionEffect[0]);
	}

	public static void registerPotionTypes()
	{
		SkyPotionTypes.func_185173_a("unluck", new PotionType("unluck", new PotionEffect(MobEffects.field_189112_A, 6000)));
		field_185176_a.func_177776_a();
	}
}
