// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	/** Names the game's entries that a holder's constants hold after the constants, as the game's registry would. */
	static void nameConstants(Class<?> holder)
	{
		nameConstants(holder, null);
	}

	/** Names them, and the registry (if any) holds them under those names, where the mods' data finds them. */
	@SuppressWarnings("unchecked")
	static <V> void nameConstants(Class<?> holder, IForgeRegistry<V> registry)
	{
		for (java.lang.reflect.Field field : holder.getFields())
			try
			{
				if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof IForgeRegistryEntry<?> entry && entry.getRegistryName() == null)
				{
					entry.setRegistryName(new ResourceLocation("minecraft", field.getName().toLowerCase(java.util.Locale.ROOT)));
					if (registry != null && !registry.containsKey(entry.getRegistryName()))
						registry.register((V) entry);
				}
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
	}
}
