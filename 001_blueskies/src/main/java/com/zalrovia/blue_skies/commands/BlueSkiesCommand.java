/*
 * Registers the /blue_skies command tree with Brigadier. Every subcommand requires permission
 * level 2. Each subcommand has its own handler that reports to the command source and returns 1 on
 * success or 0 on failure. The handlers refresh the supporter list, set a player's Everbright or
 * Everdawn progression, run weather commands, flag lore use, and print the current mob-cap counts.
 * Handlers that need a player read it from the source, which throws CommandSyntaxException for
 * non-player senders. Those cases are turned into a message and a 0 result.
 */
package com.zalrovia.blue_skies.commands;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.MLSupporter;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.UpdateSupportersPacket;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class BlueSkiesCommand
{
	public static void register(CommandDispatcher<CommandSource> dispatcher)
	{
		// Every branch is attached to this literal, and the whole tree is registered at once at
		// the end of the method.
		LiteralArgumentBuilder<CommandSource> command = Commands.func_197057_a("blue_skies");

		command.then(Commands.func_197057_a("refresh_supporters").requires((requirement) ->
		{
			return requirement.func_197034_c(2);
		}).executes(BlueSkiesCommand::refreshSupporters));

		LiteralArgumentBuilder<CommandSource> setProgression = Commands.func_197057_a("set_progression").requires((requirement) ->
		{
			return requirement.func_197034_c(2);
		});
		// The level argument is limited to 0–4 by the argument type, so the later byte cast cannot
		// lose bits. The boolean picks Everbright (true) or Everdawn (false).
		setProgression.then(Commands.func_197057_a("everbright").then(Commands.func_197056_a("level", IntegerArgumentType.integer(0, 4)).executes(context ->
		{
			return setProgression(context, IntegerArgumentType.getInteger(context, "level"), true);
		})));
		setProgression.then(Commands.func_197057_a("everdawn").then(Commands.func_197056_a("level", IntegerArgumentType.integer(0, 4)).executes(context ->
		{
			return setProgression(context, IntegerArgumentType.getInteger(context, "level"), false);
		})));
		command.then(setProgression);

		LiteralArgumentBuilder<CommandSource> setWeather = Commands.func_197057_a("weather").requires((requirement) ->
		{
			return requirement.func_197034_c(2);
		});
		setWeather.then(Commands.func_197057_a("clear").executes(context ->
		{
			// Weather is always changed in the overworld, whatever dimension the sender is in. The
			// nested command's result becomes this command's result.
			return dispatcher.execute("execute in minecraft:overworld run weather clear", context.getSource());
		}));
		setWeather.then(Commands.func_197057_a("rain").executes(context ->
		{
			return dispatcher.execute("execute in minecraft:overworld run weather rain", context.getSource());
		}));
		setWeather.then(Commands.func_197057_a("thunder").executes(context ->
		{
			return dispatcher.execute("execute in minecraft:overworld run weather thunder", context.getSource());
		}));
		command.then(setWeather);

		LiteralArgumentBuilder<CommandSource> setLoreStatus = Commands.func_197057_a("set_lore_used").requires((requirement) ->
		{
			return requirement.func_197034_c(2);
		});
		setLoreStatus.then(Commands.func_197056_a("used", BoolArgumentType.bool()).executes(context ->
		{
			return setLoreStatus(context, BoolArgumentType.getBool(context, "used"));
		}));
		command.then(setLoreStatus);

		LiteralArgumentBuilder<CommandSource> getMobCaps = Commands.func_197057_a("get_mob_caps").requires((requirement) ->
		{
			return requirement.func_197034_c(2);
		});
		getMobCaps.executes(context ->
		{
			return getMobCaps(context);
		});
		command.then(getMobCaps);

		dispatcher.register(command);
	}

	private static int refreshSupporters(CommandContext<CommandSource> context)
	{
		try
		{
			context.getSource().func_197030_a(new StringTextComponent("Updating supporters list. This may take a moment to complete."), true);
			// The supporter fetch runs on a separate thread. The next loop sends one
			// UpdateSupportersPacket per server world through PacketHandler.sendToAllClients.
			new MLSupporter.GetSupportersThread().start();
			for (ServerWorld world : context.getSource().func_197028_i().func_212370_w())
				PacketHandler.sendToAllClients(new UpdateSupportersPacket(), world);
			return 1;
		}
		catch (Throwable e)
		{
			context.getSource().func_197021_a(new StringTextComponent("Failed to update the supporters list."));
			BlueSkies.LOGGER.error(e);
			return 0;
		}
	}

	private static int setProgression(CommandContext<CommandSource> context, int level, boolean isBright)
	{
		try
		{
			// The player is looked up again inside the callback only to build the feedback
			// message, which is why that callback has its own catch.
			return SkiesPlayer.getIfPresent(context.getSource().func_197035_h(), player ->
			{
				try
				{
					if (isBright)
						player.setBrightProgression((byte) level);
					else
						player.setDawnProgression((byte) level);
					// The new value is pushed to the client right after it is stored on the
					// server.
					player.syncDataToClient();
					context.getSource().func_197030_a(new StringTextComponent("Updated progression for " + context.getSource().func_197035_h().func_200200_C_().getString()), true);
					return 1;
				}
				catch (CommandSyntaxException e)
				{
					context.getSource().func_197030_a(new StringTextComponent("That command needs to be run by a player."), true);
					return 0;
				}
			});
		}
		catch (CommandSyntaxException e)
		{
			context.getSource().func_197030_a(new StringTextComponent("That command needs to be run by a player."), true);
			return 0;
		}
	}

	private static int setLoreStatus(CommandContext<CommandSource> context, boolean usedLore)
	{
		try
		{
			return SkiesPlayer.getIfPresent(context.getSource().func_197035_h(), player ->
			{
				try
				{
					// Unlike setProgression, no client sync is sent after changing this flag.
					player.setUsedBlueLore(usedLore);
					context.getSource().func_197030_a(new StringTextComponent("Updated lore status for " + context.getSource().func_197035_h().func_200200_C_().getString()), true);
					return 1;
				}
				catch (CommandSyntaxException e)
				{
					context.getSource().func_197030_a(new StringTextComponent("That command needs to be run by a player."), true);
					return 0;
				}
			});
		}
		catch (CommandSyntaxException e)
		{
			context.getSource().func_197030_a(new StringTextComponent("That command needs to be run by a player."), true);
			return 0;
		}
	}

	/**
	 * Prints one line per entity classification in the form "name count / cap". Exceptions are
	 * printed and the command still returns 1.
	 */
	private static int getMobCaps(CommandContext<CommandSource> context)
	{
		try
		{
			WorldEntitySpawner.EntityDensityManager manager = context.getSource().func_197023_e().func_72863_F().func_241101_k_();
			for (EntityClassification classification : EntityClassification.values())
			{
				// The spawnable chunk count is read through reflection because the density manager
				// keeps it in a private field.
				int spawnableChunkCount = ObfuscationReflectionHelper.<Integer, WorldEntitySpawner.EntityDensityManager>getPrivateValue(WorldEntitySpawner.EntityDensityManager.class, manager, "field_234981_a_");
				// Integer arithmetic multiplies before dividing by 17² = 289, which limits
				// truncation. For example, a per-classification value of 70 and 600 chunks gives
				// 70*600/289 = 42000/289 = 145.
				final int cap = classification.func_75601_b() * spawnableChunkCount / (int) Math.pow(17, 2);
				int count = manager.func_234995_b_().getInt(classification);
				context.getSource().func_197030_a(new StringTextComponent(String.format("%s %d / %d", classification.func_220363_a(), count, cap)), true);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 1;
	}
}
