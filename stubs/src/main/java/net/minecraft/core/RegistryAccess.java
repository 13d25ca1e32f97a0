// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/**
 * The registries a world sees; here the game's built-in ones.
 */
public class RegistryAccess
{
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key)
	{
		return BuiltInRegistries.registry(key);
	}

	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key)
	{
		return this.registryOrThrow(key);
	}
}
