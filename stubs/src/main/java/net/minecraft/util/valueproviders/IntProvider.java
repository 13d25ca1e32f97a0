// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/**
 * Gives a whole number, the same each time or drawn at random.
 */
public abstract class IntProvider
{
	public abstract int sample(RandomSource random);

	public abstract int getMinValue();

	public abstract int getMaxValue();
}
