/*
 * Builds the table of snowcap mushroom freezing entries that the superclass receives, set up with
 * the directory from SnowcapMushroomFreezing.getDirectory(). Each entry pairs a source block with
 * the block it turns into, a map of block-state property values written as strings, and a
 * preserveState flag. gatherData fills a new HashMap through two register overloads. The short
 * overload passes no properties and preserveState false. The long one turns the property map into
 * strings and keys the entry by BlueSkies.locate(name).
 */
package com.zalrovia.blue_skies.data.providers;

import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.SnowcapMushroomFreezing;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.data.DataGenerator;
import net.minecraft.state.Property;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;

public class SnowcapMushroomFreezingProv extends SkiesDataProvider<SnowcapMushroomFreezing>
{
	public SnowcapMushroomFreezingProv(DataGenerator gen)
	{
		super(gen, SnowcapMushroomFreezing.getDirectory());
	}

	@Override
	protected Map<ResourceLocation, SnowcapMushroomFreezing> gatherData()
	{
		Map<ResourceLocation, SnowcapMushroomFreezing> registry = new HashMap<>();

		register(registry, "extinguish_fire", Blocks.field_150480_ab, Blocks.field_150350_a);
		register(registry, "extinguish_soul_fire", Blocks.field_235335_bO_, Blocks.field_150350_a);
		register(registry, "extinguish_blue_fire", SkiesBlocks.blue_fire, Blocks.field_150350_a);
		register(registry, "extinguish_black_fire", SkiesBlocks.black_fire, Blocks.field_150350_a);

		register(registry, "freeze_water", Blocks.field_150355_j, Blocks.field_150432_aD);
		register(registry, "freeze_lava", Blocks.field_150353_l, Blocks.field_150343_Z);

		register(registry, "cool_magma_block", Blocks.field_196814_hQ, Blocks.field_150347_e);

		// This one immutable map is shared by both campfire entries. Their source and result block
		// are the same, so in those entries only this property value and preserveState true differ
		// from the source block.
		Map<Property<?>, Comparable<?>> campfireProp = ImmutableMap.<Property<?>, Comparable<?>>builder().put(CampfireBlock.field_220101_b, false).build();

		// Each value's type follows Property<?> and Comparable<?>. Here false is a Boolean, not
		// IStringSerializable, so it is written as "false" under the property's func_177701_a()
		// name.
		register(registry, "extinguish_campfire", Blocks.field_222433_lV, Blocks.field_222433_lV, campfireProp, true);
		register(registry, "extinguish_soul_campfire", Blocks.field_235367_mf_, Blocks.field_235367_mf_, campfireProp, true);

		// This passes an empty mutable map, so the entry records no property values but still sets
		// preserveState true.
		register(registry, "extinguish_jack_o_lantern", Blocks.field_196628_cT, Blocks.field_196625_cS, new HashMap<>(), true);

		register(registry, "cool_horizonite_block", SkiesBlocks.horizonite_block, Blocks.field_150339_S);

		return registry;
	}

	private void register(Map<ResourceLocation, SnowcapMushroomFreezing> registry, String name, Block block, Block frozenBlock)
	{
		this.register(registry, name, block, frozenBlock, new HashMap<>(), false);
	}

	/**
	 * An empty states map gives an empty statesMap. Collectors.toMap throws IllegalStateException
	 * if two properties give the same func_177701_a() name. A repeated entry name replaces the
	 * earlier entry in registry without any error.
	 */
	private void register(Map<ResourceLocation, SnowcapMushroomFreezing> registry, String name, Block block, Block frozenBlock, Map<Property<?>, Comparable<?>> states, boolean preserveState)
	{
		// Serialize the block state properties by name, using the serialized form of enum-like values
		Map<String, String> statesMap = states.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().func_177701_a(), e -> e.getValue() instanceof IStringSerializable ? ((IStringSerializable) e.getValue()).func_176610_l() : e.getValue().toString()));

		registry.put(BlueSkies.locate(name), new SnowcapMushroomFreezing(block, frozenBlock, statesMap, preserveState));
	}
}
