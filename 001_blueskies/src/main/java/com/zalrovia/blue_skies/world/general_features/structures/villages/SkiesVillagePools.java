/*
 * Builds and registers the jigsaw template pools for six village types when the class is first
 * initialized. Each village type gets its town center, terminator, street and house pools from
 * createVillagePools. The town center pool it returns is kept in a public constant. A separate
 * decor pool then mixes named decor pieces with a clone of EMPTY_POOL. makeBuilder turns a count
 * into numbered piece names for every numbered pool. Calling init triggers the static block, so
 * all registration happens then and only once.
 */
package com.zalrovia.blue_skies.world.general_features.structures.villages;

import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.worldgen.jigsaw.JigsawPoolBuilder;
import com.zalrovia.structure_gel.worldgen.jigsaw.JigsawRegistryHelper;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

public class SkiesVillagePools
{
	/**
	 * Shared builder for the "empty" piece in the minecraft namespace. It is declared before the
	 * static block, so Java initializes it first. Each decor pool calls clone and applies any
	 * weight, such as weight(20), to that copy rather than to this field.
	 */
	private static final JigsawPoolBuilder EMPTY_POOL = new JigsawRegistryHelper("minecraft", "").builder().namesR(new ResourceLocation[] { new ResourceLocation("empty") });

	/**
	 * Holds the town center pools returned by createVillagePools; the other pools of each village
	 * are registered by name and not kept in fields.
	 */
	public static final JigsawPattern CALMING_SKIES;
	public static final JigsawPattern BRIGHTLANDS;
	public static final JigsawPattern SLUSHLANDS;

	public static final JigsawPattern SHADED_WOODLANDS;
	public static final JigsawPattern SUNSET_MAPLE_FOREST;

	public static final JigsawPattern CRYSTAL_DUNES;

	static
	{
		String folder = SkiesVillageBiomes.CALMING_SKIES.toString();
		// Every village uses the same counts: 3 town centers, 1 terminator, 6 straight streets, 3
		// corners, 6 intersections, 8 small, 2 medium and 1 large house. What varies is the street
		// processor list and which professions getWithout leaves out of the job sites, here
		// SHOVELER.
		CALMING_SKIES = SkiesVillagePools.createVillagePools(folder, 3, 1, 6, 3, 6, SkiesStructures.Processors.CALMING_SKIES_STREET, 8, 2, 1, SkiesVillageProfessions.getWithout(SkiesVillageProfessions.SHOVELER));
		{
			// Calming Skies Village Town Decor
			JigsawRegistryHelper decor = new JigsawRegistryHelper("blue_skies", "village/" + folder + "/");
			// Five decor names plus the cloned empty piece are merged into one pool named decor
			// under this village's folder; no weights are passed, unlike the map-based decor pools
			// below.
			decor.register("decor", JigsawPoolBuilder.collect(decor.setPrefix(decor.prefix + "decor/").builder().names("log_pile", "lamp", "flower_bed", "rock", "shrub"), EMPTY_POOL.clone()));
		}

		folder = SkiesVillageBiomes.BRIGHTLANDS.toString();
		BRIGHTLANDS = SkiesVillagePools.createVillagePools(folder, 3, 1, 6, 3, 6, SkiesStructures.Processors.BRIGHTLANDS_STREET, 8, 2, 1, SkiesVillageProfessions.getWithout(SkiesVillageProfessions.TOOLSMITH));
		{
			// Brightlands Village Town Decor
			JigsawRegistryHelper decor = new JigsawRegistryHelper("blue_skies", "village/" + folder + "/");
			decor.register("decor", JigsawPoolBuilder.collect(decor.setPrefix(decor.prefix + "decor/").builder().names("campfire", "lamp", "tree", "ice_spike"), EMPTY_POOL.clone()));
		}

		folder = SkiesVillageBiomes.SLUSHLANDS.toString();
		SLUSHLANDS = SkiesVillagePools.createVillagePools(folder, 3, 1, 6, 3, 6, SkiesStructures.Processors.SLUSHLANDS_STREET, 8, 2, 1, SkiesVillageProfessions.getWithout(SkiesVillageProfessions.SHOVELER));
		{
			// Slushlands Village Town Decor
			JigsawRegistryHelper decor = new JigsawRegistryHelper("blue_skies", "village/" + folder + "/");
			// The map gives per-name weights: lamp 3, small_mushroom 3, mushroom_basket 2, oven 1.
			decor.register("decor", JigsawPoolBuilder.collect(decor.setPrefix(decor.prefix + "decor/").builder().names(ImmutableMap.<String, Integer>builder().put("mushroom_basket", 2).put("lamp", 3).put("small_mushroom", 3).put("oven", 1).build()), EMPTY_POOL.clone()));
		}

		folder = SkiesVillageBiomes.SHADED_WOODLANDS.toString();
		SHADED_WOODLANDS = SkiesVillagePools.createVillagePools(folder, 3, 1, 6, 3, 6, SkiesStructures.Processors.SHADED_WOODLANDS_STREET, 8, 2, 1, SkiesVillageProfessions.getWithout(SkiesVillageProfessions.SHOVELER, SkiesVillageProfessions.SHEPHERD));
		{
			// Shaded Woodlands Village Town Decor
			JigsawRegistryHelper decor = new JigsawRegistryHelper("blue_skies", "village/" + folder + "/");
			decor.register("decor", JigsawPoolBuilder.collect(decor.setPrefix(decor.prefix + "decor/").builder().names("lamp", "campfire", "chairs", "farm"), EMPTY_POOL.clone()));
		}

		folder = SkiesVillageBiomes.SUNSET_MAPLE_FOREST.toString();
		SUNSET_MAPLE_FOREST = SkiesVillagePools.createVillagePools(folder, 3, 1, 6, 3, 6, SkiesStructures.Processors.SUNSET_MAPLE_FOREST_STREET, 8, 2, 1, SkiesVillageProfessions.getWithout(SkiesVillageProfessions.SHOVELER, SkiesVillageProfessions.SHEPHERD));
		{
			// Sunset Maple Forest Village Town Decor
			JigsawRegistryHelper decor = new JigsawRegistryHelper("blue_skies", "village/" + folder + "/");
			// Lamps are weighted 6 against campfire 1, and the empty clone is given weight 20
			// instead of keeping the shared builder's setting.
			decor.register("decor", JigsawPoolBuilder.collect(decor.setPrefix(decor.prefix + "decor/").builder().names(ImmutableMap.<String, Integer>builder().put("lamp", 6).put("campfire", 1).build()), EMPTY_POOL.clone().weight(20)));
			// Sunset Maple Forest and Crystal Dunes each register one extra single-piece pool
			// named after a town center bottom part; the other villages register none.
			decor.register("town_centers/well_bottom", decor.builder().names("town_centers/well_bottom").build());
		}

		folder = SkiesVillageBiomes.CRYSTAL_DUNES.toString();
		// Passes SkiesStructures.Processors.CRYSTAL_DUNES as the street processors and leaves out
		// three professions: SHOVELER, SHEPHERD and FISHER.
		CRYSTAL_DUNES = SkiesVillagePools.createVillagePools(folder, 3, 1, 6, 3, 6, SkiesStructures.Processors.CRYSTAL_DUNES, 8, 2, 1, SkiesVillageProfessions.getWithout(SkiesVillageProfessions.SHOVELER, SkiesVillageProfessions.SHEPHERD, SkiesVillageProfessions.FISHER));
		{
			// Crystal Dunes Village Town Decor
			JigsawRegistryHelper decor = new JigsawRegistryHelper("blue_skies", "village/" + folder + "/");
			decor.register("decor", JigsawPoolBuilder.collect(decor.setPrefix(decor.prefix + "decor/").builder().names(ImmutableMap.<String, Integer>builder().put("lamp", 5).put("campfire", 1).build()), EMPTY_POOL.clone().weight(15)));
			decor.register("town_centers/oasis_bottom", decor.builder().names("town_centers/oasis_bottom").build());
		}
	}

	/**
	 * Has no body; calling it only triggers class initialization, which runs the static block
	 * above the first time and registers every pool.
	 */
	public static void init()
	{
	}

	/**
	 * Registers four pools with the blue_skies namespace and the village/<biome>/ prefix and
	 * returns only the town center pattern. The street and house pools name terminators as their
	 * fallback pool, and terminators and streets both use TERRAIN_MATCHING placement. Each count
	 * goes straight to makeBuilder, so each must be zero or more.
	 */
	private static JigsawPattern createVillagePools(String biome, int townCenters, int terminators, int straightStreet, int streetCorners, int streetIntersections, StructureProcessorList streetProcessors, int smallHouses, int mediumHouses, int largeHouses, List<SkiesVillageProfessions> jobSiteNames)
	{
		JigsawRegistryHelper helper = new JigsawRegistryHelper("blue_skies", "village/" + biome + "/");

		// Town Centers
		JigsawPattern townCenter = helper.register("town_centers", makeBuilder(helper, "town_centers/", townCenters).maintainWater(false).build());

		// Terminators
		helper.register("terminators", makeBuilder(helper, "terminators/", terminators).processors(streetProcessors).build(), JigsawPattern.PlacementBehaviour.TERRAIN_MATCHING);

		// Internal Streets
		JigsawRegistryHelper streets = helper.setPrefix(helper.prefix + "streets/");
		// The three street builders get weights 10, 8 and 2, share one processor list and are then
		// merged into a single streets pool.
		JigsawPoolBuilder straightStreets = makeBuilder(streets, "straight_", straightStreet).weight(10).processors(streetProcessors);
		JigsawPoolBuilder corners = makeBuilder(streets, "corner_", streetCorners).weight(8).processors(streetProcessors);
		JigsawPoolBuilder intersections = makeBuilder(streets, "intersection_", streetIntersections).weight(2).processors(streetProcessors);
		helper.register("streets", "terminators", JigsawPoolBuilder.collect(straightStreets, corners, intersections), JigsawPattern.PlacementBehaviour.TERRAIN_MATCHING);

		// Houses
		JigsawRegistryHelper houses = helper.setPrefix(helper.prefix + "houses/");
		JigsawPoolBuilder smallHouses1 = makeBuilder(houses, "small_", smallHouses);
		JigsawPoolBuilder bigHouses1 = makeBuilder(houses, "medium_", mediumHouses);
		JigsawPoolBuilder bigHouses2 = makeBuilder(houses, "large_", largeHouses);
		// Adds one job-site name per profession left in jobSiteNames, taken from its toString and
		// placed under the houses prefix.
		JigsawPoolBuilder jobSites1 = houses.builder().names(jobSiteNames.stream().map(SkiesVillageProfessions::toString).collect(Collectors.toList()));
		helper.register("houses", "terminators", JigsawPoolBuilder.collect(smallHouses1, bigHouses1, bigHouses2, jobSites1));

		return townCenter;
	}

	/**
	 * Builds names prefix0 to prefix(num-1); for example, "corner_" with 3 gives corner_0,
	 * corner_1 and corner_2. A num of 0 gives no names, and a negative num throws
	 * NegativeArraySizeException.
	 */
	private static JigsawPoolBuilder makeBuilder(JigsawRegistryHelper helper, String prefix, int num)
	{
		String[] names = new String[num];
		for (int i = 0; i < num; i++)
			names[i] = prefix + i;
		return helper.builder().names(names);
	}
}
