// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes
{
	public static final PotionType field_185252_x = new PotionType(new net.minecraft.potion.PotionEffect[0]);
	public static final PotionType field_185254_z = new PotionType(new net.minecraft.potion.PotionEffect[0]);
}
