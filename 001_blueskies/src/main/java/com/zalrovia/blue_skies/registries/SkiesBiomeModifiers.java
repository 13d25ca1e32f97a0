/*
 * Registers the "purify" biome modifier in two registries: its codec under the serializer
 * registry, and the PurifyBiome.INSTANCE modifier under the biome modifier registry.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.biome_modifiers.PurifyBiome;
import com.zalrovia.structure_gel.api.registry.RegistrarHolder;
import com.zalrovia.structure_gel.api.registry.registrar.Registrar;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;
import com.mojang.serialization.Codec;

import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@RegistrarHolder
public class SkiesBiomeModifiers
{
	public static final RegistrarHandler<Codec<? extends BiomeModifier>> SERIALIZER_HANDLER = RegistrarHandler.getOrCreate(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "blue_skies");

	/**
	 * Uses the same "purify" name as the entry in the static block, so the codec and the modifier
	 * line up.
	 */
	public static final Registrar.Static<Codec<PurifyBiome>> PURIFY_SERIALIZER = SERIALIZER_HANDLER.createStatic("purify", () -> PurifyBiome.CODEC);

	static
	{
		// This handler is local because only the static block needs it, to create the one "purify"
		// pointer to PurifyBiome.INSTANCE.
		RegistrarHandler<BiomeModifier> handler = RegistrarHandler.getOrCreate(NeoForgeRegistries.Keys.BIOME_MODIFIERS, "blue_skies");
		handler.createPointer("purify", () -> PurifyBiome.INSTANCE);
	}
}
