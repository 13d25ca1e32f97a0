/*
 * A particle that spawns with a small jitter and rises with a fixed starting field_187130_j of
 * 0.2, a value that then decays toward -0.05. Its horizontal speed grows while that value is
 * non-negative and falls off once it turns negative. Its end is set by size rather than by a tick
 * count: field_70544_f shrinks by 1% per update until it drops under 0.009.
 */
package com.zalrovia.blue_skies.client.particle;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FroseSnowParticle extends SpriteTexturedParticle
{

	protected FroseSnowParticle(ClientWorld world, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		super(world, x, y, z, dx, dy, dz);

		this.field_187129_i *= 0.1F;
		this.field_187130_j = 0.2D;
		this.field_187131_k *= 0.1F;
		// Each coordinate moves by (nextFloat - nextFloat) * 0.05, which is a value in (-0.05,
		// 0.05).
		this.field_187126_f += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05D;
		this.field_187127_g += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05D;
		this.field_187128_h += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05D;
		// The start size is in [0, 0.04), so any value under 0.009 makes the very first update
		// call func_187112_i.
		this.field_70544_f = this.field_187136_p.nextFloat() * 0.04F;

		this.func_217568_a(spriteSet);
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		// From the largest start size of 0.04, shrinking by 0.99 per update takes about 149
		// updates to fall under 0.009.
		if (this.field_70544_f < 0.009D)
			this.func_187112_i();
		else
		{
			this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
			final double slowDown = 0.93D;
			final double speedUp = 1.08D;
			// The horizontal factors compound: 1.08 applied over 34 updates gives about 13.7 times
			// the start speed, and after that 0.93 shrinks it again.
			this.field_187129_i *= this.field_187130_j < 0 ? slowDown : speedUp;
			// Starting at 0.2 and losing 0.006 per update, the value turns negative after 34
			// updates and sits at the -0.05 floor from the 42nd update on.
			this.field_187130_j = Math.max(this.field_187130_j - 0.006D, -0.05D);
			this.field_187131_k *= this.field_187130_j < 0 ? slowDown : speedUp;

			this.field_70544_f *= 0.99F;
		}
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217602_b;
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
		public FroseSnowParticle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
		{
			return new FroseSnowParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}
}
