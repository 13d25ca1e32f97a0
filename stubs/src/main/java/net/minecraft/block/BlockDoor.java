// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoor extends Block
{
	public static final PropertyDirection field_176520_a = PropertyDirection.func_177712_a("facing", net.minecraft.util.EnumFacing.Plane.HORIZONTAL);
	public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
	public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
	public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.<EnumDoorHalf>func_177709_a("half", EnumDoorHalf.class);

	/**
	 * Sets no default state; Minecraft's door defaults to north, closed, left hinge, unpowered,
	 * lower half.
	 */
	public BlockDoor(Material materialIn) { super(materialIn); }

	public static enum EnumDoorHalf implements IStringSerializable
	{
		UPPER("upper"), LOWER("lower");

		private final String name;

		private EnumDoorHalf(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
	public static enum EnumHingePosition implements IStringSerializable
	{
		LEFT("left"), RIGHT("right");

		private final String name;

		private EnumHingePosition(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
}
