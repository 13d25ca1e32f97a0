/*
 * Dusk smoke: a dark purple puff that grows in, rises slowly and plays out the sprite set over its
 * life, the way vanilla smoke does.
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
 * Unlike the petal, it reselects its sprite from its age every tick, so the frames play out over
 * its life.
 */
public class DuskParticle extends SpriteTexturedParticle
{
	/**
	 * Kept so that func_217566_b can be called again on each tick with the current age.
	 */
	private final IAnimatedSprite spriteSet;

	protected DuskParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		super(worldIn, x, y, z, dx, dy, dz);
		this.spriteSet = spriteSet;
		// Whatever the superclass constructor left in each motion field is cut to a tenth, and
		// then dx, dy and dz are added.
		this.field_187129_i = this.field_187129_i * 0.1D + dx;
		this.field_187130_j = this.field_187130_j * 0.1D + dy;
		this.field_187131_k = this.field_187131_k * 0.1D + dz;
		float shade = this.field_187136_p.nextFloat() * 0.1F;
		// One shade is added to all three channels, so every puff keeps the same purple tint. It
		// ranges from 0.25/0.15/0.35 up to just under 0.35/0.25/0.45.
		this.func_70538_b(0.25F + shade, 0.15F + shade, 0.35F + shade);
		this.field_70544_f *= 2.0F;
		// The divisor lies in [0.2, 1.0), so the life runs from 8 up to 40 ticks. A draw of 0.5
		// gives 8 / 0.6, which truncates to 13.
		this.field_70547_e = (int) (8.0D / (this.field_187136_p.nextFloat() * 0.8D + 0.2D));
		this.field_190017_n = false;
		this.func_217566_b(spriteSet);
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return IParticleRenderType.field_217603_c;
	}

	@Override
	public float func_217561_b(float partialTicks)
	{
		// Grows from nothing to full size over its first ticks.
		float progress = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e * 32.0F;
		// Full size comes once the age is a thirty-second of the life: a life of 16 reaches it
		// after half a tick. The clamp keeps the size between 0 and field_70544_f.
		return this.field_70544_f * Math.max(0.0F, Math.min(1.0F, progress));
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

		// This runs after the age has been raised, so the frame tracks the new age.
		this.func_217566_b(this.spriteSet);
		// The puff gains 0.002 upward each tick before it moves, and the 0.96 damping then caps
		// how fast it climbs.
		this.field_187130_j += 0.002D;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= 0.96D;
		this.field_187130_j *= 0.96D;
		this.field_187131_k *= 0.96D;

		// This is read after the move. When it is set, the horizontal motion takes a further 0.7,
		// about 0.67 in all with the 0.96 damping.
		if (this.field_187132_l)
		{
			this.field_187129_i *= 0.7D;
			this.field_187131_k *= 0.7D;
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
			return new DuskParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
