// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/**
 * Fired once per registry; entries given for another registry than this event's are ignored.
 */
public class RegisterEvent extends Event
{
	private final ResourceKey<? extends Registry<?>> registryKey;

	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey)
	{
		this.registryKey = registryKey;
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey()
	{
		return this.registryKey;
	}

	public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> value)
	{
		if (key == this.registryKey)
			BuiltInRegistries.registry(key).register(name, value.get());
	}

}
