/*
 * Declares entity-type tag keys, each built from its path through BlueSkies.locate; the empty
 * init() only forces the class to load and create them.
 */
package com.zalrovia.blue_skies.data.objects.tags;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class SkiesEntityTags
{
	public static void init()
	{
	}

	public static final TagKey<EntityType<?>> FROST_SPIRITS = tag("frost_spirits");

	public static final TagKey<EntityType<?>> BOSSES = tag("bosses");

	public static final TagKey<EntityType<?>> NATURE_ALLIES = tag("nature_allies");

	public static final TagKey<EntityType<?>> POISON_ALLIES = tag("poison_allies");

	/**
	 * The wildcard type matches the entity-type registry, whose entries are generic over their
	 * entity class.
	 */
	private static TagKey<EntityType<?>> tag(String key)
	{
		return TagKey.create(Registries.ENTITY_TYPE, BlueSkies.locate(key));
	}
}
