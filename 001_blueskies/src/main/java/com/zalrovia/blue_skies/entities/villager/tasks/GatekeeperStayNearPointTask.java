/*
 * Keeps a gatekeeper near a remembered point held in a chosen GlobalPos memory. The task runs only
 * while that memory is set and no walk target exists. On start it picks one case: it gives up and
 * releases the point if it has been unreachable too long. If the point is in another dimension or
 * beyond tooFarDistance, it heads toward it by a random step. If the point is only beyond
 * closeEnoughDist, it walks straight to it.
 */
package com.zalrovia.blue_skies.entities.villager.tasks;

import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;
import com.zalrovia.structure_gel.api.util.Positions;

import java.util.Optional;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class GatekeeperStayNearPointTask extends Behavior<GatekeeperEntity>
{
	private final MemoryModuleType<GlobalPos> memoryType;
	private final float speedModifier;
	private final int closeEnoughDist;
	private final int tooFarDistance;
	private final int tooLongUnreachableDuration;

	public GatekeeperStayNearPointTask(MemoryModuleType<GlobalPos> memoryTypeIn, float speedModifierIn, int closeEnoughDistIn, int tooFarDistanceIn, int tooLongUnreachableDurationIn)
	{
		// CANT_REACH_WALK_TARGET_SINCE only has to be registered, because
		// tiredOfTryingToFindTarget treats an absent value as not tired.
		super(ImmutableMap.of(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryStatus.REGISTERED, MemoryModuleType.WALK_TARGET, MemoryStatus.VALUE_ABSENT, memoryTypeIn, MemoryStatus.VALUE_PRESENT));
		this.memoryType = memoryTypeIn;
		this.speedModifier = speedModifierIn;
		this.closeEnoughDist = closeEnoughDistIn;
		this.tooFarDistance = tooFarDistanceIn;
		this.tooLongUnreachableDuration = tooLongUnreachableDurationIn;
	}

	/**
	 * Releases the POI and sets the "CANT_REACH_WALK_TARGET_SINCE" memory
	 */
	private void dropPOI(GatekeeperEntity entity, long time)
	{
		Brain<?> brain = entity.getBrain();
		// Besides releasing and forgetting the point, stamping CANT_REACH_WALK_TARGET_SINCE with
		// the current time restarts the timer that tiredOfTryingToFindTarget measures.
		entity.releasePoi(this.memoryType);
		brain.eraseMemory(this.memoryType);
		brain.setMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, time);
	}

	protected void start(ServerLevel worldIn, GatekeeperEntity entityIn, long gameTimeIn)
	{
		Brain<?> brain = entityIn.getBrain();

		brain.getMemory(this.memoryType).ifPresent(memoryPos ->
		{
			if (this.tiredOfTryingToFindTarget(worldIn, entityIn))
			{
				this.dropPOI(entityIn, gameTimeIn);
			}
			else if (this.wrongDimension(worldIn, entityIn, memoryPos))
			{
				Vec3 vec3d = null;

				int i = 0;

				// Retries while the random position is null or still fails wrongDimension, up to
				// 1000 tries. Each try aims up to 15 blocks out and 7 up or down, toward the point
				// within a pi/2 angle. Candidates are tested against the entity's own dimension,
				// so in practice only their Manhattan distance decides.
				while (i < 1000 && (vec3d == null || wrongDimension(worldIn, entityIn, GlobalPos.of(entityIn.level().dimension(), Positions.blockPos(vec3d)))))
				{
					vec3d = DefaultRandomPos.getPosTowards(entityIn, 15, 7, Vec3.atBottomCenterOf(memoryPos.pos()), 1.5707963705062866D);
					++i;
				}

				// Once the counter has reached 1000, the point is dropped and no walk target is
				// set.
				if (i == 1000)
				{
					this.dropPOI(entityIn, gameTimeIn);
					return;
				}

				brain.setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(vec3d, this.speedModifier, this.closeEnoughDist));
			}
			else if (!this.closeEnough(worldIn, entityIn, memoryPos))
			{
				brain.setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(memoryPos.pos(), this.speedModifier, this.closeEnoughDist));
			}

		});
	}

	/**
	 * Checks if we've been trying to reach the target for too long
	 */
	private boolean tiredOfTryingToFindTarget(ServerLevel worldIn, GatekeeperEntity entityIn)
	{
		Optional<Long> optional = entityIn.getBrain().getMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);

		// With tooLongUnreachableDuration 600 and a stamp at tick 1000, tick 1600 gives 600 and is
		// not tired, while tick 1601 gives 601 and is.
		if (optional.isPresent()) return worldIn.getGameTime() - optional.get() > (long) this.tooLongUnreachableDuration;
		else return false;
	}

	/**
	 * Checks if the target is in another dimension or too far away
	 */
	private boolean wrongDimension(ServerLevel worldIn, GatekeeperEntity entityIn, GlobalPos globalPos)
	{
		// Distance is Manhattan in blocks, so a point offset by (10, 2, 10) counts as 22 away.
		return globalPos.dimension() != worldIn.dimension() || globalPos.pos().distManhattan(entityIn.blockPosition()) > this.tooFarDistance;
	}

	/**
	 * Checks if the target is in the same dimension and within a tolerable range
	 */
	private boolean closeEnough(ServerLevel worldIn, GatekeeperEntity entityIn, GlobalPos globalPos)
	{
		return globalPos.dimension() == worldIn.dimension() && globalPos.pos().distManhattan(entityIn.blockPosition()) <= this.closeEnoughDist;
	}
}
