// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T>
{
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);

	default Holder.Reference<T> getOrThrow(ResourceKey<T> key)
	{
		return this.get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
	}

	default Holder.Reference<T> m_255043_(ResourceKey<T> key)
	{
		return this.getOrThrow(key);
	}
}
