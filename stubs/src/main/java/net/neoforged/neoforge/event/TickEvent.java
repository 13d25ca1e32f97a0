// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class TickEvent extends Event
{
	/**
	 * Unlike NeoForge, there is no logical side field here.
	 */
	public final Type type;
	public final Phase phase;

	public TickEvent(Type type, Phase phase)
	{
		this.type = type;
		this.phase = phase;
	}

	public enum Type
	{
		LEVEL, PLAYER, CLIENT, SERVER, RENDER
	}

	public enum Phase
	{
		START, END
	}

	public static class ClientTickEvent extends TickEvent
	{
		public ClientTickEvent(Phase phase)
		{
			super(Type.CLIENT, phase);
		}
	}
}
