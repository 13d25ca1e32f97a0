// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.registry;

import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.util.RegistryKey;

/**
 * Reads nothing and gives the game's registry of that name; writes nothing.
 */
public class RegistryLookupCodec
{
	@SuppressWarnings("unchecked")
	public static <E> MapCodec<Registry<E>> func_244331_a(RegistryKey<? extends Registry<E>> key)
	{
		return new MapCodec<Registry<E>>()
		{
			@Override
			public void write(Registry<E> value, Map<String, Object> into)
			{
			}

			@Override
			public Registry<E> read(Map<?, ?> from)
			{
				for (Registry<?> registry : Registry.all())
					if (registry.func_243578_f() == key)
						return (Registry<E>) registry;
				return null;
			}
		};
	}
}
