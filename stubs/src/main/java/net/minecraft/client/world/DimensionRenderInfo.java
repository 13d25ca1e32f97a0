// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.ISkyRenderHandler;
import net.minecraftforge.client.IWeatherParticleRenderHandler;
import net.minecraftforge.client.IWeatherRenderHandler;

public abstract class DimensionRenderInfo
{
	/**
	 * Starts empty here; Minecraft fills it with overworld, nether and end entries.
	 */
	public static final Map<ResourceLocation, DimensionRenderInfo> field_239208_a_ = new HashMap<>();
	private final float cloudLevel;
	private final boolean hasGround;
	private final DimensionRenderInfo.FogType skyType;
	private final boolean forceBrightLightmap;
	private final boolean constantAmbientLight;
	private ISkyRenderHandler skyRenderHandler;
	private IWeatherRenderHandler weatherRenderHandler;
	private IWeatherParticleRenderHandler weatherParticleRenderHandler;

	public DimensionRenderInfo(float cloudLevel, boolean hasGround, DimensionRenderInfo.FogType skyType, boolean forceBrightLightmap, boolean constantAmbientLight)
	{
		this.cloudLevel = cloudLevel;
		this.hasGround = hasGround;
		this.skyType = skyType;
		this.forceBrightLightmap = forceBrightLightmap;
		this.constantAmbientLight = constantAmbientLight;
	}

	public abstract Vector3d func_230494_a_(Vector3d fogColor, float brightness);

	public abstract boolean func_230493_a_(int x, int z);

	public ISkyRenderHandler getSkyRenderHandler()
	{
		return this.skyRenderHandler;
	}

	public IWeatherRenderHandler getWeatherRenderHandler()
	{
		return this.weatherRenderHandler;
	}

	public IWeatherParticleRenderHandler getWeatherParticleRenderHandler()
	{
		return this.weatherParticleRenderHandler;
	}

	public enum FogType
	{
		NONE, NORMAL, END;
	}

	public static class Overworld extends DimensionRenderInfo
	{
		public Overworld()
		{
			// Cloud level 0 here, where Minecraft's overworld uses 128.
			super(0.0F, true, DimensionRenderInfo.FogType.NORMAL, false, false);
		}

		@Override
		public Vector3d func_230494_a_(Vector3d fogColor, float brightness)
		{
			// Returns the color unscaled; Minecraft's darkens it by brightness.
			return fogColor;
		}

		@Override
		public boolean func_230493_a_(int x, int z)
		{
			return false;
		}
	}
}
