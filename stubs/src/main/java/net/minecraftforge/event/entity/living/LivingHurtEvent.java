// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Fired as a living entity is hurt, before its damage event; the amount is what goes on.
 */
public class LivingHurtEvent extends LivingEvent
{
	private final float amount;

	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount)
	{
		super(entity);
		this.amount = amount;
	}

	public float getAmount()
	{
		return this.amount;
	}
}
