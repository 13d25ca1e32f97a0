// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.packs.resources;

public abstract class SimplePreparableReloadListener<T>
{
	protected abstract T prepare(ResourceManager resourceManager, net.minecraft.util.profiling.ProfilerFiller profiler);

	protected abstract void apply(T object, ResourceManager resourceManager, net.minecraft.util.profiling.ProfilerFiller profiler);
}
