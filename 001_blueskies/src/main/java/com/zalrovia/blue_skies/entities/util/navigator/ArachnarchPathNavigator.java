/*
 * Ground navigation for the Arachnarch boss that remembers the last requested target block, so
 * that once its path is finished, or no path could be built, the boss keeps walking straight at
 * that block through its move control. All movement handling is skipped while the boss is
 * ceiling-locked or charging.
 */
package com.zalrovia.blue_skies.entities.util.navigator;

import com.zalrovia.blue_skies.entities.hostile.boss.ArachnarchEntity;
import com.zalrovia.structure_gel.api.util.Positions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public class ArachnarchPathNavigator extends GroundPathNavigation
{
	/**
	 * Last requested destination; set by each path request here and by moveTo even when no path
	 * was found, and cleared in tick once the mob counts as arrived.
	 */
	private BlockPos targetPosition;
	private ArachnarchEntity spiderBoss;

	public ArachnarchPathNavigator(ArachnarchEntity entityLivingIn, Level worldIn)
	{
		super(entityLivingIn, worldIn);
		this.spiderBoss = entityLivingIn;
	}

	public Path createPath(BlockPos pos, int maxDistance)
	{
		this.targetPosition = pos;
		return super.createPath(pos, maxDistance);
	}

	public Path getPathToEntityLiving(Entity entityIn, int distance)
	{
		this.targetPosition = entityIn.blockPosition();
		return super.createPath(entityIn, distance);
	}

	public boolean moveTo(Entity entityIn, double speedIn)
	{
		// Accuracy 0 asks for a path that ends on the entity's own block.
		Path path = this.getPathToEntityLiving(entityIn, 0);
		if (path != null)
		{
			return this.moveTo(path, speedIn);
		}
		else
		{
			// With no path, the target and speed are still kept so tick can steer directly toward
			// the entity, and true is returned so callers treat the move as started.
			this.targetPosition = entityIn.blockPosition();
			this.speedModifier = speedIn;
			return true;
		}
	}

	public void tick()
	{
		// Returning before super.tick also stops progress along any current path while the boss is
		// locked or charging.
		if (this.spiderBoss.isCeilingLocked() || this.spiderBoss.isCharging() == true)
			return;

		if (!this.isDone())
		{
			super.tick();
		}
		else if (this.targetPosition != null && spiderBoss.isCeilingLocked() == false)
		{
			// No path left: steer straight at the target until close enough
			if (!this.targetPosition.closerToCenterThan(this.mob.position(), (double) this.mob.getBbWidth()) && (!(this.mob.getY() > (double) this.targetPosition.getY()) || !Positions.blockPos((double) this.targetPosition.getX(), this.mob.getY(), (double) this.targetPosition.getZ()).closerToCenterThan(this.mob.position(), (double) this.mob.getBbWidth())))
			{
				// Arrival means within one bounding-box width of the target's centre or, when the
				// mob is above the target, within that width of the target's X/Z column at the
				// mob's height, so a mob hanging straight above the target stops steering.
				this.mob.getMoveControl().setWantedPosition((double) this.targetPosition.getX(), (double) this.targetPosition.getY(), (double) this.targetPosition.getZ(), this.speedModifier);
			}
			else
			{
				// Clearing the target ends direct steering until a new request sets it again.
				this.targetPosition = null;
			}
		}

	}
}
