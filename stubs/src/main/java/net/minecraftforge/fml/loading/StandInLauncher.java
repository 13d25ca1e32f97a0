// Stand-in for the Minecraft Forge mod loader (the host's part of the start): not the game.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import com.zalrovia.structure_gel.api.events.RegisterArmorTrimTexturesEvent;
import com.zalrovia.structure_gel.api.registry.StructureGelRegistries;
import com.zalrovia.structure_gel.events.RegisterDimensionEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import mezz.jei.api.IModPlugin;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.ReloadListener;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraft.tags.ITagCollectionSupplier;
import net.minecraft.tags.TagCollectionManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.level.Level;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Starts the mods on the class path the way the mod loader does, as far as a host without the
 * game can: it finds the @Mod classes, builds them, subscribes the @EventBusSubscriber classes,
 * posts the mod-bus events in the loader's order (the registry events, common setup, and when run
 * with --client the client's registration events and client setup, and the work they enqueue;
 * with --data the data run's GatherDataEvent, and its generator writes into the given folder),
 * then the server's part: its levels (with the dimensions Structure Gel has the mods add), the mods' data through their reload listeners, the game's
 * own commands and the mods' ones in a brigadier dispatcher, and one player, "Player", joining.
 * It then reads command lines from standard input like a server console ("stop" or end of input
 * ends it); at the stop the player leaves, the server stops, and it prints what the mods
 * registered and every listener that failed.
 */
public class StandInLauncher
{
	private static final String FORGE_MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String NEO_MOD = "Lnet/neoforged/fml/common/Mod;";
	private static final String FORGE_SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final String NEO_SUBSCRIBER = "Lnet/neoforged/fml/common/Mod$EventBusSubscriber;";
	private static final String CAPABILITY_INJECT = "Lnet/minecraftforge/common/capabilities/CapabilityInject;";
	private static final String JEI_PLUGIN = "Lmezz/jei/api/JeiPlugin;";
	/** The name of the player that joins the server. */
	private static final String PLAYER = "Player";
	private static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new net.minecraft.resources.ResourceLocation("overworld"));

	private final List<String> failures = new ArrayList<>();
	private final List<String> modClasses = new ArrayList<>();
	private final List<String> jeiPlugins = new ArrayList<>();
	private final Map<String, String[]> subscribers = new LinkedHashMap<>();
	private final Set<String> capabilityHolders = new LinkedHashSet<>();
	private final Set<Class<?>> posted = new LinkedHashSet<>();
	private CommandDispatcher<CommandSource> dispatcher;
	private ServerPlayer player;
	private final boolean client;
	private Path data;
	private final MinecraftServer server = new MinecraftServer(null, null);
	private final RegisterColorHandlersEvent.Block blockColors = new RegisterColorHandlersEvent.Block();
	private final RegisterColorHandlersEvent.Item itemColors = new RegisterColorHandlersEvent.Item();
	private final ModelEvent.RegisterAdditional models = new ModelEvent.RegisterAdditional();

	private StandInLauncher(boolean client)
	{
		this.client = client;
	}

	public static void main(String[] args) throws IOException
	{
		boolean client = false;
		boolean console = true;
		Path data = null;
		for (int i = 0; i < args.length; i++)
		{
			String arg = args[i];
			if (arg.equals("--data") && i + 1 < args.length)
				data = Paths.get(args[++i]);
			else if (arg.equals("--client"))
				client = true;
			else if (arg.equals("--no-console"))
				console = false;
			else
			{
				System.err.println("Usage: StandInLauncher [--client] [--no-console] [--data <output dir>]");
				System.exit(2);
			}
		}
		StandInLauncher launcher = new StandInLauncher(client);
		launcher.data = data;
		CommandDispatcher<CommandSource> dispatcher = launcher.start();
		if (console && data == null)
			launcher.console(dispatcher);
		launcher.stop();
	}

	private void fail(String where, Throwable e)
	{
		Throwable cause = e;
		while (cause.getCause() != null && (cause instanceof ReflectiveOperationException || cause instanceof ExceptionInInitializerError || cause.getClass() == RuntimeException.class))
			cause = cause.getCause();
		this.failures.add(where + ": " + cause);
		// The whole trace goes to standard error, so the summary on standard output stays short.
		System.err.println("[loader] Failure " + where + ":");
		cause.printStackTrace();
	}

	private CommandDispatcher<CommandSource> start()
	{
		FMLEnvironment.dist = this.client ? net.minecraftforge.api.distmarker.Dist.CLIENT : net.minecraftforge.api.distmarker.Dist.DEDICATED_SERVER;
		net.neoforged.fml.loading.FMLEnvironment.dist = this.client ? net.neoforged.api.distmarker.Dist.CLIENT : net.neoforged.api.distmarker.Dist.DEDICATED_SERVER;
		System.out.println("[loader] Running as " + (this.client ? "client" : "dedicated server"));

		try
		{
			SupporterServiceStandIn service = SupporterServiceStandIn.start(SupporterServiceStandIn.PORT);
			System.out.println("[loader] Supporter service stand-in answering at " + service.address());
		}
		catch (IOException e)
		{
			System.out.println("[loader] Supporter service stand-in not started: " + e);
		}

		this.scanClassPath();
		EventBus modBus = (EventBus) FMLJavaModLoadingContext.get().getModEventBus();
		EventBus forgeBus = (EventBus) MinecraftForge.EVENT_BUS;

		for (String name : this.modClasses)
		{
			System.out.println("[loader] Constructing mod " + name);
			try
			{
				// FML stops loading and shows the collected errors when a mod fails to build. Here
				// the failure is recorded, and the other mods are still built and the later events
				// still posted.
				Class.forName(name).getConstructor().newInstance();
			}
			catch (Throwable e)
			{
				this.fail("constructing " + name, e);
			}
		}
		// FML subscribes a mod's @EventBusSubscriber classes right after building that mod. Here
		// every mod is built before any class is subscribed.
		for (Map.Entry<String, String[]> entry : this.subscribers.entrySet())
		{
			String bus = entry.getValue()[0];
			String dists = entry.getValue()[1];
			if (!dists.isEmpty() && !dists.contains(this.client ? "CLIENT" : "DEDICATED_SERVER"))
				continue;
			try
			{
				Class<?> subscriber = Class.forName(entry.getKey());
				("MOD".equals(bus) ? modBus : forgeBus).register(subscriber);
			}
			catch (Throwable e)
			{
				this.fail("subscribing " + entry.getKey(), e);
			}
		}

		Set<Class<?>> posted = this.posted;
		this.postRegistryEvents(modBus, posted);
		this.post(modBus, new EntityAttributeCreationEvent(), posted);
		this.post(modBus, new SpawnPlacementRegisterEvent(), posted);
		this.post(modBus, new RegisterCapabilitiesEvent(), posted);
		this.post(modBus, new net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent(), posted);
		this.injectCapabilities();
		// The client's game, as it is built, asks for pack finders, colour handlers and particle
		// factories before the setup, and for extra models and trim textures as resources load.
		if (this.client)
			for (Event event : new Event[] { new AddPackFindersEvent(), this.blockColors, this.itemColors, new ParticleFactoryRegisterEvent() })
				this.post(modBus, event, posted);
		// Forge posts the setup events to the mods in parallel on worker threads. Here each
		// listener runs on this thread, and the enqueued work runs right after the event.
		this.setup(modBus, new FMLCommonSetupEvent(), posted);
		if (this.client)
		{
			this.setup(modBus, new FMLClientSetupEvent(), posted);
			for (Event event : new Event[] { this.models, new ModelEvent.ModifyBakingResult(), new RegisterArmorTrimTexturesEvent() })
				this.post(modBus, event, posted);
		}
		// Forge's data run ends once the generator has written. Here the overworld is still added
		// and the commands registered, JEI plug-ins load with --client, and the report is printed
		// before the process stops.
		if (this.data != null)
			this.generateData(modBus, posted);

		net.neoforged.neoforge.server.ServerLifecycleHooks.setCurrentServer(this.server);
		this.addLevels(forgeBus, posted);
		if (this.data == null)
			this.loadData(forgeBus, posted);
		if (!this.client && this.data == null)
			this.startLevels(posted);
		if (this.data == null)
			this.postVillagerTrades(forgeBus, posted);
		CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
		this.registerGameCommands(dispatcher);
		this.post(forgeBus, new RegisterCommandsEvent(dispatcher), posted);
		this.dispatcher = dispatcher;
		if (this.data == null && !this.client)
			this.join(forgeBus, posted);

		// JEI loads its plug-ins once the recipes are there, after the (integrated) server's data.
		if (this.client)
			this.loadJeiPlugins();
		return dispatcher;
	}

	/**
	 * The server's levels by dimension: the overworld, one level under both eras' names, loaded
	 * (the level load event posted) as the game loads it; the mods' registered dimensions join it.
	 */
	private void addLevels(EventBus forgeBus, Set<Class<?>> posted)
	{
		// The game's server makes a level for each dimension in its settings, by default the
		// nether and the end as well. Only the overworld is made here.
		ServerWorld overworld = new ServerWorld(World.field_234918_g_);
		this.server.addWorld(World.field_234918_g_, overworld);
		this.post(forgeBus, new LevelEvent.Load(overworld), posted);
	}

	/**
	 * The server's data, as the game loads it for a dedicated or an integrated server: each
	 * listener the mods add reads its files from the data folders on the class path.
	 */
	private void loadData(EventBus forgeBus, Set<Class<?>> posted)
	{
		AddReloadListenerEvent event = new AddReloadListenerEvent();
		this.post(forgeBus, event, posted);
		SimpleReloadableResourceManager resources = new SimpleReloadableResourceManager(ResourcePackType.SERVER_DATA);
		// The game's own data loads first: the block, item, entity type and biome tags, then the recipes, which name item tags, and the advancements.
		ITagCollectionSupplier tags = TagCollectionManager.func_242178_a();
		// The game also loads loot tables, functions and other data. Only the tags, smelting
		// recipes and advancements below are loaded here.
		tags.func_241835_a().reload(resources);
		tags.func_241836_b().reload(resources);
		tags.func_241838_d().reload(resources);
		tags.biomeTags().reload(resources);
		this.server.func_199529_aN().reload(resources);
		this.server.func_191949_aK().reload(resources);
		System.out.println("[loader] Loaded " + tags.func_241835_a().size() + " block tags, " + tags.func_241836_b().size() + " item tags, " + tags.biomeTags().size() + " biome tags, " + this.server.func_199529_aN().size() + " smelting recipes, " + this.server.func_191949_aK().size() + " advancements");
		// The game runs every reload listener in a preparation stage and an apply stage. Here only
		// ReloadListener instances run, through one reload call each, and any other listener the
		// mods add is passed over.
		for (IFutureReloadListener listener : event.getListeners())
		{
			try
			{
				if (listener instanceof ReloadListener<?> reloadable)
					reloadable.reload(resources);
			}
			catch (Throwable e)
			{
				this.fail("reloading " + listener.func_225594_i_(), e);
			}
		}
	}

	/**
	 * The server's start posts the villager trades event for each profession, the game's and the
	 * registered ones, with its trade lists by level (1 to 5) from VillagerTrades.field_221239_a,
	 * and puts the lists the listeners leave back there.
	 */
	private void postVillagerTrades(EventBus forgeBus, Set<Class<?>> posted)
	{
		Set<VillagerProfession> professions = new LinkedHashSet<>();
		for (Field field : net.minecraft.world.entity.npc.VillagerProfession.class.getFields())
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == net.minecraft.world.entity.npc.VillagerProfession.class)
			{
				try
				{
					professions.add((VillagerProfession) field.get(null));
				}
				catch (IllegalAccessException e)
				{
					this.fail("reading " + field, e);
				}
			}
		professions.addAll(ForgeRegistries.<VillagerProfession>of(VillagerProfession.class, registryName(VillagerProfession.class)).getValues());
		// Forge also posts a WandererTradesEvent for the wandering trader. None is posted here.
		for (VillagerProfession profession : professions)
		{
			Int2ObjectMap<VillagerTrades.ITrade[]> known = VillagerTrades.field_221239_a.getOrDefault(profession, new Int2ObjectOpenHashMap<>());
			Int2ObjectMap<List<net.minecraft.world.entity.npc.VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; ++level)
				trades.put(level, new ArrayList<>(List.of(known.getOrDefault(level, new VillagerTrades.ITrade[0]))));
			this.post(forgeBus, new VillagerTradesEvent(trades, profession), posted);
			Int2ObjectMap<VillagerTrades.ITrade[]> left = new Int2ObjectOpenHashMap<>();
			// Listings a listener adds that are not VillagerTrades.ITrade are dropped here when
			// the lists are put back.
			trades.forEach((level, listings) -> left.put((int) level, listings.stream().filter(VillagerTrades.ITrade.class::isInstance).toArray(VillagerTrades.ITrade[]::new)));
			VillagerTrades.field_221239_a.put(profession, left);
		}
	}

	/**
	 * The game's own commands that the mods' commands run: "execute in <dimension> run ...",
	 * "execute as <player> run ..." and "weather clear|rain|thunder".
	 */
	private void registerGameCommands(CommandDispatcher<CommandSource> dispatcher)
	{
		// The game's execute takes entity selectors and many more subcommands. Here "as" takes
		// only a bare player name, and weather takes no duration.
		ArgumentType<ServerWorld> dimension = reader ->
		{
			String name = reader.readUnquotedString();
			for (ServerWorld world : this.server.func_212370_w())
				if (world.func_234923_W_().func_240901_a_().toString().equals(name))
					return world;
			throw new CommandSyntaxException("Unknown dimension: " + name, reader.getCursor());
		};
		ArgumentType<ServerPlayer> target = reader ->
		{
			String name = reader.readUnquotedString();
			for (ServerPlayer player : this.server.getPlayerList().getPlayers())
				if (player.func_200200_C_().getString().equals(name))
					return player;
			throw new CommandSyntaxException("No player named " + name, reader.getCursor());
		};
		dispatcher.register(Commands.func_197057_a("execute")
			.then(Commands.func_197057_a("in").then(Commands.func_197056_a("dimension", dimension).then(Commands.func_197057_a("run").redirect(dispatcher.getRoot(), context -> context.getSource().withWorld(context.getArgument("dimension", ServerWorld.class))))))
			.then(Commands.func_197057_a("as").then(Commands.func_197056_a("targets", target).then(Commands.func_197057_a("run").redirect(dispatcher.getRoot(), context -> context.getSource().withEntity(context.getArgument("targets", ServerPlayer.class)))))));
		LiteralArgumentBuilder<CommandSource> weather = Commands.func_197057_a("weather");
		for (String kind : new String[] { "clear", "rain", "thunder" })
			weather.then(Commands.func_197057_a(kind).executes(context ->
			{
				context.getSource().func_197023_e().setWeather(!kind.equals("clear"), kind.equals("thunder"));
				context.getSource().func_197030_a(new StringTextComponent("Set the weather to " + kind), true);
				return 1;
			}));
		dispatcher.register(weather);
	}

	/**
	 * One player, "Player", joins the overworld as the game does it: made (gathering its
	 * capabilities), added to the level and the player list, then the join and login events.
	 */
	private void join(EventBus forgeBus, Set<Class<?>> posted)
	{
		ServerWorld overworld = this.server.func_71218_a(World.field_234918_g_);
		MinecraftServer server = this.server;
		this.player = new ServerPlayer()
		{
			{
				this.field_70170_p = overworld;
				this.connection = new ServerGamePacketListenerImpl(PLAYER);
				this.gatherCapabilities();
			}

			@Override
			public ITextComponent func_200200_C_()
			{
				return new StringTextComponent(PLAYER);
			}

			@Override
			public MinecraftServer func_184102_h()
			{
				return server;
			}
		};
		posted.add(AttachCapabilitiesEvent.class);
		overworld.func_217369_A().add(this.player);
		this.server.getPlayerList().getPlayers().add(this.player);
		// Added to the overworld, the player joins it: the level posts the join events.
		posted.add(EntityJoinWorldEvent.class);
		posted.add(EntityJoinLevelEvent.class);
		try
		{
			overworld.func_217376_c(this.player);
		}
		catch (Throwable e)
		{
			this.fail("posting the join events", e);
		}
		this.post(forgeBus, new PlayerEvent.PlayerLoggedInEvent(this.player), posted);
		System.out.println("[loader] " + PLAYER + " joined " + World.field_234918_g_.func_240901_a_());
	}

	/**
	 * The server's start: Structure Gel has the mods add their dimensions, each of which becomes a
	 * level; every level is printed with its chunk generator and biome source.
	 */
	private void startLevels(Set<Class<?>> posted)
	{
		posted.add(RegisterDimensionEvent.class);
		Set<ServerWorld> loaded = new java.util.HashSet<>();
		this.server.func_212370_w().forEach(loaded::add);
		try
		{
			RegisterDimensionEvent.post(this.server, 0L, WorldGenRegistries.field_243657_i);
		}
		catch (Throwable e)
		{
			this.fail("posting RegisterDimensionEvent", e);
		}
		for (ServerWorld level : this.server.func_212370_w())
		{
			if (loaded.add(level))
				this.post((EventBus) MinecraftForge.EVENT_BUS, new LevelEvent.Load(level), posted);
			ChunkGenerator generator = level.func_72863_F() == null ? null : level.func_72863_F().func_201711_g();
			System.out.println("[loader] Level " + level.func_234923_W_().func_240901_a_() + ": generator " + (generator == null ? null : generator.getClass().getName()) + ", biome source " + (generator == null || generator.func_202090_b() == null ? null : generator.func_202090_b().getClass().getName()));
		}
	}

	/** Forge's data run: the mods add their providers to a generator, which then writes each one's files. */
	private void generateData(EventBus modBus, Set<Class<?>> posted)
	{
		DataGenerator generator = new DataGenerator(this.data);
		this.post(modBus, new GatherDataEvent(generator, new ExistingFileHelper()), posted);
		System.out.println("[loader] Data generated into " + this.data + ", files by provider:");
		try
		{
			generator.func_200392_c();
		}
		catch (Throwable e)
		{
			this.fail("running the data generator", e);
		}
	}

	private void post(EventBus bus, Event event, Set<Class<?>> posted)
	{
		if (!bus.listenedEvents().contains(event.getClass()))
			return;
		posted.add(event.getClass());
		try
		{
			bus.post(event);
		}
		catch (Throwable e)
		{
			this.fail("posting " + event.getClass().getSimpleName(), e);
		}
	}

	private void setup(EventBus bus, ParallelDispatchEvent event, Set<Class<?>> posted)
	{
		this.post(bus, event, posted);
		for (Runnable work : event.getEnqueuedWork())
		{
			try
			{
				work.run();
			}
			catch (Throwable e)
			{
				this.fail(event.getClass().getSimpleName() + " enqueued work", e);
			}
		}
	}

	/**
	 * Blocks first, items second, then every other registry the mods listen for, by name; then
	 * the later registry event once for each registry of the game.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void postRegistryEvents(EventBus modBus, Set<Class<?>> posted)
	{
		if (modBus.listenedEvents().contains(RegistryEvent.Register.class))
		{
			List<Class<?>> types = new ArrayList<>(modBus.listenedGenerics());
			types.sort(Comparator.comparing((Class<?> c) -> c.getSimpleName().equals("Block") ? 0 : c.getSimpleName().equals("Item") ? 1 : 2).thenComparing(StandInLauncher::registryName));
			for (Class<?> type : types)
			{
				ForgeRegistry<?> registry = ForgeRegistries.of(type, registryName(type));
				try
				{
					// Forge posts the register event for every registry, whether or not a mod
					// listens. Here only the registry types a listener is registered for get one.
					modBus.post(new RegistryEvent.Register(type, registry));
				}
				catch (Throwable e)
				{
					this.fail("posting RegistryEvent.Register<" + type.getSimpleName() + ">", e);
				}
			}
			posted.add(RegistryEvent.Register.class);
		}
		List<ResourceKey<? extends Registry<?>>> keys = List.of();
		try
		{
			keys = registryKeys();
		}
		catch (IllegalAccessException e)
		{
			this.fail("reading the registry keys", e);
		}
		for (ResourceKey<? extends Registry<?>> key : keys)
		{
			// Each loader posts only its own RegisterEvent. Here both classes are posted for every
			// key.
			this.post(modBus, new net.neoforged.neoforge.registries.RegisterEvent(key), posted);
			this.post(modBus, new net.minecraftforge.registries.RegisterEvent(key), posted);
		}
	}

	/** The key of each registry of the game, NeoForge's and Structure Gel's, once each: the later registry events go to these. */
	@SuppressWarnings("unchecked")
	public static List<ResourceKey<? extends Registry<?>>> registryKeys() throws IllegalAccessException
	{
		List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
		for (Class<?> holder : new Class<?>[] { Registries.class, NeoForgeRegistries.Keys.class, StructureGelRegistries.Keys.class })
			for (Field field : holder.getFields())
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == ResourceKey.class && !keys.contains(field.get(null)))
					keys.add((ResourceKey<? extends Registry<?>>) field.get(null));
		return keys;
	}

	/** The name of the registry of the 1.16 registry event's type. */
	public static String registryName(Class<?> type)
	{
		String name = type.getSimpleName();
		switch (name)
		{
			case "EntityType":
				return "entity_type";
			case "TileEntityType":
				return "block_entity_type";
			case "ContainerType":
				return "menu";
			case "Effect":
				return "mob_effect";
			case "IRecipeSerializer":
				return "recipe_serializer";
			case "PointOfInterestType":
				return "point_of_interest_type";
			case "Biome":
				return "worldgen/biome";
			default:
				return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
		}
	}

	private void injectCapabilities()
	{
		for (String name : this.capabilityHolders)
		{
			try
			{
				CapabilityManager.INSTANCE.injectInto(Class.forName(name));
			}
			catch (Throwable e)
			{
				this.fail("injecting capabilities into " + name, e);
			}
		}
	}

	private void report(EventBus modBus, EventBus forgeBus, Set<Class<?>> posted, CommandDispatcher<CommandSource> dispatcher)
	{
		System.out.println("[loader] Registries filled:");
		for (ForgeRegistry<?> registry : ForgeRegistries.all())
			if (!registry.getKeys().isEmpty())
				System.out.println("  " + registry.getRegistryName() + ": " + registry.getKeys().size());
		for (net.minecraft.util.registry.Registry<?> registry : net.minecraft.util.registry.Registry.all())
			if (registry.size() > 0)
				System.out.println("  " + registry.func_243578_f().func_240901_a_() + ": " + registry.size());
		for (Registry<?> registry : BuiltInRegistries.all())
			if (registry.size() > 0)
			{
				System.out.println("  " + registry.key().location() + ": " + registry.size());
				if (registry.aliasCount() > 0)
					System.out.println("  " + registry.key().location() + " aliases: " + registry.aliasCount());
			}
		if (this.client)
		{
			Minecraft mc = Minecraft.getInstance();
			System.out.println("  entity renderers: " + (EntityRenderers.getProviders().size() + RenderingRegistry.getEntityRenderers().size()));
			System.out.println("  block entity renderers: " + (ClientRegistry.getTileEntityRenderers().size() + BlockEntityRenderers.getProviders().size()));
			System.out.println("  layer definitions: " + ForgeHooksClient.getLayerDefinitions().size());
			System.out.println("  screens: " + MenuScreens.getScreens().size());
			System.out.println("  particle factories: " + mc.field_71452_i.getFactories().size());
			System.out.println("  block colour handlers: " + this.blockColors.getColors().size());
			System.out.println("  item colour handlers: " + this.itemColors.getColors().size());
			System.out.println("  extra models: " + this.models.getModels().size());
			System.out.println("  resource packs: " + mc.func_195548_H().getPackFinders().size());
			this.reportRenderers(mc);
		}
		for (ModConfig config : ModLoadingContext.get().getConfigs())
			System.out.println("[loader] Config " + config.getType() + ": " + config.getSpec().getValues().size() + " values");
		System.out.println("[loader] Network payloads: " + net.neoforged.neoforge.network.registration.PayloadRegistry.payloads().size());
		System.out.println("[loader] Capabilities: " + CapabilityManager.INSTANCE.getCapabilities().keySet());
		System.out.println("[loader] Commands: " + dispatcher.getRoot().getChildren().stream().map(n -> n.getName()).toList());
		for (EventBus bus : new EventBus[] { modBus, forgeBus })
			for (Class<?> event : bus.listenedEvents())
				if (!posted.contains(event) && !event.getName().startsWith("net.neoforged.bus"))
					System.out.println("[loader] Not fired by this host: " + event.getName());
		List<String> all = new ArrayList<>(this.failures);
		all.addAll(EventBus.failures());
		System.out.println("[loader] Failures: " + all.size());
		for (String failure : all)
			System.out.println("  " + failure);
	}

	/**
	 * Builds, as the game does when its resources load, the renderer of every entity type the mods
	 * registered and of every block entity type that has one, and the item renderer of each item whose
	 * properties were given one; prints each, and counts an entity type without one as a failure.
	 */
	private void reportRenderers(Minecraft mc)
	{
		System.out.println("[loader] Entity renderers:");
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.getEntityModels(), new ItemInHandRenderer());
		RenderManager manager = new RenderManager(mc.field_71446_o);
		for (Map.Entry<net.minecraft.util.ResourceLocation, EntityType<?>> entry : ForgeRegistries.ENTITIES.getEntries())
		{
			// The game's own types have the game's own renderers.
			if (entry.getKey().func_110624_b().equals("minecraft"))
				continue;
			try
			{
				EntityRendererProvider<?> provider = EntityRenderers.getProviders().get(entry.getValue());
				IRenderFactory<?> factory = RenderingRegistry.getEntityRenderers().get(entry.getValue());
				if (provider == null && factory == null)
					throw new IllegalStateException("no renderer");
				Object renderer = provider != null ? provider.create(context) : factory.createRenderFor(manager);
				System.out.println("  " + entry.getKey() + ": " + renderer.getClass().getSimpleName());
			}
			catch (Throwable e)
			{
				this.fail("building the renderer of " + entry.getKey(), e);
			}
		}
		System.out.println("[loader] Block entity renderers:");
		BlockEntityRendererProvider.Context blockContext = new BlockEntityRendererProvider.Context(mc.getBlockEntityRenderDispatcher(), mc.font);
		for (Map.Entry<BlockEntityType<?>, BlockEntityRendererProvider<?>> entry : BlockEntityRenderers.getProviders().entrySet())
		{
			try
			{
				Object renderer = entry.getValue().create(blockContext);
				net.minecraft.resources.ResourceLocation name = BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(entry.getKey());
				System.out.println("  " + (name == null ? "(a block entity type not registered)" : name) + ": " + renderer.getClass().getSimpleName());
			}
			catch (Throwable e)
			{
				this.fail("building a block entity renderer", e);
			}
		}
		System.out.println("[loader] Item renderers:");
		for (Map.Entry<net.minecraft.util.ResourceLocation, Item> entry : ForgeRegistries.ITEMS.getEntries())
		{
			try
			{
				Object renderer = entry.getValue().getItemStackTileEntityRenderer();
				if (renderer != null)
					System.out.println("  " + entry.getKey() + ": " + renderer.getClass().getSimpleName());
			}
			catch (Throwable e)
			{
				this.fail("building the item renderer of " + entry.getKey(), e);
			}
		}
	}

	/** JEI's part: it builds each @JeiPlugin class and hands it JEI's registrations. */
	private void loadJeiPlugins()
	{
		for (String name : this.jeiPlugins)
		{
			try
			{
				// JEI runs each registration stage for all plug-ins before the next stage, so a
				// plug-in sees the other plug-ins' categories. Here each plug-in gets its own
				// registrations, and adding recipes to another plug-in's category throws.
				JeiStandIn jei = new JeiStandIn();
				jei.load((IModPlugin) Class.forName(name).getConstructor().newInstance());
				System.out.println("[loader] JEI plug-in " + name + ": " + jei.ingredients.size() + " ingredient types, " + jei.catalysts + " catalysts, " + jei.transferHandlers + " transfer handlers, " + jei.guiHandlers + " GUI handlers; categories:");
				for (Map.Entry<net.minecraft.util.ResourceLocation, List<Object>> entry : jei.recipes.entrySet())
					System.out.println("  " + entry.getKey() + ": " + entry.getValue().size() + " recipes");
			}
			catch (Throwable e)
			{
				this.fail("loading the JEI plug-in " + name, e);
			}
		}
	}

	/**
	 * Reads command lines until "stop" or the end of the input. Lines may start with a slash.
	 */
	private void console(CommandDispatcher<CommandSource> dispatcher) throws IOException
	{
		ICommandSource output = new ICommandSource()
		{
			@Override
			public void func_145747_a(ITextComponent message, UUID sender)
			{
				System.out.println(message.getString());
			}
		};
		CommandSource source = new CommandSource(output, this.server.func_71218_a(World.field_234918_g_), 4, "Server", this.server, null);
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		System.out.println("[console] Ready; type a command (e.g. blue_skies refresh_supporters) or stop");
		String line;
		while ((line = reader.readLine()) != null)
		{
			line = line.trim();
			if (line.startsWith("/"))
				line = line.substring(1);
			if (line.isEmpty())
				continue;
			// On a real server "stop" is a command in the dispatcher. Here it is matched first and
			// never reaches the dispatcher.
			if (line.equals("stop"))
				break;
			try
			{
				int result = dispatcher.execute(line, source);
				System.out.println("[console] -> " + result);
			}
			catch (CommandSyntaxException e)
			{
				System.out.println("[console] " + e.getMessage());
			}
			catch (Throwable e)
			{
				System.out.println("[console] Command failed: " + e);
			}
		}
	}

	private void stop()
	{
		EventBus modBus = (EventBus) FMLJavaModLoadingContext.get().getModEventBus();
		EventBus forgeBus = (EventBus) MinecraftForge.EVENT_BUS;
		if (this.player != null)
		{
			this.post(forgeBus, new PlayerEvent.PlayerLoggedOutEvent(this.player), this.posted);
			this.server.getPlayerList().getPlayers().remove(this.player);
			this.player.func_71121_q().func_217369_A().remove(this.player);
		}
		this.post(forgeBus, new FMLServerStoppingEvent(), this.posted);
		this.report(modBus, forgeBus, this.posted, this.dispatcher);
		System.out.println("[loader] Stopped");
		System.exit(0);
	}

	/**
	 * Reads the class files of the program (every class path entry outside the local Maven
	 * repository) without loading them.
	 */
	private void scanClassPath()
	{
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			// FML finds mods through their mod metadata files. Here every @Mod class in a
			// directory or jar on the class path is built, except entries under the local Maven
			// repository.
			if (entry.isEmpty() || entry.replace('\\', '/').contains("/.m2/repository/"))
				continue;
			Path path = Paths.get(entry);
			try
			{
				if (Files.isDirectory(path))
				{
					try (Stream<Path> files = Files.walk(path))
					{
						for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
							try (InputStream in = Files.newInputStream(file))
							{
								this.scanClass(in);
							}
					}
				}
				else if (entry.endsWith(".jar") && Files.exists(path))
				{
					try (ZipFile zip = new ZipFile(path.toFile()))
					{
						for (ZipEntry zipEntry : java.util.Collections.list(zip.entries()))
							if (zipEntry.getName().endsWith(".class"))
								try (InputStream in = zip.getInputStream(zipEntry))
								{
									this.scanClass(in);
								}
					}
				}
			}
			catch (IOException e)
			{
				this.fail("reading " + entry, e);
			}
		}
	}

	private void scanClass(InputStream in) throws IOException
	{
		ClassReader reader = new ClassReader(in);
		String name = reader.getClassName().replace('/', '.');
		reader.accept(new ClassVisitor(Opcodes.ASM9)
		{
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible)
			{
				if (descriptor.equals(FORGE_MOD) || descriptor.equals(NEO_MOD))
					StandInLauncher.this.modClasses.add(name);
				if (descriptor.equals(JEI_PLUGIN))
					StandInLauncher.this.jeiPlugins.add(name);
				if (descriptor.equals(FORGE_SUBSCRIBER) || descriptor.equals(NEO_SUBSCRIBER))
				{
					String[] found = { "FORGE", "" };
					StandInLauncher.this.subscribers.put(name, found);
					return new AnnotationVisitor(Opcodes.ASM9)
					{
						@Override
						public void visitEnum(String key, String enumDescriptor, String value)
						{
							if (key.equals("bus"))
								found[0] = value;
						}

						@Override
						public AnnotationVisitor visitArray(String key)
						{
							return new AnnotationVisitor(Opcodes.ASM9)
							{
								@Override
								public void visitEnum(String k, String enumDescriptor, String value)
								{
									found[1] += value + " ";
								}
							};
						}
					};
				}
				return null;
			}

			@Override
			public FieldVisitor visitField(int access, String fieldName, String descriptor, String signature, Object value)
			{
				return new FieldVisitor(Opcodes.ASM9)
				{
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible)
					{
						if (annotation.equals(CAPABILITY_INJECT))
							StandInLauncher.this.capabilityHolders.add(name);
						return null;
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}
}
