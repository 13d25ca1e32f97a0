// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPlanks extends Block
{

	public BlockPlanks() { super(Material.field_151575_d); }

	/**
	 * Carries only names; Minecraft's type also holds metadata and a map colour.
	 */
	public static enum EnumType implements IStringSerializable
	{
		OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), DARK_OAK("dark_oak");

		private final String name;

		private EnumType(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
}
