/*
 * Client-side sound that follows a living entity, copying the entity's position into the sound on
 * every tick and reapplying a fixed volume. It stops once the entity's health reaches zero, the
 * entity is no longer alive, the base instance is stopped, or forceStop has been called. The
 * constructors chain down to the five-argument one, defaulting volume to 2.0, pitch to 1.0 and
 * looping to true. Subclasses reuse the entity and movingVolume fields while replacing isStopped
 * and tick.
 */
package com.zalrovia.blue_skies.entities.util;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MovingEntitySound extends AbstractTickableSoundInstance
{
	protected LivingEntity entity;
	/**
	 * Volume that tick writes back on each update; 2.0 matches the default the shortest
	 * constructor passes.
	 */
	protected float movingVolume = 2.0F;
	private boolean canRepeat = true;
	/**
	 * Set only by forceStop and never cleared, so once true the sound stays stopped.
	 */
	private boolean forceStopped = false;

	public MovingEntitySound(LivingEntity livingEntity, SoundEvent soundEvent, float movingVolume, float pitch, boolean canRepeat)
	{
		// Plays on the hostile sound channel, seeded from the entity's own random source.
		super(soundEvent, SoundSource.HOSTILE, livingEntity.getRandom());
		this.entity = livingEntity;
		this.movingVolume = movingVolume;
		this.pitch = pitch;
		this.canRepeat = canRepeat;
	}

	public MovingEntitySound(LivingEntity livingEntity, SoundEvent soundEvent, float movingVolume, float pitch)
	{
		this(livingEntity, soundEvent, movingVolume, pitch, true);
	}

	public MovingEntitySound(LivingEntity livingEntity, SoundEvent soundEvent, float movingVolume)
	{
		this(livingEntity, soundEvent, movingVolume, 1.0F);
	}

	public MovingEntitySound(LivingEntity livingEntity, SoundEvent soundEvent)
	{
		this(livingEntity, soundEvent, 2.0F);
	}

	@Override
	public boolean isStopped()
	{
		if (this.forceStopped)
			return true;

		// Any one of these conditions ends the sound.
		return this.entity.getHealth() <= 0.0F || !this.entity.isAlive() || super.isStopped();
	}

	@Override
	public boolean isLooping()
	{
		return this.canRepeat;
	}

	@Override
	public void tick()
	{
		if (!this.isStopped())
		{
			this.x = (float) this.entity.position().x();
			this.y = (float) this.entity.position().y();
			this.z = (float) this.entity.position().z();
			// Reasserted every tick, so the volume holds at movingVolume for as long as the sound
			// plays.
			this.volume = this.movingVolume;
		}
		else
		{
			// Marks the base instance as stopped so the sound is dropped.
			this.stop();
		}
	}

	public void forceStop()
	{
		this.forceStopped = true;
	}
}
