// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.registrars;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * Builds structure registrars: one structure, its piece types under keys (a single one is keyed
 * "main"), and one configured form per config (a single one keyed "default").
 */
public class GelStructureRegistrar
{
	public static <C extends net.minecraft.world.gen.feature.IFeatureConfig, S extends Structure<C>> StructureRegistrar2<C, S> of(ResourceLocation name, S structure, Map<String, IStructurePieceType> pieceTypes, Map<String, C> configs, GenerationStage.Decoration generationStage)
	{
		Map<String, StructureFeature<C, S>> features = new LinkedHashMap<>();
		configs.forEach((key, config) -> features.put(key, new StructureFeature<>(structure, config)));
		return new StructureRegistrar2<>(name, structure, ImmutableMap.copyOf(pieceTypes), features, generationStage);
	}

	public static <C extends net.minecraft.world.gen.feature.IFeatureConfig, S extends Structure<C>> StructureRegistrar2<C, S> of(ResourceLocation name, S structure, IStructurePieceType pieceType, Map<String, C> configs, GenerationStage.Decoration generationStage)
	{
		return of(name, structure, ImmutableMap.of("main", pieceType), configs, generationStage);
	}

	public static <C extends net.minecraft.world.gen.feature.IFeatureConfig, S extends Structure<C>> StructureRegistrar2<C, S> of(ResourceLocation name, S structure, Map<String, IStructurePieceType> pieceTypes, C config, GenerationStage.Decoration generationStage)
	{
		return of(name, structure, pieceTypes, ImmutableMap.of("default", config), generationStage);
	}

	public static <C extends net.minecraft.world.gen.feature.IFeatureConfig, S extends Structure<C>> StructureRegistrar2<C, S> of(ResourceLocation name, S structure, IStructurePieceType pieceType, C config, GenerationStage.Decoration generationStage)
	{
		return of(name, structure, ImmutableMap.of("main", pieceType), ImmutableMap.of("default", config), generationStage);
	}
}
