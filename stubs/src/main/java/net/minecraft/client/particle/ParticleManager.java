// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager
{
	private final Map<ParticleType<?>, IParticleMetaFactory<?>> factories = new HashMap<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> particleTypeIn, ParticleManager.IParticleMetaFactory<T> particleMetaFactoryIn)
	{
		this.factories.put(particleTypeIn, particleMetaFactoryIn);
	}

	public Map<ParticleType<?>, IParticleMetaFactory<?>> getFactories()
	{
		return this.factories;
	}

	/**
	 * Drops the particle here; Minecraft queues it to be ticked and drawn.
	 */
	public void func_78873_a(Particle effect)
	{
	}

	@FunctionalInterface
	public interface IParticleMetaFactory<T extends IParticleData>
	{
		IParticleFactory<T> create(IAnimatedSprite sprite);
	}
}
