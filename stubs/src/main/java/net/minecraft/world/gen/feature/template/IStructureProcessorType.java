// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface IStructureProcessorType<P extends StructureProcessor>
{
	Codec<P> codec();
}
