// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Fired before damage is taken; the amount may be changed, or the damage cancelled.
 */
public class LivingDamageEvent extends LivingEvent
{
	private final DamageSource source;
	private float amount;

	public LivingDamageEvent(LivingEntity entity, DamageSource source, float amount)
	{
		super(entity);
		this.source = source;
		this.amount = amount;
	}

	public DamageSource getSource()
	{
		return this.source;
	}

	public float getAmount()
	{
		return this.amount;
	}

	public void setAmount(float amount)
	{
		this.amount = amount;
	}
}
