// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T>
{
	void accept(T t);
}
