// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.common.collect.ImmutableList;
import com.zalrovia.structure_gel.registrars.StructureRegistrar2;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessorList;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryHelper
{
	/**
	 * Registers the structure under the registrar's name, and each of its configured forms as
	 * "name" (the first) or "name_key".
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <C extends net.minecraft.world.gen.feature.IFeatureConfig, S extends Structure<C>> void handleRegistrar(StructureRegistrar2<C, S> registrar, IForgeRegistry<Structure<?>> registry)
	{
		ResourceLocation name = registrar.getRegistryName();
		if (registry instanceof ForgeRegistry)
			((ForgeRegistry) registry).register(name, registrar.getStructure());
		else
			registry.register(registrar.getStructure());
		boolean first = true;
		for (String key : registrar.getStructureFeatures().keySet())
		{
			ResourceLocation featureName = first ? name : new ResourceLocation(name.func_110624_b(), name.func_110623_a() + "_" + key);
			Registry.func_218322_a(WorldGenRegistries.field_243654_f, featureName, registrar.getStructureFeature(key));
			first = false;
		}
	}

	public static void handleRegistrar(com.zalrovia.structure_gel.registrars.DimensionRegistrar registrar)
	{
		registrar.register();
	}

	public static StructureProcessorList combineProcessors(StructureProcessorList... lists)
	{
		List<StructureProcessor> processors = new ArrayList<>();
		for (StructureProcessorList list : lists)
			processors.addAll(list.func_242919_a());
		return new StructureProcessorList(ImmutableList.copyOf(processors));
	}

	public static StructureProcessorList registerProcessor(ResourceLocation name, StructureProcessor processor)
	{
		return registerProcessor(name, new StructureProcessorList(ImmutableList.of(processor)));
	}

	public static StructureProcessorList registerProcessor(ResourceLocation name, StructureProcessorList list)
	{
		return Registry.func_218322_a(WorldGenRegistries.field_243655_g, name, list);
	}

	/**
	 * The key of the value in the game's registry of that name; empty when the value is not in it.
	 */
	public static <T> Optional<RegistryKey<T>> getKey(IWorld world, RegistryKey<Registry<T>> registryKey, T value)
	{
		// In this stub the world argument goes unused and only the registries from Registry.all()
		// are searched, so a value held only in the world's own registries gives empty; Structure
		// Gel looks the key up through the world's registries.
		for (Registry<?> registry : Registry.all())
			if (registry.func_243578_f() == registryKey)
			{
				@SuppressWarnings("unchecked")
				ResourceLocation name = ((Registry<T>) registry).func_177774_c(value);
				return name == null ? Optional.empty() : Optional.of(RegistryKey.func_240903_a_(registryKey, name));
			}
		return Optional.empty();
	}
}
