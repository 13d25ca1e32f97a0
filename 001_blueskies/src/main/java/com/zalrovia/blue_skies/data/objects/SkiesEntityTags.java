/*
 * Declares four entity-type tags as static optional named tags with ids from BlueSkies.locate,
 * built when the class initialises; the empty init method only forces that initialisation.
 */
package com.zalrovia.blue_skies.data.objects;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.entity.EntityType;
import net.minecraft.tags.EntityTypeTags;
import net.minecraftforge.common.Tags;

public class SkiesEntityTags
{

	public static final Tags.IOptionalNamedTag<EntityType<?>> FROST_SPIRITS = tag("frost_spirits");
	public static final Tags.IOptionalNamedTag<EntityType<?>> BOSSES = tag("bosses");
	public static final Tags.IOptionalNamedTag<EntityType<?>> NATURE_ALLIES = tag("nature_allies");
	public static final Tags.IOptionalNamedTag<EntityType<?>> POISON_ALLIES = tag("poison_allies");

	/**
	 * Being optional, a tag with no definition is empty rather than an error.
	 */
	private static Tags.IOptionalNamedTag<EntityType<?>> tag(String tagKey)
	{
		return EntityTypeTags.createOptional(BlueSkies.locate(tagKey));
	}

	public static void init()
	{
	}

}
