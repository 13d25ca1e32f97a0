// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

public class Effects
{
	// Each vanilla effect has its documented category: levitation, bad luck, mining fatigue, slowness, nausea, instant damage, poison, weakness, hunger, blindness and wither are harmful; luck, slow falling, conduit power, hero of the village, speed, fire resistance, regeneration, night vision and invisibility beneficial.
	public static final Effect field_188424_y = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_188425_z = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_189112_A = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_204839_B = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_205136_C = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_220309_E = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_76419_f = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_76426_n = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_76428_l = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_76431_k = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_76433_i = new net.minecraft.world.effect.InstantenousMobEffect(net.minecraft.world.effect.MobEffectCategory.HARMFUL, 0);
	public static final Effect field_76436_u = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_76437_t = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_76438_s = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_76439_r = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_76440_q = new Effect(EffectType.HARMFUL, 0);
	public static final Effect field_76441_p = new Effect(EffectType.BENEFICIAL, 0);
	public static final Effect field_82731_v = new Effect(EffectType.HARMFUL, 0);
}
