/*
 * Builds the Everbright chunk generator by pairing an Everbright biome source covering min Y 0 and
 * height 320 with that dimension's registered noise settings. The codec stores no fields and
 * rebuilds the generator from the two registries alone.
 */
package com.zalrovia.blue_skies.world.everbright;

import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.world.SkiesChunkGenerator;
import com.zalrovia.blue_skies.world.everbright.biome.provider.EverbrightBiomeSource;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

public class EverbrightChunkGenerator extends SkiesChunkGenerator
{
	/**
	 * Both arguments come from registry lookups, so decoding works only through RegistryOps.
	 */
	public static final Codec<EverbrightChunkGenerator> EVERBRIGHT_CODEC = RecordCodecBuilder.create((instance) -> instance.group(RegistryOps.retrieveGetter(Registries.BIOME), RegistryOps.retrieveGetter(Registries.NOISE_SETTINGS)).apply(instance, EverbrightChunkGenerator::new));

	public EverbrightChunkGenerator(HolderGetter<Biome> biomeRegistry, HolderGetter<NoiseGeneratorSettings> noiseSettingsRegistry)
	{
		// getOrThrow makes construction fail if the Everbright noise settings key is absent from
		// the given registry.
		super(new EverbrightBiomeSource(biomeRegistry, 0, 320), noiseSettingsRegistry.getOrThrow(SkiesDimensions.EVERBRIGHT.getNoiseSettings().getKey()));
	}

	@Override
	protected int getSeedModifier()
	{
		// Fixed constant, identical on every call.
		return 80085;
	}

	@Override
	protected Codec<? extends ChunkGenerator> codec()
	{
		return EVERBRIGHT_CODEC;
	}
}
