package com.zalrovia.blue_skies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalrovia.blue_skies.commands.BlueSkiesCommand;
import com.zalrovia.blue_skies.entities.hostile.StoneletEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * The mod's command tree as the host runs it; get_mob_caps counts the level's monsters, and no
 * killed one once it has left the level.
 */
public class CoreStartTest
{
	/** The server console in the level, writing what it is told to the output. */
	private static CommandSource console(List<String> output, ServerWorld level)
	{
		return new CommandSource((message, sender) -> output.add(message.getString()), level, 4, "Server", new MinecraftServer(null, null), null);
	}

	@Test
	public void commandTreeParsesAndRuns() throws CommandSyntaxException
	{
		CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
		BlueSkiesCommand.register(dispatcher);
		List<String> output = new ArrayList<>();

		// The console is no player, so the handler answers with a message and 0.
		assertEquals(0, dispatcher.execute("blue_skies set_lore_used true", console(output, null)));
		assertEquals("That command needs to be run by a player.", output.get(0));

		// 5 is outside the 0-4 range of the level argument.
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("blue_skies set_progression everbright 5", console(output, null)));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("blue_skies nothing", console(output, null)));
	}

	@Test
	public void mobCapsCountTheLevelsMobsAndNoKilledOneOnceItHasLeftTheLevel() throws CommandSyntaxException
	{
		ServerWorld everbright = StartedMod.everbright();
		CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
		BlueSkiesCommand.register(dispatcher);
		List<String> output = new ArrayList<>();
		CommandSource console = console(output, everbright);

		dispatcher.execute("blue_skies get_mob_caps", console);
		everbright.func_217376_c(SkiesEntityTypes.STONELET.func_200721_a(everbright));
		dispatcher.execute("blue_skies get_mob_caps", console);
		assertEquals("monster 0 / 0", output.get(0));
		assertEquals("monster 1 / 0", output.get(6));

		// Two more stonelets, killed: they leave the level after 20 ticks of death.
		for (int i = 0; i < 2; i++)
		{
			StoneletEntity stonelet = SkiesEntityTypes.STONELET.func_200721_a(everbright);
			everbright.func_217376_c(stonelet);
			stonelet.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		}
		for (int tick = 0; tick < 20; tick++)
			everbright.func_72835_b(() -> true);
		dispatcher.execute("blue_skies get_mob_caps", console);
		assertEquals("monster 1 / 0", output.get(12));
	}
}
