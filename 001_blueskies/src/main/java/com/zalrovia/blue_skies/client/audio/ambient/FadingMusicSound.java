/*
 * Ramps a looping or one-shot music sound's level up over 40 ticks, then down twice as fast once
 * shouldNotFade is cleared, stopping it after the count drops below zero.
 */
package com.zalrovia.blue_skies.client.audio.ambient;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundCategory;

public class FadingMusicSound extends TickableMusicSound
{
	public int ticksPlayed;
	public boolean shouldNotFade = true;

	public FadingMusicSound(SoundEvent soundIn, SoundCategory categoryIn, boolean repeat)
	{
		super(soundIn, categoryIn, repeat);
		// Starts quiet rather than at zero.
		this.field_147662_b = 0.05F;
	}

	@Override
	public void func_73660_a()
	{
		if (this.ticksPlayed >= 0) 
		{
			// From 40, fading reaches 0 after 20 ticks and stops two ticks later.
			if (this.shouldNotFade)
				this.ticksPlayed += 1;
			else
				this.ticksPlayed -= 2;
			this.ticksPlayed = Math.min(this.ticksPlayed, 40);
			// Example: 10 ticks gives 0.25.
			this.field_147662_b = Math.max(0.0F, Math.min(this.ticksPlayed / 40.0F, 1.0F));
		}
		else
			this.stop();
	}

	@Override
	public boolean isStopped()
	{
		return super.isStopped();
	}
	
	public void setVolume(float vol) 
	{
		this.field_147662_b = vol;
	}

}
