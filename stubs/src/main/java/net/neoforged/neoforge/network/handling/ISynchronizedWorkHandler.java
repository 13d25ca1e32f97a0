// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

/**
 * Runs work on the game's main thread; here the work runs on the thread that asks.
 */
public interface ISynchronizedWorkHandler
{
	default CompletableFuture<Void> submitAsync(Runnable task)
	{
		return CompletableFuture.runAsync(task, Runnable::run);
	}

}
