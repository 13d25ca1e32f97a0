// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.registrars;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * A structure with its piece types and its configured forms, each by key; the first of each is
 * the default.
 */
public class StructureRegistrar2<C extends net.minecraft.world.gen.feature.IFeatureConfig, S extends Structure<C>>
{
	private final ResourceLocation name;
	private final S structure;
	private final Map<String, IStructurePieceType> pieceTypes;
	private final Map<String, StructureFeature<C, S>> structureFeatures;
	private final GenerationStage.Decoration generationStage;
	private boolean handled;

	StructureRegistrar2(ResourceLocation name, S structure, Map<String, IStructurePieceType> pieceTypes, Map<String, StructureFeature<C, S>> structureFeatures, GenerationStage.Decoration generationStage)
	{
		this.name = name;
		this.structure = structure;
		structure.setRegistryName(name);
		this.pieceTypes = pieceTypes;
		this.structureFeatures = structureFeatures;
		this.generationStage = generationStage;
	}

	/**
	 * Marks this registrar to be handed to its registry.
	 */
	public StructureRegistrar2<C, S> handle()
	{
		this.handled = true;
		return this;
	}

	public ResourceLocation getRegistryName()
	{
		return this.name;
	}

	public S getStructure()
	{
		return this.structure;
	}

	public Map<String, StructureFeature<C, S>> getStructureFeatures()
	{
		return this.structureFeatures;
	}

	public IStructurePieceType getPieceType()
	{
		return this.pieceTypes.values().iterator().next();
	}

	public IStructurePieceType getPieceType(String key)
	{
		return this.pieceTypes.get(key);
	}

	public StructureFeature<C, S> getStructureFeature()
	{
		return this.structureFeatures.values().iterator().next();
	}

	public StructureFeature<C, S> getStructureFeature(String key)
	{
		return this.structureFeatures.get(key);
	}
}
