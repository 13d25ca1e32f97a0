// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes one Capability per registered type and puts it into the static fields marked
 * @CapabilityInject with that type.
 */
public class CapabilityManager
{
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	private final Map<String, Capability<?>> capabilities = new LinkedHashMap<>();

	public <T> Capability<T> register(Class<T> type)
	{
		return this.get(type);
	}

	public <T> Capability<T> register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation)
	{
		return this.get(type);
	}

	@SuppressWarnings("unchecked")
	private <T> Capability<T> get(Class<T> type)
	{
		return (Capability<T>) this.capabilities.computeIfAbsent(type.getName(), Capability::new);
	}

	public Map<String, Capability<?>> getCapabilities()
	{
		return this.capabilities;
	}

	/**
	 * Fills the marked static fields of the class with the capabilities registered so far;
	 * gives how many it filled.
	 */
	public int injectInto(Class<?> holder) throws IllegalAccessException
	{
		int count = 0;
		for (Field field : holder.getDeclaredFields())
		{
			CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
			Capability<?> capability = inject == null ? null : this.capabilities.get(inject.value().getName());
			if (capability != null && Modifier.isStatic(field.getModifiers()))
			{
				field.setAccessible(true);
				field.set(null, capability);
				count++;
			}
		}
		return count;
	}
}
