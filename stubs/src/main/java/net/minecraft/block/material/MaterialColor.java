// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block.material;

public class MaterialColor
{
	/**
	 * Every constant here has color value 0 and a running index, while Minecraft gives each
	 * material color its own index and RGB value.
	 */
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	public static final MaterialColor field_151661_c = new MaterialColor(1, 0);
	public static final MaterialColor field_151658_d = new MaterialColor(2, 0);
	public static final MaterialColor field_151659_e = new MaterialColor(3, 0);
	public static final MaterialColor field_151656_f = new MaterialColor(4, 0);
	public static final MaterialColor field_151657_g = new MaterialColor(5, 0);
	public static final MaterialColor field_151668_h = new MaterialColor(6, 0);
	public static final MaterialColor field_151669_i = new MaterialColor(7, 0);
	public static final MaterialColor field_151666_j = new MaterialColor(8, 0);
	public static final MaterialColor field_151667_k = new MaterialColor(9, 0);
	public static final MaterialColor field_151664_l = new MaterialColor(10, 0);
	public static final MaterialColor field_151665_m = new MaterialColor(11, 0);
	public static final MaterialColor field_151662_n = new MaterialColor(12, 0);
	public static final MaterialColor field_151663_o = new MaterialColor(13, 0);
	public static final MaterialColor field_151677_p = new MaterialColor(14, 0);
	public static final MaterialColor field_151674_s = new MaterialColor(15, 0);
	public static final MaterialColor field_151673_t = new MaterialColor(16, 0);
	public static final MaterialColor field_151672_u = new MaterialColor(17, 0);
	public static final MaterialColor field_151671_v = new MaterialColor(18, 0);
	public static final MaterialColor field_151670_w = new MaterialColor(19, 0);
	public static final MaterialColor field_151678_z = new MaterialColor(20, 0);
	public static final MaterialColor field_151649_A = new MaterialColor(21, 0);
	public static final MaterialColor field_151650_B = new MaterialColor(22, 0);
	public static final MaterialColor field_151646_E = new MaterialColor(23, 0);
	public static final MaterialColor field_193562_N = new MaterialColor(24, 0);
	public static final MaterialColor field_193564_P = new MaterialColor(25, 0);
	public static final MaterialColor field_193567_S = new MaterialColor(26, 0);
	public static final MaterialColor field_193571_W = new MaterialColor(27, 0);
	public static final MaterialColor field_193572_X = new MaterialColor(28, 0);
	public static final MaterialColor field_193559_aa = new MaterialColor(29, 0);
	public static final MaterialColor field_193560_ab = new MaterialColor(30, 0);
	public static final MaterialColor field_241543_af_ = new MaterialColor(31, 0);
	public final int field_76291_p;
	public final int field_76290_q;

	public MaterialColor(int index, int color)
	{
		// There is no range check and no entry in a shared table by index, both of which
		// Minecraft's constructor does.
		this.field_76290_q = index;
		this.field_76291_p = color;
	}
}
