/*
 * Places a witch house from a fixed template at the surface wherever all four corners stand on
 * lunar grass and the height is above 50. After placement, each data marker inside the house is
 * processed by handleDataMarker. A witch marker spawns a persistent witch. A brewing-stand marker
 * fills the stand two blocks below it with random potions. Each successful placement prints its
 * position to the console.
 */
package com.zalrovia.blue_skies.world.structures.misc;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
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

public class WitchHouseGenerator extends WorldGenerator
{

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos pos)
	{
		// Moves the position to the column's surface. The corner checks and placement both use
		// this adjusted position.
		pos = worldIn.func_175725_q(pos);

		// The cast requires a server world; on a client world this line throws.
		WorldServer worldserver = (WorldServer) worldIn;
		MinecraftServer minecraftserver = worldIn.func_73046_m();
		TemplateManager templatemanager = worldserver.func_184163_y();
		Template houseTemplate = templatemanager.func_186237_a(minecraftserver, new ResourceLocation("blue_skies:misc/witch_house"));

		// A missing template is logged to the console, and the method returns false without
		// changing the world.
		if (houseTemplate == null)
		{
			System.out.println("NO STRUCTURE");
			return false;
		}

		/* Making sure all four corners of the structure are on valid ground. */
		if (canHouseSpawnHere(houseTemplate, worldserver, pos))
		{
			IBlockState iblockstate = worldIn.func_180495_p(pos);
			worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);

			// Lowers the surface position by 1, so the template's bottom layer replaces the
			// ground.
			BlockPos placementPos = worldIn.func_175725_q(pos).func_177979_c(1);

			PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(Mirror.NONE).func_186220_a(Rotation.NONE).func_186222_a(false).func_186226_b(false);
			houseTemplate.func_189962_a(worldIn, placementPos, placementsettings, 3);

			// Marker positions come back already offset to world coordinates by placementPos and
			// the settings, which is why placement has to happen before this step.
			Map<BlockPos, String> map = houseTemplate.func_186258_a(placementPos, placementsettings);

			for (Map.Entry<BlockPos, String> entry : map.entrySet())
			{
				String s = entry.getValue();
				handleDataMarker(s, entry.getKey(), worldIn, rand);
			}

			System.out.println("Witch House at: (" + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p() + ")");
			return true;
		}
		else
		{
			return false;
		}

	}

	/**
	 * Markers are matched by prefix for witches but by substring for brewing stands. Text that
	 * matches neither is left untouched, marker block included.
	 */
	protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand)
	{
		if (function.startsWith("witch"))
		{
			EntityWitch witch = new EntityWitch(worldIn);
			// Centres the witch on the marker block and stands her 1.5 above it.
			witch.func_70107_b((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 1.5D, (double) pos.func_177952_p() + 0.5D);
			// Makes the witch persistent so she is not removed like an ordinary spawned mob.
			witch.func_110163_bv();
			worldIn.func_72838_d(witch);
			worldIn.func_175698_g(pos);
		}
		else if (function.contains("brewing_stand"))
		{
			// The stand is expected two blocks below the marker. If some other tile entity or none
			// is there, no potions are added.
			BlockPos blockpos = pos.func_177979_c(2);
			TileEntity tileentity = worldIn.func_175625_s(blockpos);

			if (tileentity instanceof TileEntityBrewingStand)
			{
				// Slot 0 gets regeneration or poison with equal odds. Slot 2 gets an independent
				// 50/50 choice between luck and the mod's own unluck type.
				if (rand.nextInt(2) == 0)
				{
					((TileEntityBrewingStand) tileentity).func_70299_a(0, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("regeneration")));
				}
				else
				{
					((TileEntityBrewingStand) tileentity).func_70299_a(0, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("poison")));
				}

				if (rand.nextInt(2) == 0)
				{
					((TileEntityBrewingStand) tileentity).func_70299_a(2, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("luck")));
				}
				else
				{
					((TileEntityBrewingStand) tileentity).func_70299_a(2, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionType.func_185168_a("blue_skies:unluck")));
				}

			}
			// Clears the marker whether or not a brewing stand was found.
			worldIn.func_175698_g(pos);

		}
	}

	/**
	 * Corners are inset by 2 from the template's size. A 9×7 footprint at (0, y, 0) tests (0,0),
	 * (7,5), (0,5) and (7,0).
	 */
	private boolean canHouseSpawnHere(Template template, World worldIn, BlockPos posAboveGround)
	{
		int zwidth = template.func_186259_a().func_177952_p() - 2;
		int xwidth = template.func_186259_a().func_177958_n() - 2;

		boolean corner1 = isCornerValid(worldIn, posAboveGround);
		boolean corner2 = isCornerValid(worldIn, posAboveGround.func_177982_a(xwidth, 0, zwidth));
		boolean corner3 = isCornerValid(worldIn, posAboveGround.func_177982_a(0, 0, zwidth));
		boolean corner4 = isCornerValid(worldIn, posAboveGround.func_177982_a(xwidth, 0, 0));

		return posAboveGround.func_177956_o() > 50 && corner1 && corner2 && corner3 && corner4;
	}

	/**
	 * A corner passes if the block one or two above it is replaceable and the block directly
	 * beneath it is lunar grass. That also rules out water.
	 */
	private boolean isCornerValid(World worldIn, BlockPos pos)
	{
		Block block1 = worldIn.func_180495_p(pos.func_177981_b(1)).func_177230_c();
		Block block2 = worldIn.func_180495_p(pos.func_177981_b(2)).func_177230_c();
		Block block3 = worldIn.func_180495_p(pos.func_177979_c(1)).func_177230_c();

		return (block1.func_176200_f(worldIn, pos.func_177981_b(1)) || block2.func_176200_f(worldIn, pos.func_177981_b(2))) && block3 != Blocks.field_150355_j && block3 == BlocksSkies.lunar_grass;
	}

}
