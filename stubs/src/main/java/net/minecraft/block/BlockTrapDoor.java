// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTrapDoor extends Block
{
	public static final PropertyDirection field_176284_a = PropertyDirection.func_177712_a("facing", net.minecraft.util.EnumFacing.Plane.HORIZONTAL);
	public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");
	public static final PropertyEnum<DoorHalf> field_176285_M = PropertyEnum.<DoorHalf>func_177709_a("half", DoorHalf.class);

	/**
	 * Sets no default state; Minecraft's trapdoor starts facing north, closed, unpowered, on the
	 * bottom half.
	 */
	protected BlockTrapDoor(Material materialIn) { super(materialIn); }

	public static enum DoorHalf implements IStringSerializable
	{
		TOP("top"), BOTTOM("bottom");

		private final String name;

		private DoorHalf(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
}
