// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class Mth
{
	public static final float PI = (float) Math.PI;
	public static final float DEG_TO_RAD = PI / 180.0F;

	/**
	 * This stub computes sine and cosine exactly, here and in the m_ forms below, while Minecraft
	 * reads them from a lookup table, so low digits can differ.
	 */
	public static float sin(float value)
	{
		return (float) Math.sin(value);
	}

	public static float cos(float value)
	{
		return (float) Math.cos(value);
	}

	public static int m_14143_(float value)
	{
		return (int) Math.floor(value);
	}

	public static int clamp(int value, int min, int max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static float clamp(float value, float min, float max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static double clamp(double value, double min, double max)
	{
		return value < min ? min : Math.min(value, max);
	}

	public static float lerp(float delta, float start, float end)
	{
		return start + delta * (end - start);
	}

	public static double lerp(double delta, double start, double end)
	{
		return start + delta * (end - start);
	}

	public static float m_14031_(float value)
	{
		return sin(value);
	}


	public static float m_14089_(float value)
	{
		return cos(value);
	}


	public static double m_14136_(double y, double x)
	{
		return Math.atan2(y, x);
	}


	/**
	 * This stub computes atan2 exactly, while Minecraft's atan2 is an approximation, so angles can
	 * differ slightly.
	 */
	public static double atan2(double y, double x)
	{
		return Math.atan2(y, x);
	}


	public static int floor(float value)
	{
		return (int) Math.floor(value);
	}


	public static float frac(float value)
	{
		return value - (float) Math.floor(value);
	}


	public static float m_14177_(float degrees)
	{
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}


	public static float m_14036_(float value, float min, float max)
	{
		return clamp(value, min, max);
	}


	public static float m_14116_(float value)
	{
		return (float) Math.sqrt(value);
	}


	public static int m_14167_(float value)
	{
		return (int) Math.ceil(value);
	}
}
