// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

public class EffectInstance extends net.minecraft.world.effect.MobEffectInstance
{
	private final Effect field_188420_b;
	private int field_76461_c;
	private boolean field_82723_d;
	private boolean field_188421_h;

	public EffectInstance(Effect effect, int duration)
	{
		this(effect, duration, 0);
	}

	public EffectInstance(Effect effect, int duration, int amplifier)
	{
		this(effect, duration, amplifier, false, true);
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles)
	{
		super(effect, duration, amplifier, ambient, showParticles);
		this.field_188420_b = effect;
		this.field_76461_c = amplifier;
		this.field_82723_d = ambient;
		this.field_188421_h = showParticles;
	}

	public Effect func_188419_a()
	{
		return this.field_188420_b;
	}

	public int func_76459_b()
	{
		// The one duration, the later instance's, which counts down.
		return this.getDuration();
	}

	/**
	 * Stays the constructor's amplifier; Minecraft's rises when a stronger instance of the effect
	 * is merged in.
	 */
	public int func_76458_c()
	{
		return this.field_76461_c;
	}

	public boolean func_82720_e()
	{
		return this.field_82723_d;
	}

	public boolean func_188418_e()
	{
		return this.field_188421_h;
	}
}
