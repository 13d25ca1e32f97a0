// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.registry;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;

public class RegistryHelper
{
	/**
	 * Whether the registry's tag of that name (the loaded tags) holds the value.
	 */
	public static <T> boolean isInTag(Registry<T> registry, TagKey<T> tag, T value)
	{
		return registry.m_203561_(tag).m_203333_(net.minecraft.core.Holder.direct(value));
	}
}
