// Stand-in for Minecraft: the brain's walking task, plain body.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.phys.Vec3;

// Walks the mob in a straight line to its walk target at its movement speed times the target's
// speed; on arrival it clears the target. A mob that cannot move gives the target up and records
// since when it could not reach it.
public class MoveToTargetSink extends Behavior<Mob>
{
	public MoveToTargetSink()
	{
		super(ImmutableMap.of(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, MemoryStatus.REGISTERED, MemoryModuleType.WALK_TARGET, MemoryStatus.VALUE_PRESENT));
	}

	@Override
	protected boolean canStillUse(ServerLevel level, Mob mob, long gameTime)
	{
		return mob.getBrain().hasMemoryValue(MemoryModuleType.WALK_TARGET);
	}

	@Override
	protected void tick(ServerLevel level, Mob mob, long gameTime)
	{
		WalkTarget target = mob.getBrain().getMemory(MemoryModuleType.WALK_TARGET).get();
		Vec3 way = target.getTarget().subtract(mob.position());
		double step = mob.m_21133_(Attributes.f_22279_) * target.getSpeedModifier();
		if (way.length() <= target.getCloseEnoughDist())
		{
			mob.getBrain().eraseMemory(MemoryModuleType.WALK_TARGET);
			mob.getBrain().eraseMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE);
		}
		else if (step <= 0.0D)
		{
			mob.getBrain().eraseMemory(MemoryModuleType.WALK_TARGET);
			mob.getBrain().setMemory(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE, gameTime);
		}
		else
		{
			mob.setPos(mob.position().add(way.scale(Math.min(1.0D, step / way.length()))));
		}
	}
}
