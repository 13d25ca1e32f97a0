// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig>
{
	// The start of no structure: it has no pieces, so it is not valid.
	public static final StructureStart<?> field_214630_a = new StructureStart<IFeatureConfig>(null, 0, 0, null, 0, 0L)
	{
		@Override
		public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome, IFeatureConfig config)
		{
		}
	};
	protected final List<StructurePiece> field_75075_a = new ArrayList<>();
	protected MutableBoundingBox field_75074_b;
	protected final SharedSeedRandom field_214631_d = new SharedSeedRandom();
	private final Structure<C> structure;
	private final int chunkX;
	private final int chunkZ;
	private int references;

	public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed)
	{
		this.structure = structure;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		this.field_75074_b = bounds;
		this.references = references;
		// The game seeds this from the seed and the chunk position together; here only the seed is
		// used.
		this.field_214631_d.setSeed(seed);
	}

	public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome, C config);

	public Structure<C> func_214627_k()
	{
		return this.structure;
	}

	// Grows the bounds to take in every piece.
	protected void func_202500_a()
	{
		// Boxless pieces are skipped and the old bounds stay when none has a box; the game starts
		// empty and takes in every piece.
		MutableBoundingBox bounds = null;
		for (StructurePiece piece : this.field_75075_a)
		{
			MutableBoundingBox box = piece.func_74874_b();
			if (box == null)
				continue;
			if (bounds == null)
				bounds = new MutableBoundingBox(box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f);
			else
				bounds.func_78888_b(box);
		}
		if (bounds != null)
			this.field_75074_b = bounds;
	}

	public boolean func_75069_d()
	{
		return !this.field_75075_a.isEmpty();
	}
}
