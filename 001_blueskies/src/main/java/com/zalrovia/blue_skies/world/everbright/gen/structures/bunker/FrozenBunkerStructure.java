/*
 * Connects the frozen bunker to the jigsaw system and fills in its data markers. The singleton
 * Capability reports the FROZEN_BUNKER jigsaw type and supplies a factory that builds a Piece.
 * Each Piece replaces its data markers as it is placed. A "spawner" marker becomes a spawner for
 * armored frost spirits. A "chest-<facing>" marker becomes a chest that faces the named direction
 * after the piece's rotation.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.bunker;

import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesJigsawTypes;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.api.structure.jigsaw.ExtendedJigsawStructurePiece;
import com.zalrovia.structure_gel.api.structure.jigsaw.IPieceFactory;
import com.zalrovia.structure_gel.api.structure.jigsaw.JigsawCapability;
import com.zalrovia.structure_gel.api.structure.jigsaw.JigsawCapabilityType;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public class FrozenBunkerStructure
{
	public static class Capability implements JigsawCapability
	{
		public static final Capability INSTANCE = new Capability();
		/**
		 * Codec.unit writes no data and always decodes to the shared INSTANCE.
		 */
		public static final Codec<Capability> CODEC = Codec.unit(INSTANCE);

		@Override
		public JigsawCapabilityType<?> getType()
		{
			return SkiesJigsawTypes.FROZEN_BUNKER;
		}

		@Override
		public IPieceFactory getPieceFactory()
		{
			// The factory uses the generation-time constructor. The NBT constructor is used when a
			// saved piece is loaded.
			return Piece::new;
		}
	}

	public static class Piece extends ExtendedJigsawStructurePiece
	{
		public Piece(IPieceFactory.Context context)
		{
			super(context);
		}

		public Piece(StructurePieceSerializationContext context, CompoundTag nbt)
		{
			super(context, nbt);
		}

		@Override
		public void handleDataMarker(String key, BlockPos pos, ServerLevelAccessor worldIn, RandomSource rand, BoundingBox bounds)
		{
			// Only two kinds of marker key are handled here, and any other key leaves the position
			// untouched.
			if (key.equals("spawner"))
			{
				worldIn.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
				worldIn.setBlock(pos, Blocks.SPAWNER.defaultBlockState(), 3);

				// The spawner's entity type is set only if a spawner block entity is actually
				// present at pos.
				if (worldIn.getBlockEntity(pos) instanceof SpawnerBlockEntity tile)
				{
					tile.setEntityId(SkiesEntityTypes.ARMORED_FROST_SPIRIT, rand);
				}
			}
			else if (key.startsWith("chest") && key.contains("-"))
			{
				worldIn.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);

				// For example, "chest-north" splits into ["chest", "north"], which gives "north".
				String facing = key.split("-")[1];
				// nextFloat returns a value in [0, 1), so about one chest in four is rare.
				boolean isRare = rand.nextFloat() < 0.25;
				// Rare chests use the starlit chest and BUNKER_RARE loot; the rest use bluebright
				// and BUNKER. The facing written in the marker is then rotated by this piece's
				// rotation, so it matches how the template was placed.
				this.createChest(worldIn, bounds, rand, pos, isRare ? SkiesLootProv.BUNKER_RARE : SkiesLootProv.BUNKER, (isRare ? SkiesBlocks.starlit_chest.defaultBlockState() : SkiesBlocks.bluebright_chest.defaultBlockState()).setValue(ChestBlock.FACING, Direction.byName(facing)).rotate(worldIn, pos, this.rotation));
			}
		}

		@Override
		public StructurePieceType getType()
		{
			// The piece type comes from the FROZEN_BUNKER registration and is looked up each time
			// the method is called.
			return SkiesStructures.FROZEN_BUNKER.getPieceType().get();
		}
	}
}
