// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.villager;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/**
 * A villager's look by home biome. field_221180_h is the game's private biome-to-type map, which
 * mods fill by reflection; a biome missing from it gives plains.
 */
public final class VillagerType
{
	private static final Map<RegistryKey<Biome>, VillagerType> field_221180_h = new HashMap<>();
	public static final VillagerType field_221175_c = new VillagerType("plains");
	private final String name;

	public VillagerType(String name)
	{
		this.name = name;
	}

	public static VillagerType func_242371_a(Optional<RegistryKey<Biome>> biome)
	{
		VillagerType type = biome.map(field_221180_h::get).orElse(null);
		return type == null ? field_221175_c : type;
	}

	public String toString()
	{
		return this.name;
	}
}
