/*
 * Defines the world keys for Everbright and Everdawn and registers both dimensions through the
 * structure_gel helpers when a RegisterDimensionEvent arrives. For each dimension, init builds
 * three pieces and hands them to a DimensionRegistrar. The first turns a noise settings key into
 * surface settings with that dimension's structure spacing and base stone. The second pairs a
 * biome provider with a seed offset from the world seed, and the third supplies a fixed-time
 * dimension type. The structure settings maps are built at class load from SkiesStructures, so
 * those structures must exist before this class loads.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.world.SkiesNoiseChunkGenerator;
import com.zalrovia.blue_skies.world.everbright.biome.provider.EverbrightBiomeProvider;
import com.zalrovia.blue_skies.world.everbright.gen.structures.blinding_dungeon.EverbrightBlindingDungeonStructure;
import com.zalrovia.blue_skies.world.everbright.gen.structures.bunker.BunkerStructure;
import com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon.NatureDungeonStructure;
import com.zalrovia.blue_skies.world.everdawn.biome.provider.EverdawnBiomeProvider;
import com.zalrovia.blue_skies.world.everdawn.gen.structures.blinding_dungeon.EverdawnBlindingDungeonStructure;
import com.zalrovia.blue_skies.world.everdawn.gen.structures.poison_dungeon.PoisonDungeonStructure;
import com.zalrovia.blue_skies.world.util.BiomeIDs;
import com.zalrovia.structure_gel.access_helpers.DimensionAccessHelper;
import com.zalrovia.structure_gel.events.RegisterDimensionEvent;
import com.zalrovia.structure_gel.registrars.DimensionRegistrar;
import com.zalrovia.structure_gel.util.DimensionTypeBuilder;
import com.zalrovia.structure_gel.util.RegistryHelper;

import java.util.Optional;
import java.util.OptionalLong;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraftforge.common.MinecraftForge;

public class SkiesDimensions
{
	/**
	 * Each id serves both as the location of the world key below and as the effects id of the
	 * matching dimension type.
	 */
	public static final ResourceLocation EVERBRIGHT_ID = BlueSkies.locate("everbright");
	public static final ResourceLocation EVERDAWN_ID = BlueSkies.locate("everdawn");

	public static final RegistryKey<World> EVERBRIGHT = RegistryKey.func_240903_a_(Registry.field_239699_ae_, EVERBRIGHT_ID);
	public static final RegistryKey<World> EVERDAWN = RegistryKey.func_240903_a_(Registry.field_239699_ae_, EVERDAWN_ID);

	/**
	 * Only the bunker, the Everbright blinding dungeon and the nature dungeon receive spacing
	 * here, with an empty Optional in the first slot. The casts are needed because
	 * getSeparationSettings is called on each concrete structure class.
	 */
	private static final DimensionStructuresSettings BRIGHT_STRUCTURE_SETTINGS = new DimensionStructuresSettings(Optional.empty(), ImmutableMap.of(SkiesStructures.BUNKER.getStructure(), ((BunkerStructure) SkiesStructures.BUNKER.getStructure()).getSeparationSettings(), SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure(), ((EverbrightBlindingDungeonStructure) SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure()).getSeparationSettings(), SkiesStructures.NATURE_DUNGEON.getStructure(), ((NatureDungeonStructure) SkiesStructures.NATURE_DUNGEON.getStructure()).getSeparationSettings()));
	private static final DimensionStructuresSettings DAWN_STRUCTURE_SETTINGS = new DimensionStructuresSettings(Optional.empty(), ImmutableMap.of(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure(), ((EverdawnBlindingDungeonStructure) SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure()).getSeparationSettings(), SkiesStructures.POISON_DUNGEON.getStructure(), ((PoisonDungeonStructure) SkiesStructures.POISON_DUNGEON.getStructure()).getSeparationSettings()));

	/**
	 * Calling this loads the class, which builds the structure settings above from SkiesStructures,
	 * and has the dimensions registered when structure_gel posts its RegisterDimensionEvent.
	 */
	public static void init()
	{
		MinecraftForge.EVENT_BUS.<RegisterDimensionEvent>addListener(SkiesDimensions::init);
	}

	public static void init(RegisterDimensionEvent event)
	{
		BlueSkies.LOGGER.info("Registering Dimensions");

		// Runs before either biome provider is constructed below, so the providers are created
		// after BiomeIDs has been reset.
		BiomeIDs.reset();

		// Both generator lambdas capture this value, which the language allows only because it is
		// effectively final, so both providers always receive false.
		boolean largeBiomes = false;

		{
			// Combines the Everbright structure map with a turquoise stone state and a vanilla
			// block state, reusing the location of the key it is given.
			Function<RegistryKey<DimensionSettings>, DimensionSettings> settings = (noiseSettingTag) ->
					DimensionAccessHelper.newCustomSurfaceSettings(BRIGHT_STRUCTURE_SETTINGS, false, SkiesBlocks.turquoise_stone.func_176223_P(), Blocks.field_150355_j.func_176223_P(), noiseSettingTag.func_240901_a_());

			BiFunction<RegisterDimensionEvent, DimensionSettings, ChunkGenerator> generator = (dim, dimSettings) ->
			{
				// A world seed of 100 gives 100 + 80085 = 80185. The same value goes to both the
				// biome provider and the chunk generator, and it differs from Everdawn's offset,
				// so the two dimensions never share a seed.
				long seed = dim.getSeed() + 80085L;
				// The settings supplier always returns the dimSettings passed into this lambda.
				return new SkiesNoiseChunkGenerator(new EverbrightBiomeProvider(seed, largeBiomes, dim.getBiomeRegistry()), seed, () -> dimSettings);
			};

			// A fixed time of 6000 stops the day cycle in Everbright, and the effects id links the
			// type to EVERBRIGHT_ID.
			Supplier<DimensionType> dimType = () -> DimensionTypeBuilder.of()
					.fixedTime(OptionalLong.of(6000L))
					.effects(EVERBRIGHT_ID)
					.build();

			RegistryHelper.handleRegistrar(new DimensionRegistrar(event, EVERBRIGHT.func_240901_a_(), dimType, settings, generator));
		}

		{
			Function<RegistryKey<DimensionSettings>, DimensionSettings> settings = (noiseSettingTag) ->
					DimensionAccessHelper.newCustomSurfaceSettings(DAWN_STRUCTURE_SETTINGS, false, SkiesBlocks.lunar_stone.func_176223_P(), Blocks.field_150355_j.func_176223_P(), noiseSettingTag.func_240901_a_());

			BiFunction<RegisterDimensionEvent, DimensionSettings, ChunkGenerator> generator = (dim, dimSettings) ->
			{
				// A world seed of 100 gives 100 + 1337 = 1437 for Everdawn.
				long seed = dim.getSeed() + 1337L;
				return new SkiesNoiseChunkGenerator(new EverdawnBiomeProvider(seed, largeBiomes, dim.getBiomeRegistry()), seed, () -> dimSettings);
			};

			// Everdawn is pinned at the fixed time 23200 instead of Everbright's 6000.
			Supplier<DimensionType> dimType = () -> DimensionTypeBuilder.of()
					.fixedTime(OptionalLong.of(23200L))
					.effects(EVERDAWN_ID)
					.build();

			RegistryHelper.handleRegistrar(new DimensionRegistrar(event, EVERDAWN.func_240901_a_(), dimType, settings, generator));
		}

	}

	public static RegistryKey<World> everbrightKey()
	{
		return EVERBRIGHT;
	}

	public static RegistryKey<World> everdawnKey()
	{
		return EVERDAWN;
	}

	/**
	 * Returns false for a null entity. Otherwise, compares the key of the entity's world with both
	 * sky keys by reference and returns true if either matches.
	 */
	public static boolean inSkyDimension(Entity entityIn)
	{
		if (entityIn == null)
			return false;

		return entityIn.field_70170_p.func_234923_W_() == everbrightKey() || entityIn.field_70170_p.func_234923_W_() == everdawnKey();
	}

	/**
	 * The same check for an entity of the later classes.
	 */
	public static boolean inSkyDimension(net.minecraft.world.entity.Entity entityIn)
	{
		if (entityIn instanceof Entity)
			return inSkyDimension((Entity) entityIn);

		return entityIn != null && (entityIn.m_9236_().func_234923_W_() == everbrightKey() || entityIn.m_9236_().func_234923_W_() == everdawnKey());
	}

}
