// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

/**
 * Fired for each new object that can carry capabilities, e.g. each entity.
 */
public class AttachCapabilitiesEvent<T> extends GenericEvent<T>
{
	private final T object;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(Class<T> type, T object)
	{
		super(type);
		this.object = object;
	}

	public T getObject()
	{
		return this.object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider capability)
	{
		if (this.capabilities.containsKey(key))
			throw new IllegalStateException("Duplicate capability key: " + key);
		this.capabilities.put(key, capability);
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities()
	{
		return Collections.unmodifiableMap(this.capabilities);
	}
}
