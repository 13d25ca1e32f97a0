/*
 * Dust kicked up from the ground, as by the Starlit Crusher's slams: a pale speck thrown outward
 * that slows quickly, settles under a light gravity and stops on the ground.
 */
package com.zalrovia.blue_skies.client.particle;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Unlike the dusk puff, its sprite is picked once at spawn, and it falls under field_70545_g
 * instead of rising.
 */
public class DustParticle extends SpriteTexturedParticle
{
	protected DustParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, dx, dy, dz);
		// Horizontal motion gets ±0.025 of jitter, while vertical motion only gains up to 0.05, so
		// dust never starts lower than dy.
		this.field_187129_i = dx + (this.field_187136_p.nextDouble() - 0.5D) * 0.05D;
		this.field_187130_j = dy + this.field_187136_p.nextDouble() * 0.05D;
		this.field_187131_k = dz + (this.field_187136_p.nextDouble() - 0.5D) * 0.05D;
		float shade = 0.7F + this.field_187136_p.nextFloat() * 0.3F;
		// The shade lies in [0.7, 1.0), and green and blue are scaled down from it to warm the
		// grey.
		this.func_70538_b(shade, shade * 0.95F, shade * 0.85F);
		// The size is scaled by a factor in [0.75, 1.25).
		this.field_70544_f *= 0.75F + this.field_187136_p.nextFloat() * 0.5F;
		this.field_70545_g = 0.02F;
		// nextInt(20) makes the life 20 to 39 ticks.
		this.field_70547_e = 20 + this.field_187136_p.nextInt(20);
		this.func_217568_a(spriteSet);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		// Uses field_217602_b, not the field_217603_c of the petal and dusk particles.
		return IParticleRenderType.field_217602_b;
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_187112_i();
			return;
		}

		// Gravity is subtracted before the move, and the 0.9 damping slows it faster than the
		// petal's 0.96.
		this.field_187130_j -= this.field_70545_g;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= 0.9D;
		this.field_187130_j *= 0.9D;
		this.field_187131_k *= 0.9D;

		// The motion is zeroed after each move while this is set. The next tick still subtracts
		// 0.02 first, so the speck is pulled again and then zeroed again.
		if (this.field_187132_l)
		{
			this.field_187129_i = 0.0D;
			this.field_187130_j = 0.0D;
			this.field_187131_k = 0.0D;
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
			// typeIn is not used; each call builds a new particle with the one shared sprite set.
			return new DustParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
