// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

public class LootParameterSets
{
	public static final LootParameterSet field_216261_b = new LootParameterSet();
	public static final LootParameterSet field_216263_d = new LootParameterSet();
	public static final LootParameterSet field_216264_e = new LootParameterSet();
	public static final LootParameterSet field_216267_h = new LootParameterSet();
}
