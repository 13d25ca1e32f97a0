// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDirt extends Block
{
	public static final PropertyEnum<DirtType> field_176386_a = PropertyEnum.<DirtType>func_177709_a("variant", DirtType.class);

	/**
	 * Sets no default state; Minecraft's dirt defaults to the plain dirt variant, not snowy.
	 */
	protected BlockDirt() { super(Material.field_151578_c); }

	public static enum DirtType implements IStringSerializable
	{
		DIRT("dirt"), COARSE_DIRT("coarse_dirt"), PODZOL("podzol");

		private final String name;

		private DirtType(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
}
