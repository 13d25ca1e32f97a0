/*
 * Builds and registers the jigsaw template pools for three gatekeeper house variants, each under
 * its own "gatekeeper/..." prefix in the "blue_skies" namespace. All registration runs in the
 * static initializer, so it happens the first time the class is used. The empty init method exists
 * only to force that class loading before the pools are needed. Only the three "main" pools are
 * kept in fields. The path, shack, bedroom, storage, side and back pools are registered but not
 * stored.
 */
package com.zalrovia.blue_skies.world.general_features.structures;

import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.worldgen.jigsaw.JigsawPoolBuilder;
import com.zalrovia.structure_gel.worldgen.jigsaw.JigsawRegistryHelper;

import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class GatekeeperHousePools
{
	public static final JigsawPattern PLAINS;
	public static final JigsawPattern SNOWY;
	public static final JigsawPattern MOUNTAIN;

	// @formatter:off
	static
	{
		JigsawRegistryHelper plainsRegistry = new JigsawRegistryHelper("blue_skies", "gatekeeper/plains/");

		// The plains start pool holds two templates with no processors.
		PLAINS = plainsRegistry.register("main", plainsRegistry.builder()
			.names("main_1", "main_2")
		.build());

		// Only this pool is registered with TERRAIN_MATCHING placement. The others use whatever
		// the helper's two-argument register applies.
		plainsRegistry.register("path", plainsRegistry.builder()
			.names("path_1", "path_2")
			.processors(SkiesStructures.Processors.MODIFY_PATH)
		.build(), JigsawPattern.PlacementBehaviour.TERRAIN_MATCHING);

		// collect merges two builders over the same two templates: one unprocessed and one with
		// SWAP_PORTAL. Each shack can therefore appear in either form.
		plainsRegistry.register("shack", JigsawPoolBuilder.collect(
			plainsRegistry.builder()
				.names("shack_1", "shack_2"),
			plainsRegistry.builder()
				.names("shack_1", "shack_2")
				.processors(SkiesStructures.Processors.SWAP_PORTAL)));

		JigsawRegistryHelper snowyRegistry = new JigsawRegistryHelper("blue_skies", "gatekeeper/snowy/");

		// Both snowy main entries remove snow, and only the first also swaps the portal. The same
		// pairing is used for the mountain main pool with grass.
		SNOWY = snowyRegistry.register("main", JigsawPoolBuilder.collect(
			snowyRegistry.builder()
				.names("main")
				.processors(SkiesStructures.Processors.SWAP_PORTAL_REMOVE_SNOW),
			snowyRegistry.builder()
				.names("main")
				.processors(SkiesStructures.Processors.REMOVE_SNOW)));

		snowyRegistry.register("bedroom", snowyRegistry.builder()
			.names("bedroom_1", "bedroom_2")
			.processors(SkiesStructures.Processors.REMOVE_SNOW)
		.build());

		snowyRegistry.register("storage", snowyRegistry.builder()
			.names("storage_1", "storage_2")
			.processors(SkiesStructures.Processors.REMOVE_SNOW)
		.build());

		JigsawRegistryHelper mountainRegistry = new JigsawRegistryHelper("blue_skies", "gatekeeper/mountain/");

		MOUNTAIN = mountainRegistry.register("main", JigsawPoolBuilder.collect(
			mountainRegistry.builder()
				.names("main")
				.processors(SkiesStructures.Processors.SWAP_PORTAL_MODIFY_GRASS),
			mountainRegistry.builder()
				.names("main")
				.processors(SkiesStructures.Processors.MODIFY_GRASS)));

		mountainRegistry.register("side", mountainRegistry.builder()
			.names("side_1", "side_2")
			.processors(SkiesStructures.Processors.MODIFY_GRASS)
		.build());

		mountainRegistry.register("back", mountainRegistry.builder()
			.names("back_1", "back_2")
			.processors(SkiesStructures.Processors.MODIFY_GRASS)
		.build());
	}
	// @formatter:on

	public static void init()
	{
	}
}
