// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

public class Effects
{
	public static final Effect field_188424_y = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_188425_z = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_189112_A = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_204839_B = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_205136_C = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_220309_E = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76419_f = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76421_d = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76424_c = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76426_n = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76428_l = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76431_k = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76433_i = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76436_u = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76437_t = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76438_s = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76439_r = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76440_q = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_76441_p = new Effect(EffectType.NEUTRAL, 0);
	public static final Effect field_82731_v = new Effect(EffectType.NEUTRAL, 0);
}
