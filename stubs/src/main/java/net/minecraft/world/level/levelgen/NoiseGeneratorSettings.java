// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.state.BlockState;

public record NoiseGeneratorSettings(NoiseSettings noiseSettings, BlockState defaultBlock, BlockState defaultFluid, int seaLevel)
{
	// Hands the settings holder on as it is, both ways.
	public static final Codec<Holder<NoiseGeneratorSettings>> CODEC = Codec.simple(settings -> settings, data -> (Holder<NoiseGeneratorSettings>) data);
}
