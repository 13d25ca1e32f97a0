// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class LocatableSound implements ISound
{
	protected final ResourceLocation field_147664_a;
	protected final SoundCategory field_184368_b;
	protected float field_147662_b = 1.0F;
	protected float field_147663_c = 1.0F;
	protected double field_147660_d;
	protected double field_147661_e;
	protected double field_147658_f;
	protected boolean field_147659_g;
	protected int field_147665_h;
	protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;
	protected boolean field_204201_l;
	protected boolean field_217862_m;

	protected LocatableSound(SoundEvent soundIn, SoundCategory categoryIn)
	{
		this(soundIn == null ? null : soundIn.func_187503_a(), categoryIn);
	}

	protected LocatableSound(ResourceLocation soundId, SoundCategory categoryIn)
	{
		this.field_147664_a = soundId;
		this.field_184368_b = categoryIn;
	}

	@Override
	public ResourceLocation func_147650_b()
	{
		return this.field_147664_a;
	}

	@Override
	public SoundCategory func_184365_d()
	{
		return this.field_184368_b;
	}

	@Override
	public boolean func_147657_c()
	{
		return this.field_147659_g;
	}

	@Override
	public int func_147652_d()
	{
		return this.field_147665_h;
	}

	/**
	 * Returns the raw field, where the game scales volume and pitch by the resolved sound's own
	 * values.
	 */
	@Override
	public float func_147653_e()
	{
		return this.field_147662_b;
	}

	@Override
	public float func_147655_f()
	{
		return this.field_147663_c;
	}

	@Override
	public double func_147649_g()
	{
		return this.field_147660_d;
	}

	@Override
	public double func_147654_h()
	{
		return this.field_147661_e;
	}

	@Override
	public double func_147651_i()
	{
		return this.field_147658_f;
	}
}
