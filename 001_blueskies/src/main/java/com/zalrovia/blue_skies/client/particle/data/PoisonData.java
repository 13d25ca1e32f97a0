/*
 * Carries a single boolean flag for the poison particle type and moves it between command text,
 * network buffers, a codec and a command-style string. The deserializer's network read and
 * writeToNetwork each handle only that one boolean, so the two stay in step.
 */
package com.zalrovia.blue_skies.client.particle.data;

import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class PoisonData implements ParticleOptions
{
	public static final ParticleOptions.Deserializer<PoisonData> DESERIALIZER = new ParticleOptions.Deserializer<>()
	{
		public PoisonData fromCommand(ParticleType<PoisonData> particleTypeIn, StringReader reader) throws CommandSyntaxException
		{
			// Command syntax wants a space after the particle id, then "true" or "false". For
			// example, "... true" yields small = true, and any other token makes readBoolean throw
			// CommandSyntaxException.
			reader.expect(' ');
			boolean small = reader.readBoolean();
			return new PoisonData(small);
		}

		public PoisonData fromNetwork(ParticleType<PoisonData> particleTypeIn, FriendlyByteBuf buffer)
		{
			// Reads exactly the one boolean that writeToNetwork writes, so the two must keep the
			// same order and type if more fields are added.
			return new PoisonData(buffer.readBoolean());
		}
	};

	/**
	 * Maps the flag to a single "small" field, for example {small: true}, and rebuilds the
	 * instance through the constructor.
	 */
	public static final Codec<PoisonData> CODEC = RecordCodecBuilder.create(instance -> 
	instance.group(
			Codec.BOOL.fieldOf("small").forGetter(poisonData -> poisonData.isSmall())).apply(instance, PoisonData::new));

	private final boolean small;

	public PoisonData(boolean small)
	{
		this.small = small;
	}

	@Override
	@SuppressWarnings("deprecation")
	public ParticleType<PoisonData> getType()
	{
		return SkiesParticles.POISON;
	}

	@Override
	public void writeToNetwork(FriendlyByteBuf buffer)
	{
		buffer.writeBoolean(small);
	}

	@Override
	public String writeToString()
	{
		// Produces the registered id of the type followed by " small=true" or " small=false".
		// Locale.ROOT keeps the formatting independent of the user's locale.
		return String.format(Locale.ROOT, "%s small=%s", BuiltInRegistries.PARTICLE_TYPE.getKey(getType()), small ? "true": "false");
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isSmall()
	{
		return this.small;
	}
}
