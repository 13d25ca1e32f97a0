/*
 * Gives each cell a biome id chosen at random from eight Everdawn biomes, all weighted 10. The
 * incoming value is ignored, so the result depends only on the context's random for that position.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.provider.layer;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.util.BiomeUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IC0Transformer;

public class EverdawnBiomeLayer implements IC0Transformer
{
	private final List<BiomeEntry> biomes = new ArrayList<>();

	public EverdawnBiomeLayer()
	{
		this.biomes.add(new BiomeEntry(SkiesBiomes.UNORTHODOX_VALLEY.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.SHADED_WOODLANDS.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.CRYSTAL_DUNES.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.SUNSET_MAPLE_FOREST.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.CRYSTAL_ROUGHS.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.MOONLIT_RESERVOIR.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.SEARING_GRASSLAND.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.CRESCENT_ORCHARD.getBiome(), 10));
	}

	public int func_202726_a(INoiseRandom context, int value)
	{
		// The chosen Biome is turned into the numeric id that the layer stack passes between
		// layers.
		return BiomeUtil.getBiomeId(this.getWeightedBiomeEntry(context).biome);
	}

	protected BiomeEntry getWeightedBiomeEntry(INoiseRandom context)
	{
		List<BiomeEntry> biomeList = this.biomes;
		int totalWeight = WeightedRandom.func_76272_a(biomeList);
		// Only multiples of ten are drawn: the total of 80 becomes a random int in 0..7, e.g. 3
		// gives 30. WeightedRandom then subtracts each entry's weight until the value drops below
		// zero (30, 20, 10, 0, -10), landing on the fourth entry, SUNSET_MAPLE_FOREST, so all
		// eight are equally likely.
		int weight = context.func_202696_a(totalWeight / 10) * 10;
		return WeightedRandom.func_180166_a(biomeList, weight);
	}

	public static class BiomeEntry extends WeightedRandom.Item
	{
		public final Biome biome;

		public BiomeEntry(Biome biome, int weight)
		{
			super(weight);
			this.biome = biome;
		}
	}
	
}
