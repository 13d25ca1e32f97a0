// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain.schedule;

public class Schedule extends net.minecraft.world.entity.schedule.Schedule
{
	public Schedule()
	{
	}

	public net.minecraft.world.entity.schedule.Activity func_221377_a(int dayTime)
	{
		return this.m_38019_(dayTime);
	}

	void put(int time, net.minecraft.world.entity.schedule.Activity activity)
	{
		this.activities.put(time, activity);
	}
}
