// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.jigsaw;

import com.zalrovia.structure_gel.worldgen.structure.GelStructure;
import com.zalrovia.structure_gel.worldgen.structure.GelStructureStart;
import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.util.Rotation;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

// A structure grown from a jigsaw pool: its start piece is taken from the config's pool, at the surface or at a fixed height.
public abstract class GelJigsawStructure extends GelStructure<VillageConfig>
{
	protected final int structureStartY;
	protected final boolean restrictSpawnBoxes;
	protected final boolean placeAtHeightmap;

	public GelJigsawStructure(Codec<VillageConfig> codec, int structureStartY, boolean restrictSpawnBoxes, boolean placeAtHeightmap)
	{
		super(codec);
		this.structureStartY = structureStartY;
		this.restrictSpawnBoxes = restrictSpawnBoxes;
		this.placeAtHeightmap = placeAtHeightmap;
	}

	public abstract JigsawManager.IPieceFactory getPieceType();

	@Override
	public Structure.IStartFactory<VillageConfig> func_214557_a()
	{
		return Start::new;
	}

	public static class Start extends GelStructureStart<VillageConfig>
	{
		public Start(Structure<VillageConfig> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed)
		{
			super(structure, chunkX, chunkZ, bounds, references, seed);
		}

		@Override
		public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome, VillageConfig config)
		{
			GelJigsawStructure structure = (GelJigsawStructure) this.func_214627_k();
			int x = chunkX * 16 + 8, z = chunkZ * 16 + 8;
			int y = structure.placeAtHeightmap ? generator.func_222531_c(x, z, Heightmap.Type.WORLD_SURFACE_WG) + structure.structureStartY : structure.structureStartY;
			JigsawPattern pool = config.func_242810_c().get();
			if (pool == null || pool.func_214946_c() == 0)
				return;
			JigsawPiece piece = pool.func_214944_a(this.field_214631_d);
			BlockPos pos = new BlockPos(x, y, z);
			Rotation rotation = Rotation.func_222466_a(this.field_214631_d);
			// Only the start piece is added: the pool's other pieces are never joined to it and
			// the config's size is not read. Structure Gel instead builds the whole structure
			// outward from the start piece through the game's jigsaw manager.
			this.field_75075_a.add(structure.getPieceType().create(templateManager, piece, pos, 0, rotation, new MutableBoundingBox(pos, pos)));
			this.func_202500_a();
		}
	}
}
