// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event
{
	/**
	 * Where a message came from: the sending player on the server, none on the client. Work is
	 * run right away on the thread that handles the message.
	 */
	public static class Context
	{
		private final ServerPlayerEntity sender;
		private boolean packetHandled;

		public Context(ServerPlayerEntity sender)
		{
			this.sender = sender;
		}

		public CompletableFuture<Void> enqueueWork(Runnable work)
		{
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		public void setPacketHandled(boolean handled)
		{
			this.packetHandled = handled;
		}

		public ServerPlayerEntity getSender()
		{
			return this.sender;
		}
	}
}
