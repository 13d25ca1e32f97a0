// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.network.handling;

import java.util.Optional;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface IPayloadContext
{
	PacketFlow flow();

	Optional<Player> player();

	Optional<Level> level();

	ISynchronizedWorkHandler workHandler();
}
