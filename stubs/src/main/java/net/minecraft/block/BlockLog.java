// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockLog extends Block
{
	public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.<EnumAxis>func_177709_a("axis", EnumAxis.class);

	public BlockLog() { super(Material.field_151575_d); }

	public static enum EnumAxis implements IStringSerializable
	{
		X("x"), Y("y"), Z("z"), NONE("none");

		private final String name;

		private EnumAxis(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
		/**
		 * A null axis gives Z in this stub, whereas the game's switch throws on null.
		 */
		public static EnumAxis func_176870_a(net.minecraft.util.EnumFacing.Axis axis) { return axis == net.minecraft.util.EnumFacing.Axis.X ? X : axis == net.minecraft.util.EnumFacing.Axis.Y ? Y : Z; }
	}
}
