/*
 * Biome source that answers every biome query from a layer stack that EverbrightLayer builds from
 * the seed. The codec stores the seed, a large_biomes flag that defaults to false, and the biome
 * registry. The constructor rebuilds the layers from these values, so a decoded provider gives the
 * same biome map.
 */
package com.zalrovia.blue_skies.world.everbright.biome.provider;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.world.everbright.biome.provider.layer.EverbrightLayer;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;

import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryLookupCodec;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.layer.Layer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EverbrightBiomeProvider extends BiomeProvider
{
	public static final Codec<EverbrightBiomeProvider> CODEC = RecordCodecBuilder.create((builder) ->
	{
		return builder.group(
		Codec.LONG.fieldOf("seed").stable().forGetter((provider) -> 
        {
           return ((EverbrightBiomeProvider)provider).seed;
        })
		,Codec.BOOL.fieldOf("large_biomes").orElse(false).stable().forGetter((provider) -> 
		{
           return ((EverbrightBiomeProvider)provider).largeBiomes;
		})
        ,RegistryLookupCodec.func_244331_a(Registry.field_239720_u_).forGetter((provider) -> {
           return provider.biomeRegistry;
		})).apply(
			builder,
			builder.stable(EverbrightBiomeProvider::new));
		});

	private final Layer genBiomes;
	private final long seed;
	private final boolean largeBiomes;
	private final Registry<Biome> biomeRegistry;

	public EverbrightBiomeProvider(long seedIn, boolean largeBiomes, Registry<Biome> registry)
	{
		// The parent gets a new ArrayList copy of SkiesBiomes.EVERBRIGHT_BIOMES, not the list
		// itself.
		super(new ArrayList<>(SkiesBiomes.EVERBRIGHT_BIOMES));
		this.seed = seedIn;
		this.largeBiomes = largeBiomes;
		this.biomeRegistry = registry;
		
		// Large biomes add two more zoom steps to the biome branch, 8 instead of 6, and the river
		// size stays fixed at 4.
		this.genBiomes = EverbrightLayer.build(seedIn, largeBiomes ? 8 : 6, 4);
	}

	@Override
	protected Codec<? extends BiomeProvider> func_230319_a_() 
	{
		return CODEC;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public BiomeProvider func_230320_a_(long seed) 
	{
		// Keeps this provider's flag and registry but takes the given seed, so the layers are
		// rebuilt for that seed.
		return new EverbrightBiomeProvider(seed, this.largeBiomes, this.biomeRegistry);
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z) 
	{
		// y is ignored, so a column has one biome at every height. The layer resolves its id
		// through the registry.
		return this.genBiomes.func_242936_a(this.biomeRegistry, x, z);
	}
}
