/*
 * Gives packed light values for emissive blocks. For render types other than cutout it uses the
 * brightest sky light of the block and its six neighbours, neighbour block light minus one, and
 * the block's own emission. Otherwise it returns full brightness.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.registries.SkiesEmissives;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;

public class LevelRendererHooks
{
	/**
	 * Read by getLight; a null value counts as unset and gives full brightness.
	 */
	public static final ThreadLocal<RenderType> RENDER_TYPE = new ThreadLocal<>();

	public static boolean isEmissive(BlockState state)
	{
		return SkiesEmissives.EMISSIVES.containsKey(state.getBlock());
	}

	public static int getLight(BlockAndTintGetter level, BlockState state, BlockPos pos)
	{
		RenderType rt = RENDER_TYPE.get();
		if (rt != null && rt != RenderType.cutout())
		{
			int sky = level.getBrightness(LightLayer.SKY, pos);
			int block = level.getBrightness(LightLayer.BLOCK, pos);

			for (Direction dir : SEARCH_ORDER)
			{
				BlockPos pos2 = pos.relative(dir);
				sky = Math.max(sky, level.getBrightness(LightLayer.SKY, pos2));
				block = Math.max(block, level.getBrightness(LightLayer.BLOCK, pos2) - 1);
			}

			int stateLuminance = state.getLightEmission(level, pos);

			if (block < stateLuminance)
				block = stateLuminance;

			// Sky goes into bits 20 and up and block light into bits 4 and up, e.g. sky 15 and
			// block 12 give 0xF000C0; the fallback 0xF000F0 is both at 15.
			return sky << 20 | block << 4;
		}

		return 0xF000F0;
	}

	private static final Direction[] SEARCH_ORDER = { Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST, Direction.DOWN };

}
