/*
 * Base for generators that stamp a structure template into the world and then let a subclass act
 * on the template's data markers. Each placeStructure overload notifies an update at the origin
 * without changing its block. It then builds placement settings from the rotation and integrity it
 * receives, adds the template's blocks with flag 3, and passes the same settings to dataBlocks.
 * dataBlocks resolves each marker to a world position and calls handleDataMarker once per marker.
 */
package com.zalrovia.blue_skies.world.structures;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

public abstract class StructurePlacer extends WorldGenerator
{
	public void placeStructure(World worldIn, Template template, BlockPos pos, Rotation rotation)
	{
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);
		// Only this overload sets the mirror, to NONE; the other overloads leave it unset.
		PlacementSettings placementSettings = (new PlacementSettings()).func_186214_a(Mirror.NONE).func_186226_b(false).func_186220_a(rotation);

		template.func_189962_a(worldIn, pos, placementSettings, 3);

		dataBlocks(worldIn, template, pos, placementSettings);
	}
	public void placeStructure(World worldIn, Template template, BlockPos pos)
	{
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);
		// With no rotation or integrity given, both keep whatever the new settings hold by
		// default.
		PlacementSettings placementSettings = (new PlacementSettings()).func_186226_b(false);

		template.func_189962_a(worldIn, pos, placementSettings, 3);

		dataBlocks(worldIn, template, pos, placementSettings);
	}

	public void placeStructure(World worldIn, Template template, BlockPos pos, Rotation rotation, float integrity)
	{
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);
		// Integrity is handed to the settings as given; no range check is made here.
		PlacementSettings placementSettings = (new PlacementSettings()).func_186226_b(false).func_186220_a(rotation).func_189946_a(integrity);

		template.func_189962_a(worldIn, pos, placementSettings, 3);

		dataBlocks(worldIn, template, pos, placementSettings);
	}
	public void placeStructure(World worldIn, Template template, BlockPos pos, float integrity)
	{
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);
		PlacementSettings placementSettings = (new PlacementSettings()).func_186226_b(false).func_189946_a(integrity);

		template.func_189962_a(worldIn, pos, placementSettings, 3);

		dataBlocks(worldIn, template, pos, placementSettings);
	}

	private void dataBlocks(World worldIn, Template template, BlockPos pos, PlacementSettings placementSettings)
	{

		// Marker handlers draw from a new unseeded Random made per placement, not from any
		// generator's Random.
		Random rand = new Random();
		// Reusing the placement settings makes marker positions follow the same rotation as the
		// placed blocks.
		Map<BlockPos, String> map = template.func_186258_a(pos, placementSettings);

		for (Map.Entry<BlockPos, String> entry : map.entrySet())
		{
			String s = entry.getValue();
			handleDataMarker(s, entry.getKey(), worldIn, rand);
		}

	}

	/**
	 * Called once per data marker after all template blocks are in the world; marker is the
	 * marker's string and pos its world position.
	 */
	public abstract void handleDataMarker(String marker, BlockPos pos, World worldIn, Random rand);
}
