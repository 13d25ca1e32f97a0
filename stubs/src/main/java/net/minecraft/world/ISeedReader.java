// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import java.util.stream.Stream;

import net.minecraft.util.math.SectionPos;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;

public interface ISeedReader extends IServerWorld
{
	/**
	 * Always 0 here, not the world's seed.
	 */
	default long func_72905_C()
	{
		return 0L;
	}

	default Stream<? extends StructureStart<?>> func_241827_a(SectionPos pos, Structure<?> structure)
	{
		return Stream.empty();
	}
}
