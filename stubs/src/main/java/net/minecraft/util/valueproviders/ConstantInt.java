// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider
{
	private final int value;

	private ConstantInt(int value)
	{
		this.value = value;
	}

	public static ConstantInt m_146483_(int value)
	{
		return new ConstantInt(value);
	}

	@Override
	public int sample(RandomSource random)
	{
		return this.value;
	}

	@Override
	public int getMinValue()
	{
		return this.value;
	}

	@Override
	public int getMaxValue()
	{
		return this.value;
	}
}
