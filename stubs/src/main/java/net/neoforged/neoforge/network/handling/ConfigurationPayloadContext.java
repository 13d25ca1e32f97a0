// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.network.handling;

import java.util.Optional;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Where a configuration-phase packet came from; there is no player or level yet.
 */
public class ConfigurationPayloadContext implements IPayloadContext
{
	private final PacketFlow flow;

	public ConfigurationPayloadContext(PacketFlow flow)
	{
		this.flow = flow;
	}

	@Override
	public PacketFlow flow()
	{
		return this.flow;
	}

	@Override
	public Optional<Player> player()
	{
		return Optional.empty();
	}

	@Override
	public Optional<Level> level()
	{
		return Optional.empty();
	}

	@Override
	public ISynchronizedWorkHandler workHandler()
	{
		return new ISynchronizedWorkHandler()
		{
		};
	}
}
