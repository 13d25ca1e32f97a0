// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import com.mojang.serialization.Codec;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>>
{
	private final Codec<C> codec;

	public Structure(Codec<C> codec)
	{
		this.codec = codec;
	}

	public net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.structure.Structure> getKey()
	{
		return net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.STRUCTURE, this.getRegistryName());
	}

	public abstract Structure.IStartFactory<C> func_214557_a();

	protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomeProvider, long seed, SharedSeedRandom rand, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C config)
	{
		return true;
	}

	// The chunk of the grid cell holding (x, z) where a start may be: one per cell of spacing chunks, kept separation chunks from the cell's far edges.
	public ChunkPos func_236392_a_(StructureSeparationSettings settings, long seed, SharedSeedRandom rand, int x, int z)
	{
		// Null settings give spacing 1 and separation 0 here, so nextInt(1) makes every chunk its
		// own start; the game reads settings with no null check.
		int spacing = settings == null ? 1 : settings.func_236668_a_();
		int separation = settings == null ? 0 : settings.func_236671_b_();
		int salt = settings == null ? 0 : settings.func_236673_c_();
		int cellX = Math.floorDiv(x, spacing);
		int cellZ = Math.floorDiv(z, spacing);
		rand.func_202427_a(seed, cellX, cellZ, salt);
		int range = spacing - separation;
		return new ChunkPos(cellX * spacing + rand.nextInt(range), cellZ * spacing + rand.nextInt(range));
	}

	@FunctionalInterface
	public interface IStartFactory<C extends IFeatureConfig>
	{
		StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed);
	}

	public String func_143025_a()
	{
		return this.getRegistryName() == null ? "" : this.getRegistryName().toString();
	}
}
