/*
 * Random jitter around a value and clamping, in double, float and int forms. The size of each
 * offset comes from the given Random and its sign from Math.random, so seeding rand does not fix
 * the sign.
 */
package com.zalrovia.blue_skies.util;

import java.util.Random;

public class LogicUtil
{
	public static double plusOrMinus(double original, double range, Random rand)
	{
		double value = range * rand.nextDouble();
		return Math.random() < 0.5 ? original + value : original - value;
	}

	public static double plusOrMinus(double degree, Random rand)
	{
		return plusOrMinus(0D, degree, rand);
	}

	public static float plusOrMinus(float original, float range, Random rand)
	{
		float value = range * rand.nextFloat();
		return Math.random() < 0.5 ? original + value : original - value;
	}

	public static float plusOrMinus(float degree, Random rand)
	{
		return plusOrMinus(0F, degree, rand);
	}

	public static int plusOrMinus(int original, int range, Random rand)
	{
		// range + 1 makes the offset run from 0 to range inclusive; a negative range makes nextInt
		// throw.
		int value = rand.nextInt(range + 1);
		return Math.random() < 0.5 ? original + value : original - value;
	}

	public static int plusOrMinus(int degree, Random rand)
	{
		return plusOrMinus(0, degree, rand);
	}

	public static int bind(int min, int value, int max)
	{
		// Clamps value to [min, max]; if min is greater than max, min is returned.
		return Math.max(min, Math.min(value, max));
	}

	public static float bind(float min, float value, float max)
	{
		return Math.max(min, Math.min(value, max));
	}

	public static double bind(double min, double value, double max)
	{
		return Math.max(min, Math.min(value, max));
	}

	/**
	 * Maps value from the range oldMin..oldMax onto newMin..newMax, linearly and without clamping.
	 */
	public static double convertToNewRange(double value, double oldMin, double oldMax, double newMin, double newMax)
	{
		return newMin + (value - oldMin) * (newMax - newMin) / (oldMax - oldMin);
	}

}
