// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import net.minecraft.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class EntityTypeTagsProvider extends TagsProvider<EntityType<?>>
{
	public EntityTypeTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper)
	{
		super(generator, modId, existingFileHelper, "entity_types");
	}

	@Override
	protected void func_200432_c()
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Entity Type Tags";
	}
}
