/*
 * Holds resource keys that name the mod's tree configured features, so other code can look those
 * features up. Each constant goes through feature, which fixes the configured feature registry,
 * and then through key, which puts the id under the mod namespace.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public interface SkiesRefs
{
	//@formatter:off
	ResourceKey<ConfiguredFeature<?, ?>> BLUEBRIGHT_TREE = feature("bluebright_tree");
	ResourceKey<ConfiguredFeature<?, ?>> STARLIT_TREE = feature("starlit_tree");
	ResourceKey<ConfiguredFeature<?, ?>> SMALL_FROSTBRIGHT_TREE = feature("small_frostbright_tree");
	ResourceKey<ConfiguredFeature<?, ?>> FROSTBRIGHT_TREE = feature("frostbright_tree");
	ResourceKey<ConfiguredFeature<?, ?>> LUNAR_TREE = feature("lunar_tree");
	ResourceKey<ConfiguredFeature<?, ?>> DUSK_TREE = feature("dusk_tree");
	ResourceKey<ConfiguredFeature<?, ?>> LARGE_DUSK_TREE = feature("large_dusk_tree");
	ResourceKey<ConfiguredFeature<?, ?>> MAPLE_TREE = feature("maple_tree");
	ResourceKey<ConfiguredFeature<?, ?>> CRESCENT_FRUIT_TREE = feature("crescent_fruit_tree");
	ResourceKey<ConfiguredFeature<?, ?>> COMET_TREE = feature("comet_tree");

	/**
	 * Creating a key only names an entry and registers nothing, so a lookup succeeds only if a
	 * feature with that id exists in the registry.
	 */
	private static <T> ResourceKey<T> key(ResourceKey<Registry<T>> registry, String id)
	{
		return ResourceKey.<T>create(registry, BlueSkies.locate(id));
	}

	private static ResourceKey<ConfiguredFeature<?, ?>> feature(String id)
	{
		return key(Registries.CONFIGURED_FEATURE, id);
	}
}
