/*
 * Stun sound that fades in while a stunnable mob is stunned and fades out after the stun ends. A
 * counter rises or falls by one each tick, capped at 10, and the volume is the counter in tenths,
 * capped at movingVolume. An entity that does not implement IStunnableMob counts as stopped at
 * once, and its tick does nothing.
 */
package com.zalrovia.blue_skies.entities.util;

import com.zalrovia.blue_skies.entities.util.interfaces.IStunnableMob;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;

public class StunnedEntitySound extends MovingEntitySound
{
	private int ticksPlayed;

	public StunnedEntitySound(LivingEntity livingEntity, SoundEvent soundEvent, float movingVolume)
	{
		super(livingEntity, soundEvent, movingVolume);
		ticksPlayed = 2;
	}

	@Override
	public boolean isStopped()
	{
		// Entities that can't be stunned end the sound immediately.
		if (!(this.entity instanceof IStunnableMob))
			return true;

		return this.volume == 0 || super.isStopped();
	}

	@Override
	public void tick()
	{
		// This early return skips stop(), but isStopped already reports true for such entities.
		if (!(this.entity instanceof IStunnableMob))
			return;

		if (!this.isStopped())
		{
			this.x = this.entity.getX();
			this.y = this.entity.getY();
			this.z = this.entity.getZ();
			this.pitch = 1.0F;

			if (((IStunnableMob) this.entity).isStunned())
			{
				ticksPlayed++;
			}
			else
			{
				ticksPlayed--;
			}

			// From the cap of 10, the fade after a stun takes ten ticks to reach a volume of 0,
			// and the sound stops on the next tick.
			ticksPlayed = Math.min(ticksPlayed, 10);

			// Volume follows the counter in tenths, e.g. 7 gives 0.7; while the stun lasts it stops
			// updating once it reaches movingVolume.
			if (volume < movingVolume || !((IStunnableMob) this.entity).isStunned())
			{
				volume = Math.max(0, Math.min(ticksPlayed / 10F, movingVolume));
			}
		}
		else
		{
			this.stop();
		}
	}
}
