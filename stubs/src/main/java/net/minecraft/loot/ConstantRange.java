// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.Random;

public class ConstantRange implements IRandomRange
{
	private final int value;

	public ConstantRange(int value)
	{
		this.value = value;
	}

	public static ConstantRange func_215835_a(int value)
	{
		return new ConstantRange(value);
	}

	@Override
	public int func_186511_a(Random rand)
	{
		return this.value;
	}
}
