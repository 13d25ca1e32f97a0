/*
 * Defines a jigsaw village structure and the piece class that acts on its data markers. Placement
 * runs through func_230363_a_, which casts the config to VillageConfig and passes it to
 * isFeatureChunk. A chunk is accepted only if the parent's check passes and no structure from
 * SkiesStructures.dungeons turns up within 7 chunks. During generation, each Piece reads its data
 * marker keys and clears the marker block. It then spawns entities or sets loot tables on
 * containers. getPieceType supplies Piece::new as the factory for newly placed pieces.
 */
package com.zalrovia.blue_skies.world.general_features.structures.villages;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.registries.SkiesVillagers;
import com.zalrovia.structure_gel.worldgen.jigsaw.AbstractGelStructurePiece;
import com.zalrovia.structure_gel.worldgen.jigsaw.GelJigsawStructure;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class SkiesVillageStructure extends GelJigsawStructure
{
	public SkiesVillageStructure(Codec<VillageConfig> codec)
	{
		super(codec, 0, true, true);
	}

	@Override
	public double getProbability()
	{
		return 1F;
	}

	public int getSpacing()
	{
		return 15;
	}

	public int getOffset()
	{
		// Integer division: with spacing 15 this gives 5.
		return this.getSpacing() / 3;
	}

	protected boolean isFeatureChunk(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPos, VillageConfig config)
	{
		// Calls super.func_230363_a_ and not this class's override, which itself calls
		// isFeatureChunk, so calling the override here would recurse without end. Because &&
		// short-circuits, the dungeon scan only runs for chunks the parent already accepts.
		return super.func_230363_a_(chunkGen, biomeProvider, seed, sharedSeedRand, chunkPosX, chunkPosZ, biomeIn, chunkPos, config) && !isDungeonClose(chunkGen, seed, sharedSeedRand, chunkPosX, chunkPosZ);
	}

	/**
	 * For each dungeon structure, scans a square of (2*7+1)^2 = 225 chunks centred on the
	 * candidate. It returns true at the first scanned chunk whose coordinates equal the ChunkPos
	 * that func_236392_a_ returns for it. With an empty dungeons collection it returns false.
	 */
	private boolean isDungeonClose(ChunkGenerator chunkGen, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ)
	{
		for (Structure<?> dungeon : SkiesStructures.dungeons)
		{
			int range = 7;

			for (int x = chunkPosX - range; x <= chunkPosX + range; x++)
			{
				for (int z = chunkPosZ - range; z <= chunkPosZ + range; z++)
				{
					ChunkPos chunkpos = dungeon.func_236392_a_(null, seed, sharedSeedRand, x, z);

					if (x == chunkpos.field_77276_a && z == chunkpos.field_77275_b)
					{
						return true;
					}
				}
			}

		}

		return false;
	}

	public JigsawManager.IPieceFactory getPieceType()
	{
		// The reference matches the six-argument Piece constructor; the CompoundNBT constructor is
		// the one that rebuilds saved pieces.
		return Piece::new;
	}

	@Override
	protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPos, VillageConfig config)
	{
		// The config is already a VillageConfig, so the cast cannot fail.
		return this.isFeatureChunk(chunkGen, biomeProvider, seed, sharedSeedRand, chunkPosX, chunkPosZ, biomeIn, chunkPos, (VillageConfig) config);
	}

	public static class Piece extends AbstractGelStructurePiece
	{
		/**
		 * Marker keys that spawn an entity with no extra setup. Because this map is checked first,
		 * these exact keys never reach the cod, villager or chest branches.
		 */
		private static final Map<String, EntityType<?>> BASIC_SPAWNS = new HashMap<>();

		static
		{
			BASIC_SPAWNS.put("golem", EntityType.field_200757_aw);
			BASIC_SPAWNS.put("azulfo", SkiesEntityTypes.AZULFO);
			BASIC_SPAWNS.put("ram", SkiesEntityTypes.STARDUST_RAM);
			BASIC_SPAWNS.put("monitor", SkiesEntityTypes.SHADE_MONITOR);
			BASIC_SPAWNS.put("camel", SkiesEntityTypes.CRYSTAL_CAMEL);
		}

		public Piece(TemplateManager manager, JigsawPiece resource, BlockPos pos, int depth, Rotation rot, MutableBoundingBox bounds)
		{
			super(manager, resource, pos, depth, rot, bounds);
		}

		public Piece(TemplateManager manager, CompoundNBT nbt)
		{
			super(manager, nbt);
		}

		public void handleDataMarker(String key, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox bounds)
		{
			// Branch order matters: exact basic keys first, then the exact cod key, then any key
			// containing villager, then keys starting with chest. A key such as chest-villager
			// therefore takes the villager branch. Unmatched keys do nothing.
			if (BASIC_SPAWNS.containsKey(key))
			{
				this.spawnEntity((EntityType<Entity>) BASIC_SPAWNS.get(key), pos, world, rand, null);
			}
			else if (key.equals("cod"))
			{
				// For the cod key, the block at pos is set with flag 3 and func_110163_bv is
				// called on the entity, both before it is added to the world.
				this.spawnEntity(EntityType.field_203780_j, pos, world, rand, (cod) ->
				{
					world.func_180501_a(pos, Blocks.field_150355_j.func_176223_P(), 3);
					cod.func_110163_bv();
				});
			}
			else if (key.contains("villager"))
			{
				this.spawnEntity(EntityType.field_200756_av, pos, world, rand, (villager) ->
				{
					// With a dash, the text after the first dash goes through BlueSkies.locate and
					// a registry lookup; for example, villager-foo looks up locate("foo"). An
					// unknown name falls back to SkiesVillagers.CALMING_SKIES. Only split index 1
					// is read, so any further dash parts are ignored.
					if (key.contains("-"))
						villager.func_213753_a(villager.func_213700_eh().func_221134_a(Registry.field_218369_K.func_241873_b(BlueSkies.locate(key.split("-")[1])).orElseGet(() -> SkiesVillagers.CALMING_SKIES)));
					// About 10% of villagers are changed further: half of those, 5% overall, get
					// profession field_221162_l, and the other half get func_82227_f(true).
					if (rand.nextFloat() < 0.1F)
					{
						if (rand.nextBoolean())
						{
							villager.func_213753_a(villager.func_213700_eh().func_221126_a(VillagerProfession.field_221162_l));
						}
						else
							villager.func_82227_f(true);
					}
				});
			}
			else if (key.startsWith("chest"))
			{
				// Clears the marker block before the loot table is set on the container at
				// pos.func_177977_b().
				this.setAir(world, pos);

				// Key shapes: chest-<bright|dawn>-<profession> picks a profession table, and
				// chest-<biome> picks a biome table. Any other shape or an unknown name keeps
				// LootTables.field_215826_q. With three or more parts the biome lookup is never
				// tried, so chest-other-x keeps the default.
				String[] data = key.split("-");
				ResourceLocation lootTable = LootTables.field_215826_q;
				if (data.length > 2)
				{
					SkiesVillageProfessions profession = SkiesVillageProfessions.from(data[2]);
					if (profession != null)
					{
						if (data[1].equals("bright"))
						{
							lootTable = SkiesLootProv.VILLAGE_EVERBRIGHT_PROFESSIONS.get(profession);
						}
						else if (data[1].equals("dawn"))
						{
							lootTable = SkiesLootProv.VILLAGE_EVERDAWN_PROFESSIONS.get(profession);
						}
					}

				}
				else if (data.length > 1)
				{
					SkiesVillageBiomes biome = SkiesVillageBiomes.from(data[1]);
					if (biome != null)
						lootTable = SkiesLootProv.VILLAGE_BIOME_CHESTS.get(biome);
				}
				LockableLootTileEntity.func_195479_a(world, rand, pos.func_177977_b(), lootTable);
			}
		}

		/**
		 * Clears the marker, creates the entity, applies modifyEntity, runs func_213386_a with
		 * SpawnReason.STRUCTURE for MobEntity instances, and only then adds the entity to the
		 * world. Because of this order, the modifier's changes are in place before both later
		 * steps.
		 */
		private <T extends Entity> void spawnEntity(EntityType<T> entityType, BlockPos pos, IServerWorld world, Random rand, @Nullable Consumer<T> modifyEntity)
		{
			this.setAir(world, pos);

			T entity = createEntity(entityType, world, pos, this.field_214834_c);
			if (modifyEntity != null)
				modifyEntity.accept(entity);

			if (entity instanceof MobEntity)
			{
				((MobEntity) entity).func_213386_a(world, world.func_175649_E(pos), SpawnReason.STRUCTURE, null, null);
			}

			world.func_217376_c(entity);
		}

		public IStructurePieceType func_214807_k()
		{
			// Reads the piece type from the registered BLUE_SKIES_VILLAGE structure instead of
			// storing one in the piece.
			return SkiesStructures.BLUE_SKIES_VILLAGE.getPieceType();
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
			return com.zalrovia.blue_skies.registries.SkiesJigsawTypes.VILLAGE;
		}
	}
}
