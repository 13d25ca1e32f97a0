// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespacedDefaultedByKey<K, V>
{
	private final K defaultValueKey;
	private final Map<K, V> registry = new HashMap<>();

	public RegistryNamespacedDefaultedByKey(K defaultValueKeyIn)
	{
		this.defaultValueKey = defaultValueKeyIn;
	}

	public void func_82595_a(K key, V value) { this.registry.put(key, value); }
	public V func_82594_a(K name) { V v = this.registry.get(name); return v != null ? v : this.registry.get(this.defaultValueKey); }
	/**
	 * Empty here, unlike the game, which fails if the default is missing.
	 */
	public void func_177776_a() {}
}
