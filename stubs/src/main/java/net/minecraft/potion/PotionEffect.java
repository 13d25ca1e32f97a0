// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

import net.minecraft.potion.Effect;

public class PotionEffect
{
	private final Effect potion;
	private final int duration;
	private final int amplifier;

	public PotionEffect(Effect potionIn) { this(potionIn, 0, 0); }
	public PotionEffect(Effect potionIn, int durationIn) { this(potionIn, durationIn, 0); }
	public PotionEffect(Effect potionIn, int durationIn, int amplifierIn)
	{
		this.potion = potionIn;
		this.duration = durationIn;
		this.amplifier = amplifierIn;
	}

	/**
	 * The ambient and particle flags are dropped, while Minecraft's effect keeps both.
	 */
	public PotionEffect(Effect potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) { this(potionIn, durationIn, amplifierIn); }

	public Effect func_188419_a() { return this.potion; }
}
