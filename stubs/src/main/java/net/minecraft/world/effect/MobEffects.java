// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.effect;

public class MobEffects
{
	// Each effect the 1.16 Effects also name is one effect under both eras' names.
	public static final MobEffect f_19596_ = net.minecraft.potion.Effects.field_76424_c;
	public static final MobEffect MOVEMENT_SPEED = f_19596_;
	public static final MobEffect f_19597_ = net.minecraft.potion.Effects.field_76421_d;
	public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;
	/**
	 * Effects made here all have colour 0 and take their id from the order they are made, unlike
	 * the game, where each effect has its own colour and its registry id.
	 */
	public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect DIG_SPEED = f_19598_;
	public static final MobEffect f_19599_ = net.minecraft.potion.Effects.field_76419_f;
	public static final MobEffect DIG_SLOWDOWN = f_19599_;
	public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect DAMAGE_BOOST = f_19600_;
	public static final MobEffect f_19601_ = new InstantenousMobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect HEAL = f_19601_;
	public static final MobEffect f_19602_ = net.minecraft.potion.Effects.field_76433_i;
	public static final MobEffect HARM = f_19602_;
	public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect JUMP = f_19603_;
	public static final MobEffect f_19604_ = net.minecraft.potion.Effects.field_76431_k;
	public static final MobEffect CONFUSION = f_19604_;
	public static final MobEffect f_19605_ = net.minecraft.potion.Effects.field_76428_l;
	public static final MobEffect REGENERATION = f_19605_;
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect DAMAGE_RESISTANCE = f_19606_;
	public static final MobEffect f_19607_ = net.minecraft.potion.Effects.field_76426_n;
	public static final MobEffect FIRE_RESISTANCE = f_19607_;
	public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect WATER_BREATHING = f_19608_;
	public static final MobEffect f_19609_ = net.minecraft.potion.Effects.field_76441_p;
	public static final MobEffect INVISIBILITY = f_19609_;
	public static final MobEffect f_19610_ = net.minecraft.potion.Effects.field_76440_q;
	public static final MobEffect BLINDNESS = f_19610_;
	public static final MobEffect f_19611_ = net.minecraft.potion.Effects.field_76439_r;
	public static final MobEffect NIGHT_VISION = f_19611_;
	public static final MobEffect f_19612_ = net.minecraft.potion.Effects.field_76438_s;
	public static final MobEffect HUNGER = f_19612_;
	public static final MobEffect f_19613_ = net.minecraft.potion.Effects.field_76437_t;
	public static final MobEffect WEAKNESS = f_19613_;
	public static final MobEffect f_19614_ = net.minecraft.potion.Effects.field_76436_u;
	public static final MobEffect POISON = f_19614_;
	public static final MobEffect f_19615_ = net.minecraft.potion.Effects.field_82731_v;
	public static final MobEffect WITHER = f_19615_;
	public static final MobEffect f_19616_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect HEALTH_BOOST = f_19616_;
	public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect ABSORPTION = f_19617_;
	public static final MobEffect f_19618_ = new InstantenousMobEffect(MobEffectCategory.BENEFICIAL, 0);
	public static final MobEffect SATURATION = f_19618_;
	public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 0);
	public static final MobEffect GLOWING = f_19619_;
	public static final MobEffect f_19620_ = net.minecraft.potion.Effects.field_188424_y;
	public static final MobEffect LEVITATION = f_19620_;
}
