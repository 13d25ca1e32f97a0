// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;

public class LevelRenderer
{
	private final Minecraft minecraft;
	private ClientLevel level;
	private int ticks;

	public LevelRenderer(Minecraft minecraft)
	{
		this.minecraft = minecraft;
	}

	/**
	 * Unlike Minecraft, this skips the check that lights emissive-rendering blocks at full
	 * brightness.
	 */
	public static int getLightColor(BlockAndTintGetter level, BlockState state, BlockPos pos)
	{
		return level.getBrightness(LightLayer.SKY, pos) << 20 | Math.max(level.getBrightness(LightLayer.BLOCK, pos), state.getLightEmission(level, pos)) << 4;
	}
}
