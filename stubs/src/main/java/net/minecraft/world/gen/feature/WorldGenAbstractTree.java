// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator
{
	public WorldGenAbstractTree(boolean notify)
	{
		super(notify);
	}

	/**
	 * Only air here; the game also accepts leaves, logs, dirt, vines.
	 */
	protected boolean func_150523_a(Block blockType)
	{
		return blockType == null || blockType.func_149688_o(null) == net.minecraft.block.material.Material.field_151579_a;
	}

	public void func_180711_a(World worldIn, Random random, BlockPos pos) {}

	public boolean isReplaceable(World world, BlockPos pos) { return world.func_175623_d(pos); }
}
