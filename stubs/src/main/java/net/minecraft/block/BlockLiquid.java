// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockLiquid extends Block
{
	public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

	protected BlockLiquid(Material materialIn) { super(materialIn); }
	/**
	 * This always gives 0, whereas the game works out a height fraction from the level.
	 */
	public static float func_149801_b(int meta) { return 0.0F; }
}
