/*
 * Assembles the Everdawn biome layer stack from lazily evaluated area factories. A
 * four-times-zoomed island layer feeds two branches: a river branch that marks river starts, zooms
 * and applies DawnRiverLayer, and a biome branch that assigns Everdawn biomes and zooms biomeSize
 * times. MixDawnRiverLayer merges the two, and two mutation layers driven by separate noise finish
 * the map. Every layer draws from the same world seed plus a fixed per-layer modifier, so one seed
 * always gives one map.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.provider.layer;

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
import net.minecraft.world.gen.layer.StartRiverLayer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

public class EverdawnLayer
{
	@SuppressWarnings("deprecation")
	public static <T extends IArea, C extends IExtendedNoiseRandom<T>> IAreaFactory<T> repeat(long seed, IAreaTransformer1 parent, IAreaFactory<T> layer, int count, LongFunction<C> contextFactory)
	{
		// Applies parent count times, giving pass i the modifier seed + i; with count 0 the layer
		// comes back unchanged.
		IAreaFactory<T> iareafactory = layer;

		for (int i = 0; i < count; ++i)
		{
			iareafactory = parent.func_202713_a(contextFactory.apply(seed + (long) i), iareafactory);
		}

		return iareafactory;
	}

	private static <T extends IArea, C extends IExtendedNoiseRandom<T>> IAreaFactory<T> setupLayers(int biomeSize, int riverSize, LongFunction<C> contextFactory)
	{
		IAreaFactory<T> iareafactory = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
		iareafactory = ZoomLayer.FUZZY.func_202713_a(contextFactory.apply(2000L), iareafactory);
		iareafactory = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(2001L), iareafactory);
		iareafactory = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(2002L), iareafactory);
		iareafactory = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(2003L), iareafactory);
		iareafactory = repeat(1000L, ZoomLayer.NORMAL, iareafactory, 0, contextFactory);
		IAreaFactory<T> zoomLandLayer = repeat(1000L, ZoomLayer.NORMAL, iareafactory, 0, contextFactory);
		zoomLandLayer = StartRiverLayer.INSTANCE.func_202713_a(contextFactory.apply(100L), zoomLandLayer);
		// The biome branch starts from iareafactory rather than from the river-start output.
		// EverdawnBiomeLayer ignores its input values, so only the grid resolution carries over.
		IAreaFactory<T> everdawnBiomeLayer = new EverdawnBiomeLayer().func_202713_a(contextFactory.apply(200L), iareafactory);
		zoomLandLayer = repeat(1000L, ZoomLayer.NORMAL, zoomLandLayer, 2, contextFactory);
		// The river branch gets two fixed zooms plus riverSize more, which makes 6 with the
		// provider's value of 4.
		zoomLandLayer = repeat(1000L, ZoomLayer.NORMAL, zoomLandLayer, riverSize, contextFactory);
		zoomLandLayer = DawnRiverLayer.INSTANCE.func_202713_a(contextFactory.apply(1L), zoomLandLayer);
		zoomLandLayer = SmoothLayer.INSTANCE.func_202713_a(contextFactory.apply(1000L), zoomLandLayer);

		for (int k = 0; k < biomeSize; ++k)
		{
			everdawnBiomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply((long) (1000 + k)), everdawnBiomeLayer);
		}

		everdawnBiomeLayer = SmoothLayer.INSTANCE.func_202713_a(contextFactory.apply(1000L), everdawnBiomeLayer);
		everdawnBiomeLayer = MixDawnRiverLayer.INSTANCE.func_202707_a(contextFactory.apply(100L), everdawnBiomeLayer, zoomLandLayer);
		IAreaFactory<T> mutationLayer = BiomeMutationNoiseLayer.INSTANCE.func_202823_a(contextFactory.apply(2L));
		// LARGE reads the mutation noise after two extra zooms, so its patches are four times
		// wider than the ones SMALL reads from the raw noise.
		everdawnBiomeLayer = BiomeMutationLayer.LARGE.func_202707_a(contextFactory.apply(100L), everdawnBiomeLayer, repeat(1000L, ZoomLayer.NORMAL, mutationLayer, 2, contextFactory));
		everdawnBiomeLayer = BiomeMutationLayer.SMALL.func_202707_a(contextFactory.apply(100L), everdawnBiomeLayer, mutationLayer);
		return everdawnBiomeLayer;
	}

	public static Layer build(long seed, int biomeSize, int riverSize)
	{
		IAreaFactory<LazyArea> iareafactory = setupLayers(biomeSize, riverSize, (seedModifier) ->
		{
			// Each layer gets a LazyAreaLayerContext with cache size 25, the world seed and that
			// layer's modifier.
			return new LazyAreaLayerContext(25, seed, seedModifier);
		});
		return new Layer(iareafactory);
	}
}
