// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class TickableSound extends LocatableSound implements ITickableSound
{
	private boolean donePlaying;

	protected TickableSound(SoundEvent soundIn, SoundCategory categoryIn)
	{
		super(soundIn, categoryIn);
	}

	@Override
	public boolean func_147667_k()
	{
		return this.donePlaying;
	}

	/** The 1.17+ name of this sound's volume, for sounds written against it. */
	protected float volume = 1.0F;

	public void tick()
	{
		this.func_73660_a();
	}

	public boolean isStopped()
	{
		return this.donePlaying;
	}

	protected final void stop()
	{
		this.func_239509_o_();
	}

	protected final void func_239509_o_()
	{
		this.donePlaying = true;
		this.field_147659_g = false;
	}
}
