/*
 * Carries one flare colour through three separate routes that must agree on the red, green, blue
 * order. The deserializer builds instances from command text and from network buffers.
 * writeToString and writeToNetwork write those same two forms back out. The codec maps the named
 * fields onto the constructor. No route checks the range, so values outside 0 to 1 pass through as
 * given.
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

/**
 * The colour of a star flare particle, as red, green and blue from 0 to 1. Written the same way
 * as PoisonData: a command reads the three values after a space each, the network sends them as
 * three floats, and the codec stores them under red, green and blue.
 */
public class StarFlareData implements ParticleOptions
{
	public static final ParticleOptions.Deserializer<StarFlareData> DESERIALIZER = new ParticleOptions.Deserializer<>()
	{
		public StarFlareData fromCommand(ParticleType<StarFlareData> particleTypeIn, StringReader reader) throws CommandSyntaxException
		{
			// Each value must be preceded by exactly one space, so the text after the type id
			// reads like " 1 0.5 0.25"; a missing space or a non-number throws
			// CommandSyntaxException.
			reader.expect(' ');
			float red = reader.readFloat();
			reader.expect(' ');
			float green = reader.readFloat();
			reader.expect(' ');
			float blue = reader.readFloat();
			return new StarFlareData(red, green, blue);
		}

		public StarFlareData fromNetwork(ParticleType<StarFlareData> particleTypeIn, FriendlyByteBuf buffer)
		{
			// Java evaluates arguments left to right, so the three reads fill red, green and blue
			// in the same order that writeToNetwork writes them.
			return new StarFlareData(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
		}
	};

	/**
	 * apply hands the three fields to the constructor in group order, which matches its red,
	 * green, blue parameters; reordering the group would swap the channels.
	 */
	public static final Codec<StarFlareData> CODEC = RecordCodecBuilder.create(instance -> 
	instance.group(
			Codec.FLOAT.fieldOf("red").forGetter(data -> data.getRed()),
			Codec.FLOAT.fieldOf("green").forGetter(data -> data.getGreen()),
			Codec.FLOAT.fieldOf("blue").forGetter(data -> data.getBlue())).apply(instance, StarFlareData::new));

	private final float red;
	private final float green;
	private final float blue;

	public StarFlareData(float red, float green, float blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	@SuppressWarnings("deprecation")
	public ParticleType<StarFlareData> getType()
	{
		return SkiesParticles.STAR_FLARE;
	}

	@Override
	public void writeToNetwork(FriendlyByteBuf buffer)
	{
		buffer.writeFloat(this.red);
		buffer.writeFloat(this.green);
		buffer.writeFloat(this.blue);
	}

	@Override
	public String writeToString()
	{
		// Locale.ROOT keeps the decimal point a dot on every system, so fromCommand can read the
		// text back. Precision drops to two places, for example 0.333 is written as 0.33, giving
		// "<type id> 1.00 0.50 0.33".
		return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", BuiltInRegistries.PARTICLE_TYPE.getKey(getType()), this.red, this.green, this.blue);
	}

	@OnlyIn(Dist.CLIENT)
	public float getRed()
	{
		return this.red;
	}

	@OnlyIn(Dist.CLIENT)
	public float getGreen()
	{
		return this.green;
	}

	@OnlyIn(Dist.CLIENT)
	public float getBlue()
	{
		return this.blue;
	}
}
