// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.util;

import java.util.List;

import com.zalrovia.structure_gel.blocks.GelPortalBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The inside of a portal's frame: a rectangle of air or the allowed blocks, upright along X or Z,
 * with the portal's frame block on each of its four sides.
 */
public class GelPortalSize
{
	/**
	 * How far from the position the inside is looked for, in each direction.
	 */
	private static final int REACH = 32;

	private final IWorld world;
	private final Block frame;
	private final List<Block> allowedInside;
	private final Direction.Axis axis;
	private BlockPos corner;
	private int width;
	private int height;

	private GelPortalSize(IWorld world, BlockPos pos, Block portal, List<Block> allowedInside, Direction.Axis axis)
	{
		this.world = world;
		this.frame = ((GelPortalBlock) portal).getTeleporter(null).getFrameBlock().get().func_177230_c();
		this.allowedInside = allowedInside;
		this.axis = axis;
		if (!this.isInside(pos))
			return;
		Direction side = axis == Direction.Axis.X ? Direction.WEST : Direction.NORTH;
		BlockPos corner = pos;
		for (int i = 0; i < REACH && this.isInside(corner.func_177977_b()); i++)
			corner = corner.func_177977_b();
		for (int i = 0; i < REACH && this.isInside(corner.func_177972_a(side)); i++)
			corner = corner.func_177972_a(side);
		int width = 1;
		while (width < REACH && this.isInside(corner.func_177967_a(side.func_176734_d(), width)))
			width++;
		int height = 1;
		while (height < REACH && this.isInside(corner.func_177981_b(height)))
			height++;
		for (int w = 0; w < width; w++)
			for (int h = 0; h < height; h++)
				if (!this.isInside(this.at(corner, w, h)))
					return;
		for (int w = 0; w < width; w++)
			if (!this.isFrame(this.at(corner, w, -1)) || !this.isFrame(this.at(corner, w, height)))
				return;
		for (int h = 0; h < height; h++)
			if (!this.isFrame(this.at(corner, -1, h)) || !this.isFrame(this.at(corner, width, h)))
				return;
		this.corner = corner;
		this.width = width;
		this.height = height;
	}

	/**
	 * Whether a complete portal frame surrounds the position, along X or Z.
	 */
	public static boolean isPortal(IWorld world, BlockPos pos, Block portal, List<Block> allowedInside)
	{
		return find(world, pos, portal, allowedInside) != null;
	}

	/**
	 * A fire lit at the position fills the frame around it with that frame's portal, on the frame's
	 * axis; the portals are the registered portal blocks of this library.
	 */
	public static boolean lightPortal(IWorld world, BlockPos pos)
	{
		Block fire = world.func_180495_p(pos).func_177230_c();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (block instanceof GelPortalBlock)
			{
				GelPortalSize size = find(world, pos, block, List.of(fire));
				if (size != null)
				{
					BlockState portal = block.func_176223_P().func_206870_a(GelPortalBlock.field_176550_a, size.axis);
					for (int w = 0; w < size.width; w++)
						for (int h = 0; h < size.height; h++)
							world.func_180501_a(size.at(size.corner, w, h), portal, 18);
					return true;
				}
			}
		return false;
	}

	private static GelPortalSize find(IWorld world, BlockPos pos, Block portal, List<Block> allowedInside)
	{
		for (Direction.Axis axis : new Direction.Axis[] { Direction.Axis.X, Direction.Axis.Z })
		{
			GelPortalSize size = new GelPortalSize(world, pos, portal, allowedInside, axis);
			if (size.corner != null)
				return size;
		}
		return null;
	}

	private BlockPos at(BlockPos corner, int across, int up)
	{
		return this.axis == Direction.Axis.X ? corner.func_177982_a(across, up, 0) : corner.func_177982_a(0, up, across);
	}

	private boolean isInside(BlockPos pos)
	{
		BlockState state = this.world.func_180495_p(pos);
		return state == null || state.func_177230_c() == Blocks.field_150350_a || this.allowedInside.contains(state.func_177230_c());
	}

	private boolean isFrame(BlockPos pos)
	{
		BlockState state = this.world.func_180495_p(pos);
		return state != null && state.func_177230_c() == this.frame;
	}
}
