// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoublePlant extends BlockBush implements IGrowable
{
	public static final PropertyEnum<EnumBlockHalf> field_176492_b = PropertyEnum.<EnumBlockHalf>func_177709_a("half", EnumBlockHalf.class);

	/**
	 * Sets no default state; Minecraft's double plant defaults to a sunflower's lower half facing
	 * north.
	 */
	public BlockDoublePlant() { super(Material.field_151582_l); }

	public static enum EnumBlockHalf implements IStringSerializable
	{
		UPPER("upper"), LOWER("lower");

		private final String name;

		private EnumBlockHalf(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
	public static enum EnumPlantType implements IStringSerializable
	{
		SUNFLOWER("sunflower"), SYRINGA("syringa"), GRASS("grass"), FERN("fern"), ROSE("rose"), PAEONIA("paeonia");

		private final String name;

		private EnumPlantType(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
}
