// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModLoadingContext
{
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get()
	{
		return INSTANCE;
	}

	/**
	 * Only listed here; Forge binds it to the active mod's file.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
	{
		this.configs.add(new ModConfig(type, spec));
	}

	public List<ModConfig> getConfigs()
	{
		return this.configs;
	}
}
