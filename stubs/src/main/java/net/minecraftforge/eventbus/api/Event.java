// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.eventbus.api;

import net.neoforged.bus.api.ICancellableEvent;

/**
 * Forge's event base, resting on the served net.neoforged:bus event so that bus dispatches it.
 */
public class Event extends net.neoforged.bus.api.Event implements ICancellableEvent
{
	private Result result = Result.DEFAULT;

	public Result getResult()
	{
		return this.result;
	}

	public void setResult(Result result)
	{
		this.result = result;
	}

	public enum Result
	{
		DENY, DEFAULT, ALLOW
	}
}
