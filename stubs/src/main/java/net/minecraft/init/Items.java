// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Each item here is a bare Item with default properties, unlike Minecraft, where many have their
 * own class, stack size or durability.
 */
public class Items
{
	public static final Item field_151014_N = new Item();
	public static final Item field_151020_U = new Item();
	public static final Item field_151021_T = new Item();
	public static final Item field_151022_W = new Item();
	public static final Item field_151023_V = new Item();
	public static final Item field_151028_Y = new Item();
	public static final Item field_151029_X = new Item();
	public static final Item field_151030_Z = new Item();
	public static final Item field_151031_f = new Item();
	public static final Item field_151040_l = new Item();
	public static final Item field_151042_j = new Item();
	public static final Item field_151044_h = new Item();
	public static final Item field_151068_bn = new Item();
	public static final Item field_151080_bb = new Item();
	public static final Item field_151081_bc = new Item();
	public static final Item field_151087_ck = new Item();
	public static final Item field_151097_aZ = new Item();
	public static final Item field_151111_aL = new Item();
	public static final Item field_151117_aB = new Item();
	public static final Item field_151122_aG = new Item();
	public static final Item field_151141_av = new Item();
	public static final Item field_151165_aa = new Item();
	public static final Item field_151166_bC = new Item();
	public static final Item field_151167_ab = new Item();
	public static final Item field_151172_bF = new Item();
	public static final Item field_151174_bG = new Item();
	public static final Item field_179568_as = new Item();
	public static final Item field_185163_cU = new Item();
	public static final Item field_190931_a = new Item();
}
