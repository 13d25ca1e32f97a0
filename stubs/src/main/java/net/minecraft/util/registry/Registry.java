// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;

/**
 * A registry that stores and finds entries by name and by number; as a codec it writes an
 * entry as its name.
 */
public class Registry<T> implements Codec<T>, Iterable<T>
{
	private static final List<Registry<?>> ALL = new ArrayList<>();

	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));

	/**
	 * These registries start empty here, but for the one loot function below, while the game's
	 * come filled with all their built-in entries.
	 */
	public static final Registry<Block> field_212618_g = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("block")));
	public static final Registry<ResourceLocation> field_212623_l = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("custom_stat")));
	public static final Registry<VillagerType> field_218369_K = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("villager_type")));
	public static final Registry<IStructureProcessorType<?>> field_218364_E = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/structure_processor")));
	public static final Registry<LootFunctionType> field_239694_aZ_ = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("loot_function_type")));
	// The game's loot function that the stand-ins' tables use (a container's drop) is in it from the start.
	static
	{
		func_218325_a(field_239694_aZ_, "set_contents", net.minecraft.loot.functions.SetContents.TYPE);
	}
	public static final Registry<Codec<? extends net.minecraft.world.gen.ChunkGenerator>> field_239690_aB_ = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/chunk_generator")));
	public static final Registry<Codec<? extends BiomeProvider>> field_239689_aA_ = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome_source")));

	private final RegistryKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
	private final List<T> byId = new ArrayList<>();

	public Registry(RegistryKey<? extends Registry<T>> key)
	{
		this.key = key;
		ALL.add(this);
	}

	public static List<Registry<?>> all()
	{
		return java.util.Collections.unmodifiableList(ALL);
	}

	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value)
	{
		registry.register(name, value);
		return value;
	}

	public static <T> T func_218325_a(Registry<? super T> registry, String name, T value)
	{
		return func_218322_a(registry, new ResourceLocation(name), value);
	}

	private void register(ResourceLocation name, T value)
	{
		if (this.entries.containsKey(name))
			throw new IllegalStateException("Duplicate name " + name + " in " + this.key.func_240901_a_());
		this.entries.put(name, value);
		this.keys.put(value, name);
		this.byId.add(value);
		// The game has one configured feature registry: what this one holds, the later game's finds by key too.
		if (this.key.func_240901_a_().func_110623_a().equals("worldgen/configured_feature") && value instanceof net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?> feature)
			net.minecraft.core.registries.BuiltInRegistries.registry(net.minecraft.core.registries.Registries.CONFIGURED_FEATURE).register(new net.minecraft.resources.ResourceLocation(name.func_110624_b(), name.func_110623_a()), feature);
	}

	public RegistryKey<? extends Registry<T>> func_243578_f()
	{
		return this.key;
	}

	/**
	 * An unknown name gives null here, while the game's block registry, which has a default, gives
	 * air.
	 */
	public T func_82594_a(ResourceLocation name)
	{
		return this.entries.get(name);
	}

	public Optional<T> func_241873_b(ResourceLocation name)
	{
		return Optional.ofNullable(this.entries.get(name));
	}

	public T func_230516_a_(RegistryKey<T> key)
	{
		return key == null ? null : this.entries.get(key.func_240901_a_());
	}

	public ResourceLocation func_177774_c(T value)
	{
		return this.keys.get(value);
	}

	public T func_148745_a(int id)
	{
		return id >= 0 && id < this.byId.size() ? this.byId.get(id) : null;
	}

	public int func_148757_b(T value)
	{
		return this.byId.indexOf(value);
	}

	public int size()
	{
		return this.byId.size();
	}

	@Override
	public Iterator<T> iterator()
	{
		return this.byId.iterator();
	}

	@Override
	public Object write(T value)
	{
		ResourceLocation name = this.func_177774_c(value);
		if (name == null)
			throw new IllegalArgumentException("Unknown registry element " + value);
		return name.toString();
	}

	@Override
	public T read(Object data)
	{
		T value = this.func_82594_a(new ResourceLocation(String.valueOf(data)));
		if (value == null)
			throw new IllegalArgumentException("Unknown registry key: " + data);
		return value;
	}
}
