// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

/**
 * Asks whether an entity may change blocks; a listener answers with ALLOW or DENY.
 */
public class EntityMobGriefingEvent extends EntityEvent
{
	public EntityMobGriefingEvent(Entity entity)
	{
		super(entity);
	}
}
