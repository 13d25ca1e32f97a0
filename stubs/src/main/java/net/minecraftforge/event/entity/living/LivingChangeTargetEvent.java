// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingChangeTargetEvent extends LivingEvent
{
	private final LivingEntity originalTarget;
	private final LivingEntity newTarget;

	/** A mob's change of target: the target it had, and the one it was given. */
	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity originalTarget, LivingEntity newTarget)
	{
		super(entity);
		this.originalTarget = originalTarget;
		this.newTarget = newTarget;
	}

	public LivingEntity getOriginalTarget()
	{
		return this.originalTarget;
	}

	public LivingEntity getNewTarget()
	{
		return this.newTarget;
	}

}
