/*
 * Places a four-block moonlit water lily one block above sea level in the origin's column. Deep
 * water is rejected, then a random horizontal facing is picked. Every corner is checked before any
 * is written, so the lily is placed whole or not at all.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.blocks.natural.LargeLilyPadBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;

public class MoonlitWaterLilyFeature extends Feature<NoneFeatureConfiguration>
{
	public MoonlitWaterLilyFeature(Codec<NoneFeatureConfiguration> config)
	{
		super(config);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context)
	{
		WorldGenLevel level = context.level();

		BlockPos pos = context.origin();
		// The origin's own height is ignored. Only its x and z are kept.
		pos = new BlockPos(pos.getX(), level.getSeaLevel() + 1, pos.getZ());

		// don't generate in deeper areas of the ocean
		int oceanDepth = level.getHeight(Heightmap.Types.OCEAN_FLOOR, pos.getX(), pos.getZ());
		// An ocean floor height of 60 or less always passes, exactly 61 passes half the time, and
		// anything above 61 is rejected.
		if (oceanDepth > 60 && !(oceanDepth <= 61 && level.getRandom().nextBoolean()))
			return false;

		// determine direction
		net.minecraft.util.Direction facing = net.minecraft.util.Direction.values()[level.getRandom().nextInt(4) + 2];

		// can place
		for (LargeLilyPadBlock.Corner corner : LargeLilyPadBlock.Corner.values())
		{
			BlockPos offsetPos = new BlockPos(corner.getOffset(pos, facing));
			BlockState lowerState = level.getBlockState(offsetPos.below());

			// Each corner needs water or ice directly below it and must itself be an empty block.
			// Any one failing corner cancels the whole placement.
			if (!(lowerState.getFluidState().getType() == Fluids.WATER || (lowerState.is(BlockTags.ICE))) || !level.isEmptyBlock(offsetPos))
				return false;
		}

		// place
		for (LargeLilyPadBlock.Corner corner : LargeLilyPadBlock.Corner.values())
		{
			// Every block gets the same facing plus its own corner value, so the four pieces form
			// one lily.
			level.setBlock(new BlockPos(corner.getOffset(pos, facing)), SkiesBlocks.moonlit_water_lily.defaultBlockState().setValue(LargeLilyPadBlock.CORNER, corner).setValue(LargeLilyPadBlock.FACING, facing), 27);
		}

		return true;
	}
}
