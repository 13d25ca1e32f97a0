// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.config;

public class ConfigManager
{
	public static void sync(String modid, net.minecraftforge.common.config.Config.Type type) {}
}
