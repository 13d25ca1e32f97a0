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
		for (java.lang.reflect.Field field : holder.getFields())
			try
			{
				if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof IForgeRegistryEntry<?> entry && entry.getRegistryName() == null)
					entry.setRegistryName(new ResourceLocation("minecraft", field.getName().toLowerCase(java.util.Locale.ROOT)));
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
	}
}
