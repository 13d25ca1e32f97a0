// Stand-in for Minecraft 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T>
{
	Holder.Reference<T> register(ResourceKey<T> key, T value);

	<S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registry);
}
