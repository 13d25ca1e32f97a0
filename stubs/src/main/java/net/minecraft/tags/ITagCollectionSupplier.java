// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ITagCollectionSupplier
{
	private final ITagCollection<Block> blockTags = new ITagCollection<>("blocks", name -> ForgeRegistries.BLOCKS.getValue(name));
	private final ITagCollection<Item> itemTags = new ITagCollection<>("items", name -> ForgeRegistries.ITEMS.getValue(name));
	// The fluid tags hold the game's own entries; no data of the program names a fluid.
	private final ITagCollection<Fluid> fluidTags = new ITagCollection<>("fluids", name -> null);
	private final ITagCollection<EntityType<?>> entityTypeTags = new ITagCollection<>("entity_types", name -> ForgeRegistries.ENTITIES.getValue(name));
	// The later game's biome tags (tags/worldgen/biome), loaded with the others; their entries are the game's biomes.
	private final ITagCollection<net.minecraft.world.biome.Biome> biomeTags = new ITagCollection<>("worldgen/biome", name -> net.minecraft.util.registry.WorldGenRegistries.field_243657_i.func_82594_a(name));

	public ITagCollection<Block> func_241835_a()
	{
		return this.blockTags;
	}

	public ITagCollection<Item> func_241836_b()
	{
		return this.itemTags;
	}

	public ITagCollection<Fluid> func_241837_c()
	{
		return this.fluidTags;
	}

	public ITagCollection<EntityType<?>> func_241838_d()
	{
		return this.entityTypeTags;
	}

	// The loaded biome tags: the later biome registry's tags (Registry.m_203561_) are these.
	public ITagCollection<net.minecraft.world.biome.Biome> biomeTags()
	{
		return this.biomeTags;
	}
}
