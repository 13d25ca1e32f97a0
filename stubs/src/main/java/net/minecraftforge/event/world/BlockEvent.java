// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

/**
 * An event about one block in one world: where it is and its state.
 */
public class BlockEvent extends Event
{
	private final IWorld world;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(IWorld world, BlockPos pos, BlockState state)
	{
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public IWorld getWorld()
	{
		return this.world;
	}

	public BlockPos getPos()
	{
		return this.pos;
	}

	public BlockState getState()
	{
		return this.state;
	}

	/**
	 * A player is about to break the block; cancelling keeps it. The experience it drops starts at
	 * 0 and can be set by listeners.
	 */
	public static class BreakEvent extends BlockEvent
	{
		private final PlayerEntity player;
		private int exp;

		public BreakEvent(IWorld world, BlockPos pos, BlockState state, PlayerEntity player)
		{
			super(world, pos, state);
			this.player = player;
		}

		public PlayerEntity getPlayer()
		{
			return this.player;
		}

		public void setExpToDrop(int exp)
		{
			this.exp = exp;
		}
	}

	/**
	 * An entity (maybe null) placed a block; cancelling undoes the placement.
	 */
	public static class EntityPlaceEvent extends BlockEvent
	{
		private final Entity entity;
		private final BlockState placedAgainst;

		public EntityPlaceEvent(IWorld world, BlockPos pos, BlockState placedBlock, BlockState placedAgainst, Entity entity)
		{
			super(world, pos, placedBlock);
			this.entity = entity;
			this.placedAgainst = placedAgainst;
		}

		public Entity getEntity()
		{
			return this.entity;
		}

		public BlockState getPlacedBlock()
		{
			return this.getState();
		}

	}
}
