// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.registry;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;

public class RegistryHelper
{
	/**
	 * Tags come from the data packs; none are read here, so no value is in a tag.
	 */
	public static <T> boolean isInTag(Registry<T> registry, TagKey<T> tag, T value)
	{
		return false;
	}
}
