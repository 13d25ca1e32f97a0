// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.particles;

import com.mojang.serialization.Codec;

public class BasicParticleType extends ParticleType<BasicParticleType> implements net.minecraft.core.particles.ParticleOptions
{
	public BasicParticleType(boolean alwaysShow)
	{
		super(alwaysShow, new IParticleData.IDeserializer<BasicParticleType>()
		{
		});
	}

	@Override
	public BasicParticleType func_197554_b()
	{
		return this;
	}

	/**
	 * Null here, unlike the game's codec of this type.
	 */
	@Override
	public Codec<BasicParticleType> func_230522_e_()
	{
		return null;
	}
}
