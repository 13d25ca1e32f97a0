/*
 * The particle of the Everdawn portal: the Everbright portal's particle in a warm amber.
 */
package com.zalrovia.blue_skies.client.particle;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only the colour handed to the parent's full constructor changes. Motion, size, life, glow and
 * the pull-back curve all come from EverbrightPortalParticle.
 */
public class EverdawnPortalParticle extends EverbrightPortalParticle
{
	protected EverdawnPortalParticle(ClientWorld worldIn, double x, double y, double z, double dx, double dy, double dz, IAnimatedSprite spriteSet)
	{
		// These are the colour at full shade. The parent multiplies each by a shade in [0.4, 1.0),
		// so a shade of 0.5 gives 0.5, 0.35, 0.175.
		super(worldIn, x, y, z, dx, dy, dz, spriteSet, 1.0F, 0.7F, 0.35F);
	}

	/**
	 * A separate factory is needed because the parent's Factory constructs
	 * EverbrightPortalParticle, not this subclass.
	 */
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
			return new EverdawnPortalParticle(worldIn, x, y, z, dx, dy, dz, this.spriteSet);
		}
	}
}
