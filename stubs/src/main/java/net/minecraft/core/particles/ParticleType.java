// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core.particles;

public class ParticleType<T> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.particles.ParticleType<?>>
{
	private final boolean overrideLimiter;

	protected ParticleType(boolean overrideLimiter)
	{
		this.overrideLimiter = overrideLimiter;
	}

}
