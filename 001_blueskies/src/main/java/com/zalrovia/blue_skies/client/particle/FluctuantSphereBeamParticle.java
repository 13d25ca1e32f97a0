/*
 * The trail of a fluctuant sphere's beam: a short-lived speck that stays where it spawns, drawn
 * at full brightness, and shrinks and fades to nothing over its ten ticks, so a line of them,
 * spawned together, reads as a beam that fades out as a whole.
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

public class FluctuantSphereBeamParticle extends SpriteTexturedParticle
{
	protected FluctuantSphereBeamParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, 0.0D, 0.0D, 0.0D);
		this.field_187129_i = 0.0D;
		this.field_187130_j = 0.0D;
		this.field_187131_k = 0.0D;
		this.field_70547_e = 10;
		this.field_70544_f = 0.25F;
		this.field_190017_n = false;
		this.func_217568_a(spriteSet);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217603_c;
	}

	@Override
	public int func_189214_a(float partialTick)
	{
		return 0xF000F0;
	}

	@Override
	public float func_217561_b(float partialTicks)
	{
		float f = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e;
		return this.field_70544_f * (1.0F - f);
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
			this.func_82338_g(1.0F - (float) this.field_70546_d / (float) this.field_70547_e);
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
			return new FluctuantSphereBeamParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
