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
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import com.zalrovia.structure_gel.api.events.RegisterArmorTrimTexturesEvent;
import com.zalrovia.structure_gel.api.registry.StructureGelRegistries;
import com.zalrovia.structure_gel.events.RegisterDimensionEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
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
 * then, as a server, the levels of the dimensions Structure Gel has the mods add, and the server's
 * command registration into a brigadier dispatcher. It prints what the mods
 * registered, and every listener that failed, and then reads command lines from standard input
 * like a server console ("stop" or end of input ends it).
 */
public class StandInLauncher
{
	private static final String FORGE_MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String NEO_MOD = "Lnet/neoforged/fml/common/Mod;";
	private static final String FORGE_SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final String NEO_SUBSCRIBER = "Lnet/neoforged/fml/common/Mod$EventBusSubscriber;";
	private static final String CAPABILITY_INJECT = "Lnet/minecraftforge/common/capabilities/CapabilityInject;";

	private final List<String> failures = new ArrayList<>();
	private final List<String> modClasses = new ArrayList<>();
	private final Map<String, String[]> subscribers = new LinkedHashMap<>();
	private final Set<String> capabilityHolders = new LinkedHashSet<>();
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
				Class.forName(name).getConstructor().newInstance();
			}
			catch (Throwable e)
			{
				this.fail("constructing " + name, e);
			}
		}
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

		Set<Class<?>> posted = new LinkedHashSet<>();
		this.postRegistryEvents(modBus, posted);
		this.post(modBus, new EntityAttributeCreationEvent(), posted);
		this.post(modBus, new SpawnPlacementRegisterEvent(), posted);
		this.post(modBus, new RegisterCapabilitiesEvent(), posted);
		this.post(forgeBus, new RegisterCapabilitiesEvent(), posted);
		this.post(modBus, new net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent(), posted);
		this.injectCapabilities();
		// The client's game, as it is built, asks for pack finders, colour handlers and particle
		// factories before the setup, and for extra models and trim textures as resources load.
		if (this.client)
			for (Event event : new Event[] { new AddPackFindersEvent(), this.blockColors, this.itemColors, new ParticleFactoryRegisterEvent() })
				this.post(modBus, event, posted);
		this.setup(modBus, new FMLCommonSetupEvent(), posted);
		if (this.client)
		{
			this.setup(modBus, new FMLClientSetupEvent(), posted);
			for (Event event : new Event[] { this.models, new ModelEvent.ModifyBakingResult(), new RegisterArmorTrimTexturesEvent() })
				this.post(modBus, event, posted);
		}
		if (this.data != null)
			this.generateData(modBus, posted);

		net.neoforged.neoforge.server.ServerLifecycleHooks.setCurrentServer(this.server);
		if (!this.client && this.data == null)
			this.startLevels(posted);
		CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
		this.post(forgeBus, new RegisterCommandsEvent(dispatcher), posted);

		this.report(modBus, forgeBus, posted, dispatcher);
		return dispatcher;
	}

	/**
	 * The server's start: Structure Gel has the mods add their dimensions, each of which becomes a
	 * level; every level is printed with its chunk generator and biome source.
	 */
	private void startLevels(Set<Class<?>> posted)
	{
		posted.add(RegisterDimensionEvent.class);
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
					modBus.post(new RegistryEvent.Register(type, registry));
				}
				catch (Throwable e)
				{
					this.fail("posting RegistryEvent.Register<" + type.getSimpleName() + ">", e);
				}
			}
			posted.add(RegistryEvent.Register.class);
		}
		List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
		for (Class<?> holder : new Class<?>[] { Registries.class, NeoForgeRegistries.Keys.class, StructureGelRegistries.Keys.class })
			for (Field field : holder.getFields())
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == ResourceKey.class)
				{
					try
					{
						ResourceKey<? extends Registry<?>> key = (ResourceKey<? extends Registry<?>>) field.get(null);
						if (!keys.contains(key))
							keys.add(key);
					}
					catch (IllegalAccessException e)
					{
						this.fail("reading " + field, e);
					}
				}
		for (ResourceKey<? extends Registry<?>> key : keys)
		{
			this.post(modBus, new net.neoforged.neoforge.registries.RegisterEvent(key), posted);
			this.post(modBus, new net.minecraftforge.registries.RegisterEvent(key), posted);
		}
	}

	private static String registryName(Class<?> type)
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
		CommandSource source = new CommandSource(output, null, 4, "Server", this.server, null);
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
		try
		{
			MinecraftForge.EVENT_BUS.post(new FMLServerStoppingEvent());
		}
		catch (Throwable e)
		{
			this.fail("posting FMLServerStoppingEvent", e);
		}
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
