// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.Tags;

public class EntityTypeTags
{
	// The tag fields are the loaded tags of their names.
	private static final TagRegistry<EntityType<?>> REGISTRY = new TagRegistry<>(TagCollectionManager.func_242178_a().func_241838_d());

	public static final ITag.INamedTag<EntityType<?>> field_219765_b = REGISTRY.func_232937_a_("minecraft:field_219765_b");

	// The tag that the data packs' entity type tags fill.
	public static Tags.IOptionalNamedTag<EntityType<?>> createOptional(net.minecraft.util.ResourceLocation name)
	{
		return (Tags.IOptionalNamedTag<EntityType<?>>) TagCollectionManager.func_242178_a().func_241838_d().func_199910_a(name);
	}
}
