/*
 * Configures the Everdawn dimension's provider. func_76572_b installs an EverdawnBiomeProvider and
 * clears rain and thunder, and func_186060_c supplies a ChunkGeneratorEverdawn seeded from
 * getSeed. Sky values are constants rather than time-driven, and client-only methods lazily create
 * a DawnWeatherRenderer and add fog over crystal_dunes.
 */
package com.zalrovia.blue_skies.world.everdawn;

import com.zalrovia.blue_skies.world.SkyWorldManager;
import com.zalrovia.blue_skies.world.everdawn.biome.EverdawnBiomeProvider;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EverdawnWorldProvider extends WorldProvider
{
	public float bheese = 0.0f;

	/**
	 * func_76560_a refills and returns this same array, so a caller's copy changes on the next
	 * call.
	 */
	private final float[] colorsSunriseSunset = new float[4];

	@Override
	protected void func_76572_b()
	{
		this.field_191067_f = true;
		this.field_76578_c = new EverdawnBiomeProvider(this.field_76579_a);

		this.resetRainAndThunder();

		// The same flag picks the constant that func_76563_a returns.
		if (this.field_76579_a.field_72995_K)
			this.setWorldTime(23000);
	}

	@Override
	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorEverdawn(this.field_76579_a, this.getSeed());
	}

	@Override
	public boolean func_76567_e()
	{
		return true;
	}

	@Override
	public float getStarBrightness(float par1)
	{
		return 1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IRenderHandler getWeatherRenderer()
	{
		// The renderer is created on the first call, and later calls return the stored one.
		if (super.getWeatherRenderer() == null)
			this.setWeatherRenderer(new DawnWeatherRenderer());
		return super.getWeatherRenderer();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z)
	{
		// Fog is set only when field_73004_o is positive and the column is crystal_dunes, and
		// every path returns false. A field_73004_o of 0.5 passes 0.05.
		if (this.field_76579_a.field_73004_o > 0.0F)
		{
			if (this.field_76579_a.func_180494_b(new BlockPos(x, 0, z)) == SkyWorldManager.crystal_dunes)
			{
				GlStateManager.func_187430_a(GlStateManager.FogMode.EXP);
				GlStateManager.func_179095_a(0.1F * this.field_76579_a.field_73004_o);
				GlStateManager.func_179127_m();
			}
			return false;
		} else
			return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		float f1 = MathHelper.func_76134_b(celestialAngle * ((float) Math.PI * 2F)) - 0.0F;
		float f2 = 0.4F;
		// Outside [-0.4, 0.4] the method returns null. f3 maps that range onto 0..1, so f1 = 0
		// gives f3 = 0.5, red 0.95 and green and blue 0.375.
		if (f1 >= -0.4F && f1 <= f2)
		{
			float f3 = ((f1 + 0.0F) / f2) * 0.5F + 0.5F;
			float f4 = 1.0F - (1.0F - MathHelper.func_76126_a(f3 * (float) Math.PI)) * 0.99F;
			f4 *= f4;
			this.colorsSunriseSunset[0] = f3 * 0.5F + 0.7f;
			this.colorsSunriseSunset[1] = f3 * f3 * 0.7F + 0.2F;
			this.colorsSunriseSunset[2] = f3 * f3 * 0.7F + 0.2F;
			this.colorsSunriseSunset[3] = f4;
			return this.colorsSunriseSunset;
		} else
			return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public float func_76571_f()
	{
		return 180.0F;
	}

	@Override
	public boolean canDoLightning(Chunk chunk)
	{
		return false;
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks)
	{
		// worldTime and partialTicks are ignored, so the angle never moves with time.
		if (this.field_76579_a.field_72995_K)
			return -0.2508f;
		else
			return -0.23F;
	}

	@Override
	public DimensionType func_186058_p()
	{
		return SkyWorldManager.everdawn_dimension_type;
	}

}
