// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item
{
	private final EntityType<?> defaultType;
	private final int backgroundColor;
	private final int highlightColor;

	/**
	 * Unlike the game's, registers no egg for its entity type.
	 */
	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties)
	{
		super(properties);
		this.defaultType = defaultType;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}
}
