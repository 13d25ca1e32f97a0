// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class Biomes
{
	public static final RegistryKey<Biome> field_76771_b = key("ocean");
	public static final RegistryKey<Biome> field_76776_l = key("frozen_ocean");
	public static final RegistryKey<Biome> field_150575_M = key("deep_ocean");
	public static final RegistryKey<Biome> field_203614_T = key("warm_ocean");
	public static final RegistryKey<Biome> field_203615_U = key("lukewarm_ocean");
	public static final RegistryKey<Biome> field_203616_V = key("cold_ocean");
	public static final RegistryKey<Biome> field_203617_W = key("deep_warm_ocean");
	public static final RegistryKey<Biome> field_203618_X = key("deep_lukewarm_ocean");
	public static final RegistryKey<Biome> field_203619_Y = key("deep_cold_ocean");
	public static final RegistryKey<Biome> field_203620_Z = key("deep_frozen_ocean");

	private static RegistryKey<Biome> key(String name)
	{
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name));
	}
}
