// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import java.awt.Color;
import java.util.Random;

public class MathHelper
{
	/**
	 * Uses exact Math.sin and Math.cos, unlike Minecraft, which reads a lookup table, so results
	 * can differ slightly.
	 */
	public static float func_76126_a(float value)
	{
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value)
	{
		return (float) Math.cos(value);
	}

	public static float func_76129_c(float value)
	{
		return (float) Math.sqrt(value);
	}

	public static float func_76133_a(double value)
	{
		return (float) Math.sqrt(value);
	}

	public static int func_76141_d(float value)
	{
		return (int) Math.floor(value);
	}

	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}

	public static int func_76123_f(float value)
	{
		return (int) Math.ceil(value);
	}

	public static int func_76143_f(double value)
	{
		return (int) Math.ceil(value);
	}

	public static int func_76125_a(int value, int min, int max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static double func_151237_a(double value, double min, double max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static float func_226164_h_(float value)
	{
		return value - (float) Math.floor(value);
	}

	public static float func_76142_g(float degrees)
	{
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static float func_219799_g(float delta, float start, float end)
	{
		return start + delta * (end - start);
	}

	public static float func_219805_h(float delta, float start, float end)
	{
		return start + delta * func_76142_g(end - start);
	}

	/**
	 * Plain Math.atan2, whereas Minecraft computes its own table-based approximation, so angles
	 * may differ in the last digits.
	 */
	public static double func_181159_b(double y, double x)
	{
		return Math.atan2(y, x);
	}

	public static int func_76136_a(Random random, int min, int max)
	{
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static int func_181758_c(float hue, float saturation, float value)
	{
		return Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
	}

	public static int func_82714_a(String value, int defaultValue, int min)
	{
		try
		{
			return Math.max(min, Integer.parseInt(value));
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
