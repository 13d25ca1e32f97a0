// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

/**
 * The name of an entry together with the name of its registry; equal keys are the same object.
 */
public class ResourceKey<T>
{
	// One table for both eras' keys: each key is made as a 1.16 RegistryKey, so a key of either
	// name is the same object.
	protected static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

	private final ResourceLocation registryName;
	private final ResourceLocation location;

	protected ResourceKey(ResourceLocation registryName, ResourceLocation location)
	{
		this.registryName = registryName;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	private static <T> ResourceKey<T> intern(ResourceLocation registryName, ResourceLocation location)
	{
		return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + "/" + location, k -> new net.minecraft.util.RegistryKey<>(registryName, location));
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location)
	{
		return intern(registry.location, location);
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, net.minecraft.util.ResourceLocation location)
	{
		return intern(registry.location, location instanceof ResourceLocation ? (ResourceLocation) location : new ResourceLocation(location.toString()));
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location)
	{
		return intern(new ResourceLocation("minecraft", "root"), location);
	}

	public ResourceLocation location()
	{
		return this.location;
	}

	public ResourceLocation m_135782_()
	{
		return this.location;
	}

	// By value, so a 1.16 RegistryKey and a later ResourceKey of the same name are one key.
	@Override
	public boolean equals(Object other)
	{
		return this == other || other instanceof ResourceKey<?> key && this.registryName.equals(key.registryName) && this.location.equals(key.location);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.registryName.hashCode() + this.location.hashCode();
	}

	@Override
	public String toString()
	{
		return "ResourceKey[" + this.registryName + " / " + this.location + "]";
	}
}
