/*
 * Places a gatekeeper house from a structure template at the surface, but only on a server world,
 * in one of three allowed biomes, and above height 50. canHouseSpawnHere decides the spot by
 * testing four corner columns with isCornerValid. After the house is placed, each data-marker
 * block inside it is handed to handleDataMarker. Depending on the marker's text, that method
 * spawns a gatekeeper villager or an equipped warrior, or places a random portal template.
 */
package com.zalrovia.blue_skies.world.structures.misc;

import com.zalrovia.blue_skies.entities.villager.EntityVillagerWarrior;
import com.zalrovia.blue_skies.entities.villager.SkyVillagerProfessionRegistry;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class GateKeeperGenerator extends WorldGenerator
{

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos pos)
	{
		// Snaps the requested position to the column's surface height. The biome test, corner
		// checks and placement below all start from this adjusted position.
		pos = worldIn.func_175725_q(pos);

		// The cast means generation must run on a server world; a client world would throw here.
		WorldServer worldserver = (WorldServer) worldIn;
		MinecraftServer minecraftserver = worldIn.func_73046_m();
		TemplateManager templatemanager = worldserver.func_184163_y();

		// Only the first of the three allowed biome constants gets the plain house. The other two
		// allowed biomes get the snowy variant.
		String variant = worldIn.func_180494_b(pos) == Biomes.field_76772_c ? ":gatekeeper/house" : ":gatekeeper/house_snowy";

		Template houseTemplate = templatemanager.func_186237_a(minecraftserver, new ResourceLocation("blue_skies" + variant));

		// A missing template is reported to the console, and the method returns false without
		// changing the world.
		if (houseTemplate == null)
		{
			System.out.println("NO STRUCTURE");
			return false;
		}

		/* Making sure all four corners of the structure are on valid ground in an allowed biome. */
		if (canHouseSpawnHere(houseTemplate, worldserver, pos) && (worldIn.func_180494_b(pos) == Biomes.field_76772_c || worldIn.func_180494_b(pos) == Biomes.field_76770_e || worldIn.func_180494_b(pos) == Biomes.field_76774_n))
		{
			IBlockState iblockstate = worldIn.func_180495_p(pos);
			worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);

			// Takes the surface height again and lowers it by 2, so the template's bottom two
			// layers sit in the ground.
			BlockPos placementPos = worldIn.func_175725_q(pos).func_177979_c(2);

			PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(Mirror.NONE).func_186220_a(Rotation.NONE).func_186222_a(false).func_186226_b(false);
			houseTemplate.func_189962_a(worldIn, placementPos, placementsettings, 3);

			// The template reports its data-marker blocks as world positions (based on
			// placementPos and the settings) mapped to their text. Placement must happen first so
			// that the markers' positions hold real blocks to replace.
			Map<BlockPos, String> map = houseTemplate.func_186258_a(placementPos, placementsettings);

			for (Map.Entry<BlockPos, String> entry : map.entrySet())
			{
				String s = entry.getValue();
				this.handleDataMarker(s, entry.getKey(), worldIn, rand);
			}

			return true;
		}
		else
		{
			return false;
		}

	}

	/**
	 * Dispatches on the marker text's prefix, so "gatekeeper1" still counts as a gatekeeper
	 * marker. Text that matches no prefix is ignored and its marker block stays.
	 */
	protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand)
	{
		if (function.startsWith("gatekeeper"))
		{
			EntityVillager gatekeeper = new EntityVillager(worldIn);
			// Centres the entity on the marker's x/z and stands it 1.5 above the marker's y.
			gatekeeper.func_70107_b((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 1.5D, (double) pos.func_177952_p() + 0.5D);
			gatekeeper.setProfession(SkyVillagerProfessionRegistry.gatekeeper);
			worldIn.func_72838_d(gatekeeper);
			// Clears the marker block after spawning so it does not stay in the house.
			worldIn.func_175698_g(pos);
		}
		else if (function.startsWith("warrior"))
		{
			EntityVillagerWarrior warrior = new EntityVillagerWarrior(worldIn);
			warrior.func_70107_b((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 1.5D, (double) pos.func_177952_p() + 0.5D);
			warrior.setVillagerType(8);
			warrior.func_98053_h(false);
			warrior.field_70173_aa = 5;
			warrior.setArmored(true);
			// Fills the head, chest, feet and main-hand slots, leaving the legs slot empty.
			warrior.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151028_Y));
			warrior.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151030_Z));
			warrior.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151021_T));
			warrior.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l));
			worldIn.func_72838_d(warrior);
			worldIn.func_175698_g(pos);
		}
		else if (function.startsWith("portal"))
		{

			WorldServer worldserver = (WorldServer) worldIn;
			MinecraftServer minecraftserver = worldIn.func_73046_m();
			TemplateManager templatemanager = worldserver.func_184163_y();

			// Each portal marker picks one of two portal templates with even odds.
			String variant = rand.nextBoolean() ? ":gatekeeper/everbright_portal" : ":gatekeeper/everdawn_portal";
			Template portalTemplate = templatemanager.func_186237_a(minecraftserver, new ResourceLocation("blue_skies" + variant));
			// The portal goes 3 blocks west and 3 north of the marker, at that column's surface
			// height.
			BlockPos placementPos = worldIn.func_175725_q(pos.func_177982_a(-3, 0, -3));

			PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(Mirror.NONE).func_186220_a(Rotation.NONE).func_186222_a(false).func_186226_b(false);
			// Places the portal 2 further north, so with a marker at (10, y, 10) the template
			// starts at (7, h, 5).
			portalTemplate.func_189962_a(worldIn, placementPos.func_177982_a(0, 0, -2), placementsettings, 3);

			// The marker block is replaced with grass rather than air.
			worldIn.func_175656_a(pos, Blocks.field_150349_c.func_176223_P());
		}
	}

	/**
	 * Checks the spot's corners using the template's x and z size without subtracting 1. With a
	 * 9×7 footprint at (0, y, 0), the corners tested are (0,0), (9,7), (0,7) and (9,0).
	 */
	private boolean canHouseSpawnHere(Template template, World worldIn, BlockPos posAboveGround)
	{
		int zwidth = template.func_186259_a().func_177952_p();
		int xwidth = template.func_186259_a().func_177958_n();

		boolean corner1 = isCornerValid(worldIn, posAboveGround);
		boolean corner2 = isCornerValid(worldIn, posAboveGround.func_177982_a(xwidth, 0, zwidth));
		boolean corner3 = isCornerValid(worldIn, posAboveGround.func_177982_a(0, 0, zwidth));
		boolean corner4 = isCornerValid(worldIn, posAboveGround.func_177982_a(xwidth, 0, 0));

		// The y must be above 50, and all four corners must pass.
		return posAboveGround.func_177956_o() > 50 && corner1 && corner2 && corner3 && corner4;
	}

	/**
	 * A corner passes if the block one or two above it is replaceable and the block at the corner
	 * itself is not water.
	 */
	private boolean isCornerValid(World worldIn, BlockPos pos)
	{
		Block block1 = worldIn.func_180495_p(pos.func_177981_b(1)).func_177230_c();
		Block block2 = worldIn.func_180495_p(pos.func_177981_b(2)).func_177230_c();
		Block block3 = worldIn.func_180495_p(pos).func_177230_c();

		return (block1.func_176200_f(worldIn, pos.func_177981_b(1)) || block2.func_176200_f(worldIn, pos.func_177981_b(2))) && block3 != Blocks.field_150355_j;
	}

}
