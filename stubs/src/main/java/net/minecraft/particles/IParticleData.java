// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.particles;

public interface IParticleData
{
	default ParticleType<?> func_197554_b()
	{
		return null;
	}

	public interface IDeserializer<T extends IParticleData>
	{
	}
}
