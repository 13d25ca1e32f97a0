/*
 * The particle of the Everbright portal: a pale blue speck that is pulled back into the portal
 * along a curve, glowing brighter as it nears it, like the nether portal's particle.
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

public class EverbrightPortalParticle extends SpriteTexturedParticle
{
	private final double portalPosX;
	private final double portalPosY;
	private final double portalPosZ;
	private final float portalScale;

	protected EverbrightPortalParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		this(worldIn, x, y, z, dx, dy, dz, spriteSet, 0.55F, 0.8F, 1.0F);
	}

	/**
	 * The red, green and blue given are the colour at full shade.
	 */
	protected EverbrightPortalParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet, float red, float green, float blue)
	{
		super(worldIn, x, y, z);
		this.field_187129_i = dx;
		this.field_187130_j = dy;
		this.field_187131_k = dz;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
		this.portalPosX = this.field_187126_f;
		this.portalPosY = this.field_187127_g;
		this.portalPosZ = this.field_187128_h;
		this.field_70544_f = 0.1F * (this.field_187136_p.nextFloat() * 0.2F + 0.5F);
		this.portalScale = this.field_70544_f;
		float shade = this.field_187136_p.nextFloat() * 0.6F + 0.4F;
		this.func_70538_b(red * shade, green * shade, blue * shade);
		this.field_70547_e = (int) (Math.random() * 10.0D) + 40;
		this.func_217568_a(spriteSet);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217603_c;
	}

	@Override
	public void func_187110_a(double x, double y, double z)
	{
		this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
		this.func_187118_j();
	}

	@Override
	public float func_217561_b(float partialTicks)
	{
		// Grows from nothing to its full size over its life, fastest at the start.
		float f = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e;
		f = 1.0F - f;
		f = f * f;
		f = 1.0F - f;
		return this.portalScale * f;
	}

	@Override
	public int func_189214_a(float partialTick)
	{
		int i = super.func_189214_a(partialTick);
		float f = (float) this.field_70546_d / (float) this.field_70547_e;
		f = f * f;
		f = f * f;
		int j = i & 255;
		int k = i >> 16 & 255;
		k = k + (int) (f * 15.0F * 16.0F);
		if (k > 240)
			k = 240;
		return j | k << 16;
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

		// The particle starts out at its spawn point plus its motion and is drawn back in along
		// a curve, so it looks as if the portal pulls it in.
		float f = (float) this.field_70546_d / (float) this.field_70547_e;
		float f1 = -f + f * f * 2.0F;
		float f2 = 1.0F - f1;
		this.field_187126_f = this.portalPosX + this.field_187129_i * (double) f2;
		this.field_187127_g = this.portalPosY + this.field_187130_j * (double) f2 + (double) (1.0F - f);
		this.field_187128_h = this.portalPosZ + this.field_187131_k * (double) f2;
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
			return new EverbrightPortalParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
