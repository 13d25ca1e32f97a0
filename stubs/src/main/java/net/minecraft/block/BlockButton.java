// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockButton extends Block
{
	public static final PropertyBool field_176584_b = PropertyBool.func_177716_a("powered");
	private final boolean wooden;

	/**
	 * Unlike Minecraft's button, no facing or powered property joins this stub's states.
	 */
	protected BlockButton(boolean wooden) { super(Material.field_151594_q); this.wooden = wooden; }
	protected abstract void func_185615_a(net.minecraft.entity.player.EntityPlayer player, World worldIn, BlockPos pos);
	protected abstract void func_185617_b(World worldIn, BlockPos pos);
}
