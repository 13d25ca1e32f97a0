// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.material;

public class MapColor
{
	/**
	 * Every constant here has color value 0 and a running index, while Minecraft gives each map
	 * color its own index and RGB value.
	 */
	public static final MapColor field_151660_b = new MapColor(0, 0);
	public static final MapColor field_151659_e = new MapColor(1, 0);
	public static final MapColor field_151656_f = new MapColor(2, 0);
	public static final MapColor field_151657_g = new MapColor(3, 0);
	public static final MapColor field_151667_k = new MapColor(4, 0);
	public static final MapColor field_151665_m = new MapColor(5, 0);
	public static final MapColor field_151663_o = new MapColor(6, 0);
	public static final MapColor field_151676_q = new MapColor(7, 0);
	public static final MapColor field_151675_r = new MapColor(8, 0);
	public static final MapColor field_151674_s = new MapColor(9, 0);
	public static final MapColor field_151671_v = new MapColor(10, 0);
	public static final MapColor field_151670_w = new MapColor(11, 0);
	public static final MapColor field_151679_y = new MapColor(12, 0);
	public static final MapColor field_151678_z = new MapColor(13, 0);
	public static final MapColor field_151649_A = new MapColor(14, 0);
	public static final MapColor field_151651_C = new MapColor(15, 0);
	public static final MapColor field_151645_D = new MapColor(16, 0);
	public static final MapColor field_151646_E = new MapColor(17, 0);
	public static final MapColor field_151648_G = new MapColor(18, 0);
	public static final MapColor field_151652_H = new MapColor(19, 0);
	public static final MapColor field_151653_I = new MapColor(20, 0);
	public static final MapColor field_193561_M = new MapColor(21, 0);
	public static final MapColor field_193563_O = new MapColor(22, 0);
	public static final MapColor field_193564_P = new MapColor(23, 0);
	public static final MapColor field_193567_S = new MapColor(24, 0);
	public static final MapColor field_193568_T = new MapColor(25, 0);
	public static final MapColor field_193572_X = new MapColor(26, 0);
	public static final MapColor field_151680_x = new MapColor(27, 0);
	public final int field_76291_p;
	public final int field_76290_q;

	public MapColor(int index, int color)
	{
		// There is no range check and no entry in a shared table by index, both of which
		// Minecraft's constructor does.
		this.field_76290_q = index;
		this.field_76291_p = color;
	}
}
