// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

/**
 * The game's registries, one per kind of entry, made on first use. The loader fires one registry
 * event per registry.
 */
public class ForgeRegistries
{
	private static final Map<Class<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

	public static final IForgeRegistry<Block> BLOCKS = of(Block.class, "block");
	public static final IForgeRegistry<Item> ITEMS = of(Item.class, "item");
	public static final IForgeRegistry<EntityType<?>> ENTITIES = of(EntityType.class, "entity_type");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = of(SoundEvent.class, "sound_event");
	public static final IForgeRegistry<net.minecraft.enchantment.Enchantment> ENCHANTMENTS = of(net.minecraft.enchantment.Enchantment.class, "enchantment");
	public static final IForgeRegistry<Biome> BIOMES = of(Biome.class, "worldgen/biome");
	public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = of(IRecipeSerializer.class, "recipe_serializer");

	// The game's own enchantments are in their registry from the start, as its loot tables name them.
	static
	{
		try
		{
			Class.forName("net.minecraft.enchantment.Enchantments");
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The registry of entries of the given class, made under the given name if there is none yet.
	 */
	@SuppressWarnings("unchecked")
	public static synchronized <V> ForgeRegistry<V> of(Class<?> type, String name)
	{
		return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(type, t -> new ForgeRegistry<>(new ResourceLocation("minecraft", name)));
	}

	public static Collection<ForgeRegistry<?>> all()
	{
		return Collections.unmodifiableCollection(REGISTRIES.values());
	}
}
