/*
 * A particle of fixed size 0.12 that only waits out a random countdown and then calls
 * func_187112_i. The nested Factory ignores the requested speeds and passes zeros to the
 * superclass constructor.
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

public class StarGlimmerParticle extends SpriteTexturedParticle
{

	private StarGlimmerParticle(ClientWorld worldIn, double x, double y, double z, IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, 0, 0, 0);

		// Each coordinate moves by a random amount in (-0.05, 0.05).
		this.field_187126_f += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05D;
		this.field_187127_g += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05D;
		this.field_187128_h += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05D;
		// The divisor lies in [0.2, 0.5), so 8 divided by it falls in (16, 40] and the countdown
		// starts between 30 and 54.
		this.field_70547_e = (int) (8D / (Math.random() * 0.3D + 0.2D)) + 14;
		this.field_70544_f = 0.12F;
		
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
		// Shifts the box the same way as SkyFlameParticle, without calling the superclass version;
		// this class's own update never calls it.
		this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
		this.func_187118_j();
	}

	@Override
	protected int func_189214_a(float partialTick)
	{
		// Packs 240 into both 16-bit halves.
		return 0xF000F0;
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		// Here field_70547_e itself counts down, rather than field_70546_d counting up. The check
		// uses the value before the decrement, so a start of 30 calls func_187112_i on the 31st
		// update.
		if (this.field_70547_e-- <= 0)
			this.func_187112_i();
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
		public StarGlimmerParticle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
		{
			return new StarGlimmerParticle(worldIn, x, y, z, this.spriteSet);
		}
	}
}
