/*
 * Builds the blinding dungeon from saved templates: assemble stacks a central tower of base, four
 * segments, a top segment and a roof, then attaches four bridges, each leading to a side tower at
 * a random height. Each Piece loads its template, rotates it about the template's horizontal
 * middle and runs processors over it, including one that swaps some blinding stone for the glowing
 * kind. When placed, the base is extended one block down, and data markers in the templates become
 * a keystone or spawned mobs. A piece's template id and rotation are written to NBT, and the NBT
 * constructor reads them back to rebuild the same template.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.structures.blinding_dungeon;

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

public class EverdawnBlindingDungeonPieces
{
	/**
	 * Template ids, all resolved under the same dungeon folder by locatePiece; base is also
	 * compared against in placement to single out the bottom piece.
	 */
	private static final ResourceLocation base = locatePiece("base");

	private static final ResourceLocation segment = locatePiece("segment");
	private static final ResourceLocation segmentTop = locatePiece("segment_top");
	private static final ResourceLocation towerTop = locatePiece("tower_top");

	private static final ResourceLocation bridge = locatePiece("bridge");

	private static final ResourceLocation prisonTower = locatePiece("small_tower_prison");
	private static final ResourceLocation studyTower = locatePiece("small_tower_study");
	private static final ResourceLocation witchTower = locatePiece("small_tower_witch");

	/**
	 * Four interchangeable library towers; assemble picks one uniformly for the fourth side tower.
	 */
	private static final List<ResourceLocation> libraryVariants = Lists.newArrayList(
			locatePiece("small_tower_library_1"),
			locatePiece("small_tower_library_2"),
			locatePiece("small_tower_library_3"),
			locatePiece("small_tower_library_4")
	);

	/**
	 * Every piece is added to structurePieces in this order, with positions relative to pos. Only
	 * the central column uses the rotation argument; the bridges and side towers use fixed
	 * rotations and offsets, one per side.
	 */
	public static void assemble(TemplateManager templateManager, BlockPos pos, Rotation rotation, List<StructurePiece> structurePieces, Random random)
	{
		structurePieces.add(new Piece(templateManager, base, pos, rotation));

		// Segments sit 8 blocks apart, at pos up 8, 16, 24 and 32, so each one starts where the
		// previous ends; the top segment follows at 40 and the roof at 48.
		for (int i = 1; i <= 4; ++i)
			structurePieces.add(new Piece(templateManager, segment, pos.func_177981_b(8 * i), rotation));

		structurePieces.add(new Piece(templateManager, segmentTop, pos.func_177981_b(40), rotation));

		structurePieces.add(new Piece(templateManager, towerTop, pos.func_177982_a(-6, 48, -6), rotation));

		// i is 2, 3 or 4. The bridge lands at i * 9 - 2 - i = 8i - 2 above pos and its tower at 8i
		// - 5, so the bridge is always 3 blocks above the tower's origin; for i = 3 that is 22 and
		// 19.
		int i = random.nextInt(3) + 2;
		structurePieces.add(new Piece(templateManager, bridge, pos.func_177982_a(6, i * 9 - 2 - i, -5), Rotation.COUNTERCLOCKWISE_90));
		structurePieces.add(new Piece(templateManager, prisonTower, pos.func_177982_a(2, i * 9 - 5 - i, -19), Rotation.COUNTERCLOCKWISE_90));

		// Each side draws its own height, so the four bridges can sit at different levels.
		i = random.nextInt(3) + 2;
		structurePieces.add(new Piece(templateManager, bridge, pos.func_177982_a(-6, i * 9 - 2 - i, 7), Rotation.CLOCKWISE_180));
		structurePieces.add(new Piece(templateManager, studyTower, pos.func_177982_a(-19, i * 9 - 5 - i, 2), Rotation.CLOCKWISE_180));

		i = random.nextInt(3) + 2;
		structurePieces.add(new Piece(templateManager, bridge, pos.func_177982_a(6, i * 9 - 2 - i, 19), Rotation.CLOCKWISE_90));
		structurePieces.add(new Piece(templateManager, witchTower, pos.func_177982_a(2, i * 9 - 5 - i, 23), Rotation.CLOCKWISE_90));

		i = random.nextInt(3) + 2;
		structurePieces.add(new Piece(templateManager, bridge, pos.func_177982_a(18, i * 9 - 2 - i, 7), Rotation.NONE));
		structurePieces.add(new Piece(templateManager, libraryVariants.get(random.nextInt(libraryVariants.size())), pos.func_177982_a(23, i * 9 - 5 - i, 2), Rotation.NONE));
	}

	/**
	 * Prefixes the given name with the blinding dungeon path before BlueSkies.locate turns it into
	 * a resource id.
	 */
	static ResourceLocation locatePiece(String location)
	{
		return BlueSkies.locate("dungeons/everdawn/blinding/" + location);
	}

	/**
	 * One placed template; location and rotation are all it needs beyond what the superclass
	 * keeps, and both constructors end by building the same placement settings.
	 */
	public static class Piece extends TemplateStructurePiece
	{
		private final ResourceLocation location;
		private final Rotation rotation;

		public Piece(TemplateManager templateManager, ResourceLocation location, BlockPos pos, Rotation rotation)
		{
			super(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getPieceType(), 0);

			this.location = location;
			// The template position must be set before setupTemplate, which hands it to the
			// superclass together with the template.
			this.field_186178_c = pos;
			this.rotation = rotation;

			this.setupTemplate(templateManager);
		}

		/**
		 * Rebuilds a saved piece from the "Template" and "Rot" keys written in func_143011_b;
		 * Rotation.valueOf throws if the stored name is not a Rotation constant.
		 */
		public Piece(TemplateManager templateManager, CompoundNBT nbtCompound)
		{
			super(SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getPieceType(), nbtCompound);

			this.location = new ResourceLocation(nbtCompound.func_74779_i("Template"));
			this.rotation = Rotation.valueOf(nbtCompound.func_74779_i("Rot"));

			this.setupTemplate(templateManager);
		}

		private void setupTemplate(TemplateManager templateManager)
		{
			Template template = templateManager.func_200220_a(this.location);
			// The pivot is the middle of the template's footprint at its bottom layer, found by
			// integer division; a 13 by 13 template pivots at (6, 0, 6), so rotating keeps it
			// centred on its position.
			BlockPos sizePos = templateManager.func_200219_b(this.location).func_186259_a();
			BlockPos centerPos = new BlockPos(sizePos.func_177958_n() / 2, 0, sizePos.func_177952_p() / 2);
			PlacementSettings placementSettings = (new GelPlacementSettings()).setMaintainWater(false).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_207665_a(centerPos);
			placementSettings.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			placementSettings.func_215222_a(RemoveGelStructureProcessor.INSTANCE);
			// Configured to swap blinding_stone for glowing_blinding_stone with the value 0.1,
			// scattering lit blocks through the walls.
			placementSettings.func_215222_a(new RandomBlockSwapProcessor(SkiesBlocks.blinding_stone, 0.1F, SkiesBlocks.glowing_blinding_stone));
			this.func_186173_a(template, this.field_186178_c, placementSettings);
		}

		@Override
		protected void func_143011_b(CompoundNBT tagCompound)
		{
			super.func_143011_b(tagCompound);
			// These keys must match those read by the NBT constructor, or a reloaded piece loses
			// its template or rotation.
			tagCompound.func_74778_a("Template", this.location.toString());
			tagCompound.func_74778_a("Rot", this.rotation.name());
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager structureManager, ChunkGenerator chunkGeneratorIn, Random randomIn, MutableBoundingBox bounds, ChunkPos chunkPosIn, BlockPos pos)
		{
			// The template is placed first, so the reads below see the base's own bottom layer;
			// the result of this call is what gets returned.
			boolean flag = super.func_230383_a_(worldIn, structureManager, chunkGeneratorIn, randomIn, bounds, chunkPosIn, pos);

			// Extend the base one block down beneath every non-air block of its bottom layer
			if (this.location.equals(base))
			{
				// x and z run over the template's footprint size, and bounds limits reads and
				// writes to the area being generated now, so a base split over several chunks is
				// extended one part at a time.
				for (int x = 0; x < this.field_186176_a.func_186259_a().func_177958_n(); x++)
				{
					for (int z = 0; z < this.field_186176_a.func_186259_a().func_177952_p(); z++)
					{
						if (this.func_175807_a(worldIn, x, 0, z, bounds).func_185904_a() != Material.field_151579_a)
						{
							// Log columns carry on as lunar logs; every other solid block gets
							// lunar stonebrick under it.
							if (func_175807_a(worldIn, x, 0, z, bounds).func_177230_c() == SkiesBlocks.lunar_log)
								func_175808_b(worldIn, SkiesBlocks.lunar_log.func_176223_P(), x, -1, z, bounds);
							else
								func_175808_b(worldIn, SkiesBlocks.lunar_stonebrick.func_176223_P(), x, -1, z, bounds);
						}
					}
				}
			}

			return flag;
		}

		/**
		 * Called for each data marker with its text; every branch replaces the marker block with
		 * air or the keystone before adding anything, and unknown texts leave the marker in place.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
		{
			if ("keystone".equals(function))
			{
				worldIn.func_180501_a(pos, SkiesBlocks.dawn_blinding_keystone.func_176223_P(), 3);
				TileEntity tileEntity = worldIn.func_175625_s(pos);

				// The offsets are set only if the placed block produced the matching tile entity;
				// otherwise the keystone stays without them.
				if (tileEntity instanceof KeystoneTileEntity.DawnBlindingKeystoneTileEntity)
				{
					((KeystoneTileEntity.DawnBlindingKeystoneTileEntity) tileEntity).setTeleportOffset(new BlockPos(3, 7, 3));
					((KeystoneTileEntity.DawnBlindingKeystoneTileEntity) tileEntity).setSpawnOffset(new BlockPos(0, 7, 0));
				}
			}
			else if ("villager".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				VillagerEntity entity = (VillagerEntity) EntityType.field_200756_av.func_200721_a(worldIn.func_201672_e());
				// The villager takes the type that matches the biome at the marker position.
				entity.func_213753_a(entity.func_213700_eh().func_221134_a(VillagerType.func_242371_a(worldIn.func_242406_i(pos))));
				// Adding 0.5 to x and z puts the mob in the centre of the marker's block.
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				worldIn.func_217376_c(entity);
			}
			else if ("vindicator".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				VindicatorEntity entity = (VindicatorEntity) EntityType.field_200758_ax.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				// Marked persistent so the guard stays in the dungeon instead of despawning.
				entity.func_110163_bv();
				ItemStack axe = new ItemStack(SkiesItems.aquite_axe, 1);
				// The axe is given a lunar stick handle before being placed in the main hand.
				ToolUtils.setStickType(axe, SkiesItems.lunar_stick);
				entity.func_184201_a(EquipmentSlotType.MAINHAND, axe);
				worldIn.func_217376_c(entity);
			}
			else if ("witch".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				WitchEntity entity = (WitchEntity) EntityType.field_200759_ay.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				entity.func_110163_bv();
				worldIn.func_217376_c(entity);
			}
			else if ("cat".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				CatEntity entity = (CatEntity) EntityType.field_220360_g.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				entity.func_110163_bv();
				// Tamed, with a random type index from 0 to 9 and a random collar colour from all
				// dye colours.
				entity.func_70903_f(true);
				entity.func_213422_r(rand.nextInt(10));
				entity.func_213417_a(DyeColor.values()[rand.nextInt(DyeColor.values().length)]);
				// The owner is a fixed UUID, so every such cat has the same owner.
				entity.func_184754_b(UUID.fromString("00000000-0000-4000-8000-000000000001"));
				entity.func_233686_v_(true);
				worldIn.func_217376_c(entity);
			}
			else if ("armor_stand".equals(function))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				ArmorStandEntity entity = (ArmorStandEntity) EntityType.field_200789_c.func_200721_a(worldIn.func_201672_e());
				entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
				// Turns the stand so its eyes face the world origin.
				entity.func_200602_a(EntityAnchorArgument.Type.EYES, new Vector3d(0, 0, 0));
				entity.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(SkiesItems.pyrope_chestplate));
				worldIn.func_217376_c(entity);
			}
		}
	}
}
