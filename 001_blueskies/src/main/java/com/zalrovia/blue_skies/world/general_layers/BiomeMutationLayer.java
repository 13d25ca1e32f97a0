/*
 * Replaces certain biome IDs in a layered biome pipeline, using a noise value sampled at the same
 * spot to decide whether the swap happens. Each constant holds a map from a source biome ID to a
 * function that turns the noise value into the output ID. SMALL and LARGE differ only in the map
 * their supplier builds. The map's keys and the IDs its lambdas return are read from the BiomeIDs
 * instance current when the map is built, so reset() must run after BiomeIDs replaces its
 * instance, which BiomeIDs.reset does.
 */
package com.zalrovia.blue_skies.world.general_layers;

import com.zalrovia.blue_skies.world.util.BiomeIDs;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.util.Util;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer2;
import net.minecraft.world.gen.layer.traits.IDimOffset1Transformer;

public enum BiomeMutationLayer implements IAreaTransformer2, IDimOffset1Transformer
{
	SMALL(() -> createSmall()),
	LARGE(() -> createLarge()),

	;

	private final Supplier<Map<Integer, Function<Integer, Integer>>> mutationsSupplier;
	/**
	 * Not final because reset() swaps in a freshly built map.
	 */
	private Map<Integer, Function<Integer, Integer>> mutations;

	private BiomeMutationLayer(Supplier<Map<Integer, Function<Integer, Integer>>> mutationsSupplier)
	{
		this.mutationsSupplier = mutationsSupplier;
		this.mutations = this.mutationsSupplier.get();
	}

	public void reset()
	{
		this.mutations = this.mutationsSupplier.get();
	}

	@Override
	public int func_215723_a(INoiseRandom noiseRand, IArea biomeLayer, IArea noiseLayer, int x, int z)
	{
		// Both input layers are read at the same transformed position, so the biome and its noise
		// value always refer to one cell.
		int i = biomeLayer.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 1));
		Function<Integer, Integer> biomeFunc = this.mutations.get(i);
		// Biomes without an entry fall through and are returned unchanged.
		if (biomeFunc != null)
			return (Integer) biomeFunc.apply(noiseLayer.func_202678_a(this.func_215721_a(x + 1), this.func_215722_b(z + 1)));

		return i;
	}

	private static Map<Integer, Function<Integer, Integer>> createSmall()
	{
		return Util.func_200696_a(new HashMap<>(), map ->
		{
			BiomeIDs v = BiomeIDs.getInstance();

			// swaps in the variant biome where the mutation noise is below 30
			map.put(v.CRESCENT_ORCHARD, (noiseVal) -> noiseVal < 30 ? v.CRESCENT_ORCHARD_LAKE : v.CRESCENT_ORCHARD);
			map.put(v.FROSTBITTEN_FOREST, (noiseVal) -> noiseVal < 30 ? v.FROSTBITTEN_FOREST_CLEARING : v.FROSTBITTEN_FOREST);
			// The test is strict: noise 29 turns a DEEP_PEEKING_OCEAN cell into BRUMBLE_FOREST,
			// while 30 keeps it an ocean.
			map.put(v.DEEP_PEEKING_OCEAN, (noiseVal) -> noiseVal < 30 ? v.BRUMBLE_FOREST : v.DEEP_PEEKING_OCEAN);
		});
	}

	private static Map<Integer, Function<Integer, Integer>> createLarge()
	{
		return Util.func_200696_a(new HashMap<>(), map ->
		{
			BiomeIDs v = BiomeIDs.getInstance();

			// places crystal dunes spikes where the mutation noise is below 30
			map.put(v.CRYSTAL_DUNES, (noiseVal) -> noiseVal < 30 ? v.CRYSTAL_DUNES_SPIKES : v.CRYSTAL_DUNES);
		});
	}
}
