// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core.particles;

public class SimpleParticleType extends net.minecraft.particles.BasicParticleType
{
	public SimpleParticleType(boolean overrideLimiter)
	{
		super(overrideLimiter);
	}
}
