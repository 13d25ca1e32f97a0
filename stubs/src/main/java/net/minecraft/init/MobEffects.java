// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.init;

import net.minecraft.potion.Effect;

/**
 * Every effect is null here, unlike Minecraft's registered effects.
 */
public class MobEffects
{
	public static final Effect field_189112_A = null;
	public static final Effect field_76420_g = null;
	public static final Effect field_76421_d = null;
	public static final Effect field_76426_n = null;
	public static final Effect field_76428_l = null;
	public static final Effect field_76429_m = null;
	public static final Effect field_76433_i = null;
	public static final Effect field_76436_u = null;
	public static final Effect field_76440_q = null;
	public static final Effect field_82731_v = null;
}
