// Stand-in for Minecraft Forge 1.16: only what blue_skies calls, plain bodies.
package net.minecraftforge.fluids;

import net.minecraft.util.SoundEvent;

public class FluidAttributes
{
	private final SoundEvent fillSound;
	private final SoundEvent emptySound;

	public FluidAttributes(SoundEvent fillSound, SoundEvent emptySound)
	{
		this.fillSound = fillSound;
		this.emptySound = emptySound;
	}

	public SoundEvent getFillSound()
	{
		return this.fillSound;
	}

}
