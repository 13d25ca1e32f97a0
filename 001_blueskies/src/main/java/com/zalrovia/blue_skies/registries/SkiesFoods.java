/*
 * Declares the food values for the mod's edible items as shared constants, each built once through
 * a Food.Builder chain that ends in func_221453_d. Raw and cooked foods come in pairs, and the
 * cooked form gets larger first and second builder values. For example, carabeef's 3 and 0.3 rise
 * to 8 and 0.8 when cooked, and grittle flatfish's 4 and 0.1 rise to 7 and 0.6.
 */
package com.zalrovia.blue_skies.registries;

import net.minecraft.item.Food;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class SkiesFoods
{
	public static final Food CHERRY = new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221457_c().func_221453_d();
	public static final Food BREWBERRY = new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221457_c().func_221453_d();
	/**
	 * The effect is given as a lambda, so a new EffectInstance with duration 40 and amplifier 2 is
	 * made on each call. Its chance argument of 100 is far above 1, while cryo root's is 0.05.
	 */
	public static final Food PINK_BREWBERRY = new Food.Builder().func_221456_a(2).func_221454_a(0.1F).effect(() -> new EffectInstance(Effects.field_76428_l, 40, 2), 100.0F).func_221455_b().func_221457_c().func_221453_d();
	public static final Food BLACK_BREWBERRY = new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221455_b().func_221457_c().func_221453_d();

	public static final Food WINTER_LEAVES = new Food.Builder().func_221456_a(4).func_221454_a(0.2F).func_221453_d();

	public static final Food FIERY_BEAN = new Food.Builder().func_221456_a(4).func_221454_a(0.2F).func_221453_d();
	public static final Food SCALEFRUIT = new Food.Builder().func_221456_a(4).func_221454_a(0.2F).func_221453_d();
	public static final Food PINE_FRUIT = new Food.Builder().func_221456_a(4).func_221454_a(0.2F).func_221453_d();
	public static final Food SOLNUT = new Food.Builder().func_221456_a(2).func_221454_a(.6F).func_221457_c().func_221453_d();

	/**
	 * Cryo root uses amplifier 0 and the small chance 0.05, unlike pink brewberry's amplifier 2
	 * and chance 100.
	 */
	public static final Food CRYO_ROOT = new Food.Builder().func_221456_a(3).func_221454_a(.3F).effect(() -> new EffectInstance(Effects.field_76421_d, 40, 0), .05F).func_221453_d();
	public static final Food CRESCENT_FRUIT = new Food.Builder().func_221456_a(5).func_221454_a(0.3F).func_221453_d();

	/**
	 * All three meat pairs add func_221451_a to the chain, which the plant and fish foods never
	 * call.
	 */
	public static final Food CARABEEF = new Food.Builder().func_221456_a(3).func_221454_a(.3F).func_221451_a().func_221453_d();
	public static final Food COOKED_CARABEEF = new Food.Builder().func_221456_a(8).func_221454_a(.8F).func_221451_a().func_221453_d();

	public static final Food VENISON = new Food.Builder().func_221456_a(3).func_221454_a(.3F).func_221451_a().func_221453_d();
	public static final Food COOKED_VENISON = new Food.Builder().func_221456_a(8).func_221454_a(.8F).func_221451_a().func_221453_d();

	public static final Food MONTIOR_TAIL = new Food.Builder().func_221456_a(3).func_221454_a(.3F).func_221451_a().func_221453_d();
	public static final Food COOKED_MONTIOR_TAIL = new Food.Builder().func_221456_a(8).func_221454_a(.8F).func_221451_a().func_221453_d();

	public static final Food GRITTLE_FLATFISH = new Food.Builder().func_221456_a(4).func_221454_a(0.1F).func_221453_d();
	public static final Food COOKED_GRITTLE_FLATFISH = new Food.Builder().func_221456_a(7).func_221454_a(0.6F).func_221453_d();

	/**
	 * The generic fish pair repeats the flatfish pattern with lower values, going from 2 and 0.1
	 * raw to 5 and 0.6 cooked.
	 */
	public static final Food FISH = new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221453_d();
	public static final Food COOKED_FISH = new Food.Builder().func_221456_a(5).func_221454_a(0.6F).func_221453_d();

}
