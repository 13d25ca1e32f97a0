/*
 * Supplies Everdawn biomes to world generation by sampling a biome layer stack that the
 * constructor builds from the seed. The codec stores the seed, the large-biomes flag (false when
 * absent) and the biome registry. Decoding goes through the constructor, so the layers are always
 * rebuilt, never stored. Each lookup turns the layer's numeric id into a Biome through the
 * registry.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.provider;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.world.everdawn.biome.provider.layer.EverdawnLayer;
import com.mojang.datafixers.util.Function3;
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

public class EverdawnBiomeProvider extends BiomeProvider
{
	public static final Codec<EverdawnBiomeProvider> CODEC = RecordCodecBuilder.create((instance) ->
	{
		return instance.group(Codec.LONG.fieldOf("seed").stable().forGetter((prov) ->
		{
			return prov.seed;
		}), Codec.BOOL.fieldOf("large_biomes").orElse(Boolean.valueOf(false)).stable().forGetter((prov) ->
		{
			return prov.largeBiomes;
		}), RegistryLookupCodec.func_244331_a(Registry.field_239720_u_).forGetter((prov) -> {
			return prov.biomeRegistry;
		})).apply(instance, instance.stable((Function3<Long, Boolean, Registry<Biome>, EverdawnBiomeProvider>) EverdawnBiomeProvider::new));
	});
	private final Layer genBiomes;
	private final long seed;
	private final boolean largeBiomes;
	private final Registry<Biome> biomeRegistry;

	public EverdawnBiomeProvider(long seedIn, boolean largeBiomes, Registry<Biome> biomeRegistry)
	{
		// The base class receives a new list copied from EVERDAWN_BIOMES as the set of biomes this
		// provider can return.
		super(new ArrayList<>(SkiesBiomes.EVERDAWN_BIOMES));
		this.seed = seedIn;
		this.largeBiomes = largeBiomes;
		this.biomeRegistry = biomeRegistry;
		// The biome size, 8 when large and 6 otherwise, is the number of doubling zooms on the
		// biome branch, so large biomes come out 2^2 = 4 times wider; the river size is fixed at
		// 4.
		this.genBiomes = EverdawnLayer.build(seedIn, largeBiomes ? 8 : 6, 4);
	}

	@Override
	protected Codec<? extends BiomeProvider> func_230319_a_()
	{
		return CODEC;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public BiomeProvider func_230320_a_(long seed)
	{
		// Builds a fresh provider, and so a fresh layer stack, for the new seed while keeping the
		// size flag and the registry.
		return new EverdawnBiomeProvider(seed, largeBiomes, this.biomeRegistry);
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z)
	{
		// The y coordinate is unused because the layer is two-dimensional.
		return this.genBiomes.func_242936_a(this.biomeRegistry, x, z);
	}
}
