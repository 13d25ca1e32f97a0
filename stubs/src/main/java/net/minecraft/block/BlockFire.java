// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

public class BlockFire extends Block
{

	public BlockFire() { super(Material.field_151581_o); }
	/**
	 * This ignores its arguments, whereas the game stores both figures for the block.
	 */
	public void func_180686_a(Block blockIn, int encouragement, int flammability) {}
}
