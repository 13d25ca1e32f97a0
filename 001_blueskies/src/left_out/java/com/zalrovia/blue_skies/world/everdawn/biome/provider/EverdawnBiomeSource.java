/*
 * Supplies Everdawn biomes by giving the parent biome source a biome set and an
 * EverdawnBiomeProvider built from the same minimum y and height. The public constructor resolves
 * the fixed EVERDAWN_BIOMES keys against the biome registry. The codec instead reads min_y, height
 * and a biomes list, and passes them to the private constructor. A decoded list therefore replaces
 * the default set.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.provider;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.world.SkiesBiomeSource;
import com.zalrovia.blue_skies.world.biome_provider.provider.EverdawnBiomeProvider;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;

public class EverdawnBiomeSource extends SkiesBiomeSource
{
	/**
	 * A saved source holds three fields (min_y, height, biomes). The biome getter comes from the
	 * registry ops, not from the data.
	 */
	public static final Codec<EverdawnBiomeSource> CODEC = RecordCodecBuilder.create(instance ->
	instance.group
	(
		RegistryOps.retrieveGetter(Registries.BIOME),
		Codec.INT.fieldOf("min_y").stable().forGetter(biomeSource -> biomeSource.minY),
		Codec.INT.fieldOf("height").stable().forGetter(biomeSource -> biomeSource.height),
		RegistryCodecs.homogeneousList(Registries.BIOME).fieldOf("biomes").stable().forGetter(biomeSource -> biomeSource.biomeHolderSet())
	).apply(instance, instance.stable(EverdawnBiomeSource::new)));

	public EverdawnBiomeSource(HolderGetter<Biome> biomeRegistry, int minY, int height)
	{
		// Each key in EVERDAWN_BIOMES is turned into a holder with getOrThrow, so a single
		// unregistered key makes construction fail.
		this(biomeRegistry, minY, height, HolderSet.direct(r -> biomeRegistry.getOrThrow(r.getKey()), SkiesBiomes.EVERDAWN_BIOMES));
	}

	private EverdawnBiomeSource(HolderGetter<Biome> biomeRegistry, int minY, int height, HolderSet<Biome> biomes)
	{
		// The provider gets the same minY and height as the source, so both work over one vertical
		// range.
		super(biomeRegistry, minY, height, biomes, new EverdawnBiomeProvider(minY, height));
	}

	@Override
	protected Codec<? extends BiomeSource> codec()
	{
		return CODEC;
	}
}
