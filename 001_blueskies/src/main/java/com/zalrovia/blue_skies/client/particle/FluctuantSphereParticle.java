/*
 * A particle that stays where it spawns with a fixed field_70547_e of 20. Each func_189213_a call
 * advances the counter field_70546_d and turns the angle field_190014_F by a random step chosen
 * once per instance. func_217561_b shrinks the particle to zero as that counter nears the limit.
 * The nested Factory holds one IAnimatedSprite and builds a new particle for each request from the
 * given position and velocity.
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

public class FluctuantSphereParticle extends SpriteTexturedParticle
{
	private final float rotationSpeed;

	public FluctuantSphereParticle(ClientWorld worldIn, double x, double y, double z, final double motionX, final double motionY, final double motionZ, final IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, motionX, motionY, motionZ);
		this.field_187129_i = motionX;
		this.field_187130_j = motionY;
		this.field_187131_k = motionZ;
		// The x and z spawn points get a random offset in [0, 0.01), while y is kept exact.
		this.field_187126_f = x + Math.random() / 100.0D;
		this.field_187127_g = y;
		this.field_187128_h = z + Math.random() / 100.0D;
		this.field_70547_e = 20;
		this.field_190017_n = false;
		this.func_82338_g(1.0F);
		this.func_217568_a(spriteSet);
		this.field_70544_f = 1.0F;
		// The start angle is random in [0, 2π), and rotationSpeed is in [0, 0.1), so each update
		// turns the angle by up to about 0.314 radians.
		this.field_190014_F = (float) (Math.random() * Math.PI * 2);
		this.rotationSpeed = (float) (Math.random() / 10);
	}

	public float func_217561_b(float partialTicks)
	{
		// shrinks linearly to nothing over the particle's lifetime
		return Math.max(0, this.field_70544_f - this.field_70544_f * (this.field_70546_d + partialTicks) / this.field_70547_e);
	}

	@Override
	public int func_189214_a(final float partialTicks)
	{
		final int i = 13;
		// 13 << 20 equals 208 << 16, so the result packs 208 into both the low and the upper
		// 16-bit halves.
		return i << 20 | i << 4;
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		// Nothing here calls func_187110_a, so the velocity fields set in the constructor never
		// move the particle during this update.
		if (this.field_70546_d >= this.field_70547_e)
			this.func_187112_i();

		this.field_70546_d++;
		// The old angle is copied before it changes, so both the previous and the new value are
		// held.
		this.field_190015_G = this.field_190014_F;
		this.field_190014_F -= (float) (Math.PI * this.rotationSpeed);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217603_c;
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
			FluctuantSphereParticle particle = new FluctuantSphereParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
			return particle;
		}
	}
}
