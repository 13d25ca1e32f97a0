// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.particles.IParticleData;

/** The 1.17+ particle options; a kind of 1.16 particle data here, so either era's types take it. */
public interface ParticleOptions extends IParticleData
{
	default ParticleType<?> getType()
	{
		return null;
	}

	default void writeToNetwork(FriendlyByteBuf buffer)
	{
	}

	default String writeToString()
	{
		return "";
	}

	public interface Deserializer<T extends ParticleOptions> extends IParticleData.IDeserializer<T>
	{
		default T fromCommand(ParticleType<T> particleTypeIn, StringReader reader) throws CommandSyntaxException
		{
			return null;
		}

		default T fromNetwork(ParticleType<T> particleTypeIn, FriendlyByteBuf buffer)
		{
			return null;
		}
	}
}
