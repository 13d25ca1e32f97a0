/*
 * Builds the Everdawn chunk generator from an Everdawn biome source covering a minimum y of 0 and
 * a height of 320, plus the noise settings found under the Everdawn dimension's noise-settings
 * key. Its codec stores no fields of its own and rebuilds the generator from the biome and
 * noise-settings registries.
 */
package com.zalrovia.blue_skies.world.everdawn;

import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.world.SkiesChunkGenerator;
import com.zalrovia.blue_skies.world.everdawn.biome.provider.EverdawnBiomeSource;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

public class EverdawnChunkGenerator extends SkiesChunkGenerator
{
	/**
	 * Both group entries are registry getters taken from RegistryOps, so decoding only works with
	 * registry-aware ops and writes nothing to the saved data.
	 */
	public static final Codec<EverdawnChunkGenerator> EVERDAWN_CODEC = RecordCodecBuilder.create(instance -> instance.group(RegistryOps.retrieveGetter(Registries.BIOME), RegistryOps.retrieveGetter(Registries.NOISE_SETTINGS)).apply(instance, EverdawnChunkGenerator::new));

	public EverdawnChunkGenerator(HolderGetter<Biome> biomeRegistry, HolderGetter<NoiseGeneratorSettings> noiseSettingsRegistry)
	{
		// getOrThrow fails construction if the Everdawn noise-settings key is not present in the
		// registry.
		super(new EverdawnBiomeSource(biomeRegistry, 0, 320), noiseSettingsRegistry.getOrThrow(SkiesDimensions.EVERDAWN.getNoiseSettings().getKey()));
	}

	@Override
	protected int getSeedModifier()
	{
		return 1337;
	}

	@Override
	protected Codec<? extends ChunkGenerator> codec()
	{
		// Returning EVERDAWN_CODEC lets this generator be saved and loaded through the same
		// registry-only codec.
		return EVERDAWN_CODEC;
	}
}
