// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * An event about one living entity.
 */
public class LivingEvent extends EntityEvent
{
	public LivingEvent(LivingEntity entity)
	{
		super(entity);
	}

	@Override
	public LivingEntity getEntity()
	{
		return (LivingEntity) this.entity;
	}

	public net.minecraft.entity.LivingEntity getEntityLiving()
	{
		return (net.minecraft.entity.LivingEntity) this.entity;
	}

	public static class LivingUpdateEvent extends LivingEvent
	{
		public LivingUpdateEvent(LivingEntity entity)
		{
			super(entity);
		}
	}

	public static class LivingTickEvent extends LivingEvent
	{
		public LivingTickEvent(LivingEntity entity)
		{
			super(entity);
		}
	}
}
