// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

public class HolderLookup<T>
{
	public interface Provider
	{
	}
}
