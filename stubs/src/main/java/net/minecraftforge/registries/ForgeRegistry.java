// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * A registry that stores and finds: entries by name, in the order they came.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V>
{
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	public ForgeRegistry(ResourceLocation name)
	{
		this.name = name;
	}

	@Override
	public ResourceLocation getRegistryName()
	{
		return this.name;
	}

	@Override
	public void register(V value)
	{
		ResourceLocation key = value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
		if (key == null)
			throw new IllegalStateException("Can't register an entry without a name in " + this.name + ": " + value);
		this.register(key, value);
	}

	public void register(ResourceLocation key, V value)
	{
		if (this.entries.containsKey(key))
			throw new IllegalStateException("Duplicate name " + key + " in " + this.name);
		// Entries get no numeric ids here, unlike Forge's registry, which gives each entry an
		// integer id.
		this.entries.put(key, value);
		this.keys.put(value, key);
		// The game has one block, one item and one entity type registry: what Forge's holds, the later game's finds by name too.
		// Likewise the biomes Forge's registry holds are the game's biome registry.
		if (this.name.func_110623_a().equals("worldgen/biome") && value instanceof net.minecraft.world.biome.Biome biome && net.minecraft.util.registry.WorldGenRegistries.field_243657_i.func_82594_a(key) == null)
			net.minecraft.util.registry.Registry.func_218322_a(net.minecraft.util.registry.WorldGenRegistries.field_243657_i, key, biome);
		net.minecraft.resources.ResourceLocation name = new net.minecraft.resources.ResourceLocation(key.func_110624_b(), key.func_110623_a());
		if (this.name.func_110623_a().equals("block") && net.minecraft.core.registries.BuiltInRegistries.registry(net.minecraft.core.registries.Registries.BLOCK).get(name) == null)
			((net.minecraft.core.Registry) net.minecraft.core.registries.BuiltInRegistries.registry(net.minecraft.core.registries.Registries.BLOCK)).register(name, value);
		if (this.name.func_110623_a().equals("item") && value instanceof net.minecraft.world.item.Item item && net.minecraft.core.registries.BuiltInRegistries.ITEM.get(name) == null)
			net.minecraft.core.registries.BuiltInRegistries.ITEM.register(name, item);
		if (this.name.func_110623_a().equals("entity_type") && value instanceof net.minecraft.world.entity.EntityType<?> type && net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.get(name) == null)
			net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.register(name, type);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values)
	{
		for (V value : values)
			this.register(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key)
	{
		return this.entries.containsKey(key);
	}

	@Override
	public boolean containsValue(V value)
	{
		return this.keys.containsKey(value);
	}

	@Override
	public V getValue(ResourceLocation key)
	{
		return this.entries.get(key);
	}

	@Override
	public net.minecraft.resources.ResourceLocation getKey(V value)
	{
		ResourceLocation key = this.keys.get(value);
		if (key == null || key instanceof net.minecraft.resources.ResourceLocation)
			return (net.minecraft.resources.ResourceLocation) key;
		return new net.minecraft.resources.ResourceLocation(key.func_110624_b(), key.func_110623_a());
	}

	@Override
	public Set<ResourceLocation> getKeys()
	{
		return Collections.unmodifiableSet(this.entries.keySet());
	}

	@Override
	public Collection<V> getValues()
	{
		return Collections.unmodifiableCollection(this.entries.values());
	}

	@Override
	public Set<Map.Entry<ResourceLocation, V>> getEntries()
	{
		return Collections.unmodifiableSet(this.entries.entrySet());
	}

	@Override
	public Iterator<V> iterator()
	{
		return this.getValues().iterator();
	}
}
