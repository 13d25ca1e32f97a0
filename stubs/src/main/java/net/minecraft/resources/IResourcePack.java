// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.io.Closeable;

public interface IResourcePack extends Closeable
{
	String func_195762_a();

	java.util.Collection<net.minecraft.util.ResourceLocation> func_225637_a_(ResourcePackType type, String namespace, String path, int maxDepth, java.util.function.Predicate<String> filter);
}
