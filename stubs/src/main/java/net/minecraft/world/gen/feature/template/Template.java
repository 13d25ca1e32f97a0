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

// The blocks of a saved structure, relative to its corner.
public class Template
{
	private final List<Template.BlockInfo> blocks = new ArrayList<>();
	private BlockPos size = BlockPos.field_177992_a;

	public BlockPos func_186259_a()
	{
		return this.size;
	}

	public BlockPos func_186257_a(Rotation rotation)
	{
		return rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90 ? new BlockPos(this.size.func_177952_p(), this.size.func_177956_o(), this.size.func_177958_n()) : this.size;
	}

	// Turns a position inside the template by the settings' rotation around their centre.
	public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos)
	{
		BlockPos c = settings.func_207664_d();
		int x = pos.func_177958_n() - c.func_177958_n(), z = pos.func_177952_p() - c.func_177952_p();
		switch (settings.func_186215_c())
		{
		case CLOCKWISE_90:
			return new BlockPos(c.func_177958_n() - z, pos.func_177956_o(), c.func_177952_p() + x);
		case CLOCKWISE_180:
			return new BlockPos(c.func_177958_n() - x, pos.func_177956_o(), c.func_177952_p() - z);
		case COUNTERCLOCKWISE_90:
			return new BlockPos(c.func_177958_n() + z, pos.func_177956_o(), c.func_177952_p() - x);
		default:
			return pos;
		}
	}

	public MutableBoundingBox func_215388_b(PlacementSettings settings, BlockPos pos)
	{
		BlockPos a = func_186266_a(settings, BlockPos.field_177992_a);
		BlockPos b = func_186266_a(settings, this.size.func_177982_a(-1, -1, -1));
		return new MutableBoundingBox(a.func_177971_a(pos), b.func_177971_a(pos));
	}

	public boolean func_237146_a_(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random rand, int flags)
	{
		MutableBoundingBox bounds = settings.func_186213_g();
		for (Template.BlockInfo info : this.blocks)
		{
			BlockPos at = func_186266_a(settings, info.field_186242_a).func_177971_a(pos);
			Template.BlockInfo placed = new Template.BlockInfo(at, info.field_186243_b, info.field_186244_c);
			for (StructureProcessor processor : settings.func_215215_a())
				if (placed != null)
					placed = processor.process(world, pos, pivot, info, placed, settings, this);
			if (placed != null && (bounds == null || bounds.func_175898_b(at)))
				world.func_180501_a(at, placed.field_186243_b, flags);
		}
		return !this.blocks.isEmpty();
	}

	// The template's blocks at their places in the world, in the settings' rotation around pos.
	public List<Template.BlockInfo> func_215381_a(BlockPos pos, PlacementSettings settings)
	{
		List<Template.BlockInfo> placed = new ArrayList<>();
		for (Template.BlockInfo info : this.blocks)
			placed.add(new Template.BlockInfo(func_186266_a(settings, info.field_186242_a).func_177971_a(pos), info.field_186243_b, info.field_186244_c));
		return placed;
	}

	public List<Template.BlockInfo> func_215386_a(BlockPos pos, PlacementSettings settings, net.minecraft.block.Block block, boolean transform)
	{
		List<Template.BlockInfo> found = new ArrayList<>();
		for (Template.BlockInfo info : transform ? this.func_215381_a(pos, settings) : this.blocks)
			if (info.field_186243_b != null && info.field_186243_b.func_177230_c() == block)
				found.add(info);
		return found;
	}

	public BlockPos func_189961_a(BlockPos pos, net.minecraft.util.Mirror mirror, Rotation rotation)
	{
		PlacementSettings settings = new PlacementSettings().func_186220_a(rotation).func_186214_a(mirror);
		return func_186266_a(settings, BlockPos.field_177992_a).func_177971_a(pos);
	}

	// Runs each block through the settings' processors; a block a processor drops is left out.
	public static List<Template.BlockInfo> processBlockInfos(net.minecraft.world.IWorldReader world, BlockPos pos, BlockPos pivot, PlacementSettings settings, List<Template.BlockInfo> infos, Template template)
	{
		List<Template.BlockInfo> processed = new ArrayList<>();
		for (Template.BlockInfo info : infos)
		{
			Template.BlockInfo placed = info;
			for (StructureProcessor processor : settings.func_215215_a())
				if (placed != null)
					placed = processor.process(world, pos, pivot, info, placed, settings, template);
			if (placed != null)
				processed.add(placed);
		}
		return processed;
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
