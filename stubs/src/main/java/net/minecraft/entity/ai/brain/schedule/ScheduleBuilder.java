// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain.schedule;

public class ScheduleBuilder
{
	private final Schedule field_221405_a;

	public ScheduleBuilder(Schedule schedule)
	{
		this.field_221405_a = schedule;
	}

	public ScheduleBuilder func_221402_a(int duration, net.minecraft.world.entity.schedule.Activity activity)
	{
		this.field_221405_a.put(duration, activity);
		return this;
	}

	public Schedule func_221404_a()
	{
		return this.field_221405_a;
	}
}
