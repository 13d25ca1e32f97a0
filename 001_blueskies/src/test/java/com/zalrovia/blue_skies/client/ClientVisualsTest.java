package com.zalrovia.blue_skies.client;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.client.audio.SkiesMusicHandler;
import com.zalrovia.blue_skies.client.audio.SkiesMusicTicker;
import com.zalrovia.blue_skies.client.audio.SkiesMusicTicker.TrackType;
import com.zalrovia.blue_skies.client.events.SkiesClientEvents;
import com.zalrovia.blue_skies.client.gui.toast.SkiesToast;
import com.zalrovia.blue_skies.client.init.SkiesColoring;
import com.zalrovia.blue_skies.client.renders.world.BrightWeatherTick;
import com.zalrovia.blue_skies.client.renders.world.DawnWeatherTick;
import com.zalrovia.blue_skies.entities.passive.ReindeerEntity;
import com.zalrovia.blue_skies.items.ItemUseTest;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.util.StringUtil;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;

import org.junit.jupiter.api.Test;

/**
 * The client's visuals in the Everdawn: the colour handlers the client's game asks the mod for tint
 * its lunar grass, and the music ticker, one client tick at a time, starts an Everdawn track;
 * client ticks in either sky dimension, a blue flame particle's ticks, and the game's own music
 * stopped in the Everbright; the inventory opened on a mount or on foot, with the mod's tabs; the
 * journal's toast, its size and its description's lines; the Everbright's snow wind and the
 * Everdawn's sandstorm wind (over the dunes, of the loaded has_sandstorms tag) starting in the open
 * and not under a roof; outside the Everbright, turquoise grass coloured by its biome only where
 * that biome is in the loaded everbright tag; lava told from water by the later lava key, as the
 * Everdawn's weather asks; stopped ambient music fading out as the game ticks it; the Everbright's
 * stars drawn at its fixed noon.
 */
public class ClientVisualsTest
{
	@Test
	public void lunarGrassTakesTheEverdawnsColourAndItsMusicStartsOnceTheCountdownRunsOut()
	{
		StartedMod.start();
		EventBus modBus = (EventBus) FMLJavaModLoadingContext.get().getModEventBus();
		RegisterColorHandlersEvent.Block blocks = new RegisterColorHandlersEvent.Block();
		RegisterColorHandlersEvent.Item items = new RegisterColorHandlersEvent.Item();
		modBus.register(SkiesColoring.class);
		modBus.post(blocks);
		modBus.post(items);
		Minecraft mc = Minecraft.getInstance();
		ClientWorld everdawn = new ClientWorld(StartedMod.everbright().func_73046_m().func_71218_a(SkiesDimensions.everdawnKey()).func_225523_d_())
		{
			{
				this.field_234921_x_ = SkiesDimensions.everdawnKey();
			}
		};
		LocalPlayer player = new LocalPlayer()
		{
		};
		player.field_70170_p = everdawn;
		mc.level = everdawn;
		mc.field_71439_g = player;
		BlockPos pos = new BlockPos(100, 64, 0);

		// In the Everdawn the grass takes the colour of its biome there, the shaded woodlands'; its item keeps the fixed one.
		assertEquals(13151691, blocks.getColors().get(SkiesBlocks.lunar_grass_block).getColor(null, everdawn, pos, 0));
		assertEquals(14843647, items.getColors().get(SkiesBlocks.lunar_grass_block).getColor(ItemStack.EMPTY, 0));
		// Elsewhere, outside the Everdawn's biomes, the grass keeps the fixed colour.
		ClientWorld overworld = new ClientWorld()
		{
			{
				this.field_234921_x_ = World.field_234918_g_;
			}
		};
		mc.level = overworld;
		assertEquals(14843647, blocks.getColors().get(SkiesBlocks.lunar_grass_block).getColor(null, overworld, pos, 0));
		mc.level = everdawn;

		// The first track waits out the ticker's countdown, then one of the Everdawn's plays.
		SkiesMusicTicker ticker = new SkiesMusicTicker(mc);
		for (int tick = 0; tick < 100; tick++)
			ticker.tick();
		assertNull(ticker.ambientMusic);
		ticker.tick();
		assertTrue(mc.func_147118_V().func_215294_c(ticker.ambientMusic));
		assertTrue(Stream.of(TrackType.MOONLIT_BLOOM, TrackType.BANEFUL, TrackType.CRYSTAL_DUNES, TrackType.GATEKEEPERS_TALE, TrackType.MARS).anyMatch(track -> track.getMusicLocation().func_187503_a().equals(ticker.ambientMusic.func_147650_b())));
		mc.level = null;
		mc.field_71439_g = null;
	}

	/** A client player in the client world of the level's dimension, as the game's client has them. */
	public static LocalPlayer playerIn(ServerWorld level)
	{
		// The client world of the level's dimension, handed the level's biomes as the server sends them.
		ClientWorld world = new ClientWorld(level.func_225523_d_())
		{
			{
				this.field_234921_x_ = level.func_234923_W_();
			}
		};
		LocalPlayer player = new LocalPlayer()
		{
		};
		player.field_70170_p = world;
		player.func_70107_b(0.5, 80, 0.5);
		// The game's client player and level, under both eras' names.
		Minecraft mc = Minecraft.getInstance();
		mc.field_71441_e = world;
		mc.level = world;
		mc.field_71439_g = player;
		mc.player = player;
		return player;
	}

	public static void leave()
	{
		Minecraft mc = Minecraft.getInstance();
		mc.func_147108_a(null);
		mc.field_71441_e = null;
		mc.level = null;
		mc.field_71439_g = null;
		mc.player = null;
	}

	private static void clientTick()
	{
		SkiesClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		SkiesClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	@Test
	public void aClientTickInTheEverbrightRaisesTheSnowstormWhileItRainsAndThunders()
	{
		LocalPlayer player = playerIn(StartedMod.everbright());
		assertSame(player, Minecraft.getInstance().func_175606_aa());
		player.field_70170_p.field_73004_o = player.field_70170_p.field_73017_q = 1.0F;
		float strength = SkiesClientEvents.snowstormStrength;
		assertDoesNotThrow(ClientVisualsTest::clientTick);
		assertTrue(SkiesClientEvents.snowstormStrength > strength);
		leave();
	}

	@Test
	public void aClientTickInTheEverdawnRaisesTheSandstormWhileItRainsOverTheDunes()
	{
		LocalPlayer player = playerIn(StartedMod.everbright().func_73046_m().func_71218_a(SkiesDimensions.everdawnKey()));
		// A column of the crystal dunes, where sandstorms blow (its key found, nothing logged as failed).
		player.func_70107_b(-2700, 80, 1300);
		player.field_70170_p.field_73004_o = 1.0F;
		float strength = SkiesClientEvents.sandstormStrength;
		clientTick();
		assertTrue(SkiesClientEvents.sandstormStrength > strength);
		leave();
	}

	/**
	 * A frame's weather in the player's dimension as the game's renderer runs it: the camera set up
	 * on the player, then the dimension's weather particle handler.
	 */
	private static void renderWeather(ResourceLocation dimension, LocalPlayer player)
	{
		SkiesClientEvents.initDimensionRenderInfo(null);
		ActiveRenderInfo camera = new ActiveRenderInfo();
		camera.m_90575_(player.field_70170_p, player, false, false, 1.0F);
		DimensionRenderInfo.field_239208_a_.get(dimension).getWeatherParticleRenderHandler().render(0, (ClientWorld) player.field_70170_p, Minecraft.getInstance(), camera);
	}

	/** The weather loop sound a weather tick of the mod last started. */
	private static Object loop(Object weatherTick, String name) throws ReflectiveOperationException
	{
		Field loop = weatherTick.getClass().getDeclaredField(name);
		loop.setAccessible(true);
		return loop.get(weatherTick);
	}

	@Test
	public void theEverbrightsSnowWindStartsWhileItSnowsOverAPlayerInTheBrightlandsAndNotUnderARoof() throws ReflectiveOperationException
	{
		// A column of the brightlands, where it snows, while it rains in the level.
		assertWindStartsOnlyWithoutARoof(playerIn(StartedMod.everbright()), 250, -500, SkiesDimensions.EVERBRIGHT_ID, BrightWeatherTick.INSTANCE, "snowWind");
	}

	/**
	 * With the player at the column's centre (y 80) while it rains and a roof 10 blocks up, a frame's
	 * weather starts no wind loop; with the roof gone, the next frame starts one, and it plays.
	 */
	private static void assertWindStartsOnlyWithoutARoof(LocalPlayer player, int x, int z, ResourceLocation dimension, Object weatherTick, String wind) throws ReflectiveOperationException
	{
		player.func_70107_b(x + 0.5, 80, z + 0.5);
		player.field_70170_p.field_73004_o = 1.0F;
		BlockPos roof = new BlockPos(x, 90, z);
		player.field_70170_p.func_175656_a(roof, Blocks.field_150348_b.func_176223_P());
		Object before = loop(weatherTick, wind);
		try
		{
			renderWeather(dimension, player);
			assertSame(before, loop(weatherTick, wind));
			player.field_70170_p.func_175656_a(roof, Blocks.field_150350_a.func_176223_P());
			renderWeather(dimension, player);
			SoundInstance started = (SoundInstance) loop(weatherTick, wind);
			assertNotSame(before, started);
			assertTrue(Minecraft.getInstance().getSoundManager().isActive(started));
		}
		finally
		{
			leave();
		}
	}

	@Test
	public void theEverdawnsSandstormWindStartsOverTheDunesWhileItRainsAndNotUnderARoof() throws ReflectiveOperationException
	{
		// A column of the crystal dunes (in the loaded has_sandstorms tag) while it rains.
		assertWindStartsOnlyWithoutARoof(playerIn(StartedMod.everbright().func_73046_m().func_71218_a(SkiesDimensions.everdawnKey())), -2700, 1300, SkiesDimensions.EVERDAWN_ID, DawnWeatherTick.INSTANCE, "desertWind");
	}

	@Test
	public void outsideTheEverbrightTurquoiseGrassTakesTheColourOfABiomeInTheEverbrightTagAndNotOfAnEverdawnOne()
	{
		StartedMod.start();
		RegisterColorHandlersEvent.Block blocks = new RegisterColorHandlersEvent.Block();
		EventBus modBus = (EventBus) FMLJavaModLoadingContext.get().getModEventBus();
		modBus.register(SkiesColoring.class);
		modBus.post(blocks);
		ServerWorld everbright = StartedMod.everbright();
		BlockPos brightlands = new BlockPos(250, 64, -500);
		List<Integer> colours = new ArrayList<>();
		for (ServerWorld level : List.of(everbright, everbright.func_73046_m().func_71218_a(SkiesDimensions.everdawnKey())))
		{
			// An overworld client level handed that dimension's biomes.
			ClientWorld overworld = new ClientWorld(level.func_225523_d_())
			{
				{
					this.field_234921_x_ = World.field_234918_g_;
				}
			};
			Minecraft.getInstance().level = overworld;
			colours.add(blocks.getColors().get(SkiesBlocks.turquoise_grass_block).getColor(null, overworld, brightlands, 0));
			colours.add(BiomeColors.getAverageGrassColor(overworld, brightlands));
		}
		Minecraft.getInstance().level = null;
		// Each biome there has a grass colour of its own; the grass takes the Everbright biome's only.
		assertTrue(colours.get(1) != 0xffffff && colours.get(3) != 0xffffff, colours.toString());
		assertEquals(List.of(colours.get(1), colours.get(1), 0xffffff, colours.get(3)), colours);
	}

	@Test
	public void theEverdawnsWeatherTellsLavaFromWaterByTheLaterLavaKey()
	{
		ServerWorld everdawn = StartedMod.everbright().func_73046_m().func_71218_a(SkiesDimensions.everdawnKey());
		BlockPos lava = new BlockPos(0, 64, 0), water = new BlockPos(1, 64, 0);
		everdawn.func_175656_a(lava, net.minecraft.block.Blocks.field_150353_l.func_176223_P());
		everdawn.func_175656_a(water, net.minecraft.block.Blocks.field_150355_j.func_176223_P());
		// As DawnWeatherTick asks the fluid where a particle falls.
		assertTrue(everdawn.m_6425_(lava).m_205070_(FluidTags.f_13132_));
		assertFalse(everdawn.m_6425_(water).m_205070_(FluidTags.f_13132_));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aBlueFlameParticleRisesWithItsBox()
	{
		StartedMod.start();
		SkiesParticles.registerFactories(new ParticleFactoryRegisterEvent());
		// The atlas's sprites are not here: the set hands out none.
		IAnimatedSprite sprites = new IAnimatedSprite()
		{
			@Override
			public TextureAtlasSprite func_217591_a(int particleAge, int particleMaxAge)
			{
				return null;
			}

			@Override
			public TextureAtlasSprite func_217590_a(java.util.Random rand)
			{
				return null;
			}
		};
		ParticleManager.IParticleMetaFactory<BasicParticleType> factory = (ParticleManager.IParticleMetaFactory<BasicParticleType>) Minecraft.getInstance().field_71452_i.getFactories().get(SkiesParticles.BLUE_FLAME);
		Particle flame = factory.create(sprites).func_199234_a(SkiesParticles.BLUE_FLAME, new ClientWorld(), 0.5, 64, 0.5, 0, 0.1, 0);
		double bottom = flame.func_187116_l().field_72338_b;
		flame.func_189213_a();
		assertTrue(flame.func_187116_l().field_72338_b > bottom);
	}

	@Test
	public void stoppedAmbientMusicFadesToSilenceAndEndsAsTheGameTicksIt()
	{
		StartedMod.start();
		SkiesMusicTicker ticker = new SkiesMusicTicker(Minecraft.getInstance());
		ticker.playMusic(TrackType.MARS);
		ticker.stopMusic();
		// The game ticks a playing sound under its 1.16 name: down 2 from 40 a tick, silent at 20, ended after.
		ITickableSound music = (ITickableSound) ticker.ambientMusic;
		for (int tick = 0; tick < 22; tick++)
			music.func_73660_a();
		assertEquals(0.0F, music.func_147653_e());
		assertTrue(music.func_147667_k());
	}

	@Test
	public void theEverbrightsSkyDrawsItsStarsAtItsFixedNoon()
	{
		StartedMod.start();
		SkiesClientEvents.initDimensionRenderInfo(null);
		// The stars are laid inside one pushed matrix; a dark sky returns before it.
		int[] pushes = { 0 };
		MatrixStack matrix = new MatrixStack()
		{
			@Override
			public void func_227860_a_()
			{
				pushes[0]++;
				super.func_227860_a_();
			}
		};
		DimensionRenderInfo.field_239208_a_.get(SkiesDimensions.EVERBRIGHT_ID).getSkyRenderHandler().render(0, 0.0F, matrix, new ClientWorld(), Minecraft.getInstance());
		assertEquals(1, pushes[0]);
	}

	@Test
	public void theGamesMusicIsStoppedInTheEverbright()
	{
		StartedMod.start();
		playerIn(StartedMod.everbright());
		PlaySoundEvent play = new PlaySoundEvent(SimpleSound.func_184370_a(SoundEvents.field_187674_a));
		SkiesMusicHandler.onMusicControl(play);
		assertNull(play.getSound());
		leave();
	}

	@Test
	public void theJournalsToastIs160By32AndDrawsItsDescriptionOnOneLineOrMore() throws ReflectiveOperationException
	{
		StartedMod.start();
		SkiesToast toast = SkiesToast.Builder.get().withTitle(StringUtil.getBasicKey("toasts", "unlock_journal_entry")).withDesc(StringUtil.getBasicKey("toasts", "unlock_journal_entry.desc")).build();
		assertEquals(160, toast.func_230445_a_());
		assertEquals(32, toast.func_238540_d_());

		// Drawn past its title's fade, with a font that keeps the description lines it is asked to draw.
		List<IReorderingProcessor> lines = new ArrayList<>();
		Minecraft mc = Minecraft.getInstance();
		Field font = Minecraft.class.getField("field_71466_p");
		font.setAccessible(true);
		Object gameFont = font.get(mc);
		font.set(mc, new FontRenderer()
		{
			@Override
			public int func_238422_b_(MatrixStack matrix, IReorderingProcessor line, float x, float y, int color)
			{
				lines.add(line);
				return (int) x;
			}
		});
		try
		{
			toast.func_230444_a_(new MatrixStack(), mc.func_193033_an(), 2000L);
		}
		finally
		{
			font.set(mc, gameFont);
		}
		assertFalse(lines.isEmpty());
	}

	/** The mod's client listeners on Forge's bus, as the client start registers them. */
	public static synchronized void clientEvents()
	{
		StartedMod.start();
		if (!clientEvents)
			MinecraftForge.EVENT_BUS.register(SkiesClientEvents.class);
		clientEvents = true;
	}

	private static boolean clientEvents;

	@Test
	public void theInventoryOpenedOnAMountAsksForItsInventoryAndOnFootItsArcsTabAsksForTheArcs()
	{
		clientEvents();
		LocalPlayer player = playerIn(StartedMod.everbright());
		Minecraft mc = Minecraft.getInstance();
		ReindeerEntity reindeer = SkiesEntityTypes.REINDEER.func_200721_a(player.field_70170_p);
		reindeer.setTamed(true);
		player.func_184220_m(reindeer);
		List<String> printed;
		try
		{
			printed = ItemUseTest.printed(() ->
			{
				// The inventory key pressed while riding: the screen's opening is cancelled.
				mc.func_147108_a(new InventoryScreen(player));
				assertNull(mc.field_71462_r);

				// On foot the inventory opens with the mod's tabs; the Arcs tab is the second.
				player.func_184210_p();
				mc.func_147108_a(new InventoryScreen(player));
				Screen inventory = mc.field_71462_r;
				assertTrue(inventory instanceof InventoryScreen);
				assertTrue(inventory.func_231044_a_(inventory.field_230708_k_ / 2 + 90, inventory.field_230709_l_ / 2 - 56, 0));
			});
		}
		finally
		{
			leave();
		}
		assertEquals(List.of("[network] Sent Mount to the server", "[network] Sent Arcs to the server"), printed.stream().filter(line -> line.startsWith("[network]")).toList());
	}
}
