// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.events;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.neoforged.bus.api.Event;

/**
 * Collects the textures of armor trims: pattern sprites, material palettes, palettes to use on
 * armor of the same material, and material light levels.
 */
public class RegisterArmorTrimTexturesEvent extends Event
{
	private final List<ResourceKey<TrimPattern>> patternSprites = new ArrayList<>();
	private final Map<String, ResourceLocation> materialSprites = new LinkedHashMap<>();
	private final Map<ResourceKey<TrimMaterial>, Map<?, String>> paletteOverrides = new LinkedHashMap<>();
	private final Map<ResourceKey<TrimMaterial>, Integer> brightness = new LinkedHashMap<>();

	public void registerPatternSprite(ResourceKey<TrimPattern> pattern)
	{
		this.patternSprites.add(pattern);
	}

	public void registerMaterialSprite(String assetName, ResourceLocation material, boolean darker)
	{
		this.materialSprites.put(assetName, material);
	}

	public void registerPaletteOverride(ResourceKey<TrimMaterial> material, Map<?, String> overrides)
	{
		this.paletteOverrides.put(material, overrides);
	}

	public void registerMaterialBrightness(ResourceKey<TrimMaterial> material, int light)
	{
		this.brightness.put(material, light);
	}

}
