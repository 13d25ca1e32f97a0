// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.particles;

import com.mojang.serialization.Codec;

/**
 * Stores the deserializer but gives no way to read it back, unlike Minecraft's, which returns it.
 */
public abstract class ParticleType<T extends IParticleData> extends net.minecraft.core.particles.ParticleType<T>
{
	private final IParticleData.IDeserializer<T> deserializer;

	public ParticleType(boolean alwaysShow, IParticleData.IDeserializer<T> deserializer)
	{
		super(alwaysShow);
		this.deserializer = deserializer;
	}

	public abstract Codec<T> func_230522_e_();
}
