/*
 * Builds one villager schedule, NIGHT_OWL, as a static constant and registers it under "night_owl"
 * when the schedule registry event fires.
 */
package com.zalrovia.blue_skies.registries;

import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.schedule.Schedule;
import net.minecraft.entity.ai.brain.schedule.ScheduleBuilder;
import net.minecraftforge.event.RegistryEvent;

public class SkiesSchedules
{
	/**
	 * Tick 13000 gets two entries with different activities. func_221404_a ends the chain and
	 * yields the Schedule stored here.
	 */
	public static final Schedule NIGHT_OWL = buildSchedule("night_owl")
			.func_221402_a(0, Activity.field_221369_e)
			.func_221402_a(13000, Activity.field_221366_b)
			.func_221402_a(13000, Activity.field_221367_c)
			.func_221402_a(20000, Activity.field_221366_b).func_221404_a();
	
	public static void init(RegistryEvent.Register<Schedule> event)
	{
		SkiesRegistry.register(event.getRegistry(), "night_owl", NIGHT_OWL);
	}
	
	/**
	 * The name argument is not used; the registry key comes only from init.
	 */
	private static ScheduleBuilder buildSchedule(String name)
	{
		return new ScheduleBuilder(new Schedule());
	}
}
