// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each sound here is a new SoundEvent whose id is its own field name under the minecraft
 * namespace, so the ids differ from Minecraft's dotted sound names.
 */
public class SoundEvents
{
	public static final SoundEvent field_187544_ad = register("field_187544_ad");
	public static final SoundEvent field_187564_an = register("field_187564_an");
	public static final SoundEvent field_187566_ao = register("field_187566_ao");
	public static final SoundEvent field_187567_bP = register("field_187567_bP");
	public static final SoundEvent field_187575_bT = register("field_187575_bT");
	public static final SoundEvent field_187596_cD = register("field_187596_cD");
	public static final SoundEvent field_187599_cE = register("field_187599_cE");
	public static final SoundEvent field_187602_cF = register("field_187602_cF");
	public static final SoundEvent field_187605_cG = register("field_187605_cG");
	public static final SoundEvent field_187624_K = register("field_187624_K");
	public static final SoundEvent field_187627_L = register("field_187627_L");
	public static final SoundEvent field_187630_M = register("field_187630_M");
	public static final SoundEvent field_187633_N = register("field_187633_N");
	public static final SoundEvent field_187646_bt = register("field_187646_bt");
	public static final SoundEvent field_187649_bu = register("field_187649_bu");
	public static final SoundEvent field_187693_cj = register("field_187693_cj");
	public static final SoundEvent field_187716_o = register("field_187716_o");
	public static final SoundEvent field_187722_q = register("field_187722_q");
	public static final SoundEvent field_187725_r = register("field_187725_r");
	public static final SoundEvent field_187737_v = register("field_187737_v");
	public static final SoundEvent field_187752_dd = register("field_187752_dd");
	public static final SoundEvent field_187754_de = register("field_187754_de");
	public static final SoundEvent field_187837_fU = register("field_187837_fU");
	public static final SoundEvent field_187839_fV = register("field_187839_fV");
	public static final SoundEvent field_187841_fW = register("field_187841_fW");
	public static final SoundEvent field_187843_fX = register("field_187843_fX");
	public static final SoundEvent field_187847_fZ = register("field_187847_fZ");
	public static final SoundEvent field_187855_gD = register("field_187855_gD");
	public static final SoundEvent field_187866_fi = register("field_187866_fi");
	public static final SoundEvent field_187883_gR = register("field_187883_gR");
	public static final SoundEvent field_187885_gS = register("field_187885_gS");
	public static final SoundEvent field_187893_gW = register("field_187893_gW");
	public static final SoundEvent field_187895_gX = register("field_187895_gX");
	public static final SoundEvent field_187901_ga = register("field_187901_ga");
	public static final SoundEvent field_187902_gb = register("field_187902_gb");
	public static final SoundEvent field_187910_gj = register("field_187910_gj");
	public static final SoundEvent field_187911_gk = register("field_187911_gk");
	public static final SoundEvent field_187912_gl = register("field_187912_gl");
	public static final SoundEvent field_191249_bs = register("field_191249_bs");
	public static final SoundEvent field_193788_dg = register("field_193788_dg");

	/**
	 * Only builds the event, where Minecraft looks the name up in the sound registry and throws on
	 * one that is missing.
	 */
	private static SoundEvent register(String name)
	{
		return new SoundEvent(new ResourceLocation("minecraft", name));
	}
}
