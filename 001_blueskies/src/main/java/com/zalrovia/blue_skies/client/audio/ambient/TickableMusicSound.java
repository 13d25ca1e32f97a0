/*
 * A tickable sound whose tick does nothing, so it never ends itself; the repeat argument sets the
 * repeat flag and, when true, also zeroes field_147665_h.
 */
package com.zalrovia.blue_skies.client.audio.ambient;

import net.minecraft.client.audio.TickableSound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class TickableMusicSound extends TickableSound
{
	public TickableMusicSound(SoundEvent soundIn, SoundCategory categoryIn, boolean repeat)
	{
		super(soundIn, categoryIn);
		this.field_147659_g = repeat;
		if (repeat)
			this.field_147665_h = 0;
	}

	@Override
	public void func_73660_a()
	{
		// NO-OP implementation
	}
}
