/*
 * Defines the gatekeeper house jigsaw structure and the piece type that turns its data markers
 * into entities. The structure clears monster spawns, uses probability 0.85, spacing 18 and an
 * offset of 6, and is limited to a single dimension taken from a World constant. Pieces are
 * created through getPieceType's Piece::new. When a piece reports a "gatekeeper" or "pig" marker,
 * it clears the marker block and then creates, initializes and adds the entity at that position.
 */
package com.zalrovia.blue_skies.world.general_features.structures;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.worldgen.jigsaw.AbstractGelStructurePiece;
import com.zalrovia.structure_gel.worldgen.jigsaw.GelJigsawStructure;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class GatekeeperHouseStructure extends GelJigsawStructure
{
	public GatekeeperHouseStructure(Codec<VillageConfig> config)
	{
		super(config, 0, true, true);
		this.setSpawnList(EntityClassification.MONSTER, ImmutableList.of());
	}
	
	@Override
	public double getProbability()
	{
		return 0.85D;
	}

	public int getSpacing()
	{
		return 18;
	}

	public int getOffset()
	{
		// 18 / 3 = 6 with integer division, and the result follows any change to getSpacing.
		return this.getSpacing() / 3;
	}
	
	public Set<ResourceLocation> getValidDimensions()
	{
		return ImmutableSet.of(World.field_234918_g_.func_240901_a_());
	}

	public JigsawManager.IPieceFactory getPieceType()
	{
		// The first Piece constructor matches the jigsaw piece factory. The NBT constructor
		// rebuilds a piece from saved data.
		return Piece::new;
	}

	public static class Piece extends AbstractGelStructurePiece
	{
		public Piece(TemplateManager templateManager, JigsawPiece jigsawPiece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox boundingBox)
		{
			super(templateManager, jigsawPiece, pos, groundLevelDelta, rotation, boundingBox);
		}

		public Piece(TemplateManager templateManager, CompoundNBT nbt)
		{
			super(templateManager, nbt);
		}
		
		/**
		 * Each marker clears its block before spawning, so the entity does not end up inside the
		 * marker. Keys other than "gatekeeper" and "pig" are ignored.
		 */
		public void handleDataMarker(String key, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox boundingBox)
		{
			if (key.equals("gatekeeper"))
			{
				this.setAir(world, pos);
				// The cast relies on createEntity returning the entity class of the type it was
				// given. The piece's own rotation field is passed along.
				GatekeeperEntity entity = (GatekeeperEntity) this.createEntity(SkiesEntityTypes.GATEKEEPER, world, pos, this.field_214834_c);
				entity.func_213386_a(world, world.func_175649_E(pos), SpawnReason.STRUCTURE, null, null);
				// The home position is set to the marker position after initialization and before
				// the entity is added, so the entity is added to the world with it already set.
				entity.homePos = new net.minecraft.core.BlockPos(pos);
				world.func_217376_c(entity);
			}

			if (key.equals("pig"))
			{
				this.setAir(world, pos);
				PigEntity entity = (PigEntity) this.createEntity(EntityType.field_200784_X, world, pos, this.field_214834_c);
				entity.func_213386_a(world, world.func_175649_E(pos), SpawnReason.STRUCTURE, null, null);
				// Unlike the gatekeeper branch, the pig branch makes one more call on the entity
				// before adding it.
				entity.func_110163_bv();
				world.func_217376_c(entity);
			}
		}
		
		public IStructurePieceType func_214807_k()
		{
			// The piece type is read from the registered GATEKEEPER_HOUSE entry rather than from
			// this instance.
			return SkiesStructures.GATEKEEPER_HOUSE.getPieceType();
		}
	}

	/**
	 * The jigsaw capability of the later structure system: stateless, one shared instance that the
	 * unit codec always decodes to, building plain pieces.
	 */
	public static class Capability implements com.zalrovia.structure_gel.api.structure.jigsaw.JigsawCapability
	{
		public static final Capability INSTANCE = new Capability();
		public static final com.mojang.serialization.Codec<Capability> CODEC = com.mojang.serialization.Codec.unit(INSTANCE);

		@Override
		public com.zalrovia.structure_gel.api.structure.jigsaw.JigsawCapabilityType<?> getType()
		{
			return com.zalrovia.blue_skies.registries.SkiesJigsawTypes.GATEKEEPER_HOUSE;
		}
	}
}
