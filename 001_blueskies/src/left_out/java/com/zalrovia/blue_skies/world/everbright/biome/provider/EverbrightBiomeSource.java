/*
 * Supplies Everbright biomes by giving the superclass a biome holder set and an
 * EverbrightBiomeProvider built for the same vertical range. The public constructor turns
 * SkiesBiomes.EVERBRIGHT_BIOMES into a direct holder set through the registry. It then delegates
 * to the private constructor, which the codec also calls when decoding.
 */
package com.zalrovia.blue_skies.world.everbright.biome.provider;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.world.SkiesBiomeSource;
import com.zalrovia.blue_skies.world.biome_provider.provider.EverbrightBiomeProvider;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;

public class EverbrightBiomeSource extends SkiesBiomeSource
{
	/**
	 * Decoding passes the stored min_y, height and biome list to the private constructor, so the
	 * stored list is used instead of being rebuilt.
	 */
	public static final Codec<EverbrightBiomeSource> CODEC = RecordCodecBuilder.create((instance) -> instance.group(RegistryOps.retrieveGetter(Registries.BIOME), Codec.INT.fieldOf("min_y").stable().forGetter((biomeSource) -> biomeSource.minY), Codec.INT.fieldOf("height").stable().forGetter((biomeSource) -> biomeSource.height), RegistryCodecs.homogeneousList(Registries.BIOME).fieldOf("biomes").stable().forGetter((biomeSource) -> biomeSource.biomeHolderSet())).apply(instance, instance.stable(EverbrightBiomeSource::new)));

	public EverbrightBiomeSource(HolderGetter<Biome> biomeRegistry, int minY, int height)
	{
		// Each key is resolved with getOrThrow, so a biome missing from the registry makes
		// construction fail.
		this(biomeRegistry, minY, height, (HolderSet<Biome>) HolderSet.direct(r -> biomeRegistry.getOrThrow(r.getKey()), SkiesBiomes.EVERBRIGHT_BIOMES));
	}

	private EverbrightBiomeSource(HolderGetter<Biome> biomeRegistry, int minY, int height, HolderSet<Biome> biomes)
	{
		// The provider gets the same minY and height as the superclass, so both describe one
		// range.
		super(biomeRegistry, minY, height, biomes, new EverbrightBiomeProvider(minY, height));
	}

	@Override
	protected Codec<? extends BiomeSource> codec()
	{
		return CODEC;
	}
}
