// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import net.minecraft.util.registry.Registry;

/**
 * The name of an entry together with the name of its registry; equal keys are the same object.
 * 1.16's name for the later ResourceKey, so code of both eras can hand one where the other is wanted.
 */
@SuppressWarnings("rawtypes")
public class RegistryKey<T> extends net.minecraft.resources.ResourceKey
{
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	public RegistryKey(ResourceLocation registryName, ResourceLocation location)
	{
		super(new net.minecraft.resources.ResourceLocation(registryName.getNamespace(), registryName.getPath()), new net.minecraft.resources.ResourceLocation(location.getNamespace(), location.getPath()));
		this.registryName = registryName;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	private static <T> RegistryKey<T> intern(ResourceLocation registryName, ResourceLocation location)
	{
		return (RegistryKey<T>) VALUES.computeIfAbsent(registryName + "/" + location, k -> new RegistryKey<>(registryName, location));
	}

	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location)
	{
		return intern(registry.location, location);
	}

	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location)
	{
		return intern(new ResourceLocation("minecraft", "root"), location);
	}

	public ResourceLocation func_240901_a_()
	{
		return this.location;
	}

	public ResourceLocation getRegistryName()
	{
		return this.registryName;
	}

	@Override
	public String toString()
	{
		return "ResourceKey[" + this.registryName + " / " + this.location + "]";
	}
}
