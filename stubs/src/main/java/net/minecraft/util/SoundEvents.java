// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class SoundEvents
{
	/**
	 * Each sound here takes its own field's name as its path, while in Minecraft the path is the
	 * sound's own id.
	 */
	public static final SoundEvent field_187542_ac = new SoundEvent(new ResourceLocation("minecraft", "field_187542_ac"));
	public static final SoundEvent field_187544_ad = new SoundEvent(new ResourceLocation("minecraft", "field_187544_ad"));
	public static final SoundEvent field_187564_an = new SoundEvent(new ResourceLocation("minecraft", "field_187564_an"));
	public static final SoundEvent field_187566_ao = new SoundEvent(new ResourceLocation("minecraft", "field_187566_ao"));
	public static final SoundEvent field_187575_bT = new SoundEvent(new ResourceLocation("minecraft", "field_187575_bT"));
	public static final SoundEvent field_187605_cG = new SoundEvent(new ResourceLocation("minecraft", "field_187605_cG"));
	public static final SoundEvent field_187630_M = new SoundEvent(new ResourceLocation("minecraft", "field_187630_M"));
	public static final SoundEvent field_187633_N = new SoundEvent(new ResourceLocation("minecraft", "field_187633_N"));
	public static final SoundEvent field_187635_cQ = new SoundEvent(new ResourceLocation("minecraft", "field_187635_cQ"));
	public static final SoundEvent field_187638_cR = new SoundEvent(new ResourceLocation("minecraft", "field_187638_cR"));
	public static final SoundEvent field_187649_bu = new SoundEvent(new ResourceLocation("minecraft", "field_187649_bu"));
	public static final SoundEvent field_187652_bv = new SoundEvent(new ResourceLocation("minecraft", "field_187652_bv"));
	public static final SoundEvent field_187674_a = new SoundEvent(new ResourceLocation("minecraft", "field_187674_a"));
	public static final SoundEvent field_187676_dE = new SoundEvent(new ResourceLocation("minecraft", "field_187676_dE"));
	public static final SoundEvent field_187716_o = new SoundEvent(new ResourceLocation("minecraft", "field_187716_o"));
	public static final SoundEvent field_187719_p = new SoundEvent(new ResourceLocation("minecraft", "field_187719_p"));
	public static final SoundEvent field_187722_q = new SoundEvent(new ResourceLocation("minecraft", "field_187722_q"));
	public static final SoundEvent field_187725_r = new SoundEvent(new ResourceLocation("minecraft", "field_187725_r"));
	public static final SoundEvent field_187726_cu = new SoundEvent(new ResourceLocation("minecraft", "field_187726_cu"));
	public static final SoundEvent field_187737_v = new SoundEvent(new ResourceLocation("minecraft", "field_187737_v"));
	public static final SoundEvent field_187739_dZ = new SoundEvent(new ResourceLocation("minecraft", "field_187739_dZ"));
	public static final SoundEvent field_187802_ec = new SoundEvent(new ResourceLocation("minecraft", "field_187802_ec"));
	public static final SoundEvent field_187823_fN = new SoundEvent(new ResourceLocation("minecraft", "field_187823_fN"));
	public static final SoundEvent field_187847_fZ = new SoundEvent(new ResourceLocation("minecraft", "field_187847_fZ"));
	public static final SoundEvent field_187869_gK = new SoundEvent(new ResourceLocation("minecraft", "field_187869_gK"));
	public static final SoundEvent field_187881_gQ = new SoundEvent(new ResourceLocation("minecraft", "field_187881_gQ"));
	public static final SoundEvent field_187893_gW = new SoundEvent(new ResourceLocation("minecraft", "field_187893_gW"));
	public static final SoundEvent field_187895_gX = new SoundEvent(new ResourceLocation("minecraft", "field_187895_gX"));
	public static final SoundEvent field_187901_ga = new SoundEvent(new ResourceLocation("minecraft", "field_187901_ga"));
	public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("minecraft", "field_187909_gi"));
	public static final SoundEvent field_187913_gm = new SoundEvent(new ResourceLocation("minecraft", "field_187913_gm"));
	public static final SoundEvent field_187929_hc = new SoundEvent(new ResourceLocation("minecraft", "field_187929_hc"));
	public static final SoundEvent field_190030_ev = new SoundEvent(new ResourceLocation("minecraft", "field_190030_ev"));
	public static final SoundEvent field_193788_dg = new SoundEvent(new ResourceLocation("minecraft", "field_193788_dg"));
	public static final SoundEvent field_203813_aA = new SoundEvent(new ResourceLocation("minecraft", "field_203813_aA"));
	public static final SoundEvent field_203814_aa = new SoundEvent(new ResourceLocation("minecraft", "field_203814_aa"));
	public static final SoundEvent field_203815_ax = new SoundEvent(new ResourceLocation("minecraft", "field_203815_ax"));
	public static final SoundEvent field_203816_ay = new SoundEvent(new ResourceLocation("minecraft", "field_203816_ay"));
	public static final SoundEvent field_203818_az = new SoundEvent(new ResourceLocation("minecraft", "field_203818_az"));
	public static final SoundEvent field_203819_X = new SoundEvent(new ResourceLocation("minecraft", "field_203819_X"));
	public static final SoundEvent field_206938_K = new SoundEvent(new ResourceLocation("minecraft", "field_206938_K"));
	public static final SoundEvent field_206940_M = new SoundEvent(new ResourceLocation("minecraft", "field_206940_M"));
	public static final SoundEvent field_211414_dn = new SoundEvent(new ResourceLocation("minecraft", "field_211414_dn"));
	public static final SoundEvent field_219617_ah = new SoundEvent(new ResourceLocation("minecraft", "field_219617_ah"));
	public static final SoundEvent field_219619_am = new SoundEvent(new ResourceLocation("minecraft", "field_219619_am"));
	public static final SoundEvent field_219625_by = new SoundEvent(new ResourceLocation("minecraft", "field_219625_by"));
	public static final SoundEvent field_219718_mk = new SoundEvent(new ResourceLocation("minecraft", "field_219718_mk"));
	public static final SoundEvent field_219720_mm = new SoundEvent(new ResourceLocation("minecraft", "field_219720_mm"));
}
