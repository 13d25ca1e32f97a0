/*
 * Biome modifier that strips placed features and mob spawners the common config disallows. It acts
 * only in the remove phase and only on biomes in the blue_skies namespace. It is a stateless
 * singleton whose codec stores no fields and always decodes back to the same instance.
 */
package com.zalrovia.blue_skies.biome_modifiers;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

public class PurifyBiome implements BiomeModifier
{
	public static final PurifyBiome INSTANCE = new PurifyBiome();
	public static final Codec<PurifyBiome> CODEC = Codec.unit(() -> INSTANCE);

	private PurifyBiome()
	{

	}

	@Override
	public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder)
	{
		// unwrapKey is empty for holders that have no registry key, and orElse(false) leaves those
		// biomes untouched.
		if (phase == Phase.REMOVE && biome.unwrapKey().map(biomeKey ->
		{
			return "blue_skies".equals(biomeKey.location().getNamespace());
		}).orElse(false))
		{
			for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
			{
				builder.getGenerationSettings().getFeatures(stage).removeIf(feature ->
				{
					// Features without a registry key are kept, because their namespace cannot be
					// checked against the config.
					Optional<ResourceKey<PlacedFeature>> placedFeatureKey = feature.unwrapKey();
					if (placedFeatureKey.isPresent())
						return !BlueSkiesConfig.COMMON.isModAllowedForFeatureGen(placedFeatureKey.get().location().getNamespace());
					return false;
				});
			}

			// Spawner entries are filtered by entity type, across every mob category.
			for (MobCategory category : MobCategory.values())
				builder.getMobSpawnSettings().getSpawner(category).removeIf(spawnerData -> !BlueSkiesConfig.COMMON.isEntityAllowedToSpawn(spawnerData.type));

		}
	}

	@Override
	public Codec<? extends BiomeModifier> codec()
	{
		return CODEC;
	}
}
