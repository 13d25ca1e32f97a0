// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Who runs a command: where its answers go, its permission level, and the player, world and
 * server it acts in (any may be missing, as for a server console).
 */
public class CommandSource
{
	private final ICommandSource source;
	private final int permissionLevel;
	private final String name;
	private final MinecraftServer server;
	private final ServerWorld world;
	private final Entity entity;

	public CommandSource(ICommandSource source, ServerWorld world, int permissionLevel, String name, MinecraftServer server, Entity entity)
	{
		this.source = source;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
		this.server = server;
		this.entity = entity;
	}

	public boolean func_197034_c(int level)
	{
		return this.permissionLevel >= level;
	}

	public void func_197030_a(ITextComponent message, boolean allowLogging)
	{
		this.source.func_145747_a(message, Util.field_240973_b_);
	}

	public void func_197021_a(ITextComponent message)
	{
		this.source.func_145747_a(new StringTextComponent("[error] ").func_230529_a_(message), Util.field_240973_b_);
	}

	public MinecraftServer func_197028_i()
	{
		return this.server;
	}

	public ServerWorld func_197023_e()
	{
		return this.world;
	}

	/**
	 * The same source acting as that entity (execute as).
	 */
	public CommandSource withEntity(Entity entity)
	{
		return new CommandSource(this.source, this.world, this.permissionLevel, this.name, this.server, entity);
	}

	/**
	 * The same source acting in that world (execute in).
	 */
	public CommandSource withWorld(ServerWorld world)
	{
		return new CommandSource(this.source, world, this.permissionLevel, this.name, this.server, this.entity);
	}

	public ServerPlayerEntity func_197035_h() throws CommandSyntaxException
	{
		if (this.entity instanceof ServerPlayerEntity)
			return (ServerPlayerEntity) this.entity;
		throw new CommandSyntaxException("A player is required to run this command here");
	}
}
