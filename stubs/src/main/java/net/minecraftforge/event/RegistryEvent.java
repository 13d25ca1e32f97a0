// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends GenericEvent<T>
{
	RegistryEvent(Class<T> type)
	{
		super(type);
	}

	/**
	 * Fired once per registry, in the loader's order; a listener only receives the one of its
	 * own type.
	 */
	public static class Register<T> extends RegistryEvent<T>
	{
		private final IForgeRegistry<T> registry;

		public Register(Class<T> type, IForgeRegistry<T> registry)
		{
			super(type);
			this.registry = registry;
		}

		public IForgeRegistry<T> getRegistry()
		{
			return this.registry;
		}
	}
}
