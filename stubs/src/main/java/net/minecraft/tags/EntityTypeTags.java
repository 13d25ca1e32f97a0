// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.Tags;

public class EntityTypeTags
{
	public static final ITag.INamedTag<EntityType<?>> field_219765_b = TagRegistry.func_232937_a_("minecraft:field_219765_b");

	public static Tags.IOptionalNamedTag<EntityType<?>> createOptional(net.minecraft.util.ResourceLocation name)
	{
		return new Tags.OptionalNamedTag<>(name);
	}
}
