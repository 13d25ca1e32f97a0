package com.zalrovia.blue_skies.variables;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

public class VariableConstants
{
	/**
	 * A resource location in the mod's own namespace.
	 */
	public static ResourceLocation locate(String name)
	{
		return new ResourceLocation(BlueSkies.MODID, name);
	}

	/**
	 * Puts an event handler on the Forge event bus.
	 */
	public static void registerEvent(Object handler)
	{
		MinecraftForge.EVENT_BUS.register(handler);
	}
}
