// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class RegistryOps
{
	/**
	 * A record field that reads nothing and gives a getter over the game's registry of that name.
	 */
	public static <E, T> RecordCodecBuilder<E, HolderGetter<T>> retrieveGetter(ResourceKey<? extends Registry<? extends T>> key)
	{
		@SuppressWarnings("unchecked")
		Registry<T> registry = (Registry<T>) BuiltInRegistries.registry((ResourceKey<? extends Registry<Object>>) (Object) key);
		HolderGetter<T> getter = new HolderGetter<T>()
		{
			@Override
			public Optional<Holder.Reference<T>> get(ResourceKey<T> entry)
			{
				return registry.m_203636_(entry);
			}
		};
		return MapCodec.unit(getter).forGetter(object -> getter);
	}
}
