// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.util.function.Consumer;

@FunctionalInterface
public interface IPackFinder
{
	void func_230230_a_(Consumer<ResourcePackInfo> infoConsumer, ResourcePackInfo.IFactory infoFactory);
}
