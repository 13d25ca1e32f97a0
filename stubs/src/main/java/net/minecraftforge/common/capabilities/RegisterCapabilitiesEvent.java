// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event
{
	public <T> void register(Class<T> type)
	{
		CapabilityManager.INSTANCE.register(type);
	}
}
