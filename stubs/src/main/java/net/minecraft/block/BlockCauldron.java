// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCauldron extends Block
{
	public static final PropertyInteger field_176591_a = PropertyInteger.func_177719_a("level", 0, 3);

	/**
	 * No level property joins this stub's states, unlike Minecraft's cauldron.
	 */
	public BlockCauldron() { super(Material.field_151573_f); }
}
