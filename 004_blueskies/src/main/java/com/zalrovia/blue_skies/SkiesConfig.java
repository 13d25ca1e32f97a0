/*
 * Holds the mod's settings as static nested objects that Forge's annotation-driven config system
 * fills under the mod id, and keeps them in step when they are edited. Dimension holds two IDs
 * bounded to 2–256 that take effect only after a restart. Other holds feature toggles plus a
 * nested VisualEffects group of fog and wind switches. EventHandler listens for config-changed
 * events and resyncs only when the event names this mod.
 */
package com.zalrovia.blue_skies;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = BlueSkies.MODID)
@Config.LangKey("blue_skies.config.title")
public class SkiesConfig
{
	/**
	 * The config system reads and writes the fields of these two final instances, so other code
	 * should read the fields when needed rather than keep copies.
	 */
	public static final Dimension dimension = new Dimension();
	public static final Other other = new Other();

	public static class Dimension
	{

		/**
		 * The config system enforces the 2–256 range, and a new value is marked as needing a
		 * restart before it applies.
		 */
		@Config.RequiresMcRestart
		@Config.Comment("Set the Dimension ID for the Everbright.")
		@Config.RangeInt(min = 2, max = 256)
		public int 
		everbright_dimension_id = 76;

		@Config.RequiresMcRestart
		@Config.Comment("Set the Dimension ID for the Everdawn.")
		@Config.RangeInt(min = 2, max = 256)
		public int 
		everdawn_dimension_id = 77;
	}


	public static class Other
	{

		public final VisualEffects visual = new VisualEffects();

		@Config.Comment("Developer mode outputs extra content to the console for development purposes.")
		public boolean 
		developerMode = false;

		@Config.Comment("The extra bookmark is a server utility that adds an extra index tab to the blue lore. It can be edited in the lang file.")
		public boolean 
		showExtraBookmark = false;

		@Config.Comment("Enables boss music.")
		public boolean 
		bossMusic = true;


		public static class VisualEffects
		{

			@Config.Comment("Enables fog during snowstorms in the Everbright.")
			public boolean 
			snowFog = true;

			@Config.Comment("Enables wind sound effects during snowstorms in the Everbright.")
			public boolean 
			snowWind = true;

			@Config.Comment("Enables wind sound effects during sandstorms in the Everdawn.")
			public boolean 
			desertWind = true;
		}
	}


	@Mod.EventBusSubscriber(modid = BlueSkies.MODID)
	private static class EventHandler 
	{

		@SubscribeEvent
		public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
		{
			// Config-changed events arrive for every mod, so this id check stops the resync for
			// other mods' edits. sync then copies the stored values back into the static fields
			// above.
			if (event.getModID().equals(BlueSkies.MODID))
			{
				ConfigManager.sync(BlueSkies.MODID, Config.Type.INSTANCE);
			}
		}
	}
}
