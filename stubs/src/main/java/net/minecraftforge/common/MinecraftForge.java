// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge
{
	public static final IEventBus EVENT_BUS = new EventBus("forge");
	public static final IEventBus TERRAIN_GEN_BUS = new EventBus("terrain_gen");
}
