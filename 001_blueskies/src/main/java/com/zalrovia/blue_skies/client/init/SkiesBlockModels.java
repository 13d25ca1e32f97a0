/*
 * Swaps in holiday block models during model baking. Three extra models are registered first.
 * Then, when the config reports Halloween or Christmas, the baked model for the matching block
 * states is replaced with one of them. modelRegistry must have run in the same load, or swapModel
 * finds no baked model to copy.
 */
package com.zalrovia.blue_skies.client.init;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.blocks.natural.GlimmerReedBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyLeavesBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.ModelEvent;

public class SkiesBlockModels
{
	private static final ModelResourceLocation HALLOWEEN_GLIMMER_REED = new ModelResourceLocation(BlueSkies.locate("glimmer_reed_halloween"), "");
	private static final ModelResourceLocation XMAS_STARLIT_LEAVES = new ModelResourceLocation(BlueSkies.locate("starlit_leaves_xmas"), "");
	private static final ModelResourceLocation XMAS_STARLIT_LEAVES_SNOWY = new ModelResourceLocation(BlueSkies.locate("starlit_leaves_snowy_xmas"), "");

	public static void modelRegistry(ModelEvent.RegisterAdditional evt)
	{
		for (var model : new ModelResourceLocation[] { HALLOWEEN_GLIMMER_REED, XMAS_STARLIT_LEAVES, XMAS_STARLIT_LEAVES_SNOWY })
			evt.register(model);
	}

	public static void onModelBake(ModelEvent.ModifyBakingResult evt)
	{
		// Only glimmer reed states with TOP set get the Halloween model; lower segments keep their
		// usual look.
		if (BlueSkiesConfig.COMMON.isHalloween())
			for (BlockState state : SkiesBlocks.glimmer_reed.getStateDefinition().getPossibleStates())
				if (state.getValue(GlimmerReedBlock.TOP))
					swapModel(evt, state, HALLOWEEN_GLIMMER_REED);

		// Every starlit leaves state is swapped, and SNOWY picks between the snowy and the plain
		// Christmas model.
		if (BlueSkiesConfig.COMMON.isChristmas())
			for (BlockState state : SkiesBlocks.starlit_leaves.getStateDefinition().getPossibleStates())
				if (state.getValue(SkyLeavesBlock.SNOWY))
					swapModel(evt, state, XMAS_STARLIT_LEAVES_SNOWY);
				else
					swapModel(evt, state, XMAS_STARLIT_LEAVES);
	}

	/**
	 * Stores the extra model's baked result under the state's model location, so that state draws
	 * with it until the next bake.
	 */
	private static void swapModel(ModelEvent.ModifyBakingResult evt, BlockState state, ModelResourceLocation model)
	{
		evt.getModels().put(BlockModelShaper.stateToModelLocation(state), evt.getModels().get(model));
	}
}
