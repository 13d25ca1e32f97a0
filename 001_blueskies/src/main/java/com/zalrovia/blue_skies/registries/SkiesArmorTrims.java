/*
 * Declares the mod's armor trim patterns and trim materials as data-driven registry entries and
 * sets up their client textures. Two RegistrarHandlers each get a bootstrap method that builds
 * entries from the keys in the nested interfaces. registerSpriteData walks the same keys through
 * patterns() and materials() to register sprites, then adds darker palette overrides and
 * brightness. Because the bootstraps and the lists name the keys separately, a new trim must be
 * added to both.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.items.util.SkiesArmorMaterial;
import com.zalrovia.blue_skies.util.StringUtil;
import com.zalrovia.structure_gel.api.events.RegisterArmorTrimTexturesEvent;
import com.zalrovia.structure_gel.api.registry.RegistrarHolder;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.level.ItemLike;

@RegistrarHolder
public class SkiesArmorTrims
{
	/**
	 * The bootstrap method fills the trim pattern registry from the keys declared in Pattterns.
	 */
	public static final RegistrarHandler<TrimPattern> PATTERN_HANDLER = RegistrarHandler.getOrCreate(Registries.TRIM_PATTERN, "blue_skies").bootstrap(Pattterns::trimBootstrap);
	/**
	 * The same setup as the pattern handler, for trim materials through
	 * Materials.materialBootstrap.
	 */
	public static final RegistrarHandler<TrimMaterial> MATERIAL_HANDLER = RegistrarHandler.getOrCreate(Registries.TRIM_MATERIAL, "blue_skies").bootstrap(Materials::materialBootstrap);

	public interface Pattterns
	{
		/**
		 * The keys come from PATTERN_HANDLER, so they share its registry and namespace.
		 */
		ResourceKey<TrimPattern> BANISHED = PATTERN_HANDLER.key("banished"), THWARTED = PATTERN_HANDLER.key("thwarted"), REGROWTH = PATTERN_HANDLER.key("regrowth"), TOXIC = PATTERN_HANDLER.key("toxic");

		private static void trimBootstrap(BootstapContext<TrimPattern> context)
		{
			// Each pattern is tied to the smithing template item that applies it.
			register(context, BANISHED, SkiesItems.banished_trim);
			register(context, THWARTED, SkiesItems.thwarted_trim);
			register(context, REGROWTH, SkiesItems.regrowth_trim);
			register(context, TOXIC, SkiesItems.toxic_trim);
		}

		/**
		 * Must list the same keys that trimBootstrap registers; registerSpriteData only sees keys
		 * in this list.
		 */
		static List<ResourceKey<TrimPattern>> patterns()
		{
			return List.of(BANISHED, THWARTED, REGROWTH, TOXIC);
		}

		private static void register(BootstapContext<TrimPattern> context, ResourceKey<TrimPattern> key, Item templateItem)
		{
			// The asset id is the key's location, and the description is a translatable
			// "trim_pattern." key built from it. The final false is the pattern's decal flag.
			var trimPattern = new TrimPattern(key.location(), BuiltInRegistries.ITEM.wrapAsHolder(templateItem), Component.translatable(Util.makeDescriptionId("trim_pattern", key.location())), false);
			context.register(key, trimPattern);
		}
	}

	public interface Materials
	{
		/**
		 * Each key is later paired with an ingredient, a hex colour and a model index in
		 * materialBootstrap.
		 */
		ResourceKey<TrimMaterial> MOONSTONE = MATERIAL_HANDLER.key("moonstone"), SUNSTONE = MATERIAL_HANDLER.key("sunstone"), HORIZONITE = MATERIAL_HANDLER.key("horizonite"), FALSITE = MATERIAL_HANDLER.key("falsite"), VENTIUM = MATERIAL_HANDLER.key("ventium");
		ResourceKey<TrimMaterial> PYROPE = MATERIAL_HANDLER.key("pyrope"), AQUITE = MATERIAL_HANDLER.key("aquite"), DIOPSIDE = MATERIAL_HANDLER.key("diopside"), CHAROITE = MATERIAL_HANDLER.key("charoite");

		private static void materialBootstrap(BootstapContext<TrimMaterial> context)
		{
			// Arguments are the ingredient item, a hex colour for the material's name text and an
			// item model index. Every index differs, so no two materials share one.
			register(context, MOONSTONE, SkiesBlocks.moonstone_crystal, "#D9EEF7", .108412F);
			register(context, SUNSTONE, SkiesBlocks.sunstone_crystal, "#F6CBB7", .508412F);
			register(context, HORIZONITE, SkiesItems.horizonite_ingot, "#FFA43A", .518412F);
			register(context, FALSITE, SkiesItems.falsite_ingot, "#8980ED", .908412F);
			register(context, VENTIUM, SkiesItems.ventium_ingot, "#E8685C", .408412F);
			register(context, PYROPE, SkiesItems.pyrope_gem, "#FF8CB2", .418412F);
			register(context, AQUITE, SkiesItems.aquite, "#A3EDF7", .808412F);
			register(context, DIOPSIDE, SkiesItems.diopside_gem, "#94F252", .708412F);
			register(context, CHAROITE, SkiesItems.charoite, "#B289D9", 1.008412F);
		}

		/**
		 * Must match the keys registered in materialBootstrap, because sprite registration
		 * iterates only this list.
		 */
		static List<ResourceKey<TrimMaterial>> materials()
		{
			return List.of(MOONSTONE, SUNSTONE, HORIZONITE, FALSITE, VENTIUM, PYROPE, AQUITE, DIOPSIDE, CHAROITE);
		}

		private static void register(BootstapContext<TrimMaterial> context, ResourceKey<TrimMaterial> key, ItemLike ingredient, String hexColor, float itemModelIndex)
		{
			// An empty map means no armor material gets a different palette at this stage.
			Materials.register(context, key, ingredient, hexColor, itemModelIndex, Map.of());
		}

		private static void register(BootstapContext<TrimMaterial> context, ResourceKey<TrimMaterial> key, ItemLike ingredient, String hexColor, float itemModelIndex, Map<ArmorMaterials, String> overrideArmorMaterials)
		{
			// The description is a translatable "trim_material." key coloured by parsing hexColor.
			// The asset id comes from assetID so the registered entry and the sprites agree.
			var trimMaterial = TrimMaterial.create(assetID(key), ingredient.asItem(), itemModelIndex, Component.translatable(Util.makeDescriptionId("trim_material", key.location())).withStyle(Style.EMPTY.withColor(StringUtil.parseHex(hexColor))), overrideArmorMaterials);
			context.register(key, trimMaterial);
		}

		/**
		 * Joins namespace and path with a hyphen. For example, blue_skies:pyrope gives
		 * blue_skies-pyrope.
		 */
		static String assetID(ResourceKey<TrimMaterial> key)
		{
			return key.location().getNamespace() + "-" + key.location().getPath();
		}

		/**
		 * Adds "_darker" to the asset id. For example, blue_skies:pyrope gives
		 * blue_skies-pyrope_darker, the palette used in the overrides below.
		 */
		static String darkerID(ResourceKey<TrimMaterial> key)
		{
			return assetID(key) + "_darker";
		}
	}

	/**
	 * Registers a sprite for each listed pattern and material and applies the per-material extras.
	 * The texture names rely on assetID, so the names here match the ones used in
	 * materialBootstrap.
	 */
	public static void registerSpriteData(RegisterArmorTrimTexturesEvent event)
	{
		Pattterns.patterns().forEach(pattern ->
		{
			event.registerPatternSprite(pattern);
		});

		Materials.materials().forEach(material ->
		{
			// Each material's sprite uses its asset id and its key location.
			event.registerMaterialSprite(Materials.assetID(material), material.location(), true);
		});

		// These five materials switch to their _darker palette only when the trim is on armor of
		// the matching SkiesArmorMaterial.
		event.registerPaletteOverride(Materials.PYROPE, Map.of(SkiesArmorMaterial.PYROPE, Materials.darkerID(Materials.PYROPE)));
		event.registerPaletteOverride(Materials.AQUITE, Map.of(SkiesArmorMaterial.AQUITE, Materials.darkerID(Materials.AQUITE)));
		event.registerPaletteOverride(Materials.DIOPSIDE, Map.of(SkiesArmorMaterial.DIOPSIDE, Materials.darkerID(Materials.DIOPSIDE)));
		event.registerPaletteOverride(Materials.CHAROITE, Map.of(SkiesArmorMaterial.CHAROITE, Materials.darkerID(Materials.CHAROITE)));

		event.registerPaletteOverride(Materials.HORIZONITE, Map.of(SkiesArmorMaterial.HORIZONITE, Materials.darkerID(Materials.HORIZONITE)));

		// Only moonstone and sunstone get a brightness of 15.
		event.registerMaterialBrightness(Materials.MOONSTONE, 15);
		event.registerMaterialBrightness(Materials.SUNSTONE, 15);
	}
}
