// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.util;

import java.util.Optional;
import java.util.function.Supplier;

import com.zalrovia.structure_gel.blocks.GelPortalBlock;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.TeleportationRepositioner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Moves entities between two dimensions through a portal: it looks for a portal at the
 * destination and has one made when there is none.
 */
public class GelTeleporter
{
	/**
	 * How far across a portal is looked for.
	 */
	private static final int SEARCH = 16;

	private final ServerWorld world;
	private final Supplier<RegistryKey<World>> dimension1;
	private final Supplier<RegistryKey<World>> dimension2;
	private final Supplier<PointOfInterestType> portalPOI;
	private final Supplier<GelPortalBlock> portalBlock;
	private final Supplier<BlockState> frameBlock;
	private final PortalCreator portalCreator;

	public GelTeleporter(ServerWorld world, Supplier<RegistryKey<World>> dimension1, Supplier<RegistryKey<World>> dimension2, Supplier<PointOfInterestType> portalPOI, Supplier<GelPortalBlock> portalBlock, Supplier<BlockState> frameBlock, PortalCreator portalCreator)
	{
		this.world = world;
		this.dimension1 = dimension1;
		this.dimension2 = dimension2;
		this.portalPOI = portalPOI;
		this.portalBlock = portalBlock;
		this.frameBlock = frameBlock;
		this.portalCreator = portalCreator;
	}

	public ServerWorld getWorld()
	{
		return this.world;
	}

	public Supplier<BlockState> getFrameBlock()
	{
		return this.frameBlock;
	}

	/**
	 * The other dimension of the two this teleporter joins.
	 */
	public RegistryKey<World> getOtherDimension(RegistryKey<World> dimension)
	{
		return dimension == this.dimension1.get() ? this.dimension2.get() : this.dimension1.get();
	}

	/**
	 * The portal nearest the position in this teleporter's world, within SEARCH blocks across: the
	 * lowest corner of that portal and its width and height.
	 */
	public Optional<TeleportationRepositioner.Result> func_242957_a(BlockPos startPos, boolean toNether)
	{
		GelPortalBlock portal = this.portalBlock.get();
		BlockPos found = null;
		for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(startPos.func_177958_n() - SEARCH, 0, startPos.func_177952_p() - SEARCH), new BlockPos(startPos.func_177958_n() + SEARCH, this.world.func_234938_ad_() - 1, startPos.func_177952_p() + SEARCH)))
			if (this.world.func_180495_p(pos).func_177230_c() == portal && (found == null || pos.func_177951_i(startPos) < found.func_177951_i(startPos)))
				found = pos.func_185334_h();
		if (found == null)
			return Optional.empty();
		Direction side = this.world.func_180495_p(found).func_177229_b(GelPortalBlock.field_176550_a) == Direction.Axis.Z ? Direction.NORTH : Direction.WEST;
		while (this.world.func_180495_p(found.func_177977_b()).func_177230_c() == portal)
			found = found.func_177977_b();
		while (this.world.func_180495_p(found.func_177972_a(side)).func_177230_c() == portal)
			found = found.func_177972_a(side);
		int width = 1;
		while (this.world.func_180495_p(found.func_177967_a(side.func_176734_d(), width)).func_177230_c() == portal)
			width++;
		int height = 1;
		while (this.world.func_180495_p(found.func_177981_b(height)).func_177230_c() == portal)
			height++;
		return Optional.of(new TeleportationRepositioner.Result(found, width, height));
	}

	/**
	 * Has a portal made at the destination through the creator it was given.
	 */
	public Optional<TeleportationRepositioner.Result> createPortal(BlockPos startPos, Direction.Axis axis)
	{
		return this.portalCreator.createAndGetPortal(this, startPos, axis);
	}

	/**
	 * Builds a portal in its frame, two blocks wide and three high along the axis, standing on the
	 * highest block of the position's column (at the position's height where the column is empty),
	 * and gives the portal's lowest corner and size.
	 */
	public static Optional<TeleportationRepositioner.Result> createAndFindPortalSurface(GelTeleporter teleporter, BlockPos startPos, Direction.Axis axis)
	{
		ServerWorld world = teleporter.getWorld();
		int y = startPos.func_177956_o();
		for (int top = world.func_234938_ad_() - 1; top >= 0; top--)
			if (!world.func_175623_d(new BlockPos(startPos.func_177958_n(), top, startPos.func_177952_p())))
			{
				y = top + 1;
				break;
			}
		Direction.Axis along = axis == Direction.Axis.Z ? Direction.Axis.Z : Direction.Axis.X;
		BlockPos corner = new BlockPos(startPos.func_177958_n(), y + 1, startPos.func_177952_p());
		BlockState frame = teleporter.getFrameBlock().get();
		BlockState portal = teleporter.portalBlock.get().func_176223_P().func_206870_a(GelPortalBlock.field_176550_a, along);
		for (int across = -1; across <= 2; across++)
			for (int up = -1; up <= 3; up++)
			{
				boolean inside = across >= 0 && across <= 1 && up >= 0 && up <= 2;
				world.func_180501_a(along == Direction.Axis.X ? corner.func_177982_a(across, up, 0) : corner.func_177982_a(0, up, across), inside ? portal : frame, 18);
			}
		return Optional.of(new TeleportationRepositioner.Result(corner, 2, 3));
	}

	@FunctionalInterface
	public interface PortalCreator
	{
		Optional<TeleportationRepositioner.Result> createAndGetPortal(GelTeleporter teleporter, BlockPos startPos, Direction.Axis axis);
	}
}
