// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

public class RayTraceContext
{
	public enum FluidMode
	{
		NONE, SOURCE_ONLY, ANY;
	}
}
