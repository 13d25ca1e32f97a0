// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

public interface IReloadableResourceManager extends IResourceManager
{
	default void func_219534_a(IFutureReloadListener listener)
	{
	}
}
