// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

// A template placed with each of its blocks passed through a state modifier.
public class GelTemplate
{
	public final Template template;

	public GelTemplate(Template template)
	{
		this.template = template;
	}

	public boolean placeInWorld(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random rand, int flags, IModifyState modifier)
	{
		boolean placed = false;
		for (Template.BlockInfo info : Template.processBlockInfos(world, pos, pivot, settings, this.template.func_215381_a(pos, settings), this.template))
		{
			BlockState state = modifier == null ? info.field_186243_b : modifier.modifyState(world, rand, info.field_186242_a, info.field_186243_b);
			if (state != null && world.func_180501_a(info.field_186242_a, state, flags))
				placed = true;
		}
		return placed;
	}
}
