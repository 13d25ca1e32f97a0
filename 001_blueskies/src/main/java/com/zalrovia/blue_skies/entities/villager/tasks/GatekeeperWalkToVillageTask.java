/*
 * Moves a gatekeeper that stands outside a village toward one when it has no walk target. It
 * samples up to five land positions and takes the first that is fewer village sections away than
 * its current spot. If none is closer, it uses the last sample that ties, and stores the chosen
 * position as the walk target.
 */
package com.zalrovia.blue_skies.entities.villager.tasks;

import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;
import com.zalrovia.structure_gel.api.util.Positions;

import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.phys.Vec3;

public class GatekeeperWalkToVillageTask extends Behavior<GatekeeperEntity>
{
	private final float speedModifier;
	private final int closeEnoughDistance;

	public GatekeeperWalkToVillageTask(float speedModifierIn, int closeEnoughDistanceIn)
	{
		super(ImmutableMap.of(MemoryModuleType.WALK_TARGET, MemoryStatus.VALUE_ABSENT));
		this.speedModifier = speedModifierIn;
		this.closeEnoughDistance = closeEnoughDistanceIn;
	}

	protected boolean checkExtraStartConditions(ServerLevel worldIn, GatekeeperEntity owner)
	{
		return !worldIn.isVillage(owner.blockPosition());
	}

	protected void start(ServerLevel worldIn, GatekeeperEntity entityIn, long gameTimeIn)
	{
		PoiManager pointofinterestmanager = worldIn.getPoiManager();
		int i = pointofinterestmanager.sectionsToVillage(SectionPos.of(entityIn.blockPosition()));
		Vec3 vec3d = null;

		for (int j = 0; j < 5; ++j)
		{
			Vec3 vec3d1 = LandRandomPos.getPos(entityIn, 15, 7, (pos) ->
			{
				// Negating sections-to-village makes LandRandomPos favour candidates nearer a
				// village.
				return (double) (-worldIn.sectionsToVillage(SectionPos.of(pos)));
			});

			if (vec3d1 != null)
			{
				int k = pointofinterestmanager.sectionsToVillage(SectionPos.of(Positions.blockPos(vec3d1)));
				// From 3 sections away, a candidate at 2 is taken at once, one at 3 is kept while
				// sampling goes on, and one at 4 is ignored.
				if (k < i)
				{
					vec3d = vec3d1;
					break;
				}

				if (k == i)
				{
					vec3d = vec3d1;
				}
			}
		}

		// If every sample was null or farther away, no walk target is set.
		if (vec3d != null)
		{
			entityIn.getBrain().setMemory(MemoryModuleType.WALK_TARGET, new WalkTarget(vec3d, this.speedModifier, this.closeEnoughDistance));
		}
	}
}
