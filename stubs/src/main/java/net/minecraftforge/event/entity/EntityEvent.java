// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * An event about one entity; a 1.12 event too, as it was there, so 1.12 handlers can pass it on.
 */
public class EntityEvent extends Event
{
	protected final Entity entity;

	public EntityEvent(Entity entity)
	{
		this.entity = entity;
	}

	public Entity getEntity()
	{
		return this.entity;
	}
}
