// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V>
{
	ResourceLocation getRegistryName();

	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	boolean containsKey(ResourceLocation key);

	boolean containsValue(V value);

	V getValue(ResourceLocation key);

	net.minecraft.resources.ResourceLocation getKey(V value);

	/**
	 * Newer callers hold items by the newer Item class: the key of the entry that is that very
	 * object, or null when none is.
	 */
	default net.minecraft.resources.ResourceLocation getKey(net.minecraft.world.item.Item item)
	{
		for (V value : this.getValues())
			if (value == item)
				return this.getKey(value);
		return null;
	}

	Set<ResourceLocation> getKeys();

	Collection<V> getValues();

	Set<Map.Entry<ResourceLocation, V>> getEntries();
}
