/*
 * Builds the blinding dungeon from stored templates. `assemble` stacks a central column: a base,
 * four segments 8 blocks apart, a top segment and a tower top. It then adds four bridge-and-tower
 * wings, each at its own random height. Each `Piece` loads its template, builds placement settings
 * around the template's horizontal middle, and saves its template and rotation to NBT so a
 * reloaded piece rebuilds identical settings. During placement the base piece fills one layer
 * beneath its footprint, and named data markers become a keystone or spawned entities.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.blinding_dungeon;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.items.util.ToolUtils;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.structure_gel.worldgen.GelPlacementSettings;
import com.zalrovia.structure_gel.worldgen.processors.RandomBlockSwapProcessor;
import com.zalrovia.structure_gel.worldgen.processors.RemoveGelStructureProcessor;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class EverbrightBlindingDungeonPieces
{
	/**
	 * Every template path goes through locatePiece, so all of them live under
	 * dungeons/everbright/blinding/.
	 */
	private static final ResourceLocation base = locatePiece("base"), segment = locatePiece("segment"), segmentTop = locatePiece("segment_top"), towerTop = locatePiece("tower_top"), bridge = locatePiece("bridge"), prisonTower = locatePiece("small_tower_prison"), studyTower = locatePiece("small_tower_study"), witchTower = locatePiece("small_tower_witch");

	/**
	 * One of these four is chosen uniformly for the east wing's tower.
	 */
	private static final List<ResourceLocation> libraryVariants = Lists.newArrayList(locatePiece("small_tower_library_1"), locatePiece("small_tower_library_2"), locatePiece("small_tower_library_3"), locatePiece("small_tower_library_4"));

	/**
	 * The rotation argument is applied only to the central column; the four wings always use their
	 * own fixed offsets and rotations.
	 */
	public static void assemble(TemplateManager templateManager, BlockPos pos, Rotation rotation, List<StructurePiece> structurePieces, Random random)
	{
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, base, pos, rotation));
		// The segments sit at y+8, 16, 24 and 32, and the top segment at 40 continues the same
		// 8-block spacing.
		for (int i = 1; i <= 4; i++)
			structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, segment, pos.func_177981_b(8 * i), rotation));

		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, segmentTop, pos.func_177981_b(40), rotation));
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, towerTop, pos.func_177982_a(-6, 48, -6), rotation));

		// i is 2–4, so the bridge sits at y = 8i − 2 (14, 22 or 30) and its tower at 8i − 5 (11,
		// 19 or 27). Each tower is always 3 blocks below its bridge.
		int i = random.nextInt(3) + 2;
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, bridge, pos.func_177982_a(6, i * 9 - 2 - i, -5), Rotation.COUNTERCLOCKWISE_90));
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, prisonTower, pos.func_177982_a(2, i * 9 - 5 - i, -19), Rotation.COUNTERCLOCKWISE_90));

		// Every wing rolls a fresh i, so the four wings can stand at different heights.
		i = random.nextInt(3) + 2;
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, bridge, pos.func_177982_a(-6, i * 9 - 2 - i, 7), Rotation.CLOCKWISE_180));
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, studyTower, pos.func_177982_a(-19, i * 9 - 5 - i, 2), Rotation.CLOCKWISE_180));

		i = random.nextInt(3) + 2;
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, bridge, pos.func_177982_a(6, i * 9 - 2 - i, 19), Rotation.CLOCKWISE_90));
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, witchTower, pos.func_177982_a(2, i * 9 - 5 - i, 23), Rotation.CLOCKWISE_90));

		i = random.nextInt(3) + 2;
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, bridge, pos.func_177982_a(18, i * 9 - 2 - i, 7), Rotation.NONE));
		// The library is the only wing whose template varies. The index comes from the same random
		// source, after the height roll.
		structurePieces.add(new EverbrightBlindingDungeonPieces.Piece(templateManager, libraryVariants.get(random.nextInt(libraryVariants.size())), pos.func_177982_a(23, i * 9 - 5 - i, 2), Rotation.NONE));
	}

	static ResourceLocation locatePiece(String location)
	{
		return BlueSkies.locate("dungeons/everbright/blinding/" + location);
	}

	/**
	 * One template piece of the dungeon. Its template location and rotation are the only extra
	 * state, and both are saved and reloaded so the piece regenerates the same way.
	 */
	public static class Piece extends TemplateStructurePiece
	{
		private final ResourceLocation location;
		private final Rotation rotation;

		/**
		 * field_186178_c must be set before setupTemplate, because setupTemplate passes it on with
		 * the template and settings.
		 */
		public Piece(TemplateManager templateManager, ResourceLocation location, BlockPos pos, Rotation rotation)
		{
			super(SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getPieceType(), 0);
			this.location = location;
			this.field_186178_c = pos;
			this.rotation = rotation;
			this.setupTemplate(templateManager);
		}

		/**
		 * The keys read here must match those written in func_143011_b. An unknown rotation name
		 * makes Rotation.valueOf throw IllegalArgumentException.
		 */
		public Piece(TemplateManager templateManager, CompoundNBT nbtCompound)
		{
			super(SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getPieceType(), nbtCompound);
			this.location = new ResourceLocation(nbtCompound.func_74779_i("Template"));
			this.rotation = Rotation.valueOf(nbtCompound.func_74779_i("Rot"));
			this.setupTemplate(templateManager);
		}

		private void setupTemplate(TemplateManager templateManager)
		{
			Template template = templateManager.func_200220_a(this.location);

			BlockPos sizePos = templateManager.func_200219_b(this.location).func_186259_a();
			// The centre is half the template size in x and z, with integer division and y fixed
			// at 0. A 13 × 9 template gives (6, 0, 4).
			BlockPos centerPos = new BlockPos(sizePos.func_177958_n() / 2, 0, sizePos.func_177952_p() / 2);
			PlacementSettings placementSettings = new GelPlacementSettings().setMaintainWater(false).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_207665_a(centerPos);
			// Three processors are added. RandomBlockSwapProcessor gets blinding stone, 0.1 and
			// glowing blinding stone as its arguments, so some blinding stone can come out
			// glowing.
			placementSettings.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			placementSettings.func_215222_a(RemoveGelStructureProcessor.INSTANCE);
			placementSettings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.blinding_stone, 0.1F, SkiesBlocks.glowing_blinding_stone));
			// This call comes last, after every processor is registered, so the stored settings
			// include all three.
			this.func_186173_a(template, this.field_186178_c, placementSettings);
		}

		@Override
		protected void func_143011_b(CompoundNBT tagCompound)
		{
			super.func_143011_b(tagCompound);
			// These keys feed the NBT constructor and must stay in step with it.
			tagCompound.func_74778_a("Template", this.location.toString());
			tagCompound.func_74778_a("Rot", this.rotation.name());
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager structureManager, ChunkGenerator chunkGeneratorIn, Random randomIn, MutableBoundingBox bounds, ChunkPos chunkPosIn, BlockPos pos)
		{
			// The template is placed first, so the loop below reads blocks that are already in the
			// world.
			boolean flag = super.func_230383_a_(worldIn, structureManager, chunkGeneratorIn, randomIn, bounds, chunkPosIn, pos);

			// Only the base piece gets a fill layer; the other pieces return the result of the
			// template placement unchanged.
			if (location.equals(base))
			{
				// The loop walks the template's x and z size at local y 0. Under each cell whose
				// material is not Material.field_151579_a it places one block at y −1: a
				// bluebright log under logs and turquoise stonebrick under anything else. The fill
				// is one block deep and clipped to bounds.
				for (int x = 0; x < field_186176_a.func_186259_a().func_177958_n(); x++)
				{
					for (int z = 0; z < field_186176_a.func_186259_a().func_177952_p(); z++)
					{
						if (func_175807_a(worldIn, x, 0, z, bounds).func_185904_a() != Material.field_151579_a)
						{
							if (func_175807_a(worldIn, x, 0, z, bounds).func_177230_c() == SkiesBlocks.bluebright_log)
								func_175808_b(worldIn, SkiesBlocks.bluebright_log.func_176223_P(), x, -1, z, bounds);
							else
								func_175808_b(worldIn, SkiesBlocks.turquoise_stonebrick.func_176223_P(), x, -1, z, bounds);
						}
					}
				}
			}

			return flag;
		}

		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
		{
			if ("keystone".equals(function))
			{
				worldIn.func_180501_a(pos, SkiesBlocks.bright_blinding_keystone.func_176223_P(), 3);

				TileEntity tileEntity = worldIn.func_175625_s(pos);

				// The offsets are set only when the placed block's tile entity really is the
				// bright blinding type; otherwise the keystone keeps whatever it had.
				if (tileEntity instanceof KeystoneTileEntity.BrightBlindingKeystoneTileEntity)
				{
					((KeystoneTileEntity.BrightBlindingKeystoneTileEntity) tileEntity).setTeleportOffset(new BlockPos(0, 7, 5));
					((KeystoneTileEntity.BrightBlindingKeystoneTileEntity) tileEntity).setSpawnOffset(new BlockPos(0, 7, 0));
				}
			}
			else if ("villager".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				VillagerEntity entity = EntityType.field_200756_av.func_200721_a(worldIn.func_201672_e());
				entity.func_213753_a(entity.func_213700_eh().func_221134_a(VillagerType.func_242371_a(worldIn.func_242406_i(pos))));
				// Adding 0.5 to x and z puts the entity in the middle of the marker block rather
				// than on its corner.
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				worldIn.func_217376_c(entity);
			}
			else if ("vindicator".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				VindicatorEntity entity = EntityType.field_200758_ax.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				entity.func_110163_bv();

				ItemStack axe = new ItemStack(SkiesItems.aquite_axe, 1);
				// The axe gets its stick type before it is equipped, so the vindicator holds the
				// finished stack.
				ToolUtils.setStickType(axe, SkiesItems.bluebright_stick);

				entity.func_184201_a(EquipmentSlotType.MAINHAND, axe);

				worldIn.func_217376_c(entity);
			}
			else if ("witch".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				WitchEntity entity = EntityType.field_200759_ay.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				entity.func_110163_bv();
				worldIn.func_217376_c(entity);
			}
			else if ("cat".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				CatEntity entity = EntityType.field_220360_g.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				entity.func_110163_bv();
				entity.func_70903_f(true);
				// The two values passed here and the collar colour come from the placement random
				// source; the colour is picked uniformly from all DyeColor values.
				entity.func_213422_r(rand.nextInt(10));
				entity.func_213417_a(DyeColor.values()[rand.nextInt(DyeColor.values().length)]);
				entity.func_184754_b(UUID.fromString("00000000-0000-4000-8000-000000000001"));
				entity.func_233686_v_(true);
				worldIn.func_217376_c(entity);
			}
			else if ("armor_stand".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				ArmorStandEntity entity = EntityType.field_200789_c.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				// After facing is set, the armor stand gets a pyrope chestplate in its chest slot
				// before being added to the world.
				entity.func_200602_a(EntityAnchorArgument.Type.EYES, new Vector3d(0, 0, 0));
				entity.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SkiesItems.pyrope_chestplate));
				worldIn.func_217376_c(entity);
			}

		}
	}

}
