// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes
{
	public static final Biome field_76770_e = new Biome(new Biome.BiomeProperties("field_76770_e"));
	public static final Biome field_76772_c = new Biome(new Biome.BiomeProperties("field_76772_c"));
	public static final Biome field_76774_n = new Biome(new Biome.BiomeProperties("field_76774_n"));
}
