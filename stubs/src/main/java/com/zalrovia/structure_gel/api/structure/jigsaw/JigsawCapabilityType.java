// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.structure.jigsaw;

import com.mojang.serialization.Codec;

/**
 * A kind of jigsaw capability; it gives the codec that reads and writes it.
 */
@FunctionalInterface
public interface JigsawCapabilityType<C extends JigsawCapability>
{
	Codec<C> getCodec();
}
