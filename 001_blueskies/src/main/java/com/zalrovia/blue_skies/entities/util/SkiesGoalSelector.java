/*
 * Goal selector whose standard addGoal and removeGoal do nothing while locked is true, which it is
 * from construction. Goals then change only through addSkyGoal and removeSkyGoal, which call the
 * parent methods directly; setting locked to false restores the standard methods.
 */
package com.zalrovia.blue_skies.entities.util;

import java.util.function.Supplier;

import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;

public class SkiesGoalSelector extends GoalSelector
{
	public boolean locked = true;

	public SkiesGoalSelector(Supplier<ProfilerFiller> pNewProfiler)
	{
		super(pNewProfiler);
	}

	@Override
	public void addGoal(int pPriority, Goal pGoal)
	{
		if (this.locked)
			return;

		super.addGoal(pPriority, pGoal);
	}

	@Override
	public void removeGoal(Goal pGoal)
	{
		if (this.locked)
			return;

		super.removeGoal(pGoal);
	}

	public void addSkyGoal(int pPriority, Goal pGoal)
	{
		super.addGoal(pPriority, pGoal);
	}

	public void removeSkyGoal(Goal pGoal)
	{
		super.removeGoal(pGoal);
	}

}
