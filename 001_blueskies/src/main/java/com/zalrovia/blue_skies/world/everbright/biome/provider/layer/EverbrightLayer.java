/*
 * Builds the biome layer stack for EverbrightBiomeProvider. A land and ocean base is zoomed four
 * times, turned into biomes, zoomed biomeSize more times with one shore pass, and smoothed. The
 * result is then merged with a constant deep-ocean layer and passed through large and small
 * mutation layers. Every stage gets its own context from one factory, salted with a fixed number,
 * so the stages draw different values from the same world seed.
 */
package com.zalrovia.blue_skies.world.everbright.biome.provider.layer;

import com.zalrovia.blue_skies.world.general_layers.BiomeMutationLayer;
import com.zalrovia.blue_skies.world.general_layers.BiomeMutationNoiseLayer;

import java.util.function.LongFunction;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.SmoothLayer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

public class EverbrightLayer
{
	public static <T extends IArea, C extends IExtendedNoiseRandom<T>> IAreaFactory<T> repeat(long seed, IAreaTransformer1 parent, IAreaFactory<T> layer, int count, LongFunction<C> contextFactory)
	{
		IAreaFactory<T> iareafactory = layer;
		for(int i = 0; i < count; ++i) 
		{
			// Stage i uses seed + i, so three repeats from 1000 use 1000, 1001 and 1002. A count
			// of 0 returns the layer unchanged.
			iareafactory = parent.func_202713_a(contextFactory.apply(seed + (long)i), iareafactory);
		}
		return iareafactory;
	}
	
	private static <T extends IArea, C extends IExtendedNoiseRandom<T>> IAreaFactory<T> setupLayers(int biomeSize, int riverSize, LongFunction<C> contextFactory)
	{
		IAreaFactory<T> baseLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
		baseLayer = ZoomLayer.FUZZY.func_202713_a(contextFactory.apply(2000L), baseLayer);
		baseLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(2001L), baseLayer);
	
		IAreaFactory<T> oceanLayer = EverbrightOceanLayer.INSTANCE.func_202823_a(contextFactory.apply(2L));
		// The ocean branch only ever holds the deep ocean id, so zooming it keeps that id
		// everywhere.
		oceanLayer = repeat(2001L, ZoomLayer.NORMAL, oceanLayer, 6, contextFactory);

    	baseLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(2002L), baseLayer);
    	baseLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(2003L), baseLayer);
    	baseLayer = repeat(1000L, ZoomLayer.NORMAL, baseLayer, 0, contextFactory);

		IAreaFactory<T> baseZoom1 = repeat(1000L, ZoomLayer.NORMAL, baseLayer, 0, contextFactory);
		// Biomes are chosen on the base after its fourth zoom, and the later zooms enlarge each
		// chosen biome cell.
		IAreaFactory<T> everbrightBiomeLayer = (new EverbrightBiomeLayer()).func_202713_a(contextFactory.apply(200L), baseLayer);
		baseZoom1 = repeat(1000L, ZoomLayer.NORMAL, baseZoom1, 2, contextFactory);

		baseZoom1 = repeat(1000L, ZoomLayer.NORMAL, baseZoom1, riverSize, contextFactory);
		baseZoom1 = SmoothLayer.INSTANCE.func_202713_a(contextFactory.apply(1000L), baseZoom1);

		int k = 0;
		for(k = 0; k < biomeSize; ++k)
		{
			everbrightBiomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply((long)(1000 + k)), everbrightBiomeLayer);

			// The shore pass runs right after the second zoom, or after the only zoom when
			// biomeSize is 1. With biomeSize 6, four zooms follow it and widen the shore, and with
			// biomeSize 0 there is neither a zoom nor a shore.
			if(k == 1 || biomeSize == 1)
			{
				everbrightBiomeLayer = EverbrightShoreLayer.INSTANCE.func_202713_a(contextFactory.apply(1000L), everbrightBiomeLayer);
			}
		}

		everbrightBiomeLayer = SmoothLayer.INSTANCE.func_202713_a(contextFactory.apply(1000L), everbrightBiomeLayer);

		// Ocean cells in the biome layer are sorted into shallow or deep by what surrounds them;
		// see MixEverbrightOceansLayer.
		everbrightBiomeLayer = MixEverbrightOceansLayer.INSTANCE.func_202707_a(contextFactory.apply(100L), everbrightBiomeLayer, oceanLayer);

		IAreaFactory<T> mutationLayer = BiomeMutationNoiseLayer.INSTANCE.func_202823_a(contextFactory.apply(2L));
		// The large mutation reads the mutation noise zoomed twice and the small one reads it
		// unzoomed, so large mutations follow coarser patches.
		everbrightBiomeLayer = BiomeMutationLayer.LARGE.func_202707_a(contextFactory.apply(100L), everbrightBiomeLayer, repeat(1000L, ZoomLayer.NORMAL, mutationLayer, 2, contextFactory));

		everbrightBiomeLayer = BiomeMutationLayer.SMALL.func_202707_a(contextFactory.apply(100L), everbrightBiomeLayer, mutationLayer);

		return everbrightBiomeLayer;
	}

	public static Layer build(long seed, int biomeSize, int riverSize)
	{
		IAreaFactory<LazyArea> layerFactory = setupLayers(biomeSize, riverSize, (seedModifier) ->
		{
			// Each call builds a context from the captured world seed and the stage's salt.
			return new LazyAreaLayerContext(25, seed, seedModifier);
		});

		return new Layer(layerFactory);
	}
}
