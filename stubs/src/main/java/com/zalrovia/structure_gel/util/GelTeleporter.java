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
	 * The portal near the position in the destination world. The worlds' blocks are the game's,
	 * which is not here, so no portal is ever found.
	 */
	public Optional<TeleportationRepositioner.Result> func_242957_a(BlockPos startPos, boolean toNether)
	{
		return Optional.empty();
	}

	/**
	 * Has a portal made at the destination through the creator it was given.
	 */
	public Optional<TeleportationRepositioner.Result> createPortal(BlockPos startPos, Direction.Axis axis)
	{
		return this.portalCreator.createAndGetPortal(this, startPos, axis);
	}

	/**
	 * Builds a portal on the nearest surface and gives where it is: here, the position it is
	 * handed (no blocks are built).
	 */
	public static Optional<TeleportationRepositioner.Result> createAndFindPortalSurface(GelTeleporter teleporter, BlockPos startPos, Direction.Axis axis)
	{
		return Optional.of(new TeleportationRepositioner.Result(startPos, 0, 0));
	}

	@FunctionalInterface
	public interface PortalCreator
	{
		Optional<TeleportationRepositioner.Result> createAndGetPortal(GelTeleporter teleporter, BlockPos startPos, Direction.Axis axis);
	}
}
