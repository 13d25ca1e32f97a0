package com.zalrovia.blue_skies.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.client.audio.SkiesMusicTicker;
import com.zalrovia.blue_skies.client.audio.SkiesMusicTicker.TrackType;
import com.zalrovia.blue_skies.client.init.SkiesColoring;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

import org.junit.jupiter.api.Test;

/**
 * The client's visuals in the Everdawn: the colour handlers the client's game asks the mod for
 * tint its lunar grass, and the music ticker, one client tick at a time, starts an Everdawn track.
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
		ClientWorld everdawn = new ClientWorld()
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
		BlockPos pos = new BlockPos(0, 64, 0);

		// In the Everdawn the grass takes the biome's colour; its item keeps the fixed one.
		assertEquals(BiomeColors.getAverageGrassColor(everdawn, pos), blocks.getColors().get(SkiesBlocks.lunar_grass_block).getColor(null, everdawn, pos, 0));
		assertEquals(14843647, items.getColors().get(SkiesBlocks.lunar_grass_block).getColor(ItemStack.EMPTY, 0));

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
}
