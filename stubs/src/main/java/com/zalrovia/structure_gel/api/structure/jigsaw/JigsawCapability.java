// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.structure.jigsaw;

/**
 * Extra behaviour a jigsaw structure carries: its registered type, and the factory that builds
 * its pieces (by default plain pieces that ignore data markers).
 */
public interface JigsawCapability
{
	JigsawCapabilityType<?> getType();

	default IPieceFactory getPieceFactory()
	{
		return ExtendedJigsawStructurePiece::new;
	}
}
