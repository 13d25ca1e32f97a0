/*
 * Builds the two setting specs with Forge's builder and exposes each value through a getter that
 * calls get() on every read, so callers see whatever the loader last read rather than a snapshot.
 * The holiday getters join a setting with the flags that BlueSkiesScheduler.runChecks writes on
 * BlueSkies, so both must be true. The mod lists are matched with List.contains, by exact string
 * equality. The dimension and other fields hand the older classes values taken from SkiesConfig
 * during this class's static initialisation.
 */
package com.zalrovia.blue_skies;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.Pair;

/**
 * The mod's settings. COMMON is read on both sides, CLIENT only on a client. The specs are
 * handed to the loader in the BlueSkies constructor; until the loader has read the files each
 * value gives its default. The two groups at the end carry the settings the older classes read
 * as plain fields, taken from SkiesConfig.
 */
public class BlueSkiesConfig
{
	public static final Common COMMON;
	public static final ForgeConfigSpec COMMON_SPEC;
	public static final Client CLIENT;
	public static final ForgeConfigSpec CLIENT_SPEC;

	/**
	 * Each configure call runs the group constructor against a fresh builder and returns that
	 * group paired with the finished spec; the group's value handles belong to that spec, so the
	 * two halves of a pair must stay together.
	 */
	static
	{
		Pair<Common, ForgeConfigSpec> common = new ForgeConfigSpec.Builder().configure(Common::new);
		COMMON = common.getLeft();
		COMMON_SPEC = common.getRight();
		Pair<Client, ForgeConfigSpec> client = new ForgeConfigSpec.Builder().configure(Client::new);
		CLIENT = client.getLeft();
		CLIENT_SPEC = client.getRight();
	}

	/**
	 * Static fields initialise in textual order, so this runs after the static block and holds
	 * whatever SkiesConfig.dimension refers to at that moment.
	 */
	public static final SkiesConfig.Dimension dimension = SkiesConfig.dimension;
	public static final Other other = new Other();

	public static class Common
	{
		private final ForgeConfigSpec.BooleanValue seasonalEvents;
		private final ForgeConfigSpec.IntValue zealLighterCost;
		private final ForgeConfigSpec.ConfigValue<List<? extends String>> featureGenMods;
		private final ForgeConfigSpec.ConfigValue<List<? extends String>> entitySpawnMods;
		private final ForgeConfigSpec.BooleanValue logMissingRegistryObjects;

		Common(ForgeConfigSpec.Builder builder)
		{
			// Every push needs its pop before the next push; without it the following keys nest
			// inside this section, e.g. dimensions.allowed_feature_mods would become
			// general.dimensions.allowed_feature_mods.
			builder.push("general");
			this.seasonalEvents = builder.comment("Enables the Christmas and Halloween changes while those holidays last.").define("seasonal_events", true);
			// The spec keeps this within 1 to 64, with 10 as the default.
			this.zealLighterCost = builder.comment("How many emeralds the Gatekeeper asks for a zeal lighter.").defineInRange("zeal_lighter_cost", 10, 1, 64);
			builder.pop();

			builder.push("dimensions");
			// The validator accepts String entries only; the empty default means no extra mod is
			// allowed.
			this.featureGenMods = builder.comment("Mods, besides Blue Skies and Minecraft, whose features may generate in the Blue Skies dimensions.").defineList("allowed_feature_mods", List.of(), o -> o instanceof String);
			this.entitySpawnMods = builder.comment("Mods, besides Blue Skies and Minecraft, whose mobs may spawn in the Blue Skies dimensions.").defineList("allowed_entity_mods", List.of(), o -> o instanceof String);
			builder.pop();

			builder.push("datapacks");
			this.logMissingRegistryObjects = builder.comment("Logs data pack entries that name a block, item or entity that does not exist.").define("log_missing_registry_objects", false);
			builder.pop();
		}

		public boolean isChristmas()
		{
			// Both must hold: on 25 December with seasonal_events set to false this still returns
			// false, whatever the scheduler has set.
			return this.seasonalEvents.get() && BlueSkies.isChristmas;
		}

		public boolean isHalloween()
		{
			return this.seasonalEvents.get() && BlueSkies.isHalloween;
		}

		public int getZealLighterCost()
		{
			return this.zealLighterCost.get();
		}

		public boolean isModAllowedForFeatureGen(String modid)
		{
			// Unlike isEntityAllowedToSpawn, this adds no built-in ids, so with the default empty
			// list even Blue Skies and Minecraft get false. Matching is case-sensitive: a listed
			// "foo" does not match "Foo".
			return this.featureGenMods.get().contains(modid);
		}

		/**
		 * Blue Skies and Minecraft mobs always may; a mob of another mod only when its mod is
		 * listed. A type with no registry name is refused.
		 */
		public boolean isEntityAllowedToSpawn(EntityType<?> type)
		{
			ResourceLocation key = ForgeRegistries.ENTITIES.getKey(type);
			if (key == null)
				return false;
			String modid = key.func_110624_b();
			// The list is consulted last, so when func_110624_b gives "minecraft" it is never
			// read; when it gives "foo" the result is true only if "foo" is listed.
			return modid.equals(BlueSkies.MODID) || modid.equals("minecraft") || this.entitySpawnMods.get().contains(modid);
		}

		public boolean shouldLogMissingRegistryObjectForDatapack()
		{
			return this.logMissingRegistryObjects.get();
		}
	}

	public static class Client
	{
		private final ForgeConfigSpec.BooleanValue simpleInventoryTabs;
		private final ForgeConfigSpec.BooleanValue verticalInventoryTabs;
		private final ForgeConfigSpec.IntValue inventoryTabX;
		private final ForgeConfigSpec.IntValue inventoryTabY;
		private final ForgeConfigSpec.BooleanValue festivities;
		private final ForgeConfigSpec.BooleanValue customPanorama;
		private final ForgeConfigSpec.BooleanValue brightnessCap;

		Client(ForgeConfigSpec.Builder builder)
		{
			builder.push("inventory_tabs");
			this.simpleInventoryTabs = builder.comment("Uses the simple tab buttons beside the inventory.").define("simple_tabs", false);
			this.verticalInventoryTabs = builder.comment("Stacks the simple tabs downwards instead of to the right.").define("vertical_tabs", true);
			// Kept within -1000 to 1000; the default is -115, and getInventoryTabX reads it again
			// on each call.
			this.inventoryTabX = builder.comment("Horizontal offset of the simple tabs from the centre of the screen.").defineInRange("tab_x", -115, -1000, 1000);
			this.inventoryTabY = builder.comment("Vertical offset of the simple tabs from the centre of the screen; larger values move them up.").defineInRange("tab_y", 83, -1000, 1000);
			builder.pop();

			builder.push("visuals");
			this.festivities = builder.comment("Shows the holiday textures while a holiday lasts.").define("festivities", true);
			this.customPanorama = builder.comment("Replaces the title screen panorama with a Blue Skies one.").define("custom_panorama", true);
			this.brightnessCap = builder.comment("Caps the brightness setting inside the Blue Skies dimensions.").define("brightness_cap", true);
			builder.pop();
		}

		public boolean useSimpleInventoryTabs()
		{
			return this.simpleInventoryTabs.get();
		}

		public boolean areInventoryTabsVertical()
		{
			return this.verticalInventoryTabs.get();
		}

		public int getInventoryTabX()
		{
			return this.inventoryTabX.get();
		}

		public int getInventoryTabY()
		{
			return this.inventoryTabY.get();
		}

		public boolean hasFestivities()
		{
			return this.festivities.get();
		}

		public boolean isPanoramaCustom()
		{
			return this.customPanorama.get();
		}

		public boolean shouldBrightnessCap()
		{
			return this.brightnessCap.get();
		}
	}

	/**
	 * The older music ticker reads other.developer.developerMode; it takes the value from
	 * SkiesConfig when this class loads.
	 */
	public static class Other
	{
		public final Developer developer = new Developer();

		public static class Developer
		{
			/**
			 * Copied once, when the Developer object is built during this class's static
			 * initialisation; being a primitive, it does not follow later changes to
			 * SkiesConfig.other.developerMode unless it is assigned again here.
			 */
			public boolean developerMode = SkiesConfig.other.developerMode;
		}
	}
}
