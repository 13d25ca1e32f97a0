/*
 * Registers the bunker's jigsaw template pools under the blue_skies namespace with a bunker/
 * prefix. Every pool comes from one builder that sets maintainWater to false and applies the
 * DECAY_TURQUOISE_STONEBRICK processor. Only the entrance pool is kept, as ROOT.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.bunker;

import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.worldgen.jigsaw.JigsawPoolBuilder;
import com.zalrovia.structure_gel.worldgen.jigsaw.JigsawRegistryHelper;

import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class BunkerPools
{
	public static final JigsawPattern ROOT;

	static
	{
		JigsawRegistryHelper registry = new JigsawRegistryHelper("blue_skies", "bunker/");
		JigsawPoolBuilder builder = registry.builder().maintainWater(false).processors(SkiesStructures.Processors.DECAY_TURQUOISE_STONEBRICK);

		// Each pool is built from builder.clone() instead of builder itself, so the shared
		// settings serve as a base for every pool.
		ROOT = registry.register("entrance", builder.clone().names("entrance").build());

		registry.register("pipe", builder.clone().names("pipe").build());
		registry.register("main_room", builder.clone().names("main_room").build());

		registry.register("rooms", builder.clone().names("rooms/room_1", "rooms/room_2", "rooms/room_3", "rooms/room_4").build());
	}

	/**
	 * Has no body. Calling it loads the class, which runs the static registrations above once.
	 */
	public static void init()
	{
	}
}
