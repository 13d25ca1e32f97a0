/*
 * Registers the frozen bunker's jigsaw template pools in the blue_skies namespace under the
 * bunker/ prefix. Every pool starts from one shared builder that turns off keeping water and
 * applies the decaying turquoise stonebrick processor list. ROOT names the entrance pool.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.bunker;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.api.structure.jigsaw.JigsawPoolBuilder;
import com.zalrovia.structure_gel.api.structure.jigsaw.JigsawRegistryHelper;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class FrozenBunkerPools
{
	/**
	 * This key points to the pool that the bunker is generated from, "bunker/entrance".
	 */
	public static final ResourceKey<StructureTemplatePool> ROOT = ResourceKey.create(Registries.TEMPLATE_POOL, BlueSkies.locate("bunker/entrance"));

	public static void bootstrap(BootstapContext<StructureTemplatePool> bootstrap)
	{
		JigsawRegistryHelper registry = new JigsawRegistryHelper("blue_skies", "bunker/", bootstrap);
		// The settings set here apply to every pool derived from this builder below.
		JigsawPoolBuilder builder = registry.poolBuilder().maintainWater(false).processors(SkiesStructures.ProcessorLists.DECAY_TURQUOISE_STONEBRICK.getKey());

		// The entrance pool goes through registerBuilder rather than plain register, unlike the
		// other three pools.
		registry.registerBuilder().pools(builder.clone().names("entrance")).register("entrance");
		registry.register("pipe", builder.clone().names("pipe"));
		registry.register("main_room", builder.clone().names("main_room"));
		// One pool holds four room templates, so a connection into "rooms" can receive any of
		// them.
		registry.register("rooms", builder.clone().names("rooms/room_1", "rooms/room_2", "rooms/room_3", "rooms/room_4"));
	}
}
