/*
 * A particle whose PoisonData selects a large or a small form. The small form lives half as long,
 * uses a different sprite from the set and fades as it ages, while the large form grows to full
 * size almost at once. When a large particle reaches its field_70547_e, it passes four new small
 * PoisonData particles to field_187122_b.func_195594_a at its own position, so one large particle
 * ends as a burst of small ones. The nested Factory takes the PoisonData from the request and
 * passes it through unchanged.
 */
package com.zalrovia.blue_skies.client.particle;

import com.zalrovia.blue_skies.client.particle.data.PoisonData;
import com.zalrovia.blue_skies.util.LogicUtil;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PoisonParticle extends SpriteTexturedParticle
{
	private final PoisonData data;
	
	private PoisonParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet, PoisonData data)
	{
		super(worldIn, x, y, z, dx, dy, dz);
		this.data = data;

		// Velocity is the value the superclass constructor left, scaled by 0.01, plus the
		// argument.
		this.field_187129_i = this.field_187129_i * 0.01F + dx;
		this.field_187130_j = this.field_187130_j * 0.01F + dy;
		this.field_187131_k = this.field_187131_k * 0.01F + dz;
		this.field_187126_f += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F;
		this.field_187127_g += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F;
		this.field_187128_h += (this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F;
		// The divisor lies in [0.2, 1.0), so 7 divided by it falls in (7, 35] and the limit ends
		// up between 11 and 39.
		this.field_70547_e = (int) (7 / (Math.random() * 0.8D + 0.2D)) + 4;
		
		if (data.isSmall())
			this.field_70547_e /= 2;

		func_217567_a(data.isSmall() ? spriteSet.func_217591_a(1, 1) : spriteSet.func_217591_a(0, 1));
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217602_b;
	}
	
	@Override
	public float func_217561_b(float partialTicks)
	{
		if (!this.data.isSmall())
			return this.field_70544_f * MathHelper.func_76131_a((this.field_70546_d + partialTicks) / this.field_70547_e * 32.0F, 0.0F, 1.0F);
		else
			return this.field_70544_f * MathHelper.func_76131_a(1.0F / (this.field_70546_d + 1) * 3.0F, 0.0F, 0.8F);
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		// Because of the post-increment, the call that finds field_70546_d equal to field_70547_e
		// also leaves it one higher, so the burst check below passes in that same call.
		if (this.field_70546_d++ >= this.field_70547_e)
			this.func_187112_i();
		
		// a large particle bursts into small ones once it expires
		if (this.field_70546_d > this.field_70547_e && !this.data.isSmall())
		{
			float range = 0.05F;
			for (int i = 0; i < 4; ++i)
				this.field_187122_b.func_195594_a(new PoisonData(true), this.field_187126_f, this.field_187127_g, this.field_187128_h, LogicUtil.plusOrMinus(range, this.field_187136_p), LogicUtil.plusOrMinus(range, this.field_187136_p), LogicUtil.plusOrMinus(range, this.field_187136_p));
		}
		else
		{
			// Adds 0.004 to field_187130_j on every update, before the move.
			this.field_187130_j += 0.004D;
			this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);

			// When field_187127_g is unchanged after the move, horizontal speed is multiplied by
			// 1.1; combined with the 0.96 below, that nets about 1.056 per update.
			if (this.field_187127_g == this.field_187124_d)
			{
				this.field_187129_i *= 1.1D;
				this.field_187131_k *= 1.1D;
			}
			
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
	public static class Factory implements IParticleFactory<PoisonData>
	{
		private final IAnimatedSprite spriteSet;

		public Factory(IAnimatedSprite animatedSprite)
		{
			this.spriteSet = animatedSprite;
		}

		@Override
		public Particle func_199234_a(PoisonData data, ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz)
		{
			PoisonParticle particle = new PoisonParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet, data);
			return particle;
		}
	}
}
