// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;

public class NoiseColumn
{
	private final int minY;
	private final BlockState[] column;

	public NoiseColumn(int minY, BlockState[] column)
	{
		this.minY = minY;
		this.column = column;
	}

}
