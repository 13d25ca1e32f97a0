/*
 * A particle tinted with the red, green and blue of its StarFlareData, drawn at 1.5 times
 * field_70544_f and returning a fixed value from func_189214_a. Each update moves it by a velocity
 * that is cut to 90% per update, and every third update picks a new sprite from the set, until
 * field_70547_e is reached. dyeToRGB turns a DyeColor into the StarFlareData that the Factory
 * passes in.
 */
package com.zalrovia.blue_skies.client.particle;

import com.zalrovia.blue_skies.client.particle.data.StarFlareData;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.DyeColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StarFlareParticle extends SpriteTexturedParticle
{
	private final IAnimatedSprite spriteSet;

	public StarFlareParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet, StarFlareData data)
	{
		// This uses the superclass constructor without velocity, so velocity and position are set
		// straight from the arguments below.
		super(worldIn, x, y, z);
		this.spriteSet = spriteSet;
		this.field_187129_i = dx;
		this.field_187130_j = dy;
		this.field_187131_k = dz;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;

		// The divisor lies in [0.2, 1.0), so the limit is between 18 and 74.
		this.field_70547_e = (int) (14 / (Math.random() * 0.8D + 0.2D)) + 4;

		this.func_70538_b(data.getRed(), data.getGreen(), data.getBlue());
		this.func_217568_a(spriteSet);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217602_b;
	}

	@Override
	public float func_217561_b(float partialTicks)
	{
		return this.field_70544_f * 1.5F;
	}

	@Override
	protected int func_189214_a(float partialTick)
	{
		// Packs 240 into both the low and the upper 16-bit halves.
		return 0xF000F0;
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		if (this.field_70546_d++ >= this.field_70547_e)
			this.func_187112_i();
		else
		{
			// After the post-increment this holds at field_70546_d 3, 6, 9 and so on.
			if (this.field_70546_d % 3 == 0)
				this.func_217568_a(this.spriteSet);

			this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
			// Velocity keeps 90% per update, so after 10 updates about 35% of the start speed
			// remains.
			this.field_187129_i *= 0.8999999761581421D;
			this.field_187130_j *= 0.8999999761581421D;
			this.field_187131_k *= 0.8999999761581421D;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class Factory implements IParticleFactory<StarFlareData>
	{
		private final IAnimatedSprite spriteSet;

		public Factory(IAnimatedSprite spriteSet)
		{
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle func_199234_a(StarFlareData data, ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz)
		{
			StarFlareParticle particle = new StarFlareParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet, data);
			return particle;
		}
	}

	public static StarFlareData dyeToRGB(DyeColor color)
	{
		// Takes the first three entries of the color's component array as red, green and blue.
		float[] rgb = color.func_193349_f();
		return new StarFlareData(rgb[0], rgb[1], rgb[2]);
	}

}
