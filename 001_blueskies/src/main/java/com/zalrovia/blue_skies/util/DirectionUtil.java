/*
 * Holds the four horizontal directions, filtered once from Direction.values() by excluding the Y
 * axis, and picks one of them at random using a supplied Random.
 */
package com.zalrovia.blue_skies.util;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.Util;

public class DirectionUtil
{
	public static final Direction[] HORIZONTAL = Arrays.stream(Direction.values()).filter(d -> d.func_176740_k() != Direction.Axis.Y).toArray(Direction[]::new);

	public static Direction randHorizontal(Random rand)
	{
		return Util.func_240989_a_(HORIZONTAL, rand);
	}
}
