/*
 * Builds the mod's structure registrars and its named structure processor lists, then registers
 * the structures during the Forge structure registry event. The registrar fields are created when
 * the class loads, but nothing reaches the registry until init runs. init first forces the
 * processor and pool classes to initialize, then hands each registrar to
 * RegistryHelper.handleRegistrar with the event's registry. The nested Processors class registers
 * every list from its static field initializers, so loading it is what registers them. After init,
 * dungeons exposes four of the registered structures.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.world.everbright.gen.structures.blinding_dungeon.EverbrightBlindingDungeonPieces;
import com.zalrovia.blue_skies.world.everbright.gen.structures.blinding_dungeon.EverbrightBlindingDungeonStructure;
import com.zalrovia.blue_skies.world.everbright.gen.structures.bunker.BunkerPools;
import com.zalrovia.blue_skies.world.everbright.gen.structures.bunker.BunkerStructure;
import com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon.NatureDungeonPieces;
import com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon.NatureDungeonStructure;
import com.zalrovia.blue_skies.world.everdawn.gen.structures.blinding_dungeon.EverdawnBlindingDungeonPieces;
import com.zalrovia.blue_skies.world.everdawn.gen.structures.blinding_dungeon.EverdawnBlindingDungeonStructure;
import com.zalrovia.blue_skies.world.everdawn.gen.structures.poison_dungeon.PoisonDungeonPieces;
import com.zalrovia.blue_skies.world.everdawn.gen.structures.poison_dungeon.PoisonDungeonStructure;
import com.zalrovia.blue_skies.world.general_features.structures.GatekeeperHousePools;
import com.zalrovia.blue_skies.world.general_features.structures.GatekeeperHouseStructure;
import com.zalrovia.blue_skies.world.general_features.structures.villages.SkiesVillageBiomes;
import com.zalrovia.blue_skies.world.general_features.structures.villages.SkiesVillagePools;
import com.zalrovia.blue_skies.world.general_features.structures.villages.SkiesVillageStructure;
import com.zalrovia.blue_skies.world.util.structure_processors.RemoveSnowStructureProcessor;
import com.zalrovia.structure_gel.registrars.GelStructureRegistrar;
import com.zalrovia.structure_gel.registrars.StructureRegistrar2;
import com.zalrovia.structure_gel.util.GelCollectors;
import com.zalrovia.structure_gel.util.RegistryHelper;
import com.zalrovia.structure_gel.worldgen.processors.RandomBlockSwapProcessor;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.AlwaysTrueRuleTest;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RandomBlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RuleEntry;
import net.minecraft.world.gen.feature.template.RuleStructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessorList;
import net.minecraftforge.event.RegistryEvent;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;
import net.minecraft.core.registries.Registries;

public class SkiesStructures
{
	/**
	 * Registered under "everbright_dungeon", not "bunker". The config's pool is given as a lambda,
	 * so BunkerPools.ROOT is read only when the supplier is called, not when this field
	 * initializes; VillageConfig's second argument sets the jigsaw depth, 7 here.
	 */
	public static final StructureRegistrar2<VillageConfig, BunkerStructure> BUNKER = GelStructureRegistrar.of(BlueSkies.locate("everbright_dungeon"), new BunkerStructure(VillageConfig.field_236533_a_), BunkerStructure.Piece::new, new VillageConfig(() -> BunkerPools.ROOT, 7), Decoration.SURFACE_STRUCTURES).handle();

	/**
	 * The three dungeons that pass a single piece constructor and NoFeatureConfig.field_202429_e
	 * follow one pattern; only the location, structure class and piece type differ.
	 */
	public static final StructureRegistrar2<NoFeatureConfig, EverbrightBlindingDungeonStructure> EVERBRIGHT_BLINDING_DUNGEON = GelStructureRegistrar.of(BlueSkies.locate("everbright_blinding_dungeon"), new EverbrightBlindingDungeonStructure(NoFeatureConfig.field_236558_a_), EverbrightBlindingDungeonPieces.Piece::new, NoFeatureConfig.field_202429_e, Decoration.SURFACE_STRUCTURES).handle();
	public static final StructureRegistrar2<NoFeatureConfig, EverdawnBlindingDungeonStructure> EVERDAWN_BLINDING_DUNGEON = GelStructureRegistrar.of(BlueSkies.locate("everdawn_blinding_dungeon"), new EverdawnBlindingDungeonStructure(NoFeatureConfig.field_236558_a_), EverdawnBlindingDungeonPieces.Piece::new, NoFeatureConfig.field_202429_e, Decoration.SURFACE_STRUCTURES).handle();
	/**
	 * This dungeon has several piece kinds, so it passes a map from the keys "main", "garden",
	 * "stone_fill" and "air_bubble" to their constructors instead of one piece constructor.
	 */
	public static final StructureRegistrar2<NoFeatureConfig, NatureDungeonStructure> NATURE_DUNGEON = GelStructureRegistrar.of(BlueSkies.locate("nature_dungeon"), new NatureDungeonStructure(NoFeatureConfig.field_236558_a_),
			ImmutableMap.<String, IStructurePieceType>builder().put("main", NatureDungeonPieces.Piece::new).put("garden", NatureDungeonPieces.GardenPiece::new).put("stone_fill", NatureDungeonPieces.StoneFillPiece::new).put("air_bubble", NatureDungeonPieces.AirBubblePiece::new).build(), NoFeatureConfig.field_202429_e, Decoration.SURFACE_STRUCTURES).handle();
	public static final StructureRegistrar2<NoFeatureConfig, PoisonDungeonStructure> POISON_DUNGEON = GelStructureRegistrar.of(BlueSkies.locate("poison_dungeon"), new PoisonDungeonStructure(NoFeatureConfig.field_236558_a_), PoisonDungeonPieces.Piece::new, NoFeatureConfig.field_202429_e, Decoration.SURFACE_STRUCTURES).handle();

	/**
	 * Passes three configs keyed "plains", "snowy" and "mountain" instead of one; each picks its
	 * own GatekeeperHousePools start pool, all with depth 7.
	 */
	public static final StructureRegistrar2<VillageConfig, GatekeeperHouseStructure> GATEKEEPER_HOUSE = GelStructureRegistrar.of(BlueSkies.locate("gatekeeper_house"), new GatekeeperHouseStructure(VillageConfig.field_236533_a_), GatekeeperHouseStructure.Piece::new, ImmutableMap.<String, VillageConfig>builder().put("plains", new VillageConfig(() -> GatekeeperHousePools.PLAINS, 7)).put("snowy", new VillageConfig(() -> GatekeeperHousePools.SNOWY, 7)).put("mountain", new VillageConfig(() -> GatekeeperHousePools.MOUNTAIN, 7)).build(), Decoration.SURFACE_STRUCTURES).handle();

	/**
	 * The config keys are the toString values of the SkiesVillageBiomes entries, one per biome,
	 * each paired with that biome's pool and a depth of 6.
	 */
	public static final StructureRegistrar2<VillageConfig, SkiesVillageStructure> BLUE_SKIES_VILLAGE = GelStructureRegistrar.of(BlueSkies.locate("village"), new SkiesVillageStructure(VillageConfig.field_236533_a_), SkiesVillageStructure.Piece::new, GelCollectors.<String, VillageConfig>mapOf(String.class, VillageConfig.class,
			SkiesVillageBiomes.CALMING_SKIES.toString(), new VillageConfig(() -> SkiesVillagePools.CALMING_SKIES, 6),
			SkiesVillageBiomes.BRIGHTLANDS.toString(), new VillageConfig(() -> SkiesVillagePools.BRIGHTLANDS, 6),
			SkiesVillageBiomes.SLUSHLANDS.toString(), new VillageConfig(() -> SkiesVillagePools.SLUSHLANDS, 6),
			SkiesVillageBiomes.SHADED_WOODLANDS.toString(), new VillageConfig(() -> SkiesVillagePools.SHADED_WOODLANDS, 6),
			SkiesVillageBiomes.SUNSET_MAPLE_FOREST.toString(), new VillageConfig(() -> SkiesVillagePools.SUNSET_MAPLE_FOREST, 6),
			SkiesVillageBiomes.CRYSTAL_DUNES.toString(), new VillageConfig(() -> SkiesVillagePools.CRYSTAL_DUNES, 6)
	), Decoration.SURFACE_STRUCTURES).handle();

	/**
	 * Holds an empty array until init runs, so code that reads it earlier sees no structures. init
	 * then replaces it with the four dungeon structures; the bunker, gatekeeper house and village
	 * are not included.
	 */
	public static Structure<?>[] dungeons = new Structure<?>[0];

	/**
	 * Calling this loads the class, so every registrar above is built before the registry
	 * handlers are set up. The structure registry event then hands them to the registry.
	 */
	public static void init()
	{
	}

	/**
	 * Must run during the structure registry event, because every registrar is handled against
	 * event.getRegistry().
	 */
	public static void init(RegistryEvent.Register<Structure<?>> event)
	{
		// These three calls come before the bunker registrar is handled, so the processor classes
		// and bunker pools are initialized first.
		SkiesStructureProcessors.init();
		Processors.init();
		BunkerPools.init();
		RegistryHelper.handleRegistrar(BUNKER, event.getRegistry());

		RegistryHelper.handleRegistrar(EVERBRIGHT_BLINDING_DUNGEON, event.getRegistry());
		RegistryHelper.handleRegistrar(EVERDAWN_BLINDING_DUNGEON, event.getRegistry());
		RegistryHelper.handleRegistrar(NATURE_DUNGEON, event.getRegistry());
		RegistryHelper.handleRegistrar(POISON_DUNGEON, event.getRegistry());

		// Each pool class is initialized right before the registrar whose configs read from it.
		GatekeeperHousePools.init();
		RegistryHelper.handleRegistrar(GATEKEEPER_HOUSE, event.getRegistry());

		SkiesVillagePools.init();
		RegistryHelper.handleRegistrar(BLUE_SKIES_VILLAGE, event.getRegistry());

		// Built only after the four dungeon registrars have been handled, so getStructure is read
		// once they are registered.
		SkiesStructures.dungeons = new Structure<?>[] { EVERBRIGHT_BLINDING_DUNGEON.getStructure(), EVERDAWN_BLINDING_DUNGEON.getStructure(), NATURE_DUNGEON.getStructure(), POISON_DUNGEON.getStructure() };
	}

	/**
	 * Piece types of the later structure system, as built-in registry entries.
	 */
	public static final RegistrarHandler<net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType> PIECE_HANDLER = RegistrarHandler.getOrCreate(Registries.STRUCTURE_PIECE, BlueSkies.MODID);

	/**
	 * The frozen bunker of the later structure system; its piece type is registered as
	 * blue_skies:frozen_bunker when PIECE_HANDLER's registry fills.
	 */
	public static final com.zalrovia.structure_gel.api.registry.registrar.StructureRegistrar FROZEN_BUNKER = new com.zalrovia.structure_gel.api.registry.registrar.StructureRegistrar(PIECE_HANDLER.createStatic("frozen_bunker", net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType::new));

	/**
	 * The processor list registry of the later game versions. The lists are registered by
	 * Processors below, so this handler holds no entries of its own.
	 */
	public static class ProcessorLists
	{
		public static final RegistrarHandler<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList> HANDLER = RegistrarHandler.getOrCreate(Registries.PROCESSOR_LIST, BlueSkies.MODID);

		/**
		 * Names the list Processors.DECAY_TURQUOISE_STONEBRICK registers, for the pools that refer
		 * to processor lists by key; its bootstrap value is that list.
		 */
		public static final com.zalrovia.structure_gel.api.registry.registrar.Registrar.Pointer<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList> DECAY_TURQUOISE_STONEBRICK = HANDLER.createPointer("decay_turquoise_stonebrick", () -> Processors.DECAY_TURQUOISE_STONEBRICK);
	}

	/**
	 * Each field registers its list through register as the class initializes. Static fields
	 * initialize in declaration order, so a list that combines others must stay below them.
	 */
	public static class Processors
	{
		// Calling this loads the class, which registers the processor lists below
		public static void init()
		{
		}

		/**
		 * Both swaps target SkiesBlocks.turquoise_stonebrick: the first, with chance 0.1F, gives
		 * the mossy variant and the second, with 0.2F, gives the cracked one.
		 */
		public static final StructureProcessorList DECAY_TURQUOISE_STONEBRICK = register("decay_turquoise_stonebrick", new StructureProcessorList(ImmutableList.of(new RandomBlockSwapProcessor(SkiesBlocks.turquoise_stonebrick, 0.1F, SkiesBlocks.mossy_turquoise_stonebrick), new RandomBlockSwapProcessor(SkiesBlocks.turquoise_stonebrick, 0.2F, SkiesBlocks.cracked_turquoise_stonebrick))));

		public static final StructureProcessorList REMOVE_SNOW = register("remove_snow", RemoveSnowStructureProcessor.INSTANCE);

		public static final StructureProcessorList SWAP_PORTAL = register("swap_portal", new RandomBlockSwapProcessor(SkiesBlocks.lunar_stonebrick, SkiesBlocks.turquoise_stonebrick));
		/**
		 * In a RuleEntry the first test checks the template block and the second checks the block
		 * already in the world. Here a template field_196658_i placed over field_150348_b,
		 * field_150351_n or field_150350_a is replaced with the field_150348_b state.
		 */
		public static final StructureProcessorList MODIFY_GRASS = register("modify_grass", new RuleStructureProcessor(ImmutableList.of(
				new RuleEntry(new BlockMatchRuleTest(Blocks.field_196658_i), new BlockMatchRuleTest(Blocks.field_150348_b), Blocks.field_150348_b.func_176223_P()),
				new RuleEntry(new BlockMatchRuleTest(Blocks.field_196658_i), new BlockMatchRuleTest(Blocks.field_150351_n), Blocks.field_150348_b.func_176223_P()),
				new RuleEntry(new BlockMatchRuleTest(Blocks.field_196658_i), new BlockMatchRuleTest(Blocks.field_150350_a), Blocks.field_150348_b.func_176223_P()))));

		/**
		 * Follows the same four-rule pattern as makeVillagePath, using vanilla blocks, except that
		 * its last rule matches field_150346_d and outputs the same field_196662_n state as the
		 * first.
		 */
		public static final StructureProcessorList MODIFY_PATH = register("modify_path", new RuleStructureProcessor(ImmutableList.of(
				new RuleEntry(new BlockMatchRuleTest(Blocks.field_185774_da), new BlockMatchRuleTest(Blocks.field_150355_j), Blocks.field_196662_n.func_176223_P()),
				new RuleEntry(new RandomBlockMatchRuleTest(Blocks.field_185774_da, 0.2F), AlwaysTrueRuleTest.field_215190_a, Blocks.field_196658_i.func_176223_P()),
				new RuleEntry(new BlockMatchRuleTest(Blocks.field_196658_i), new BlockMatchRuleTest(Blocks.field_150355_j), Blocks.field_150355_j.func_176223_P()),
				new RuleEntry(new BlockMatchRuleTest(Blocks.field_150346_d), new BlockMatchRuleTest(Blocks.field_150355_j), Blocks.field_196662_n.func_176223_P()))));

		/**
		 * Merges two lists declared above through RegistryHelper.combineProcessors and registers
		 * the result under its own key.
		 */
		public static final StructureProcessorList SWAP_PORTAL_MODIFY_GRASS = register("swap_portal_modify_grass", RegistryHelper.combineProcessors(SWAP_PORTAL, MODIFY_GRASS));
		public static final StructureProcessorList SWAP_PORTAL_REMOVE_SNOW = register("swap_portal_remove_snow", RegistryHelper.combineProcessors(SWAP_PORTAL, REMOVE_SNOW));

		public static final StructureProcessorList CALMING_SKIES_STREET = register("calming_skies_street", makeVillagePath(SkiesBlocks.coarse_turquoise_dirt, SkiesBlocks.turquoise_dirt, SkiesBlocks.turquoise_grass_block, SkiesBlocks.bluebright_planks));
		public static final StructureProcessorList BRIGHTLANDS_STREET = register("brightlands_street", makeVillagePath(SkiesBlocks.coarse_turquoise_dirt, SkiesBlocks.turquoise_dirt, SkiesBlocks.turquoise_grass_block, SkiesBlocks.starlit_planks));
		/**
		 * Unlike the other streets, this one uses a single random swap from frostbright planks to
		 * stripped frostbright wood at chance 0.2F, with no water rules.
		 */
		public static final StructureProcessorList SLUSHLANDS_STREET = register("slushlands_street", new RandomBlockSwapProcessor(SkiesBlocks.frostbright_planks, 0.2F, SkiesBlocks.stripped_frostbright_wood));
		public static final StructureProcessorList SHADED_WOODLANDS_STREET = register("shaded_woodlands_street", makeVillagePath(SkiesBlocks.coarse_lunar_dirt, SkiesBlocks.lunar_dirt, SkiesBlocks.lunar_grass_block, SkiesBlocks.lunar_planks));
		public static final StructureProcessorList SUNSET_MAPLE_FOREST_STREET = register("sunset_maple_forest_street", makeVillagePath(SkiesBlocks.coarse_lunar_dirt, SkiesBlocks.lunar_dirt, SkiesBlocks.lunar_grass_block, SkiesBlocks.maple_planks));
		/**
		 * An empty list, registered so that the key "crystal_dunes_street" exists; pieces that use
		 * it are placed without changes.
		 */
		public static final StructureProcessorList CRYSTAL_DUNES = register("crystal_dunes_street", new StructureProcessorList(ImmutableList.of()));

		/**
		 * Used for a single processor, such as the RuleStructureProcessor that makeVillagePath
		 * returns; the key is namespaced through BlueSkies.locate.
		 */
		private static StructureProcessorList register(String key, StructureProcessor processor)
		{
			return RegistryHelper.registerProcessor(BlueSkies.locate(key), processor);
		}

		/**
		 * The overload for lists that are already built, including combined ones.
		 */
		private static StructureProcessorList register(String key, StructureProcessorList processorList)
		{
			return RegistryHelper.registerProcessor(BlueSkies.locate(key), processorList);
		}

		/**
		 * RuleStructureProcessor uses the first rule that matches, so order matters. For example,
		 * a path block placed over Blocks.field_150355_j matches rule one and becomes
		 * bridgeMaterial, such as bluebright_planks for CALMING_SKIES_STREET, before the random
		 * rule can turn it into grass. On other ground, rule two turns about 20% of path blocks
		 * into grassBlock, and the rest stay path. Grass over water becomes the field_150355_j
		 * state, and dirt over water becomes bridgeMaterial.
		 */
		private static RuleStructureProcessor makeVillagePath(Block path, Block dirt, Block grassBlock, Block bridgeMaterial)
		{
			return new RuleStructureProcessor(ImmutableList.of(
					new RuleEntry(new BlockMatchRuleTest(path), new BlockMatchRuleTest(Blocks.field_150355_j), bridgeMaterial.func_176223_P()),
					new RuleEntry(new RandomBlockMatchRuleTest(path, 0.2F), AlwaysTrueRuleTest.field_215190_a, grassBlock.func_176223_P()),
					new RuleEntry(new BlockMatchRuleTest(grassBlock), new BlockMatchRuleTest(Blocks.field_150355_j), Blocks.field_150355_j.func_176223_P()),
					new RuleEntry(new BlockMatchRuleTest(dirt), new BlockMatchRuleTest(Blocks.field_150355_j), bridgeMaterial.func_176223_P())
			));
		}
	}
}
