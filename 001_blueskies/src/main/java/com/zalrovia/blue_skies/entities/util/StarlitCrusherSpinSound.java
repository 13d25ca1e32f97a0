/*
 * Spin sound that fades in while the Starlit Crusher spins and fades out when it stops. A counter
 * rises or falls by one each tick and is capped at 10. The volume is that counter in tenths,
 * capped at movingVolume. The sound ends when the volume reaches 0 or when the parent's stop
 * conditions hold.
 */
package com.zalrovia.blue_skies.entities.util;

import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;

import net.minecraft.sounds.SoundEvent;

public class StarlitCrusherSpinSound extends MovingEntitySound
{
	private final StarlitCrusherEntity crusher;
	private int ticksPlayed;

	public StarlitCrusherSpinSound(StarlitCrusherEntity starlitCrusher, SoundEvent soundEvent, float movingVolume)
	{
		super(starlitCrusher, soundEvent, movingVolume);
		this.crusher = starlitCrusher;
		// If the crusher is not spinning, the counter goes 2, 1, 0, so the volume reaches 0 on the
		// second tick and the sound ends.
		ticksPlayed = 2;
	}

	@Override
	public boolean isStopped()
	{
		// A volume of exactly 0 ends the sound, which is how the fade-out finishes.
		return this.volume == 0.0F || super.isStopped();
	}

	@Override
	public void tick()
	{
		if (!this.isStopped())
		{
			this.x = this.entity.getX();
			this.y = this.entity.getY();
			this.z = this.entity.getZ();
			this.pitch = 1.0F;

			if (this.crusher.isSpinning())
			{
				ticksPlayed++;
			}
			else
			{
				ticksPlayed--;
			}

			// Only the upper end is capped; a negative counter still yields a volume of 0 through
			// Math.max below.
			ticksPlayed = Math.min(ticksPlayed, 10);

			// Volume moves while below movingVolume or while not spinning: a counter of 5 gives 0.5,
			// capped at movingVolume.
			if (this.volume < this.movingVolume || !this.crusher.isSpinning())
			{
				this.volume = Math.max(0, Math.min(ticksPlayed / 10F, this.movingVolume));
			}
		}
		else
		{
			this.stop();
		}
	}
}
