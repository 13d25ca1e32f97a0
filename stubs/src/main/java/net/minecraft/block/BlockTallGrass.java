// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTallGrass extends BlockBush implements IGrowable
{

	/**
	 * Sets no default state; Minecraft's tall grass defaults to the dead bush type.
	 */
	protected BlockTallGrass() { super(Material.field_151582_l); }

	public static enum EnumType implements IStringSerializable
	{
		DEAD_BUSH("dead_bush"), GRASS("grass"), FERN("fern");

		private final String name;

		private EnumType(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
}
