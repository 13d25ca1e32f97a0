// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.PacketBuffer;

public interface IParticleData
{
	default ParticleType<?> func_197554_b()
	{
		return null;
	}

	default void func_197553_a(PacketBuffer buffer)
	{
	}

	default String func_197555_a()
	{
		return "";
	}

	public interface IDeserializer<T extends IParticleData>
	{
		default T func_197544_b_(ParticleType<T> particleTypeIn, StringReader reader) throws CommandSyntaxException
		{
			return null;
		}

		default T func_197543_b_(ParticleType<T> particleTypeIn, PacketBuffer buffer)
		{
			return null;
		}
	}
}
