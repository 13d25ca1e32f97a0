// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item
{
	private static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new HashMap<>();
	private final int field_195988_c;
	private final int field_195989_d;
	private final EntityType<?> field_200890_d;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties)
	{
		super(properties);
		this.field_200890_d = type;
		this.field_195988_c = primaryColor;
		this.field_195989_d = secondaryColor;
		field_195987_b.put(type, this);
	}

	public static Iterable<SpawnEggItem> func_195985_g()
	{
		return field_195987_b.values();
	}

	/**
	 * This stub ignores the tag and always gives the egg's own type, whereas the game first looks
	 * for an entity id under the tag's EntityTag.
	 */
	public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt)
	{
		return this.field_200890_d;
	}
}
