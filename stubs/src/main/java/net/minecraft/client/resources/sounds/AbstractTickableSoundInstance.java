// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.SoundCategory;

// The 1.17+ tickable sound, a 1.16 tickable sound too, so the 1.16 sound handler plays it; its
// position, volume and pitch are the ones the 1.16 getters hand out.
public abstract class AbstractTickableSoundInstance extends net.minecraft.client.audio.TickableSound implements SoundInstance
{
	protected double x;
	protected double y;
	protected double z;
	protected float pitch = 1.0F;

	protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random)
	{
		super(sound, SoundCategory.valueOf(source.name()));
	}

	@Override
	public abstract void tick();

	@Override
	public void func_73660_a()
	{
		this.tick();
	}

	@Override
	public boolean func_147667_k()
	{
		return this.isStopped();
	}

	public boolean isLooping()
	{
		return this.field_147659_g;
	}

	@Override
	public boolean func_147657_c()
	{
		return this.isLooping();
	}

	@Override
	public float func_147653_e()
	{
		return this.volume;
	}

	@Override
	public float func_147655_f()
	{
		return this.pitch;
	}

	@Override
	public double func_147649_g()
	{
		return this.x;
	}

	@Override
	public double func_147654_h()
	{
		return this.y;
	}

	@Override
	public double func_147651_i()
	{
		return this.z;
	}
}
