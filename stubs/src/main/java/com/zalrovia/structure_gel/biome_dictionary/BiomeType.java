// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.biome_dictionary;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import com.zalrovia.structure_gel.registrars.BiomeRegistrar;

import net.minecraft.util.ResourceLocation;

/**
 * A named group of biomes; a group also holds the biomes of its parent groups.
 */
public class BiomeType
{
	private final ResourceLocation name;
	private final Set<ResourceLocation> biomes = new LinkedHashSet<>();
	private final Set<BiomeType> parents = new LinkedHashSet<>();

	private BiomeType(ResourceLocation name)
	{
		this.name = name;
	}

	public static BiomeType create(ResourceLocation name)
	{
		return new BiomeType(name);
	}

	public ResourceLocation getRegistryName()
	{
		return this.name;
	}

	public BiomeType biomes(BiomeRegistrar... registrars)
	{
		for (BiomeRegistrar registrar : registrars)
			this.biomes.add(registrar.getName());
		return this;
	}

	public BiomeType addBiomes(Collection<ResourceLocation> biomes)
	{
		this.biomes.addAll(biomes);
		return this;
	}

	public BiomeType parents(BiomeType... parents)
	{
		Collections.addAll(this.parents, parents);
		return this;
	}

	@Override
	public String toString()
	{
		return "BiomeType[" + this.name + "]";
	}
}
