/*
 * Converts between biomes, their registry keys and their numeric ids. Ids come from the static
 * world-gen biome registry, while keys are looked up through the given world's registry, so
 * getKeyFromBiomeId links the two lookups.
 */
package com.zalrovia.blue_skies.util;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.structure_gel.util.RegistryHelper;

import java.util.Optional;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;

public class BiomeUtil
{
	public static RegistryKey<Biome> getKeyFromBiome(IWorld world, Biome biomeIn)
	{
		Optional<RegistryKey<Biome>> biome = RegistryHelper.getKey(world, Registry.field_239720_u_, biomeIn);

		if (biome.isPresent())
			return biome.get();
		else
		{
			BlueSkies.LOGGER.error("Failed to get the registry key from " + biomeIn + ". This is not good!");
			// Callers get null, not an exception, when the biome has no key in the world's
			// registry.
			return null;
		}
	}

	public static Biome getBiomeFromId(int id)
	{
		return WorldGenRegistries.field_243657_i.func_148745_a(id);
	}

	public static int getBiomeId(Biome biome)
	{
		return WorldGenRegistries.field_243657_i.func_148757_b(biome);
	}

	public static int getBiomeId(RegistryKey<Biome> biomeKey)
	{
		final Biome biome = WorldGenRegistries.field_243657_i.func_230516_a_(biomeKey);
		if (biome != null)
			return WorldGenRegistries.field_243657_i.func_148757_b(biome);

		BlueSkies.LOGGER.error("Could not find a biome with the key: {}", biomeKey.getRegistryName().toString());
		// An unknown key is logged and reported as id 0.
		return 0;
	}

	public static RegistryKey<Biome> getKeyFromBiomeId(IWorld world, int biomeId)
	{
		// The biome found by id in the static registry must also be present in the world's
		// registry, or this call logs an error and returns null.
		return getKeyFromBiome(world, getBiomeFromId(biomeId));
	}
}
