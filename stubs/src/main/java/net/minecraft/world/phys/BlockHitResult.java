// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult
{
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;

	/**
	 * The inside flag is dropped; Minecraft keeps it for isInside().
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside)
	{
		this(false, location, direction, blockPos);
	}

	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos)
	{
		super(location);
		this.miss = miss;
		this.direction = direction;
		this.blockPos = blockPos;
	}

	@Override
	public HitResult.Type getType()
	{
		return this.miss ? HitResult.Type.MISS : HitResult.Type.BLOCK;
	}
}
