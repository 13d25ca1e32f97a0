// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.structure.jigsaw;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

/**
 * Collects the settings of one template pool: template names with weights, whether water in the
 * templates is kept, and the processor list. Names are resolved against the helper's mod id and
 * prefix when the pool is built. clone() copies every setting, so a shared base can be reused.
 */
public class JigsawPoolBuilder implements Cloneable
{
	private String modid = "minecraft";
	private String prefix = "";
	private Map<String, Integer> names = new LinkedHashMap<>();
	private int weight = 1;
	private boolean maintainWater = true;
	@Nullable
	private ResourceKey<StructureProcessorList> processors;

	public JigsawPoolBuilder()
	{
	}

	public JigsawPoolBuilder(String modid, String prefix)
	{
		this.modid = modid;
		this.prefix = prefix;
	}

	/**
	 * Adds each name with the current weight (1 unless weight(...) was called before).
	 */
	public JigsawPoolBuilder names(String... names)
	{
		for (String name : names)
			this.names.put(name, this.weight);
		return this;
	}

	public JigsawPoolBuilder maintainWater(boolean maintainWater)
	{
		this.maintainWater = maintainWater;
		return this;
	}

	public JigsawPoolBuilder processors(ResourceKey<StructureProcessorList> processors)
	{
		this.processors = processors;
		return this;
	}

	/**
	 * The templates as full names, "modid:prefix" + name, each with its weight.
	 */
	public List<Pair<String, Integer>> build()
	{
		List<Pair<String, Integer>> list = new ArrayList<>();
		this.names.forEach((name, weight) -> list.add(Pair.of(this.modid + ":" + this.prefix + name, weight)));
		return list;
	}

	@Override
	public JigsawPoolBuilder clone()
	{
		JigsawPoolBuilder copy = new JigsawPoolBuilder(this.modid, this.prefix);
		copy.names = new LinkedHashMap<>(this.names);
		copy.weight = this.weight;
		copy.maintainWater = this.maintainWater;
		copy.processors = this.processors;
		return copy;
	}
}
