// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.jigsaw;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

// Names, weight and processors of pieces that go into a pool, under the helper's namespace and prefix.
public class JigsawPoolBuilder implements Cloneable
{
	private final JigsawRegistryHelper helper;
	private List<String> names = new ArrayList<>();
	private final java.util.Map<String, Integer> nameWeights = new java.util.HashMap<>();
	private List<ResourceLocation> locations = new ArrayList<>();
	private int weight = 1;
	private boolean maintainWater = true;
	private StructureProcessorList processors = new StructureProcessorList(ImmutableList.of());

	public JigsawPoolBuilder(JigsawRegistryHelper helper)
	{
		this.helper = helper;
	}

	public JigsawPoolBuilder names(List<String> names)
	{
		this.names = new ArrayList<>(names);
		return this;
	}

	public JigsawPoolBuilder names(String... names)
	{
		return this.names(Arrays.asList(names));
	}

	// Names with a weight each, in place of the builder's one weight.
	public JigsawPoolBuilder names(java.util.Map<String, Integer> weightedNames)
	{
		this.names = new ArrayList<>(weightedNames.keySet());
		this.nameWeights.putAll(weightedNames);
		return this;
	}

	// Pieces named by their full location, outside the helper's namespace and prefix.
	public JigsawPoolBuilder namesR(ResourceLocation... locations)
	{
		this.locations = new ArrayList<>(Arrays.asList(locations));
		return this;
	}

	public JigsawPoolBuilder weight(int weight)
	{
		this.weight = weight;
		return this;
	}

	/**
	 * The flag is stored and copied by clone, but build never reads it in this stub, so every
	 * piece is a plain rigid piece; in Structure Gel the flag decides whether placed pieces keep
	 * existing water.
	 */
	public JigsawPoolBuilder maintainWater(boolean maintainWater)
	{
		this.maintainWater = maintainWater;
		return this;
	}

	public JigsawPoolBuilder processors(StructureProcessorList processors)
	{
		this.processors = processors;
		return this;
	}

	public List<Pair<JigsawPiece, Integer>> build()
	{
		List<Pair<JigsawPiece, Integer>> pieces = new ArrayList<>();
		StructureProcessorList processors = this.processors;
		for (String name : this.names)
			pieces.add(Pair.of(new JigsawPiece(new ResourceLocation(this.helper.modid, this.helper.prefix + name), () -> processors, JigsawPattern.PlacementBehaviour.RIGID), this.nameWeights.getOrDefault(name, this.weight)));
		for (ResourceLocation location : this.locations)
			pieces.add(Pair.of(new JigsawPiece(location, () -> processors, JigsawPattern.PlacementBehaviour.RIGID), this.weight));
		return pieces;
	}

	public static List<Pair<JigsawPiece, Integer>> collect(JigsawPoolBuilder... builders)
	{
		List<Pair<JigsawPiece, Integer>> pieces = new ArrayList<>();
		for (JigsawPoolBuilder builder : builders)
			pieces.addAll(builder.build());
		return pieces;
	}

	@Override
	public JigsawPoolBuilder clone()
	{
		JigsawPoolBuilder copy = new JigsawPoolBuilder(this.helper);
		copy.names = new ArrayList<>(this.names);
		copy.nameWeights.putAll(this.nameWeights);
		copy.locations = new ArrayList<>(this.locations);
		copy.weight = this.weight;
		copy.maintainWater = this.maintainWater;
		copy.processors = this.processors;
		return copy;
	}
}
