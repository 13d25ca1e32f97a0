/*
 * A petal blown off a brisk flower: it drifts sideways on the wind it was given, sinks slowly and
 * flutters by turning back and forth, fading out over its last ticks.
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
 * Each petal rolls its own life, size, flutter rate and starting angle once at spawn, so petals
 * from one burst never move in step.
 */
public class BriskPetalParticle extends SpriteTexturedParticle
{
	/**
	 * The rate, per tick of age, of the sine that rocks field_190014_F. It is drawn from [0.2,
	 * 0.4), so at 0.3 one full rock takes about 21 ticks.
	 */
	private final float flutterSpeed;

	protected BriskPetalParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, dx, dy, dz);
		// The given dx and dz are kept but nudged by up to ±0.01 each, and dy is lowered by 0.01,
		// so petals from one spawn spread a little.
		this.field_187129_i = dx + (this.field_187136_p.nextDouble() - 0.5D) * 0.02D;
		this.field_187130_j = dy - 0.01D;
		this.field_187131_k = dz + (this.field_187136_p.nextDouble() - 0.5D) * 0.02D;
		// nextInt(30) gives 0 to 29, so a petal lives 40 to 69 ticks.
		this.field_70547_e = 40 + this.field_187136_p.nextInt(30);
		this.field_70544_f = 0.08F + this.field_187136_p.nextFloat() * 0.04F;
		this.flutterSpeed = 0.2F + this.field_187136_p.nextFloat() * 0.2F;
		this.field_190014_F = this.field_187136_p.nextFloat() * (float) Math.PI * 2.0F;
		// Both angle fields start equal so the first frame shows no jump between them.
		this.field_190015_G = this.field_190014_F;
		this.func_217568_a(spriteSet);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217603_c;
	}

	@Override
	public void func_189213_a()
	{
		// The old position and angle are copied before anything changes, so they hold last tick's
		// values.
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		this.field_190015_G = this.field_190014_F;

		// The age is compared before it goes up. With a life of 40, ages 0 to 39 pass and the read
		// of 40 removes the particle.
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_187112_i();
			return;
		}

		// The sine swings the angle by at most 0.15 radians per tick, back and forth rather than
		// round.
		this.field_190014_F += (float) Math.sin(this.field_70546_d * this.flutterSpeed) * 0.15F;
		this.field_187130_j -= 0.001D;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= 0.96D;
		this.field_187130_j *= 0.96D;
		this.field_187131_k *= 0.96D;

		// The last ten ticks fade the petal out.
		int left = this.field_70547_e - this.field_70546_d;
		// The age has already been raised here, so left runs from life minus 1 down to 0. At 9
		// left the alpha is 0.9, and on the last tick it is 0.
		if (left < 10)
			this.func_82338_g(left / 10.0F);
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
			return new BriskPetalParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
