// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * A living entity about to be knocked back: the strength and the direction (x, z) toward what
 * knocks it, which the knock-back pushes it away from.
 */
public class LivingKnockBackEvent extends LivingEvent
{
	private final float strength;
	private final double ratioX;
	private final double ratioZ;

	public LivingKnockBackEvent(LivingEntity entity, float strength, double ratioX, double ratioZ)
	{
		super(entity);
		this.strength = strength;
		this.ratioX = ratioX;
		this.ratioZ = ratioZ;
	}

	public float getStrength()
	{
		return this.strength;
	}

	public double getRatioX()
	{
		return this.ratioX;
	}

	public double getRatioZ()
	{
		return this.ratioZ;
	}
}
