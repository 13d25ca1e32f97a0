// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryCodecs
{
	/**
	 * A list of entries of one registry, written by name; a name the registry lacks can't be read.
	 */
	public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> registryKey)
	{
		return Codec.STRING.listOf().xmap(names ->
		{
			Registry<E> registry = BuiltInRegistries.registry(registryKey);
			List<Holder<E>> holders = new ArrayList<>();
			for (String name : names)
				holders.add(registry.m_246971_(ResourceKey.create(registryKey, new ResourceLocation(name))));
			return HolderSet.m_205800_(holders);
		}, set ->
		{
			List<String> names = new ArrayList<>();
			set.m_203614_().forEach(holder -> holder.unwrapKey().ifPresent(key -> names.add(key.location().toString())));
			return names;
		});
	}
}
