// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStairs extends Block
{
	public static final PropertyDirection field_176309_a = PropertyDirection.func_177712_a("facing", net.minecraft.util.EnumFacing.Plane.HORIZONTAL);
	public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.<EnumHalf>func_177709_a("half", EnumHalf.class);
	private final IBlockState modelState;

	/**
	 * Unlike the game, this takes no hardness, resistance or sound from the model, and a null
	 * model falls back to a fixed material instead of throwing.
	 */
	protected BlockStairs(IBlockState modelState) { super(modelState == null || modelState.func_177230_c() == null ? Material.field_151576_e : modelState.func_185904_a()); this.modelState = modelState; }

	public static enum EnumHalf implements IStringSerializable
	{
		TOP("top"), BOTTOM("bottom");

		private final String name;

		private EnumHalf(String name)
		{
			this.name = name;
		}

		public String func_176610_l() { return this.name; }
		public String toString() { return this.name; }
	}
}
