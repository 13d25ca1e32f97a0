// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityJoinLevelEvent extends EntityEvent
{
	private final Level level;

	public EntityJoinLevelEvent(Entity entity, Level level)
	{
		super(entity);
		this.level = level;
	}

}
