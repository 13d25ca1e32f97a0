/*
 * Layer step that turns each incoming cell into a biome id. Ocean cells may stay deep ocean, and
 * every other cell gets one of seven biomes drawn from a list with equal weights.
 */
package com.zalrovia.blue_skies.world.everbright.biome.provider.layer;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.util.BiomeUtil;
import com.zalrovia.blue_skies.world.util.BiomeIDs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IC0Transformer;

public class EverbrightBiomeLayer implements IC0Transformer
{	
	private final List<BiomeEntry> biomes = new ArrayList<>();
	
	public EverbrightBiomeLayer()
	{
		this.biomes.add(new BiomeEntry(SkiesBiomes.CALMING_SKIES.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.BRIGHTLANDS.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.SLUSHLANDS.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.FROSTBITTEN_FOREST.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.SNOW_COVERED_PINES.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.BRISK_MEADOW.getBiome(), 10));
		this.biomes.add(new BiomeEntry(SkiesBiomes.POLAR_HIGHLAND.getBiome(), 10));
	}

	@Override
	public int func_202726_a(INoiseRandom context, int value)
	{
		// An ocean cell keeps the deep ocean id only when the context's draw over 2 is 0.
		// Otherwise it falls through and is replaced like land.
		if (BiomeIDs.isOcean(value) && context.func_202696_a(2) == 0)
			return BiomeIDs.getInstance().DEEP_PEEKING_OCEAN;
		
		return BiomeUtil.getBiomeId(this.getWeightedBiomeEntry(context).biome);
   }

	protected BiomeEntry getWeightedBiomeEntry(INoiseRandom context)
	{
		List<BiomeEntry> biomeList = this.biomes;
		int totalWeight = WeightedRandom.func_76272_a(biomeList);
		// Seven entries of weight 10 give a total of 70, so the draw is over 7 and is scaled to 0,
		// 10, ..., 60. Each of those values falls in a different entry, so all seven are equally
		// likely; this relies on every weight being a multiple of 10.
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
