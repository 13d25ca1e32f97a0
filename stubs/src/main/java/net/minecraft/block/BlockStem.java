// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStem extends BlockBush implements IGrowable
{
	private final Block crop;

	/**
	 * Not ticked randomly, unlike Minecraft's stem.
	 */
	protected BlockStem(Block crop) { this.crop = crop; }
}
