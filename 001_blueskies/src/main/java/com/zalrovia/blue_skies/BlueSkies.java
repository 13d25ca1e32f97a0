/*
 * Bootstraps the mod. The constructor runs once when the loader creates the mod object and
 * registers configs, registry handlers and event listeners on the mod bus and the game bus. It
 * keeps client-only work behind a side check so that a dedicated server never touches client
 * classes. Later lifecycle events call back into commonInit, clientInit, onCommandsRegistered and
 * onCapsRegistered, which do the setup that must wait for those phases. Static helpers build
 * namespaced ids and child loggers, and report whether the game runs from a development
 * environment, which is read from a system property.
 */
package com.zalrovia.blue_skies;

import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.blocks.util.Composting;
import com.zalrovia.blue_skies.blocks.util.DispenserBehaviors;
import com.zalrovia.blue_skies.blocks.util.Flammability;
import com.zalrovia.blue_skies.blocks.util.MapColors;
import com.zalrovia.blue_skies.blocks.util.ToolCompat;
import com.zalrovia.blue_skies.capability.util.ISkiesPlayer;
import com.zalrovia.blue_skies.client.IncompatHandler;
import com.zalrovia.blue_skies.client.audio.SkiesMusicHandler;
import com.zalrovia.blue_skies.client.events.SkiesClientEvents;
import com.zalrovia.blue_skies.client.gui.screen.AlchemyTableScreen;
import com.zalrovia.blue_skies.client.gui.screen.ArcsScreen;
import com.zalrovia.blue_skies.client.gui.screen.BagOfSpoilsScreen;
import com.zalrovia.blue_skies.client.gui.screen.FoodPrepScreen;
import com.zalrovia.blue_skies.client.gui.screen.HorizoniteForgeScreen;
import com.zalrovia.blue_skies.client.gui.screen.MountInventoryScreen;
import com.zalrovia.blue_skies.client.gui.screen.SnowcapOvenScreen;
import com.zalrovia.blue_skies.client.gui.screen.SummoningTableScreen;
import com.zalrovia.blue_skies.client.gui.screen.ToolboxScreen;
import com.zalrovia.blue_skies.client.init.SkiesAtlases;
import com.zalrovia.blue_skies.client.init.SkiesBlockLayers;
import com.zalrovia.blue_skies.client.init.SkiesBlockModels;
import com.zalrovia.blue_skies.client.init.SkiesItemModelPredicates;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.init.SkiesResourcePackHandler;
import com.zalrovia.blue_skies.commands.BlueSkiesCommand;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.BlueSkiesDataGen;
import com.zalrovia.blue_skies.data.objects.tags.SkiesBlockTags;
import com.zalrovia.blue_skies.data.objects.tags.SkiesEntityTags;
import com.zalrovia.blue_skies.data.objects.tags.SkiesItemTags;
import com.zalrovia.blue_skies.events.SkiesEvents;
import com.zalrovia.blue_skies.events.SkiesMappingChanges;
import com.zalrovia.blue_skies.events.SkiesPlayerEvents;
import com.zalrovia.blue_skies.items.util.FoodPrepUtils;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.registries.SkiesArmorTrims;
import com.zalrovia.blue_skies.registries.SkiesAttachmentTypes;
import com.zalrovia.blue_skies.registries.SkiesBiomeModifiers;
import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesConfiguredCarvers;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.registries.SkiesDamageTypes;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesIngredientTypes;
import com.zalrovia.blue_skies.registries.SkiesJigsawTypes;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesPoiTypes;
import com.zalrovia.blue_skies.registries.SkiesRegistry;
import com.zalrovia.blue_skies.registries.SkiesStats;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.registries.SkiesTriggers;
import com.zalrovia.blue_skies.registries.SkiesWoodTypes;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The loader finds this class through the annotation and builds it with MODID as the mod id, so
 * that id and every id made by locate share one namespace.
 */
@Mod(BlueSkies.MODID)
public class BlueSkies
{
	public static final String MODID = "blue_skies";
	/**
	 * makeLogger names its child loggers after this logger, so all mod logs sit under one prefix.
	 */
	public static final Logger LOGGER = LogManager.getLogger("ModdingLegacy/" + MODID);

	public static final MLSupporter ML_SUPPORTER = new MLSupporter(MODID);
	/**
	 * One shared instance: a dedicated server calls start with the game bus, and a client only
	 * calls runChecks.
	 */
	private static final BlueSkiesScheduler SCHEDULER = new BlueSkiesScheduler();

	/**
	 * Both flags start false, and nothing in this class changes them.
	 */
	protected static boolean isChristmas = false;
	protected static boolean isHalloween = false;
	/**
	 * The holidays as they were when the game started; isChristmas and isHalloween follow the
	 * date while it runs.
	 */
	public static final boolean IS_CHRISTMAS = BlueSkiesScheduler.isChristmas(java.time.LocalDate.now());
	public static final boolean IS_HALLOWEEN = BlueSkiesScheduler.isHalloween(java.time.LocalDate.now());
	/**
	 * Holds the same object as ML_SUPPORTER, so both names reach one instance.
	 */
	public static final MLSupporter SUPPORTERS = ML_SUPPORTER;
	/** The client's proxy on a client, the common one on a dedicated server. */
	public static final CommonProxy proxy = DistExecutor.unsafeRunForDist(() -> com.zalrovia.blue_skies.client.ClientProxy::new, () -> CommonProxy::new);
	/** The mod object, as the 1.12 classes hand it to the GUI and entity registries. */
	public static BlueSkies instance;

	private static final boolean INDEV = false; // marks a build as indev and not suitable for public use.

	public BlueSkies()
	{
		// Set first, so anything the constructor triggers can already read instance.
		instance = this;
		// Register the config before anything else
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BlueSkiesConfig.COMMON_SPEC);

		// The mod bus carries loading and registry events. The game bus carries runtime events
		// such as commands and player events.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		IEventBus forgeBus = MinecraftForge.EVENT_BUS;

		// DistExecutor takes a supplier of a runnable, so the inner lambda and the classes it
		// names are only touched on the matching side.
		DistExecutor.unsafeRunWhenOn(Dist.DEDICATED_SERVER, () -> () -> SCHEDULER.start(forgeBus));
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> 
		{
			// On a client the scheduler runs its checks once during construction instead of being
			// started on the game bus.
			SCHEDULER.runChecks();
			ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, BlueSkiesConfig.CLIENT_SPEC);
			BlueSkiesAssets.init();
			modBus.addListener(BlueSkies::clientInit);
			modBus.addListener(SkiesBlockModels::modelRegistry);
			modBus.addListener(SkiesBlockModels::onModelBake);
			modBus.addListener(SkiesResourcePackHandler::packRegistry);
			modBus.addListener(SkiesClientEvents::registerOverlays);
			modBus.addListener(SkiesClientEvents::initDimensionRenderInfo);
			modBus.addListener(SkiesArmorTrims::registerSpriteData);
			modBus.addListener(SkiesParticles.Register::registerParticleFactories);
			// Passing a class subscribes its static annotated handler methods, with no instance
			// needed.
			forgeBus.register(SkiesMusicHandler.class);
			forgeBus.register(SkiesClientEvents.class);
		});

		// These init calls run inside the constructor, before any mod bus event fires, so they are
		// finished before the handlers below receive registry events.
		SkiesBlockTags.init();
		SkiesItemTags.init();
		SkiesEntityTags.init();
		SkiesStructures.init();
		SkiesDimensions.init();

		// Hands every listed handler to the registrar under MODID on the mod bus. Each one then
		// registers its entries when the matching registry event arrives.
		RegistrarHandler.registerHandlers(MODID, modBus, SkiesPoiTypes.HANDLER, SkiesStructures.PIECE_HANDLER, SkiesStructures.ProcessorLists.HANDLER, SkiesBiomes.HANDLER, SkiesBiomeModifiers.SERIALIZER_HANDLER, SkiesConfiguredCarvers.HANDLER, SkiesDamageTypes.HANDLER, SkiesArmorTrims.MATERIAL_HANDLER, SkiesArmorTrims.PATTERN_HANDLER, SkiesAttachmentTypes.HANDLER, SkiesIngredientTypes.HANDLER);

		modBus.addListener(BlueSkies::commonInit);
		modBus.addListener(SkiesEntityTypes::onAttributesRegistered);
		// LOWEST priority makes this listener run after every higher-priority listener on the same
		// event.
		modBus.addListener(EventPriority.LOWEST, SkiesEntityTypes.SpawnConditions::registerPlacements);
		modBus.addListener(SkiesEntityTypes.SpawnConditions::registerPlacementOverrides);
		modBus.addListener(SkiesBlockEntityTypes::init);
		modBus.register(SkiesJigsawTypes.class);
		modBus.register(SkiesRegistry.class);
		modBus.register(BlueSkiesDataGen.class);

		// Commands and data listeners belong to the game bus, while capability registration is a
		// mod bus event.
		forgeBus.addListener(BlueSkies::onCommandsRegistered);
		modBus.addListener(BlueSkies::onCapsRegistered);
		forgeBus.addListener(BlueSkiesData::addListeners);
		forgeBus.register(SkiesEvents.class);
		forgeBus.register(SkiesPlayerEvents.class);
		modBus.register(SkiesMappingChanges.class);
	}

	/**
	 * Builds a namespaced id, so locate("ground") gives blue_skies:ground.
	 */
	public static ResourceLocation locate(String key)
	{
		return new ResourceLocation(BlueSkies.MODID, key);
	}

	/**
	 * Gives the same id as a plain string, so find("ground") returns "blue_skies:ground".
	 */
	public static String find(String key)
	{
		return BlueSkies.MODID + ":" + key;
	}

	public static void commonInit(final FMLCommonSetupEvent event)
	{
		// The indev warning is an else branch, so it only shows when not run from an IDE. In that
		// branch isIndevBuild reduces to INDEV.
		if (BlueSkies.isRunningFromIDE())
		{
			BlueSkies.LOGGER.warn("Blue Skies is being run from an IDE or via Gradle.");
			BlueSkies.LOGGER.warn("If you are planning to make a contribution to Blue Skies, please refer to the LICENSE.md file at the root directory of this repository.");
		}
		else if (BlueSkies.isIndevBuild())
		{
			BlueSkies.LOGGER.warn("This is an indev build of Blue Skies. Do NOT expect support with it! Things WILL break. Treat it like a Minecraft snapshot version!");
		}

		// Work queued here runs on the main thread after the parallel setup phase, so these calls
		// can write to shared game tables without racing other mods.
		event.enqueueWork(() -> 
		{
			SkiesStats.init();
			SkiesTriggers.init();
			DispenserBehaviors.init();
			Composting.init();
			MapColors.init();
			Flammability.init();
		});

		// These three run directly on the setup thread rather than in the queued work.
		ToolCompat.init();

		PacketHandler.register();

		BlueSkiesData.addSyncedListeners();
	}

	public static void clientInit(final FMLClientSetupEvent event)
	{
		event.enqueueWork(() -> 
		{
			// Each call pairs a menu type from SkiesContainers with the constructor of the screen
			// that displays it. They are queued so that they run on the main thread.
			MenuScreens.m_96206_(SkiesContainers.ARC_INVENTORY, ArcsScreen::new);
			MenuScreens.m_96206_(SkiesContainers.MOUNT_INVENTORY, MountInventoryScreen::new);
			MenuScreens.m_96206_(SkiesContainers.HORIZONITE_FORGE, HorizoniteForgeScreen::new);
			MenuScreens.m_96206_(SkiesContainers.SNOWCAP_OVEN, SnowcapOvenScreen::new);
			MenuScreens.m_96206_(SkiesContainers.SUMMONING_TABLE, SummoningTableScreen::new);
			MenuScreens.m_96206_(SkiesContainers.ALCHEMY_TABLE, AlchemyTableScreen::new);
			MenuScreens.m_96206_(SkiesContainers.TOOLBOX, ToolboxScreen::new);
			MenuScreens.m_96206_(SkiesContainers.FOOD_PREP_TABLE, FoodPrepScreen::new);
			MenuScreens.m_96206_(SkiesContainers.BAG_OF_SPOILS, BagOfSpoilsScreen::new);

			SkiesWoodTypes.init();
			SkiesAtlases.initWoodTypes();
			SkiesBlockLayers.init();
			SkiesRenderRefs.init();
			SkiesItemModelPredicates.init();
		});

		// These three run outside the queued work, on the setup thread.
		SkiesClientEvents.Panoramas.registerPanoramas();
		FoodPrepUtils.FoodColor.setupColors();
		IncompatHandler.initStartup();
	}

	public static void onCommandsRegistered(final RegisterCommandsEvent event)
	{
		BlueSkiesCommand.register(event.getDispatcher());
	}

	public static void onCapsRegistered(final RegisterCapabilitiesEvent event)
	{
		event.register(ISkiesPlayer.class);
	}

	/**
	 * Static fields are set in the order they appear, so IDE is only filled in at this point. The
	 * methods below read it at runtime, after class setup has finished.
	 */
	public static final boolean IDE = isRunningFromIDE();

	private static boolean isRunningFromIDE()
	{
		// Reads the property "blue_skies.iside". parseBoolean is true only for "true" in any case,
		// so a missing property (null) or a value such as "yes" gives false.
		final String value = System.getProperty(String.format("%s.iside", MODID));
		return Boolean.parseBoolean(value);
	}

	public static Logger makeLogger(Class<?> containerClass)
	{
		// For a class named Foo the result is the main logger's name followed by "/Foo".
		return LogManager.getLogger(LOGGER.getName() + "/" + containerClass.getSimpleName());
	}

	public static boolean isIndevBuild()
	{
		// True when IDE is set or when INDEV marks the build.
		return IDE || INDEV;
	}

	public static void printStackTrace()
	{
		// Prints nothing outside an IDE. Inside one, it writes each frame's class, method and line
		// to standard output rather than to the logger. The line is negative when it is not known.
		if (IDE)
		{
			StackTraceElement[] stackArray = Thread.currentThread().getStackTrace();
			System.out.println("---------- Stack Trace ----------");
			for (StackTraceElement stack : stackArray)
				System.out.println(stack.getClassName() + " " + stack.getMethodName() + " " + stack.getLineNumber());
		}
	}

}
