/*
 * Registers VillageHouseEverdawn as a village piece through Forge's creation handler. Its weight
 * entry reports the house class with the numbers 5 and 3. buildComponent builds an oriented box
 * for the house, refuses the spot when the box hits an existing piece, and otherwise creates the
 * house with that box.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.village;

import java.util.List;
import java.util.Random;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class VillageHouseEverdawnCreationHandler implements VillagerRegistry.IVillageCreationHandler
{
	public StructureVillagePieces.PieceWeight getVillagePieceWeight(Random parRandom, int parType)
	{
		// The random source and type are ignored, so every village gets the same weight entry.
		return new StructureVillagePieces.PieceWeight(getComponentClass(), 5, 3);
	}

	public Class<? extends StructureVillagePieces.Village> getComponentClass()
	{
		return VillageHouseEverdawn.class;
	}

	public StructureVillagePieces.Village buildComponent(StructureVillagePieces.PieceWeight parPieceWeight, StructureVillagePieces.Start parStart, List<StructureComponent> parPiecesList, Random parRand, int parMinX, int parMinY, int parMinZ, EnumFacing parFacing, int parType)
	{
		// The box starts at the given corner with zero offsets and extents 9, 7, 12, turned to
		// parFacing.
		StructureBoundingBox structBB = StructureBoundingBox.func_175897_a(parMinX, parMinY, parMinZ, 0, 0, 0, 9, 7, 12, parFacing);
		if (StructureComponent.func_74883_a(parPiecesList, structBB) != null)
		{
			// A null result tells the caller the house does not fit here; the piece list is left
			// unchanged.
			return null;
		}
		return new VillageHouseEverdawn(parStart, parType, parRand, structBB, parFacing);
	}
}
