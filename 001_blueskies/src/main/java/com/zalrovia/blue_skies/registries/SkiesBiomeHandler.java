package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import net.minecraft.core.registries.Registries;

/**
 * Holds the handler for the biome registry of the later game versions. The biomes are made by the SkiesBiomes
 * registrars in the biome registry event, so this handler holds no entries of its own.
 * It sits apart from SkiesBiomes because a reference to an interface's field initializes only the
 * interface: the mod constructor can hand this handler on before SkiesBiomes's own fields, which
 * read the mod's blocks, are built.
 */
public interface SkiesBiomeHandler
{
	RegistrarHandler<net.minecraft.world.level.biome.Biome> HANDLER = RegistrarHandler.getOrCreate(Registries.BIOME, BlueSkies.MODID);
}
