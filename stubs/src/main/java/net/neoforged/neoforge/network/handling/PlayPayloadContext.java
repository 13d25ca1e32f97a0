// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.network.handling;

import java.util.Optional;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Where a play-phase packet came from: its direction and the player and level it concerns.
 */
public class PlayPayloadContext implements IPayloadContext
{
	private final PacketFlow flow;
	private final Player player;
	private final Level level;

	public PlayPayloadContext(PacketFlow flow, Player player, Level level)
	{
		this.flow = flow;
		this.player = player;
		this.level = level;
	}

	@Override
	public PacketFlow flow()
	{
		return this.flow;
	}

	@Override
	public Optional<Player> player()
	{
		return Optional.ofNullable(this.player);
	}

	@Override
	public Optional<Level> level()
	{
		return Optional.ofNullable(this.level);
	}

	@Override
	public ISynchronizedWorkHandler workHandler()
	{
		return new ISynchronizedWorkHandler()
		{
		};
	}
}
