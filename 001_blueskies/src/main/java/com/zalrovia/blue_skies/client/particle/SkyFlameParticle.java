/*
 * A particle with a random field_70547_e that picks its sprite from the set again on every update.
 * It moves by its velocity, which decays by 0.96 per update, with an extra factor of 0.7 on the
 * horizontal axes while field_187132_l is set. Its size shrinks to half by the end of its life.
 * The value from func_189214_a is the superclass result raised by an amount that is largest while
 * the particle is new. The nested Factory holds one IAnimatedSprite shared by every particle it
 * builds.
 */
package com.zalrovia.blue_skies.client.particle;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyFlameParticle extends SpriteTexturedParticle
{
	private final IAnimatedSprite spriteSet;

	private SkyFlameParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, dx, dy, dz);
		this.spriteSet = spriteSet;

		this.field_187129_i = this.field_187129_i * 0.01F + dx;
		this.field_187130_j = this.field_187130_j * 0.01F + dy;
		this.field_187131_k = this.field_187131_k * 0.01F + dz;
		this.field_187126_f += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F;
		this.field_187127_g += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F;
		this.field_187128_h += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F;
		// The divisor lies in [0.2, 1.0), so 8 divided by it falls in (8, 40] and the limit is
		// between 12 and 44.
		this.field_70547_e = (int) (8 / (Math.random() * 0.8D + 0.2D)) + 4;

		this.func_217566_b(spriteSet);
	}
	
	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217602_b;
	}

	@Override
	public void func_187110_a(double x, double y, double z)
	{
		// Shifts the box from func_187116_l through func_72317_d, stores it with func_187108_a,
		// then calls func_187118_j. The superclass version of this method is not called.
		this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
		this.func_187118_j();
	}

	@Override
	public float func_217561_b(float partialTicks)
	{
		float f = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e;
		// f is the fraction of life used: at f 0.5 the size is 0.875 times field_70544_f, and at f
		// 1 it is half.
		return this.field_70544_f * (1.0F - f * f * 0.5F);
	}

	@Override
	public int func_189214_a(float partialTick)
	{
		float f = ((float) this.field_70547_e - ((float) this.field_70546_d + partialTick)) / (float) this.field_70547_e;
		// Here f is the fraction of life left, held at no less than 0.65, so the amount added
		// below never drops under 156.
		f = MathHelper.func_76131_a(f, 0.65F, 1.0F);
		int i = super.func_189214_a(partialTick);
		// Only the low 8 bits and bits 16 to 23 of the superclass value are kept; all other bits
		// are dropped.
		int j = i & 255;
		int k = i >> 16 & 255;
		// Example: a new particle has f 1, which adds 240, so a base low value of 0 gives 240. Any
		// sum above 240 is capped at 240.
		j = j + (int) (f * 15.0F * 16.0F);
		if (j > 240)
			j = 240;

		return j | k << 16;
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		// The counter is incremented even on the call that reaches the limit.
		if (this.field_70546_d++ >= this.field_70547_e)
			this.func_187112_i();
		else
		{
			// The sprite is chosen again from the set on every update, not only in the
			// constructor.
			this.func_217566_b(this.spriteSet);
			this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
			this.field_187129_i *= 0.9599999785423279D;
			this.field_187130_j *= 0.9599999785423279D;
			this.field_187131_k *= 0.9599999785423279D;

			if (this.field_187132_l)
			{
				this.field_187129_i *= 0.699999988079071D;
				this.field_187131_k *= 0.699999988079071D;
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class Factory implements IParticleFactory<BasicParticleType>
	{
		private final IAnimatedSprite spriteSet;

		public Factory(IAnimatedSprite spriteSet)
		{
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz)
		{
			SkyFlameParticle particle = new SkyFlameParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
			return particle;
		}
	}
}
