// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources;

import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraft.resources.IResourceManager;

public abstract class ReloadListener<T> implements IFutureReloadListener
{
	protected abstract T func_212854_a_(IResourceManager resourceManagerIn, IProfiler profilerIn);

	protected abstract void apply(T objectIn, IResourceManager resourceManagerIn, IProfiler profilerIn);

	/**
	 * The reload as the host runs it: prepares from the resources, then applies.
	 */
	public void reload(IResourceManager resourceManager)
	{
		this.apply(this.func_212854_a_(resourceManager, null), resourceManager, null);
	}
}
