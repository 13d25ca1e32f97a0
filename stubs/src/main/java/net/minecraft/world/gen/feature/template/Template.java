// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;

// A saved structure. Nothing loads one here, so it holds no blocks and has no size.
public class Template
{
	private BlockPos size = BlockPos.field_177992_a;

	public BlockPos func_186259_a()
	{
		return this.size;
	}

	/**
	 * Any rotation returns the stored size here, where Minecraft swaps x and z for quarter turns.
	 */
	public BlockPos func_186257_a(Rotation rotation)
	{
		return this.size;
	}

	public MutableBoundingBox func_215388_b(PlacementSettings settings, BlockPos pos)
	{
		return new MutableBoundingBox(pos, pos.func_177971_a(this.size));
	}

	public boolean func_237146_a_(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random rand, int flags)
	{
		return false;
	}

	public List<Template.BlockInfo> func_215381_a(BlockPos pos, PlacementSettings settings)
	{
		return new ArrayList<>();
	}

	public List<Template.BlockInfo> func_215386_a(BlockPos pos, PlacementSettings settings, net.minecraft.block.Block block, boolean transform)
	{
		return new ArrayList<>();
	}

	public BlockPos func_189961_a(BlockPos pos, net.minecraft.util.Mirror mirror, Rotation rotation)
	{
		return pos;
	}

	/**
	 * Returns the list unchanged, where Forge runs the settings' processors over each block.
	 */
	public static List<Template.BlockInfo> processBlockInfos(net.minecraft.world.IWorldReader world, BlockPos pos, BlockPos pivot, PlacementSettings settings, List<Template.BlockInfo> infos, Template template)
	{
		return infos;
	}

	public static class BlockInfo
	{
		public final BlockPos field_186242_a;
		public final BlockState field_186243_b;
		public final CompoundNBT field_186244_c;

		public BlockInfo(BlockPos pos, BlockState state, CompoundNBT nbt)
		{
			this.field_186242_a = pos;
			this.field_186243_b = state;
			this.field_186244_c = nbt;
		}
	}
}
