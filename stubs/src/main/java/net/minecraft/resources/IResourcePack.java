// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.io.Closeable;

public interface IResourcePack extends Closeable
{
	String func_195762_a();
}
