/*
 * A leaf that drops from its block: it falls slowly, sways from side to side as it goes and spins
 * gently, and lies still once it reaches the ground until its time runs out. The sprite is chosen
 * at random from the set, so leaves differ from one another.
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

public class FallingLeafParticle extends SpriteTexturedParticle
{
	private final float swayOffset;
	private final float spinSpeed;

	protected FallingLeafParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, dx, dy, dz);
		this.field_187129_i = dx;
		this.field_187130_j = -0.03D - this.field_187136_p.nextDouble() * 0.02D;
		this.field_187131_k = dz;
		this.field_70547_e = 60 + this.field_187136_p.nextInt(40);
		this.field_70544_f = 0.1F + this.field_187136_p.nextFloat() * 0.05F;
		this.swayOffset = this.field_187136_p.nextFloat() * (float) Math.PI * 2.0F;
		this.spinSpeed = (this.field_187136_p.nextFloat() - 0.5F) * 0.1F;
		this.field_190014_F = this.field_187136_p.nextFloat() * (float) Math.PI * 2.0F;
		this.field_190015_G = this.field_190014_F;
		this.func_217568_a(spriteSet);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217602_b;
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		this.field_190015_G = this.field_190014_F;

		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_187112_i();
			return;
		}

		if (!this.field_187132_l)
		{
			// The sway runs on the particle's age, so every leaf drifts in its own rhythm.
			double sway = Math.sin(this.field_70546_d * 0.15F + this.swayOffset) * 0.02D;
			this.func_187110_a(this.field_187129_i + sway, this.field_187130_j, this.field_187131_k + sway * 0.5D);
			this.field_190014_F += this.spinSpeed;
			this.field_187129_i *= 0.98D;
			this.field_187131_k *= 0.98D;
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
			return new FallingLeafParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
