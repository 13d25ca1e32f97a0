package com.zalrovia.blue_skies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalrovia.blue_skies.commands.BlueSkiesCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.SupporterServiceStandIn;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * The start of the mod as the host runs it: its command tree, its settings, the supporter list
 * and the event bus the listeners are wired onto.
 */
public class CoreStartTest
{
	private static final List<String> HEARD = new ArrayList<>();

	private static CommandSource console(List<String> output)
	{
		return new CommandSource((message, sender) -> output.add(message.getString()), null, 4, "Server", new MinecraftServer(null, null), null);
	}

	@Test
	public void commandTreeParsesAndRuns() throws CommandSyntaxException
	{
		CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
		BlueSkiesCommand.register(dispatcher);
		List<String> output = new ArrayList<>();

		// The console is no player, so the handler answers with a message and 0.
		assertEquals(0, dispatcher.execute("blue_skies set_lore_used true", console(output)));
		assertEquals("That command needs to be run by a player.", output.get(0));

		// 5 is outside the 0-4 range of the level argument.
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("blue_skies set_progression everbright 5", console(output)));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("blue_skies nothing", console(output)));
	}

	@Test
	public void settingsStartAtTheirDefaults()
	{
		assertEquals(10, BlueSkiesConfig.COMMON.getZealLighterCost());
		assertFalse(BlueSkiesConfig.COMMON.isModAllowedForFeatureGen("another_mod"));
		assertFalse(BlueSkiesConfig.CLIENT.useSimpleInventoryTabs());
	}

	@Test
	public void nobodyIsASupporter() throws Exception
	{
		SupporterServiceStandIn service = SupporterServiceStandIn.start(0);
		String old = System.getProperty(MLSupporter.ADDRESS_PROPERTY);
		try
		{
			System.setProperty(MLSupporter.ADDRESS_PROPERTY, service.address());
			MLSupporter.GetSupportersThread thread = new MLSupporter.GetSupportersThread();
			thread.start();
			thread.join(10000);
			assertEquals(MLSupporter.Rank.NONE, BlueSkies.ML_SUPPORTER.getRank(UUID.randomUUID()));
			assertFalse(MLSupporter.Rank.NONE.hasPerks());
		}
		finally
		{
			if (old == null)
				System.clearProperty(MLSupporter.ADDRESS_PROPERTY);
			else
				System.setProperty(MLSupporter.ADDRESS_PROPERTY, old);
			service.stop();
		}
	}

	@SubscribeEvent
	public static void onSounds(RegistryEvent.Register<SoundEvent> event)
	{
		HEARD.add("sounds");
	}

	@Test
	public void registryEventsReachOnlyTheirOwnListeners()
	{
		EventBus bus = new EventBus("test");
		bus.register(CoreStartTest.class);
		HEARD.clear();

		bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		assertTrue(HEARD.isEmpty());

		bus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		assertEquals(List.of("sounds"), HEARD);
	}
}
