// Stand-in for Minecraft Forge 1.16: only what blue_skies calls, plain bodies.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public interface IRegistryDelegate<T> extends Supplier<T>
{
}
