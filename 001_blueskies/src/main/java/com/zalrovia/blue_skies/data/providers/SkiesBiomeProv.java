/*
 * Generates biome JSON files for a data generator. When the output step runs, Makers.init copies
 * every registered biome whose func_110624_b() equals "blue_skies" into the shared static BIOMES
 * map. Each entry is then encoded with the Biome codec through JsonOps and written under the
 * generator's output folder, at a path built from its registry key. Makers also holds static
 * factories that each build a Biome from colours, climate floats, spawn entries, structures and
 * features, all finishing through the same Biome.Builder chain and createAmbienceBuilder. The
 * write loop relies on init having filled BIOMES first. A biome that fails to encode or write is
 * logged and skipped rather than aborting the run.
 */
package com.zalrovia.blue_skies.data.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.registries.SkiesConfiguredCarvers;
import com.zalrovia.blue_skies.registries.SkiesConfiguredFeatures;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.world.general_features.structures.villages.SkiesVillageBiomes;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.data.BiomeProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.MoodSoundAmbience;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Logger;

/**
 * Data provider that overrides func_200398_a with its own loop over BIOMES; the BiomeProvider
 * superclass is still constructed with the same generator.
 */
public class SkiesBiomeProv extends BiomeProvider
{
	/**
	 * Pretty-printing Gson passed to IDataProvider.func_218426_a for every file, so all biome JSON
	 * is written indented; it is static and shared by all instances.
	 */
	private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().create();
	/**
	 * Reuses the mod-wide logger, so this provider's start and error messages appear with the rest
	 * of the BlueSkies output.
	 */
	private static final Logger LOGGER = BlueSkies.LOGGER;
	/**
	 * Shared, mutable map from registry key to Biome: Makers.init fills it and func_200398_a reads
	 * it. As a static HashMap it holds one entry per key, with a later put replacing the earlier
	 * biome. It persists across provider instances and has no fixed iteration order, so files are
	 * written in an unspecified order.
	 */
	protected static Map<ResourceLocation, Biome> BIOMES = new HashMap<ResourceLocation, Biome>();
	/**
	 * Kept in this class because the write loop needs func_200391_b() from it to find the output
	 * root.
	 */
	private final DataGenerator generator;

	/**
	 * Passes the generator to BiomeProvider and also stores it in this class's own field.
	 */
	public SkiesBiomeProv(DataGenerator generator)
	{
		super(generator);
		this.generator = generator;
	}

	/**
	 * Fills BIOMES, then encodes and writes one JSON file per entry. Each entry is handled on its
	 * own, so an encoding or IO failure for one biome is logged and the loop moves on to the next;
	 * no IOException leaves this method.
	 */
	@Override
	public void func_200398_a(DirectoryCache cache)
	{
		// Must run before the loop; without it BIOMES holds only what earlier calls left there,
		// which on a first run is nothing. Calling it again is harmless for existing keys because
		// put replaces them.
		Makers.init();
		LOGGER.info("Starting Blue Skies biome gen");
		// Root of the generator's output; createPath appends the data/.../worldgen/biome/... part
		// to it.
		Path path = this.generator.func_200391_b();
		for (Map.Entry<ResourceLocation, Biome> entry : BIOMES.entrySet())
		{
			Path biomePath = createPath(path, entry.getKey());

			Biome biome = entry.getValue();
			// Wraps the Biome codec so that applying it to a Supplier<Biome> yields a
			// DataResult<JsonElement>; the codec takes a supplier, which is why the biome is
			// passed as a lambda below.
			Function<Supplier<Biome>, DataResult<JsonElement>> function = JsonOps.INSTANCE.withEncoder(Biome.field_235051_b_);
			try
			{
				// result() turns the DataResult into an Optional: present on success, empty when
				// the codec reported an error, so a bad biome does not throw here.
				Optional<JsonElement> optional = function.apply(() -> biome).result();

				if (optional.isPresent())
				{
					// Writes the element to biomePath through the cache using the pretty-printing
					// GSON; this is the call in the try block that can raise IOException.
					IDataProvider.func_218426_a(GSON, cache, optional.get(), biomePath);
				}
				else
				{
					// An empty result means encoding failed; the biome is skipped and no file is
					// created for it.
					LOGGER.error("Couldn't serialize biome {}", biomePath);
				}
			}
			catch (IOException ioexception)
			{
				// A write failure for this one file is logged together with the exception, and the
				// loop continues with the next biome.
				LOGGER.error("Couldn't save biome {}", biomePath, ioexception);
			}
		}
	}

	/**
	 * Builds the output path from the key's two parts. Example: root /out and a key whose
	 * func_110624_b() is "blue_skies" and func_110623_a() is "brightlands" give
	 * /out/data/blue_skies/worldgen/biome/brightlands.json. A part containing '/' adds subfolders,
	 * because resolve treats the string as a relative path.
	 */
	private static Path createPath(Path pathIn, ResourceLocation locationIn)
	{
		Path path = pathIn.resolve("data/" + locationIn.func_110624_b() + "/worldgen/biome/" + locationIn.func_110623_a() + ".json");
		// Prints each target path to standard output, one line per biome, in addition to the
		// logger's single start message.
		System.out.println(path.toString());
		return path;
	}

	/**
	 * Static helpers. init collects registered biomes into BIOMES, and every other method builds a
	 * fresh Biome from fixed settings. Each factory follows the same order: colours and climate
	 * floats, a MobSpawnInfo.Builder of spawn entries, and a BiomeGenerationSettings.Builder with
	 * surface builder, structures and features. Everything then goes through the shared
	 * Biome.Builder chain.
	 */
	public static class Makers
	{
		/**
		 * Foliage colour shared by the first group of factories, calmingSkies through
		 * polarHighland; changing it recolours all of them at once.
		 */
		protected static final int BRIGHT_FOLIAGE_COLOR = 7059637;
		/**
		 * Foliage colour shared by the second group, unorthodoxValley through crescentOrchard,
		 * which also use the dawn ore, lake and feature helpers.
		 */
		protected static final int DAWN_FOLIAGE_COLOR = 12485859;

		/**
		 * Scans the whole Forge biome registry and copies matching entries into BIOMES, keyed by
		 * registry name. The stored objects are the registered instances, not new ones from the
		 * factories below.
		 */
		public static void init()
		{
			for (Biome b : ForgeRegistries.BIOMES)
			{
				// The null check comes first so that a biome without a registry name is skipped
				// instead of throwing. Only entries whose func_110624_b() equals "blue_skies" are
				// kept; any other value is ignored.
				if (b.getRegistryName() != null && b.getRegistryName().func_110624_b().equals("blue_skies"))
				{
					BIOMES.put(b.getRegistryName(), b);
				}
			}
		}

		/**
		 * No-precipitation bright biome with depth 1.3 and scale 0.2. It spawns two creature types
		 * and three monster types and adds the village variant keyed by
		 * SkiesVillageBiomes.CALMING_SKIES.
		 */
		public static Biome calmingSkies()
		{
			int grassColor = 0xFFFFFF;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			// Water colour and water fog colour are set to the same value here, as they are in
			// every factory in this class.
			int waterColor = 2903689;
			int waterFogColor = 2903689;
			int skyColor = 9684223;

			// These four floats go to the final Biome.Builder chain in this order: depth, scale,
			// temperature, downfall.
			float depth = 1.3F;
			float scale = 0.2F;
			float temp = 0.3F;
			float downfall = 0.0F;

			// Each Spawners entry is (type, weight, min group, max group), and weights are
			// relative within one classification. Here the two CREATURE weights are 8 and 6, so a
			// creature pick lands on STARDUST_RAM 8 times in 14 and on AZULFO 6 times in 14.
			// AZULFO has min and max both 4.
			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.STARDUST_RAM, 8, 2, 4));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.AZULFO, 6, 4, 4));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 3, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.POLARGEIST, 2, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.DIOPHYDE_PROWLER, 1, 1, 2));

			// The surface builder is fixed when the settings builder is created; every later call
			// adds to this same builder object.
			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.TURQUOISE_GRASS_SURFACE_BUILDER);

			// Structure features are added before placed features. The village variant is chosen
			// by the string form of the SkiesVillageBiomes constant, so renaming that constant
			// changes the key passed here.
			builder.func_242516_a(SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructureFeature());
			builder.func_242516_a(SkiesStructures.BLUE_SKIES_VILLAGE.getStructureFeature(SkiesVillageBiomes.CALMING_SKIES.toString()));

			// Placed features in VEGETAL_DECORATION, listed in the biome in the order they are
			// added here.
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CALMING_SKIES_BLUEBRIGHT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CALMING_SKIES_STARLIT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_NOISE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.POLAR_POSY_3);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRITTLEBUSH_3);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CALMING_SKIES_CAVE_DRIPSTONE);

			// The shared helpers add bright-group ores, lakes, the freeze layer, general features,
			// flowers and falsite ore to this same builder. They mutate it in place, so they must
			// run before the builder is finished in the return chain.
			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			SkiesConfiguredFeatures.addBrightLakes(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);
			SkiesConfiguredFeatures.addBrightFlowers(builder);
			SkiesConfiguredFeatures.addFalsiteOre(builder);

			// Finishes all three builders in one chain. Rain type and category come first, then
			// depth, scale, temperature and downfall, then the built ambience, the built spawn
			// settings and the built generation settings. Every factory ends with this chain,
			// differing only in rain type and any extra ambience entries.
			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Snowy bright biome: RainType.SNOW with temperature 0.0 and downfall 0.8. Its depth of
		 * 1.8 and scale of 0.5 are the largest in the bright group, and it adds REINDEER and
		 * CRYNOCEROUS spawns.
		 */
		public static Biome brightlands()
		{
			int grassColor = 14016767;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			int waterColor = 2903689;
			int waterFogColor = 2903689;
			int skyColor = 9684223;

			float depth = 1.8F;
			float scale = 0.5F;
			float temp = 0.0F;
			float downfall = 0.8F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.STARDUST_RAM, 8, 2, 4));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.REINDEER, 4, 2, 3));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.AZULFO, 6, 4, 4));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 3, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.CRYNOCEROUS, 1, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.POLARGEIST, 2, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.DIOPHYDE_PROWLER, 1, 1, 2));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.TURQUOISE_GRASS_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructureFeature());
			builder.func_242516_a(SkiesStructures.BLUE_SKIES_VILLAGE.getStructureFeature(SkiesVillageBiomes.BRIGHTLANDS.toString()));

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRIGHTLANDS_FALLEN_LOG);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRIGHTLANDS_STARLIT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SNOWBLOOM_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CHILLWEED_3);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_3);

			// Cave features here go into UNDERGROUND_DECORATION; the helper calls that follow
			// append ores, lakes and springs.
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.BRIGHTLANDS_CAVE_GRASS);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.BRIGHTLANDS_GIANT_CAVE_ICICLE);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.BRIGHTLANDS_CAVE_WALL);

			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			// Passes true to addEmeraldOre; the only other caller, unorthodoxValley, passes false.
			SkiesConfiguredFeatures.addEmeraldOre(builder, true);
			SkiesConfiguredFeatures.addBrightLakes(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addBrightFlowers(builder);
			// addSprings gets false here, while the dawn-group factories that add springs pass
			// true.
			SkiesConfiguredFeatures.addSprings(builder, false);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Low, flat biome (depth -0.2, scale 0.1) with no precipitation and the coarse turquoise
		 * surface builder. It uses a BUNKER structure instead of the blinding dungeon and SHRUMPTY
		 * in place of DIOPHYDE_PROWLER.
		 */
		public static Biome slushlands()
		{
			int grassColor = 12119807;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			int waterColor = 2903689;
			int waterFogColor = 2903689;
			int skyColor = 7252691;

			float depth = -0.2F;
			float scale = 0.1F;
			float temp = 0.5F;
			float downfall = 0.0F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.STARDUST_RAM, 8, 2, 4));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.AZULFO, 6, 4, 4));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 3, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.POLARGEIST, 2, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHRUMPTY, 2, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.COARSE_TURQUOISE_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.BUNKER.getStructureFeature());
			builder.func_242516_a(SkiesStructures.BLUE_SKIES_VILLAGE.getStructureFeature(SkiesVillageBiomes.SLUSHLANDS.toString()));

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SLUSHLANDS_LARGE_SNOWCAP_MUSHROOM);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SLUSHLANDS_SNOWCAP_MUSHROOM);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SLUSHLANDS_CHILLED_LILY);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.PATCHY_SNOW);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TALL_TURQUOISE_GRASS_NOISE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRITTLEBUSH_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SNOWCAP_PINHEAD_8);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_5);

			// Only the cave wall goes into UNDERGROUND_DECORATION; the cave vine and cave pinhead
			// that follow are registered in VEGETAL_DECORATION.
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.SLUSHLANDS_CAVE_WALL);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SLUSHLANDS_CAVE_BLUEBRIGHT_VINE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SLUSHLANDS_CAVE_PINHEAD);

			// Unlike calmingSkies and brightlands, no lakes, flowers or springs helper is called
			// here.
			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);

			SkiesConfiguredFeatures.addFalsiteOre(builder);
			SkiesConfiguredFeatures.addVentiumOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * isClearing swaps the two full-size trees for a single small frostbright tree. Colours,
		 * spawns, climate and all other features are the same for both forms.
		 */
		public static Biome frostbittenForest(boolean isClearing)
		{
			int grassColor = 13288447;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			int waterColor = 6583020;
			int waterFogColor = 6583020;
			int skyColor = 6654717;

			// Scale 0.0 is also used by briskMeadow, risingCreek, searingGrassland and the lake
			// form of crescentOrchard.
			float depth = 1.1F;
			float scale = 0.0F;
			float temp = 0.0F;
			float downfall = 0.0F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SNOW_OWL, 6, 2, 2));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 3, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.POLARGEIST, 2, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.DIOPHYDE_PROWLER, 1, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.TURQUOISE_GRASS_SURFACE_BUILDER);

			// The bush is added before the branch and the ground cover after it, so in both forms
			// the tree features sit between them in the vegetal list.
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.FROSTBITTEN_FOREST_BUSH);
			if (isClearing)
			{
				builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.FROSTBITTEN_FOREST_SMALL_FROSTBRIGHT_TREE);
			}
			else
			{
				builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.FROSTBITTEN_FOREST_FROSTBRIGHT_TREE);
				builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.FROSTBITTEN_FOREST_BLUEBRIGHT_TREE);
			}
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SNOWBLOOM_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRITTLEBUSH_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CHILLWEED_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_5);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.FROSTBITTEN_FOREST_CAVE_FROSTBRIGHT_VINE);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.FROSTBITTEN_FOREST_CAVE_GRASS);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.FROSTBITTEN_FOREST_CAVE_WALL);

			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			SkiesConfiguredFeatures.addBrightLakes(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addBrightFlowers(builder);
			// The only bright-group factory that calls the bright double grass helper.
			SkiesConfiguredFeatures.addBrightDoubleGrass(builder);

			SkiesConfiguredFeatures.addVentiumOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Two flags give four combinations. isDeep changes only the water and fog colour and the
		 * depth (-1.8 when deep, -1.0 otherwise); isBrumbleForest changes only the vegetal set.
		 * Example: isDeep=false, isBrumbleForest=true gives depth -1.0 with
		 * BRUMBLE_FOREST_BRUMBLE_VINE and no PEEKING_OCEAN_SPIKE.
		 */
		public static Biome peekingOcean(boolean isDeep, boolean isBrumbleForest)
		{
			int grassColor = 0xFFFFFF;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			// Deep and shallow forms each use one colour for both water and fog; only the chosen
			// value differs.
			int waterColor = isDeep ? 4672964 : 6583020;
			int waterFogColor = isDeep ? 4672964 : 6583020;
			int skyColor = 9684223;

			float depth = isDeep ? -1.8F : -1.0F;
			float scale = 0.1F;
			float temp = 0.2F;
			float downfall = 0.4F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();

			// One cost and budget pair is reused for all four WATER_AMBIENT types, so each is
			// registered with 0.05 and 1.0.
			double fishCost = 0.05D;
			double fishBudget = 1.0D;

			// Each WATER_AMBIENT spawner is followed at once by a func_242573_a call for the same
			// entity type. When adding a fish, keep both lines together so the new type gets the
			// same cost and budget as the others.
			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_203780_j, 15, 3, 6));
			spawns.func_242573_a(EntityType.field_203780_j, fishCost, fishBudget);
			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(SkiesEntityTypes.JELLY_DRIFTER, 5, 1, 3));
			spawns.func_242573_a(SkiesEntityTypes.JELLY_DRIFTER, fishCost, fishBudget);
			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(SkiesEntityTypes.GRITTLE_FLATFISH, 5, 2, 3));
			spawns.func_242573_a(SkiesEntityTypes.GRITTLE_FLATFISH, fishCost, fishBudget);
			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(SkiesEntityTypes.MUNICIPAL_MONKFISH, 15, 3, 6));
			spawns.func_242573_a(SkiesEntityTypes.MUNICIPAL_MONKFISH, fishCost, fishBudget);

			// Monster weights here are 25, 20 and 10, far above the 1 to 3 used on land; they sum
			// to 55, so ARMORED_FROST_SPIRIT takes 25 of every 55 monster picks.
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 25, 2, 4));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.WHISTLESHELL_CRAB, 20, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.SECLAM, 10, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.TURQUOISE_GRASS_SURFACE_BUILDER);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.PEEKING_OCEAN_BRUMBLE);

			// With isBrumbleForest, the sea moss, the plain brumble vine and the
			// SURFACE_STRUCTURES spike are all left out. PEEKING_OCEAN_BRUMBLE and the cave moss
			// features are added in every case.
			if (isBrumbleForest)
			{
				builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRUMBLE_FOREST_BRUMBLE_VINE);
			}
			else
			{
				builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.PEEKING_OCEAN_SEA_MOSS);
				builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.PEEKING_OCEAN_BRUMBLE_VINE);

				builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, SkiesConfiguredFeatures.PEEKING_OCEAN_SPIKE);
			}

			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.PEEKING_OCEAN_CAVE_MOSS_CARPET);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.PEEKING_OCEAN_CAVE_DENSE_MOSS_WALL);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.PEEKING_OCEAN_CAVE_MOSS_WALL);

			SkiesConfiguredFeatures.addFalsiteOre(builder);
			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			// The only factory that adds ocean carvers; it also calls no lakes, flowers or springs
			// helper.
			SkiesConfiguredCarvers.addOceanCarvers(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);

			SkiesConfiguredFeatures.addVentiumOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Shore biome at depth 0.0 with a very small 0.025 scale and the midnight sand surface
		 * builder. It has a single monster entry, so every monster pick here is WHISTLESHELL_CRAB.
		 */
		public static Biome middayShore()
		{
			int grassColor = 12373759;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			int waterColor = 6583020;
			int waterFogColor = 6583020;
			int skyColor = 10994416;

			float depth = 0.0F;
			float scale = 0.025F;
			float temp = 0.3F;
			float downfall = 0.4F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.WHISTLESHELL_CRAB, 20, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.MIDNIGHT_SAND_SURFACE_BUILDER);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.MIDDAY_BAYHOP_6);

			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);

			SkiesConfiguredFeatures.addFalsiteOre(builder);
			SkiesConfiguredFeatures.addVentiumOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Shares brightlands' colours, temperature, downfall, rain type and full spawn list. It
		 * differs in depth and scale, in using NATURE_DUNGEON plus the blinding dungeon with no
		 * village, and in its own tree and cave features.
		 */
		public static Biome snowCoveredPines()
		{
			int grassColor = 14016767;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			int waterColor = 2903689;
			int waterFogColor = 2903689;
			int skyColor = 9684223;

			float depth = 1.5F;
			float scale = 0.1F;
			float temp = 0.0F;
			float downfall = 0.8F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.STARDUST_RAM, 8, 2, 4));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.REINDEER, 4, 2, 3));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.AZULFO, 6, 4, 4));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 3, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.CRYNOCEROUS, 1, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.POLARGEIST, 2, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.DIOPHYDE_PROWLER, 1, 1, 2));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.TURQUOISE_GRASS_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.NATURE_DUNGEON.getStructureFeature());
			builder.func_242516_a(SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructureFeature());

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SNOW_COVERED_PINES_STARLIT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SNOWBLOOM_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRITTLEBUSH_3);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CHILLWEED_3);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_2);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SNOW_COVERED_PINES_CAVE_STARLIT_VINE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SNOW_COVERED_PINES_WALL_MOONSTONE);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.SNOW_COVERED_PINES_CAVE_WALL);

			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			SkiesConfiguredFeatures.addBrightLakes(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addBrightFlowers(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Flat bright biome (scale 0.0) whose ambience also carries a BRISK_PETAL particle at
		 * 0.012; the particle is appended to the builder returned by createAmbienceBuilder before
		 * that builder is finished.
		 */
		public static Biome briskMeadow()
		{
			int grassColor = 0xFFFFFF;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			int waterColor = 2903689;
			int waterFogColor = 2903689;
			int skyColor = 9684223;

			float depth = 1.2F;
			float scale = 0.0F;
			float temp = 0.3F;
			float downfall = 0.0F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			// Compared with calmingSkies the creature weights lean toward AZULFO: 8 against
			// STARDUST_RAM's 5.
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.STARDUST_RAM, 5, 2, 4));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.AZULFO, 8, 4, 4));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 3, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.POLARGEIST, 2, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.DIOPHYDE_PROWLER, 1, 1, 2));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.TURQUOISE_GRASS_SURFACE_BUILDER);
			builder.func_242516_a(SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructureFeature());

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRISK_MEADOW_BLUEBRIGHT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRISK_MEADOW_BUSH);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRISK_MEADOW_FLOWER);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BREWBERRY_3);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_8);

			// Two cave wall features go into UNDERGROUND_DECORATION, while the cave frose after
			// them goes into VEGETAL_DECORATION.
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.BRISK_MEADOW_CAVE_WALL_STONE_RIMESTONE);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.BRISK_MEADOW_CAVE_WALL_RIMESTONE_STONE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BRISK_MEADOW_CAVE_FROSE);

			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			SkiesConfiguredFeatures.addBrightLakes(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);

			SkiesConfiguredFeatures.addFalsiteOre(builder);

			// Same final chain as the other factories, with the ParticleEffectAmbience inserted
			// into the ambience chain before func_235238_a_.
			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235244_a_(new ParticleEffectAmbience(SkiesParticles.BRISK_PETAL, 0.012F)).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * No-structure bright biome using the coarse turquoise surface builder. It places
		 * POLAR_HIGHLAND_ROCK in LOCAL_MODIFICATIONS, a stage that comes before the underground
		 * and vegetal stages its other features use.
		 */
		public static Biome polarHighland()
		{
			int grassColor = 11657944;
			int foliageColor = BRIGHT_FOLIAGE_COLOR;
			int waterColor = 2903689;
			int waterFogColor = 2903689;
			int skyColor = 7252691;

			float depth = 1.4F;
			float scale = 0.1F;
			float temp = 0.3F;
			float downfall = 0.0F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.STARDUST_RAM, 5, 2, 4));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.AZULFO, 8, 4, 4));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.ARMORED_FROST_SPIRIT, 3, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.DIOPHYDE_PROWLER, 2, 1, 2));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.POLARGEIST, 1, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.COARSE_TURQUOISE_SURFACE_BUILDER);

			builder.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, SkiesConfiguredFeatures.POLAR_HIGHLAND_ROCK);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.POLAR_HIGHLAND_BLUEBRIGHT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_NOISE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.POLAR_POSY_6);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.TURQUOISE_GRASS_5);

			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.POLAR_HIGHLAND_CAVE_WALL_TARATITE);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.POLAR_HIGHLAND_CAVE_GRASS);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.POLAR_HIGHLAND_CAVE_POSY);

			SkiesConfiguredFeatures.addDefaultBrightOres(builder);
			SkiesConfiguredFeatures.addBrightLakes(builder);
			SkiesConfiguredFeatures.addFreezeTopLayer(builder);
			SkiesConfiguredFeatures.addGeneralBrightFeatures(builder);
			SkiesConfiguredFeatures.addBrightFlowers(builder);

			SkiesConfiguredFeatures.addFalsiteOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * First factory of the dawn group: DAWN_FOLIAGE_COLOR, RAIN, the lunar grass surface
		 * builder, and the dawn ore, carver, lake, feature, spring and flower helpers. Its scale
		 * of 1.8 is the largest in this class, paired with a 0.5 depth.
		 */
		public static Biome unorthodoxValley()
		{
			int grassColor = 14843647;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 9471171;

			float depth = 0.5F;
			float scale = 1.8F;
			// Every dawn factory uses a temperature above 1.0 (from 1.1 to 1.7), while the bright
			// group stays between 0.0 and 0.5.
			float temp = 1.3F;
			float downfall = 0.3F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.COSMIC_FOX, 6, 1, 2));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 8, 2, 3));

			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.EMBERBACK, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.LUNAR_GRASS_SURFACE_BUILDER);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.UNORTHODOX_VALLEY_DUSK_LUNAR_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.UNORTHODOX_VALLEY_CRESCENT_FRUIT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.NIGHTCRESS_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.UNORTHODOX_VALLEY_CAVE_DRIPSTONE);

			// Dawn factories add carvers through SkiesConfiguredCarvers.addDawnCarvers; in the
			// bright group only peekingOcean adds carvers.
			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredFeatures.addEmeraldOre(builder, false);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addDawnLakes(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);
			SkiesConfiguredFeatures.addSprings(builder, true);
			SkiesConfiguredFeatures.addDawnFlowers(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Passes 0x000000 as skyColor, so that is the value sent last through func_242539_d in
		 * createAmbienceBuilder. The ambience also gets SkiesSounds.AMBIENT_SHADED_WOODLANDS_LOOP
		 * through func_235241_a_.
		 */
		public static Biome shadedWoodlands()
		{
			int grassColor = 13151691;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 0x000000;

			float depth = 0.1F;
			float scale = 0.1F;
			float temp = 1.1F;
			float downfall = 0.3F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			// AMBIENT is a separate classification from CREATURE and MONSTER, so FIREFLY's weight
			// of 10 is not weighed against the creature entries below.
			spawns.func_242575_a(EntityClassification.AMBIENT, new MobSpawnInfo.Spawners(SkiesEntityTypes.FIREFLY, 10, 3, 5));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.COSMIC_FOX, 5, 4, 4));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 8, 2, 3));

			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.NYCTOFLY, 5, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.LUNAR_GRASS_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructureFeature());
			builder.func_242516_a(SkiesStructures.BLUE_SKIES_VILLAGE.getStructureFeature(SkiesVillageBiomes.SHADED_WOODLANDS.toString()));

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SHADED_WOODLANDS_LARGE_DUSK_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_MUCKWEED_NOISE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.BANEFUL_MUSHROOM_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_MUCKWEED_20);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SHADED_WOODLANDS_FLOWER);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SHADED_WOODLANDS_CAVE_DUSK_VINE);

			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.SHADED_WOODLANDS_CAVE_WALL);

			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addDawnLakes(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);
			SkiesConfiguredFeatures.addDawnDoubleGrass(builder);
			SkiesConfiguredFeatures.addSprings(builder, true);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235241_a_(SkiesSounds.AMBIENT_SHADED_WOODLANDS_LOOP).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * hasSpikes switches two things in opposite directions. With spikes, the large moonstone
		 * spike is added and the village left out; without spikes, the village is added and the
		 * large spike left out. The regular moonstone spike and everything else are shared.
		 */
		public static Biome crystalDunes(boolean hasSpikes)
		{
			int grassColor = 16753663;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 15784896;

			float depth = 0.125F;
			float scale = 0.05F;
			float temp = 1.7F;
			float downfall = 0.3F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.CRYSTAL_CAMEL, 5, 2, 3));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 2, 2, 3));

			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.EMBERBACK, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.CRYSTAL_SAND_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructureFeature());

			if (!hasSpikes)
			{
				builder.func_242516_a(SkiesStructures.BLUE_SKIES_VILLAGE.getStructureFeature(SkiesVillageBiomes.CRYSTAL_DUNES.toString()));
			}

			// Added for both forms, before the optional large spike.
			builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, SkiesConfiguredFeatures.CRYSTAL_DUNES_MOONSTONE_SPIKE);
			if (hasSpikes)
			{
				builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, SkiesConfiguredFeatures.CRYSTAL_DUNES_LARGE_MOONSTONE_SPIKE);
			}

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LIGHT_CRYSTALLIZED_GRASS_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CRYSTAL_FLOWER_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_5);

			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRYSTAL_DUNES_CAVE_MOONSTONE_CRYSTAL);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRYSTAL_DUNES_CAVE_GRASS);
			// This cave wall feature is placed in VEGETAL_DECORATION, unlike the two cave features
			// just before it.
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CRYSTAL_DUNES_CAVE_WALL_MOONSTONE);

			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addDawnLakes(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);

			// Horizonite ore is added only by crystalDunes, crystalRoughs, sunsetMapleForest and
			// searingGrassland.
			SkiesConfiguredFeatures.addHorizoniteOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Sunken dawn biome (depth -0.5, scale 0.0) with two WATER_AMBIENT fish, each given the
		 * 0.05 and 1.0 cost and budget, and INFESTED_SWARMER as its only monster. It calls no lake
		 * or spring helper.
		 */
		public static Biome risingCreek()
		{
			int grassColor = 14843647;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 9471171;

			float depth = -0.5F;
			float scale = 0.0F;
			float temp = 1.3F;
			float downfall = 0.3F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();

			double fishCost = 0.05D;
			double fishBudget = 1.0D;

			// A vanilla EntityType constant sits alongside the mod's fish and gets the same cost
			// and budget call.
			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_203778_ae, 5, 1, 5));
			spawns.func_242573_a(EntityType.field_203778_ae, fishCost, fishBudget);
			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(SkiesEntityTypes.CHARSCALE_MOKI, 5, 3, 5));
			spawns.func_242573_a(SkiesEntityTypes.CHARSCALE_MOKI, fishCost, fishBudget);
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 5, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.COARSE_LUNAR_SURFACE_BUILDER);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.RISING_CREEK_MOONLIT_WATER_LILY);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.MUCKWEED_5);

			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);
			SkiesConfiguredFeatures.addDawnFlowers(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Mixes land and water spawns: CREATURE and MONSTER lists like other dawn biomes plus two
		 * WATER_AMBIENT fish with cost and budget. The ambience also gets the
		 * AMBIENT_MOONLIT_RESERVOIR_LOOP sound.
		 */
		public static Biome moonlitReservoir()
		{
			int grassColor = 9269656;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4354427;
			int waterFogColor = 4354427;
			int skyColor = 8687555;

			float depth = -0.225F;
			float scale = 0.05F;
			float temp = 1.3F;
			float downfall = 0.3F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.CROGRE, 8, 1, 2));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 4, 1, 2));

			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.NYCTOFLY, 5, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			double fishCost = 0.05D;
			double fishBudget = 1.0D;

			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_203778_ae, 5, 1, 5));
			spawns.func_242573_a(EntityType.field_203778_ae, fishCost, fishBudget);
			spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(SkiesEntityTypes.CHARSCALE_MOKI, 5, 3, 5));
			spawns.func_242573_a(SkiesEntityTypes.CHARSCALE_MOKI, fishCost, fishBudget);

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.MOONLIT_RESERVOIR_SURFACE_BUILDER);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.MOONLIT_RESERVOIR_DUSK_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.MOONLIT_RESERVOIR_GLIMMER_REEDS);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.MOONLIT_RESERVOIR_MOONLIT_WATER_LILY);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUCENTROOT_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_MUCKWEED_NOISE);

			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.MOONLIT_RESERVOIR_CAVE_GRASS);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.MOONLIT_RESERVOIR_CAVE_WALL);

			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);
			SkiesConfiguredFeatures.addDawnFlowers(builder);
			SkiesConfiguredFeatures.addDawnDoubleGrass(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235241_a_(SkiesSounds.AMBIENT_MOONLIT_RESERVOIR_LOOP).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Dry dawn biome (downfall 0.0, RainType.NONE) sharing crystalDunes' depth, scale and
		 * temperature. Its trees and short spike go into SURFACE_STRUCTURES rather than
		 * VEGETAL_DECORATION.
		 */
		public static Biome crystalRoughs()
		{
			int grassColor = 13155070;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 14350335;

			float depth = 0.125F;
			float scale = 0.05F;
			float temp = 1.7F;
			float downfall = 0.0F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.CRYSTAL_CAMEL, 2, 2, 3));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 8, 1, 2));

			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.EMBERBACK, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.CRYSTAL_ROUGHS_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructureFeature());

			builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, SkiesConfiguredFeatures.CRYSTAL_ROUGHS_LUNAR_TREE);
			builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, SkiesConfiguredFeatures.CRYSTAL_ROUGHS_CRYSTALIZED_TREE);
			builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, SkiesConfiguredFeatures.CRYSTAL_ROUGHS_SHORT_MOONSTONE_SPIKE);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CRYSTAL_FLOWER_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CRYSTALLIZED_GRASS_5);

			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRYSTAL_ROUGHS_CAVE_GRASS);

			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addDawnLakes(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);

			SkiesConfiguredFeatures.addHorizoniteOre(builder);
			SkiesConfiguredFeatures.addSprings(builder, true);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Adds three structures, and is the only factory with POISON_DUNGEON; it also adds the
		 * SLIV creature.
		 */
		public static Biome sunsetMapleForest()
		{
			int grassColor = 15829434;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 15770516;

			float depth = 0.1F;
			float scale = 0.1F;
			float temp = 1.5F;
			float downfall = 0.3F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.COSMIC_FOX, 5, 1, 2));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 8, 2, 3));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SLIV, 2, 2, 3));

			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.EMBERBACK, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.LUNAR_GRASS_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructureFeature());
			builder.func_242516_a(SkiesStructures.POISON_DUNGEON.getStructureFeature());
			builder.func_242516_a(SkiesStructures.BLUE_SKIES_VILLAGE.getStructureFeature(SkiesVillageBiomes.SUNSET_MAPLE_FOREST.toString()));

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SUNSET_MAPLE_FOREST_MAPLE_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_7);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.FLARE_FLORET_BLAZE_BUD_LUCENTROOT_4);

			// The cave wall sunstone and cave maple vine are VEGETAL_DECORATION entries; only the
			// cave magma goes underground.
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SUNSET_MAPLE_FOREST_CAVE_WALL_SUNSTONE);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.SUNSET_MAPLE_FOREST_CAVE_MAGMA);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SUNSET_MAPLE_FOREST_CAVE_MAPLE_VINE);

			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addDawnLakes(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);

			SkiesConfiguredFeatures.addHorizoniteOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Same spawn list as sunsetMapleForest. Its climate differs (scale 0.0, temperature 1.6,
		 * downfall 0.1), and its ambience gets SEARING_SMOKE at 0.01 instead of a sound.
		 */
		public static Biome searingGrassland()
		{
			int grassColor = 15829396;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 15766676;

			float depth = 0.1F;
			float scale = 0.0F;
			float temp = 1.6F;
			float downfall = 0.1F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.COSMIC_FOX, 5, 1, 2));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 8, 2, 3));
			spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SLIV, 2, 2, 3));

			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.EMBERBACK, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.LUNAR_GRASS_SURFACE_BUILDER);

			builder.func_242516_a(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructureFeature());

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SEARING_GRASSLAND_BUSH);
			// The rock goes into LOCAL_MODIFICATIONS, a stage that runs before VEGETAL_DECORATION,
			// so the bush and plants are placed after it.
			builder.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, SkiesConfiguredFeatures.SEARING_GRASSLAND_ROCK);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.FLARE_FLORET_BLAZE_BUD_LUCENTROOT_5);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_7);

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.SEARING_GRASSLAND_CAVE_WALL_SUNSTONE);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.SEARING_GRASSLAND_CAVE_MAGMA);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.SEARING_GRASSLAND_CAVE_WALL);

			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addDawnLakes(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);

			SkiesConfiguredFeatures.addHorizoniteOre(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235244_a_(new ParticleEffectAmbience(SkiesParticles.SEARING_SMOKE, 0.01F)).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * isLake lowers the terrain, using depth -0.6 and scale 0.0 instead of 0.1 and 0.1. It
		 * swaps the two creature spawns for CHARSCALE_MOKI with its cost and budget, and changes
		 * how many times the fruit tree feature is listed. Monsters, colours, temperature,
		 * downfall and the other features are shared.
		 */
		public static Biome crescentOrchard(boolean isLake)
		{
			int grassColor = 12025574;
			int foliageColor = DAWN_FOLIAGE_COLOR;
			int waterColor = 4351611;
			int waterFogColor = 4351611;
			int skyColor = 15774612;

			float depth = isLake ? -0.6F : 0.1F;
			float scale = isLake ? 0.0F : 0.1F;

			float temp = 1.3F;
			float downfall = 0.3F;

			MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();

			if (isLake)
			{
				double fishCost = 0.05D;
				double fishBudget = 1.0D;
				spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(SkiesEntityTypes.CHARSCALE_MOKI, 5, 3, 5));
				spawns.func_242573_a(SkiesEntityTypes.CHARSCALE_MOKI, fishCost, fishBudget);
			}
			else
			{
				spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.COSMIC_FOX, 5, 1, 2));
				spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SkiesEntityTypes.SHADE_MONITOR, 8, 2, 3));
			}
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 7, 1, 1));
			spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(SkiesEntityTypes.INFESTED_SWARMER, 7, 1, 1));

			BiomeGenerationSettings.Builder builder = (new BiomeGenerationSettings.Builder()).func_242517_a(SkiesBiomes.SurfaceBuilders.LUNAR_GRASS_SURFACE_BUILDER);

			// The non-lake form adds the fruit tree feature here and again just below, so it lists
			// CRESCENT_ORCHARD_CRESCENT_FRUIT_TREE twice while the lake form lists it once.
			if (!isLake)
			{
				builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CRESCENT_ORCHARD_CRESCENT_FRUIT_TREE);
			}

			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.CRESCENT_ORCHARD_CRESCENT_FRUIT_TREE);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.NIGHTCRESS_2);
			builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SkiesConfiguredFeatures.LUNAR_GRASS_4);

			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_GRASS);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_DIRT);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_BLOOM);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_NIGHTCRESS);
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SkiesConfiguredFeatures.CRESCENT_ORCHARD_CAVE_LUCENTROOT);

			// Flowers are added before the ore, carver, lake and feature helpers here, unlike the
			// other dawn factories, which add them after.
			SkiesConfiguredFeatures.addDawnFlowers(builder);
			SkiesConfiguredFeatures.addDefaultDawnOres(builder);
			SkiesConfiguredCarvers.addDawnCarvers(builder);
			SkiesConfiguredFeatures.addDawnLakes(builder);
			SkiesConfiguredFeatures.addGeneralDawnFeatures(builder);

			return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale).func_205414_c(temp).func_205417_d(downfall).func_235097_a_(createAmbienceBuilder(grassColor, foliageColor, waterColor, waterFogColor, skyColor).func_235238_a_()).func_242458_a(spawns.func_242577_b()).func_242457_a(builder.func_242508_a()).func_242455_a();
		}

		/**
		 * Returns the ambience builder unfinished so callers can append extras, such as a particle
		 * or a loop sound, before func_235238_a_. The colour arguments are ints used as given;
		 * nothing here checks their range.
		 */
		protected static BiomeAmbience.Builder createAmbienceBuilder(int grassColor, int foliageColor, int waterColor, int waterFogColor, int skyColor)
		{
			// Sets a fixed value via func_235239_a_ that every biome shares, the default mood
			// sound, and the caller's colours. func_242539_d gets calcDefaultSkyColor(0.3F) early
			// in the chain and the caller's skyColor as the last call.
			return (new BiomeAmbience.Builder()).func_235239_a_(12638463).func_242539_d(calcDefaultSkyColor(0.3F)).func_235243_a_(MoodSoundAmbience.field_235027_b_).func_242541_f(grassColor).func_242540_e(foliageColor).func_235246_b_(waterColor).func_235248_c_(waterFogColor).func_242539_d(skyColor);
		}

		/**
		 * Turns one float into an int colour: divides it by three, passes the result with the
		 * bounds -1.0 and 1.0 to func_76131_a, and feeds three derived floats to func_181758_c.
		 * Its only call in this class uses 0.3F, so the result is constant.
		 */
		private static int calcDefaultSkyColor(float chance)
		{
			// Example with 0.3F: third = 0.1.
			float third = chance / 3.0F;
			// For the 0.3F input, 0.1 already lies between the bounds -1.0 and 1.0 passed here.
			third = MathHelper.func_76131_a(third, -1.0F, 1.0F);
			// With third = 0.1 the three arguments are 0.62222224 - 0.005 = 0.61722224, then 0.5 +
			// 0.01 = 0.51, then 1.0.
			return MathHelper.func_181758_c(0.62222224F - third * 0.05F, 0.5F + third * 0.1F, 1.0F);
		}
	}
}
