// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event
{
	/**
	 * Only the phase here; Forge's TickEvent also holds a type and a side.
	 */
	public final Phase phase;

	public TickEvent(Phase phase)
	{
		this.phase = phase;
	}

	public enum Phase
	{
		START, END
	}

	public static class ClientTickEvent extends TickEvent
	{
		public ClientTickEvent(Phase phase)
		{
			super(phase);
		}
	}

	public static class ServerTickEvent extends TickEvent
	{
		private final MinecraftServer server;
		private final boolean haveTime;

		public ServerTickEvent(Phase phase, MinecraftServer server, boolean haveTime)
		{
			super(phase);
			this.server = server;
			this.haveTime = haveTime;
		}

		public MinecraftServer getServer()
		{
			return this.server;
		}

		public boolean haveTime()
		{
			return this.haveTime;
		}
	}
}
