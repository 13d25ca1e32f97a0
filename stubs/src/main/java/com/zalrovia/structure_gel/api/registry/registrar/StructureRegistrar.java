// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.registry.registrar;

import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * The registry entries of one structure; here only its piece type, which is null until the
 * piece type registry has been filled.
 */
public class StructureRegistrar
{
	private final Registrar.Static<StructurePieceType> pieceType;

	public StructureRegistrar(Registrar.Static<StructurePieceType> pieceType)
	{
		this.pieceType = pieceType;
	}

	public Registrar.Static<StructurePieceType> getPieceType()
	{
		return this.pieceType;
	}
}
