// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingKnockBackEvent extends LivingEvent
{
	private final float strength;

	public LivingKnockBackEvent(LivingEntity entity, float strength)
	{
		super(entity);
		this.strength = strength;
	}

}
