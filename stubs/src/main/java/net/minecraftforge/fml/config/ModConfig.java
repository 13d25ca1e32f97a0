// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig
{
	private final Type type;
	private final ForgeConfigSpec spec;

	public ModConfig(Type type, ForgeConfigSpec spec)
	{
		this.type = type;
		this.spec = spec;
	}

	public Type getType()
	{
		return this.type;
	}

	public ForgeConfigSpec getSpec()
	{
		return this.spec;
	}

	public enum Type
	{
		COMMON, CLIENT, SERVER
	}
}
