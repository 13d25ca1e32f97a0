// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain.schedule;

public class Activity extends net.minecraft.world.entity.schedule.Activity
{
	public static final Activity field_221366_b = new Activity("idle");
	public static final Activity field_221367_c = new Activity("work");
	public static final Activity field_221369_e = new Activity("rest");

	public Activity(String key)
	{
		super(key);
	}
}
