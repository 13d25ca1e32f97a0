// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockLadder extends Block
{
	public static final PropertyDirection field_176382_a = PropertyDirection.func_177712_a("facing", net.minecraft.util.EnumFacing.Plane.HORIZONTAL);

	/**
	 * Sets no default facing; Minecraft's ladder defaults to north.
	 */
	protected BlockLadder() { super(Material.field_151594_q); }
}
