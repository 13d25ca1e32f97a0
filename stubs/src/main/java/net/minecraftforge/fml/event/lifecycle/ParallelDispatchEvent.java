// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

/**
 * A setup event; work given to enqueueWork is kept and run later on the main thread, when the
 * loader calls runEnqueuedWork.
 */
public class ParallelDispatchEvent extends Event
{
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable)
	{
		this.work.add(runnable);
		return CompletableFuture.completedFuture(null);
	}

	public List<Runnable> getEnqueuedWork()
	{
		return this.work;
	}
}
